/*
 * Shows one published notice, fetched from the server by the publishId intent extra, and lets the
 * user share it to WeChat or place a phone call. getContentView reads the intent extras and
 * configures the title bar. onCreate binds the views, hides the missing-person sections when
 * isXunren is false, and starts the detail request. The success callback stores the result in
 * dataBean, which sharing waits for, and fills the views, including an elapsed-time label computed
 * from the lose time.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.CircleImgAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.PublishdetailModel;
import com.lantario.lixun110ccd.util.StringUtil;
import com.lantario.lixun110ccd.widget.FullHeightGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Response;

public class PublishDetailsActivity extends BaseActivity {
    @Bind(R.id.tvXunrenTitle)
    TextView tvXunrenTitle;
    @Bind(R.id.llXunrenTitle)
    LinearLayout llXunrenTitle;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.smallName)
    TextView smallName;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.llXunrenXinxi)
    LinearLayout llXunrenXinxi;
    @Bind(R.id.tvPic)
    TextView tvPic;
    @Bind(R.id.imgContainer)
    FullHeightGridView imgContainer;
    /**
     * Stays null until the request succeeds; on failure it remains null, so the share button keeps
     * doing nothing.
     */
    private PublishdetailModel.DataBean dataBean;
    private String publishId;
    /**
     * Falls back to false when the intent carries no isXunren extra, which hides the
     * missing-person sections.
     */
    private boolean isXunren = false;
    /**
     * Receives the share outcome from the share panel opened in onClickRight and reports it to the
     * user in a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares by enum constant name: saving to WeChat favorites gets a "saved" toast, and
            // every other platform gets a "shared" toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(PublishDetailsActivity.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(PublishDetailsActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PublishDetailsActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The throwable may be null, so its message is only logged when one was passed.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PublishDetailsActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected int getContentView() {
        // onCreate reads isXunren and the request sends publishId, so both must already be set
        // here.
        publishId = getIntent().getStringExtra("publishId");
        isXunren = getIntent().getBooleanExtra("isXunren", false);
        setRightBtnVisible(true);
        setRightBtnImage(R.mipmap.share);
        setTitle("信息详情");
        return R.layout.activty_publish_details;
    }

    @Override
    protected void onClickRight() {
        // 详情尚未加载完成时无法分享
        if (dataBean == null) {
            return;
        }
        // Offers only WeChat chat and Moments, shares the loaded title and content with a bundled
        // image, and builds the link from publishId. The result goes to umShareListener.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(dataBean.getTitle())
                .withText(dataBean.getContent())
                .withMedia(new UMImage(this, R.mipmap.show_image))
                .withTargetUrl("http://share.example/sharepublish.aspx?Publishid=" + publishId)
                .setCallback(umShareListener)
                .open();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this call, so it must run before any visibility changes
        // below.
        ButterKnife.bind(this);
        if (!isXunren) {
            llXunrenXinxi.setVisibility(View.GONE);
            llXunrenTitle.setVisibility(View.GONE);
            Line.setVisibility(View.GONE);
            tvPic.setText("照片信息");
        }
        getpublishdetailcomplex();
    }

    private void getpublishdetailcomplex() {
        // Each of the three callbacks dismisses this dialog, so it never stays on screen after the
        // request ends.
        application.showProgressDialog(this);
        RetrofitUtil.createHttpApiInstance()
                .getpublishdetailcomplex(Constant.APPID, publishId)
                .enqueue(new MyCallback<PublishdetailModel>() {
                    @Override
                    public void onSuccess(Response<PublishdetailModel> response) {
                        application.dismissProgressDialog();
                        dataBean = response.body().getData();
                        // The server time uses a "T" separator between date and time; replacing it
                        // with a space lets this pattern parse it.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String createtime = dataBean.getLoseTime();
                        if (StringUtil.isNotNull(createtime)) {
                            createtime = createtime.replace("T", " ");
                            try {
                                Date date = sdf.parse(createtime);
                                long time = date.getTime();//得到毫秒数
                                long currenttime = System.currentTimeMillis();
                                //得到当前毫秒数
                                long nowtine = (currenttime - time) / 1000;//相差的秒数
                                // 31536000 is 365 days of seconds and 86400 is one day, so leap
                                // days are ignored. Example: a difference of 34,578,000 seconds
                                // gives 1 year, a remainder of 3,042,000, which is 35 days, and
                                // 18,000 seconds, which is 5 hours.
                                long year = nowtine / 31536000;
                                nowtine = nowtine % 31536000;
                                long day = nowtine / 86400;//得到天数
                                nowtine = nowtine % 86400;
                                long hour = nowtine / 3600;

                                tvXunrenTitle.setText("已经离开" + year + "年" + day + "天" + hour + "小时");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An empty lose time shows zero elapsed time.
                            tvXunrenTitle.setText("已经离开0年0天0小时");
                        }
                        name.setText(dataBean.getUserRealName());
                        // The boolean flag true is shown as male and false as female.
                        if (dataBean.isUserSex()) {
                            sex.setText("男");
                        } else {
                            sex.setText("女");

                        }
                        smallName.setText(dataBean.getNickName());
                        // Appending "" turns the number into text; passing a bare int to setText
                        // would be taken as a string resource id.
                        age.setText(dataBean.getAge() + "");
                        other.setText(dataBean.getContent());
                        money.setText(dataBean.getMoney()+"元");
                        // Rebuilds the adapter from the returned picture list; FullHeightGridView
                        // lays out all of its rows.
                        CircleImgAdapter circleImgAdapter = new CircleImgAdapter(PublishDetailsActivity.this, dataBean.getPictureList());
                        imgContainer.setAdapter(circleImgAdapter);
                    }

                    @Override
                    public void onFail(String message) {
                        application.dismissProgressDialog();
                        showShortToast(message);
                    }

                    @Override
                    public void onAutoLogin() {
                        application.dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so that it can deliver the outcome to
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.fankuixiansuo)
    TextView fankuixiansuo;
    @Bind(R.id.dianhuafankui)
    TextView dianhuafankui;

    /**
     * Called through the listeners installed in the ViewBinder for these two ids.
     */
    @OnClick({R.id.fankuixiansuo, R.id.dianhuafankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fankuixiansuo:
                break;
            case R.id.dianhuafankui:
                Intent intent = new Intent();
                // ACTION_CALL dials at once without the dialer's confirmation screen, and Android
                // requires the CALL_PHONE permission for it.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "13800000000"));
                //直接拨打电话
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Bind(R.id.Line)
    View Line;
    @Bind(R.id.money)
    TextView money;

}
