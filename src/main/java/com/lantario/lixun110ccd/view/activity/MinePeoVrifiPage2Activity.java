/*
 * Collects a name, an id number and photos of both sides of an identity card, uploads each photo
 * as soon as it is chosen, and then submits everything for verification. Tapping a card image
 * records the side in imgtype and opens a popup whose buttons start the camera or the gallery.
 * onActivityResult previews the returned image on that side and hands it to uploadImage, and a
 * successful upload stores the server's file id for that side. The submit button checks that both
 * texts and both ids are present before verifiUser sends them. The screen closes once the server
 * returns data.
 */
package com.lantario.lixun110ccd.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.LoginModel;
import com.lantario.lixun110ccd.http.model.PicturelistModel;
import com.lantario.lixun110ccd.util.CommUtil;
import com.lantario.lixun110ccd.util.ImageUtils;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.util.ToastUtil;
import com.lantario.lixun110ccd.widget.TakeIMGPopupWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.tsz.afinal.FinalBitmap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 个人---实名认证-2
 */

public class MinePeoVrifiPage2Activity extends BaseActivity {

    @Bind(R.id.verifi_username)
    EditText mVerifiUserName;
    @Bind(R.id.verifi_idcard)
    EditText mVerifiIdcard;
    @Bind(R.id.verifi_idcard_a)
    ImageView mVerifiIdcardA;
    @Bind(R.id.verifi_idcard_b)
    ImageView mVerifiIdcardB;
    @Bind(R.id.verifi_next)
    Button mVerifiNext;

