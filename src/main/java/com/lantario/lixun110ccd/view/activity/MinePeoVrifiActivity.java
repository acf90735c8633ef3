/*
 * Shows the signed-in user's real-name verification status. On creation it reads the stored user
 * id, asks the server for the member's info, and fills the avatar, phone number and status text
 * from the answer. The server's approval code is mapped onto a local status flag, and the verify
 * button is hidden once the user is approved. One button opens the second verification screen and
 * the other closes this one.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.LoginModel;
import com.lantario.lixun110ccd.util.CircularImage;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;

import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.FinalBitmap;

import retrofit2.Response;

/**
 * 个人---实名认证
 */

public class MinePeoVrifiActivity extends BaseActivity {

    @Bind(R.id.mine_user_vrifi_header)
    CircularImage mMineUserInfosHeader;
    @Bind(R.id.mine_user_tel)
    TextView mMineUserTel;
    @Bind(R.id.mine_user_state_img)
    ImageView mMineUserStateImg;
    @Bind(R.id.mine_user_state)
    TextView mMineUserState;
    @Bind(R.id.mine_user_go_vrifi)
    Button mMineUserGoVrifi;
    @Bind(R.id.mine_user_next)
    Button mMineUserNext;

    private MinePeoVrifiActivity mContext;
    private SharePreferenceUtil1 share;
    private int mUserStateFlag = 0; // :认证状态 0：未认证 1：等待认证 2：认证未通过 3：认证通过
    private FinalBitmap finalImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the preferences wrapper is built, because that wrapper takes it as its
        // context.
        mContext = MinePeoVrifiActivity.this;
        // Binding happens before initData, because the request's callbacks write into these views.
        ButterKnife.bind(this);
        finalImageLoader = FinalBitmap.create(this);// 初始化FinalBitmap模块
        share = new SharePreferenceUtil1(mContext, "lx_data", Context.MODE_PRIVATE);
        initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_peo_vrifi;
    }

    private void initData() {
        // 获取用户信息
        getUserInfos();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfos() {
        // The id saved under "lxUserId" is sent. If nothing is stored, the default is sent as it
        // is.
        String userID = share.getString("lxUserId", "");

        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        parameter.put("userid", userID);

        RetrofitUtil.createHttpApiInstance().getmemberuserinfo(parameter).enqueue(new MyCallback<LoginModel>() {
            @Override
            public void onAutoLogin() {

            }
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // When the answer carries no data, nothing on screen changes and the flag keeps
                // its value.
                LoginModel.DataBean data = response.body().getData();
                if (data != null) {
                    String approveState = data.getApproveState();// :认证状态 1：未认证 2：等待认证 3：认证未通过 4：认证通过
                    // Each server code is one above the local flag. For example, a code of "3"
                    // sets the flag to 2 and the text to 认证没通过. A code outside 1 to 4 leaves both
                    // unchanged.
                    if (approveState.equals("1")) {
                        mUserStateFlag = 0;
                        mMineUserState.setText("未认证");
                    }else if (approveState.equals("2")) {
                        mUserStateFlag = 1;
                        mMineUserState.setText("等待认证");
                    }else if (approveState.equals("3")) {
                        mUserStateFlag = 2;
                        mMineUserState.setText("认证没通过");
                    }else if (approveState.equals("4")) {
                        mUserStateFlag = 3;
                        mMineUserState.setText("认证通过");
                        // Only the approved state touches the verify button, and no branch shows
                        // it again.
                        mMineUserGoVrifi.setVisibility(View.GONE);
                    }

                    // Without a path, the header keeps whatever image it already had.
                    if (data.getImgFilePath() != null){
                        finalImageLoader.display(mMineUserInfosHeader, data.getImgFilePath());
                    }
                    mMineUserTel.setText(data.getCellPhone());

                }

            }

            @Override
            public void onFail(String message) {
                Toast.makeText(MinePeoVrifiActivity.this,message,Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**   实名认证界面按钮的点击监听器
     */
    @OnClick({R.id.mine_user_go_vrifi, R.id.mine_user_next})
    public void onViewClicked(View view) {
        // Opening the second screen keeps this one on the back stack. The status is fetched only
        // in onCreate, so it is not reloaded when the user returns.
        switch (view.getId()) {
            case R.id.mine_user_go_vrifi:
                Intent intentMinePeoVrifiPage2Activity = new Intent(MinePeoVrifiActivity.this, MinePeoVrifiPage2Activity.class);
                startActivity(intentMinePeoVrifiPage2Activity);
                break;
            case R.id.mine_user_next:
                finish();
                break;
        }
    }
}
