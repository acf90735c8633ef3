package com.lantario.lixun110ccd.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the API interface for the server at Constant.BASE_URL. Answers are delivered on the main
 * thread, as the screens update their views in the callbacks.
 */
public class RetrofitUtil {

    private static HttpApi httpApi;
    private static String httpApiBaseUrl;

    /**
     * Reads Constant.BASE_URL on each call and builds the interface again when it has changed.
     */
    public static synchronized HttpApi createHttpApiInstance() {
        if (httpApi == null || !Constant.BASE_URL.equals(httpApiBaseUrl)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build();
            httpApi = retrofit.create(HttpApi.class);
            httpApiBaseUrl = Constant.BASE_URL;
        }
        return httpApi;
    }
}
