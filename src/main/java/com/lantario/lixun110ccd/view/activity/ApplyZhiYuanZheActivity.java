/*
 * A titled screen with no right button that only shows its fixed layout and has no behaviour of
 * its own.
 */
package com.lantario.lixun110ccd.view.activity;

import com.lantario.lixun110ccd.R;

/**
 * 爱心志愿者
 */
public class ApplyZhiYuanZheActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        setTitle("爱心志愿者");
        setRightBtnVisible(false);
        return R.layout.activity_apply_zhiyuanzhe;
    }
}
