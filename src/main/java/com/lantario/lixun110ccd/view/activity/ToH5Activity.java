package com.lantario.lixun110ccd.view.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantario.lixun110ccd.R;

/**
 * Shows the page at the "url" extra, titled by the page once it has one.
 */
public class ToH5Activity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected int getContentView() {
        setTitle("详情");
        setRightBtnVisible(false);
        return R.layout.activity_to_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.h5_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
