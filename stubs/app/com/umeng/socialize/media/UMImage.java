/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK, a service this build
 * can't reach: the image a share carries, here a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private Context context;
    private int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