    /**
     * Assigned in getContentView rather than in onCreate. uploadImage passes it on when resolving
     * the image path.
     */
    private MinePeoVrifiPage2Activity mContext;
    private SharePreferenceUtil1 share;
    /**
     * Rebuilt on every card tap; the two listeners below dismiss whichever instance was shown
     * last.
     */
    private TakeIMGPopupWindow talkPhotoPopupWindow; // 面板添加照片的对话框
    /*--------拍照添加相片参数------*/
    public final static int REQUEST_PHOTO_CAPTURE = 0; // 拍照的code
    /**
     * The two request codes differ, so onActivityResult can tell a camera result from a gallery
     * result.
     */
    public final static int REQUEST_PHOTO_STORE = 3333; //选取照片的code
    /**
     * Replaced by a fresh name each time phonepersonImg runs. The camera result is read back from
     * this file, not from the returned Intent.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName()); // 照相文件
    /*--------------------------------*/
    private int imgtype = 0; // 认证证书的类型，1为A，2为B
    /**
     * Stays null until an upload for side A succeeds, and the submit check relies on that.
     */
    private String mIdCardAid;// :认证证书正面文件ID
    private String mIdCardBid;// :认证证书反面文件ID
    private ProgressDialog progress;// 上传图片的progress
    private FinalBitmap finalImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        finalImageLoader = FinalBitmap.create(this);// 初始化FinalBitmap模块
        share = new SharePreferenceUtil1(mContext, "lx_data", Context.MODE_PRIVATE);
        initData();
    }

    @Override
    protected int getContentView() {
        setTitle("实名认证");
        setRightBtnVisible(false);
        mContext = MinePeoVrifiPage2Activity.this;

        return R.layout.activity_mine_peo_vrifi_page2;
    }

    private void initData() {

    }

    @OnClick({R.id.verifi_idcard_a, R.id.verifi_idcard_b})
    public void modifyUserHeader(View view) {
        CommUtil.openCamera();
        switch (view.getId()) {
            case R.id.verifi_idcard_a:
                // Set before the popup opens. The later result reads it, and the upload keeps it as
                // it starts, to pick side A; any value other than 1 means side B.
                imgtype = 1;
                // Both cases build the same popup; only the value of imgtype differs between them.
                talkPhotoPopupWindow = new TakeIMGPopupWindow(this, takephoneOnClick,
                        chooseeOnClick);
                talkPhotoPopupWindow.showAtLocation(findViewById(R.id.ll_mian), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, 0);
                break;
            case R.id.verifi_idcard_b:
                imgtype = 2;
                talkPhotoPopupWindow = new TakeIMGPopupWindow(this, takephoneOnClick,
                        chooseeOnClick);
                talkPhotoPopupWindow.showAtLocation(findViewById(R.id.ll_mian), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, 0);
                break;
        }
    }

    /**
     * 自定义拍照添加图片POPWindow中的点击事件
     */
    private View.OnClickListener takephoneOnClick = new View.OnClickListener() {
        //实现onClick方法
        public void onClick(View v) {
            // The popup is closed first whatever was tapped, and only the camera button goes on to
            // start a capture.
            talkPhotoPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.talkbtn_photo:
                    phonepersonImg(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 自定义选择添加图片POPWindow中的点击事件
     */
    private View.OnClickListener chooseeOnClick = new View.OnClickListener() {
        //实现onClick方法
        public void onClick(View v) {
            // Same pattern as above: only the album button goes on to open the gallery.
            talkPhotoPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.talkbtn_xiangce:
                    phonepersonImg(2);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 使用系统当前日期加以调整作为照片的名称
     */
    private String getPhotoFileName() {
        // The pattern quotes PNG as literal text. The name is therefore PNG, an underscore, an
        // eight-digit date, an underscore and a six-digit 24-hour time, then ".png", so two names
        // made in the same second are equal.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(
                "'PNG'_yyyyMMdd_HHmmss");
        return sdf.format(date) + ".png";
    }

    /**
     * 拍照或从相册选取图片的方法，1为拍照，其他为选取
     */
    private void phonepersonImg(int type) {
        // Type 1 asks the camera app to write its picture into tempFile through EXTRA_OUTPUT. Any
        // other value opens the gallery with an image MIME filter.
        if (type == 1) {
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    getPhotoFileName());
            // 从文件中创建uri
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            // Started for a result, so the picture arrives in onActivityResult under the capture
            // code.
            startActivityForResult(intent, REQUEST_PHOTO_CAPTURE);
        } else {
            //选择图片
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    getPhotoFileName());
            Intent intentpik = new Intent(Intent.ACTION_PICK, null);
            intentpik.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intentpik, REQUEST_PHOTO_STORE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {


            // A gallery result is used only when it carries a URI, and the side is read from
            // imgtype as it stands at this moment.
            if (requestCode == REQUEST_PHOTO_STORE && data != null && data.getData() != null) {

                if (imgtype == 1) {
                    Uri uri = data.getData();
                    mVerifiIdcardA.setImageURI(uri);
                    uploadImage(uri);
                } else {
                    Uri uri = data.getData();
                    mVerifiIdcardB.setImageURI(uri);
                    // Both sides upload through one method. imgtype, as it is when the upload
                    // starts, decides which id is stored.
                    uploadImage(uri);
                }
            }
            // A capture result does not look at data, because the camera wrote to tempFile; the
            // preview and the upload both use that file's URI.
            if (requestCode == REQUEST_PHOTO_CAPTURE) {
                if (imgtype == 1) {
                    Uri uri = Uri.fromFile(tempFile);
                    mVerifiIdcardA.setImageURI(uri);
                    uploadImage(uri);
                } else {
                    Uri uri = Uri.fromFile(tempFile);
                    mVerifiIdcardB.setImageURI(uri);
                    uploadImage(uri);
                }
            }
        }
    }

    /**
     * 上传身份证图片的接口
     */
    private void uploadImage(Uri uri) {
        // The same stored user id as in the other requests, sent as a form field beside the file.
        String userID = share.getString("lxUserId", "");

        // 获取绝对路径图片地址
        String fileUrl = ImageUtils.getImageAbsolutePath(mContext, uri);
        // The resolved path is wrapped as a File, and the upload sends its bytes and its name.
        File imageFile = new File(fileUrl);

        // The FORM type makes this a multipart form. The built parts are handed to the API as a
        // list, not as one body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appid", Constant.APPID)
                .addFormDataPart("userid", userID);

        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

        builder.addFormDataPart("filedata", imageFile.getName(), imageBody);

        List<MultipartBody.Part> parts = builder.build().parts();
        // The other side may be tapped before this answer comes, so the side is kept now.
        final int side = imgtype;
        RetrofitUtil.createHttpApiInstance().uploadimg(parts).enqueue(new MyCallback<PicturelistModel>() {
            @Override
            public void onAutoLogin() {

            }
            @Override
            public void onSuccess(Response<PicturelistModel> response) {
                // The file id is turned into a String by concatenation, whatever its type.
                PicturelistModel.DataBean data = response.body().getData();// fileid：上传的文件id  filepath：上传的文件路径
                String id = data.getFileid() + "";
                String path = data.getFilepath();
                // side holds imgtype as it was when the upload began. A value of 1 fills side A's
                // id and image; any other value fills side B. The server's path then replaces the
                // local preview.
                if (side == 1) {
                    mIdCardAid = id;

                    finalImageLoader.display(mVerifiIdcardA, path);
                } else {
                    mIdCardBid = id;

                    finalImageLoader.display(mVerifiIdcardB, path);
                }

                ToastUtil.show(response.body().getMessage(),MinePeoVrifiPage2Activity.this);
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(MinePeoVrifiPage2Activity.this,message,Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * 生成唯一的图片名称
     * @return
     */
    public static String generateFileName(String fileType) {
        // There are 26 letters, matching nextInt(26), which yields an index from 0 to 25.
        String[] letters={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
        Random random=new Random();
        UUID uuid = UUID.randomUUID();
        long currentTime = System.currentTimeMillis();
        // The name joins a random UUID, one random lowercase letter, the current time in
        // milliseconds, a dot and the given type. For "jpg", it ends in a run of digits followed
        // by ".jpg".
        return uuid + letters[random.nextInt(26)] + currentTime + "." + fileType;
    }

    /**
     * 用户发起认证
     */
    private void verifiUser() {
        // Sends the trimmed name and id number with the two uploaded file ids. It is called only
        // after the submit checks pass.
        String userID = share.getString("lxUserId", "");

        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        parameter.put("userid", userID);
        parameter.put("realname", mVerifiUserName.getText().toString().trim());
        parameter.put("idcard", mVerifiIdcard.getText().toString().trim());
        parameter.put("cardid", mIdCardAid);
        parameter.put("cardbackid", mIdCardBid);

        RetrofitUtil.createHttpApiInstance().editmemberusercertificate(parameter).enqueue(new MyCallback<LoginModel>() {
            @Override
            public void onAutoLogin() {

            }
            @Override
            public void onSuccess(Response<LoginModel> response) {
                LoginModel.DataBean data = response.body().getData();

                // The screen closes only when the answer carries data; otherwise it stays open and
                // shows no message.
                if (data != null) {

                    Toast.makeText(MinePeoVrifiPage2Activity.this,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void onFail(String message) {
                Toast.makeText(MinePeoVrifiPage2Activity.this,message,Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**    提交认证按钮的点击监听器
     *
     */
    @OnClick(R.id.verifi_next)
    public void onViewClicked() {
        // The trimmed text is compared, as it is sent trimmed, so a whitespace-only name is refused.
        if (mVerifiUserName.getText().toString().trim().equals("")) {
            Toast.makeText(MinePeoVrifiPage2Activity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mVerifiIdcard.getText().toString().equals("")) {
            Toast.makeText(MinePeoVrifiPage2Activity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each id becomes non-null only after that side's upload succeeds, so a picked image whose
        // upload failed or is still running blocks submission. Both checks show the same prompt.
        if (mIdCardAid == null) {
            Toast.makeText(MinePeoVrifiPage2Activity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mIdCardBid == null) {
            Toast.makeText(MinePeoVrifiPage2Activity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when all four checks pass.
        verifiUser();
    }

}
