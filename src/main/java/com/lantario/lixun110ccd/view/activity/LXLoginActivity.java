/*
 * Sends the typed mobile number and password, with the app id, to the login call. On success it
 * stores the returned user id in the shared preferences that MainActivity reads before allowing
 * 发布. A progress dialog opens before the request, and each of the three callback outcomes closes
 * it. The 注册 text opens RegisteActivity instead.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.LoginModel;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 登录: stores the user id as "lxUserId" in the "lx_data" preferences, then closes.
 */
public class LXLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText mMobile;
    private EditText mPassword;
    private Button mLogin;
    private TextView mRegiste;
    private SharePreferenceUtil1 share;

    @Override
    protected int getContentView() {
        setTitle("登录");
        setRightBtnVisible(false);
        return R.layout.activity_lx_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same "lx_data" file that MainActivity reads, so a login stored here is seen on the next
        // 发布 tap.
        share = new SharePreferenceUtil1(this, "lx_data", MODE_PRIVATE);
        mMobile = (EditText) findViewById(R.id.login_mobile);
        mPassword = (EditText) findViewById(R.id.login_password);
        mLogin = (Button) findViewById(R.id.login_submit);
        mRegiste = (TextView) findViewById(R.id.login_registe);
        mLogin.setOnClickListener(this);
        mRegiste.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_submit:
                application.showProgressDialog(this);
                login();
                break;
            case R.id.login_registe:
                startActivity(new Intent(this, RegisteActivity.class));
                break;
        }
    }

    //登录
    private void login() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        // Both fields are trimmed, so surrounding spaces never reach the server; empty fields are
        // still sent.
        parameter.put("mobile", mMobile.getText().toString().trim());
        parameter.put("password", mPassword.getText().toString().trim());
        RetrofitUtil.createHttpApiInstance().getmemberuserlogin(parameter).enqueue(new MyCallback<LoginModel>() {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                application.dismissProgressDialog();
                // Concatenation turns the numeric id into text, so an id of 42 is stored as "42".
                share.putString("lxUserId", "" + response.body().getData().getUserID());
                showShortToast("登录成功");
                finish();
            }

            @Override
            public void onFail(String message) {
                // The screen stays open so the user can correct the input and try again.
                application.dismissProgressDialog();
                showShortToast(message);
            }

            @Override
            public void onAutoLogin() {
                // Only the dialog is closed; no toast is shown and the screen stays open.
                application.dismissProgressDialog();
            }
        });
    }
}
