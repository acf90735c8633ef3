/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi), which is not served here.
 * It only keeps the context it is given; the app shows no map view.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context;
    }
}
