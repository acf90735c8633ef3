/*
 * Shows the given text as a short toast; the context is passed second.
 */
package com.lantario.lixun110ccd.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    public static void show(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
