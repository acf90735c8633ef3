/*
 * Runs the two-step sign-up screen: the send-code button asks the server to text a code to the
 * entered phone and stores the returned code id in shared preferences. The confirm button then
 * registers with the phone, typed code, stored code id, nickname and password. Each click shows
 * the progress dialog before its request, and every callback branch of both requests dismisses it.
 * A successful registration removes the stored code id and closes the screen.
 */
package com.lantario.lixun110ccd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.ForgetPwdModel;
import com.lantario.lixun110ccd.http.model.RegisterModel;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class RegisteActivity extends BaseActivity {

    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.phone_regx)
    TextView mPhoneRegx;
    @Bind(R.id.send_msg)
    Button mSendMsg;
    @Bind(R.id.code)
    EditText mCode;
    @Bind(R.id.nicheng)
    EditText mNiCheng;
    @Bind(R.id.password)
    EditText mPwd;
    @Bind(R.id.btnSure)
    Button mBtnSure;
    /**
     * Context used to open the preference store in onCreate.
     */
    private RegisteActivity mContext = this;
    /**
     * Backed by the private lx_data preferences; its pwdcodeId key carries the code id from the
     * code request to the later registration.
     */
    SharePreferenceUtil1 share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must be ready before any click, since initData reads it and sendMessage's callback
        // writes to it.
        share = new SharePreferenceUtil1(mContext, "lx_data", MODE_PRIVATE);
        initUI();
    }

    @Override
    protected int getContentView() {
        setTitle("注册");
        setRightBtnVisible(false);
        return R.layout.activity_registe;
    }

    private void initUI() {
        // INVISIBLE rather than GONE, so the hint keeps its space in the layout.
        mPhoneRegx.setVisibility(View.INVISIBLE);
    }

    //注册
    private void initData() {
        // Falls back to "" when no code id is stored; the key lives in preferences, so one saved
        // in an earlier session is still found.
        String codeId = share.getString("pwdcodeId", "");
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        // Every field is trimmed and sent as typed; nothing is checked on the client before the
        // call.
        parameter.put("mobile", mPhone.getText().toString().trim());
        parameter.put("vaildcode", mCode.getText().toString().trim());
        parameter.put("codeid", codeId);
        parameter.put("username", mNiCheng.getText().toString().trim());
        parameter.put("password", mPwd.getText().toString().trim());
        RetrofitUtil.createHttpApiInstance().getMemberuserregiest(parameter).enqueue(new MyCallback<RegisterModel>() {
            @Override
            public void onSuccess(Response<RegisterModel> response) {
                // Removing the key stops a later registration from sending this code id again.
                share.remove("pwdcodeId");
                ToastUtil.show(response.body().getMessage(), RegisteActivity.this);
                MainApplication.getInstance().dismissProgressDialog();
                finish();
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(RegisteActivity.this, message, Toast.LENGTH_SHORT).show();
                MainApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onAutoLogin() {
                MainApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    //获取验证码
    private void sendMessage() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        parameter.put("mobile", mPhone.getText().toString().trim());
        RetrofitUtil.createHttpApiInstance().getSendsmscode(parameter).enqueue(new MyCallback<ForgetPwdModel>() {
            @Override
            public void onSuccess(Response<ForgetPwdModel> response) {
                // The response's data field is the code id that initData later sends as codeid.
                String data = response.body().getData();
                share.putString("pwdcodeId", data);
                MainApplication.getInstance().dismissProgressDialog();
                ToastUtil.show(response.body().getMessage(), RegisteActivity.this);
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(RegisteActivity.this, message, Toast.LENGTH_SHORT).show();
                MainApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onAutoLogin() {
                MainApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @OnClick({ R.id.send_msg, R.id.btnSure })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg:
                // The dialog shown here is closed inside sendMessage's or initData's callbacks,
                // not in this method.
                MainApplication.getInstance().showProgressDialog(this, "正在加载数据，请稍候...");
                sendMessage();
                break;
            case R.id.btnSure:
                MainApplication.getInstance().showProgressDialog(this, "正在加载数据，请稍候...");
                initData();
                break;
        }
    }
}
