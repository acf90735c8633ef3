/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK, a service this build can't
 * reach. The stand-in ShareAction reports straight from its dialog, so no platform answers come
 * back through activity results.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The one share API object.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Does nothing: no share platform answers through activity results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
