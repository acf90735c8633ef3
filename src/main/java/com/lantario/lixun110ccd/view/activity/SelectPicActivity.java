package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择图片: 拍照 answers RESULT_OK without "type", the photo being in mPhotoPath; 相册 adds the
 * picked image's path to "dataList" (up to "SEL_CAPACITY") and answers it with "type" 101.
 * 取消 and back answer RESULT_CANCELED.
 */
public class SelectPicActivity extends BaseActivity implements View.OnClickListener {

    private static final int TAKE_PICTURE = 1;
    private static final int CHOOSE_PICTURE = 2;

    /**
     * The file the camera writes the last photo to.
     */
    public static String mPhotoPath;

    private ArrayList<String> dataList;
    private int selCapacity;

    @Override
    protected int getContentView() {
        setTitle("选择图片");
        setRightBtnVisible(false);
        return R.layout.activity_select_pic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataList = getIntent().getStringArrayListExtra("dataList");
        selCapacity = getIntent().getIntExtra("SEL_CAPACITY", 0);
        findViewById(R.id.select_pic_camera).setOnClickListener(this);
        findViewById(R.id.select_pic_album).setOnClickListener(this);
        findViewById(R.id.select_pic_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_pic_camera:
                // Without the permissions they are asked for, and 拍照 is tapped again once granted.
                if (MainApplication.isCameraPermission(this)) {
                    mPhotoPath = new File(getExternalFilesDir(null), "IMG_" + System.currentTimeMillis() + ".jpg")
                            .getAbsolutePath();
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPhotoPath)));
                    startActivityForResult(camera, TAKE_PICTURE);
                }
                break;
            case R.id.select_pic_album:
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(album, CHOOSE_PICTURE);
                break;
            case R.id.select_pic_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                // PublishActivity reads the answer's extras, so it gets an Intent, only without "type".
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (requestCode == CHOOSE_PICTURE) {
                if (dataList.size() < selCapacity) {
                    dataList.add(ImageUtils.getImageAbsolutePath(this, data.getData()));
                }
                Intent intent = new Intent();
                intent.putExtra("type", 101);
                intent.putExtra("dataList", dataList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
