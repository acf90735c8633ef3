/*
 * Sets up a screen titled 网络求助 whose right-hand image button only shows a short toast when
 * clicked.
 */
package com.lantario.lixun110ccd.view.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.lantario.lixun110ccd.R;

public class WangluoQiuZhuActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected int getContentView() {
        setTitle("网络求助");
        setRightBtnVisible(true);
        // The content is the activity_main layout, and the right button shows the banner1 image.
        setRightBtnImage(R.mipmap.banner1);
        return R.layout.activity_main;
    }

    @Override
    protected void onClickRight() {
        Toast.makeText(WangluoQiuZhuActivity.this,"设置",Toast.LENGTH_SHORT).show();
    }
}
