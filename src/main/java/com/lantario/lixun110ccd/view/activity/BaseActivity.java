package com.lantario.lixun110ccd.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;

/**
 * Base of the app's screens: a title bar (back, title, right button) with the subclass's layout
 * below it. getContentView runs in onCreate after the title bar exists, so subclasses call
 * setTitle, setRightBtnVisible and setRightBtnImage inside it. The content is in the window when
 * onCreate returns, so subclasses can bind their views right after super.onCreate.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected MainApplication application;
    private TextView mBack;
    private TextView mTitle;
    private ImageView mRight;
    private View mLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MainApplication.getInstance();
        application.addActivity(this);
        setContentView(R.layout.activity_base);
        mBack = (TextView) findViewById(R.id.base_back);
        mTitle = (TextView) findViewById(R.id.base_title);
        mRight = (ImageView) findViewById(R.id.base_right);
        mLine = findViewById(R.id.base_line);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRight();
            }
        });
        FrameLayout content = (FrameLayout) findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(getContentView(), content, true);
    }

    /**
     * 返回内容布局
     */
    protected abstract int getContentView();

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setRightBtnVisible(boolean visible) {
        mRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnImage(int resId) {
        mRight.setImageResource(resId);
    }

    /**
     * 标题栏下的分割线
     */
    public void lineVisibility(boolean visible) {
        mLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 标题栏右边按钮的点击，子类按需重写
     */
    protected void onClickRight() {
    }

    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        application.removeActivity(this);
    }
}
