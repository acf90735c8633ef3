package com.lantario.lixun110ccd.util;

import android.hardware.Camera;

/**
 * Device helpers.
 */
public class CommUtil {

    /**
     * Opens the camera once and releases it at once, so the system asks for the camera before the
     * photo screens need it. A camera that is missing, in use or refused is left alone.
     */
    public static void openCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (camera != null) {
            camera.release();
        }
    }
}
