package com.lantario.lixun110ccd.http;

import com.google.gson.Gson;
import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.http.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a server answer by its Status (see BaseResponse): success to onSuccess, not logged in to
 * onAutoLogin, any other status or an HTTP error to onFail with the server's Message. No answer
 * at all goes to onFail with a network message. RetrofitUtil delivers all of them on the main
 * thread.
 */
public abstract class MyCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onFail(String message);

    public abstract void onAutoLogin();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            onFail(errorMessage(response));
            return;
        }
        BaseResponse body = (BaseResponse) response.body();
        if (body.getStatus() == BaseResponse.STATUS_SUCCESS) {
            onSuccess(response);
        } else if (body.getStatus() == BaseResponse.STATUS_NOT_LOGGED_IN) {
            onAutoLogin();
        } else {
            onFail(body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (MainApplication.getInstance().isNetworkEnabled()) {
            onFail("服务器连接失败，请稍后再试");
        } else {
            onFail("网络不可用，请检查网络");
        }
    }

    /**
     * The Message of an HTTP error's body, or the status code when the body has none.
     */
    private String errorMessage(Response<T> response) {
        String message = null;
        try {
            BaseResponse error = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
            if (error != null) {
                message = error.getMessage();
            }
        } catch (Exception e) {
            // not JSON: fall back to the status code
        }
        return message != null ? message : "服务器错误（" + response.code() + "）";
    }
}
