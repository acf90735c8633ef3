/*
 * Tests the services MainApplication shares: its record of open activities, which finishActivity
 * and exit act on, its network check, its version code, and its single progress dialog. Every test
 * gets the application through getInstance. exit finishes activities built earlier in the same
 * test, so the order in which screens are built and finished matters.
 */
package com.lantario.lixun110ccd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest extends AppTestSupport {

    /** exit finishes every open screen and goes to the home screen; finishActivity only those of a class. */
    @Test
    public void exitAndFinishActivity() {
        MainApplication app = MainApplication.getInstance();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity a = Robolectric.buildActivity(LXLoginActivity.class).setup().get();
        Activity b = Robolectric.buildActivity(LXLoginActivity.class).setup().get();
        // finishActivity matches by class: both login screens finish and MainActivity stays open.
        app.finishActivity(LXLoginActivity.class);
        assertTrue(a.isFinishing() && b.isFinishing());
        assertFalse(main.isFinishing());
        Activity c = Robolectric.buildActivity(LXLoginActivity.class).setup().get();
        // c is built after the first finish, and exit still reaches it.
        app.exit();
        assertTrue(main.isFinishing() && c.isFinishing());
        // The home intent is started from the application, so it is read from the application's
        // shadow.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /** Wi-Fi or mobile data connected counts as a network; the version code is the manifest's. */
    @Test
    public void networkAndVersion() {
        MainApplication app = MainApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each row is {Wi-Fi, mobile}: both off, mobile only, Wi-Fi only. Case 0 expects false and
        // the other two true.
        NetworkInfo.State[][] states = {{NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED},
                {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED},
                {NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED}};
        for (int i = 0; i < 3; i++) {
            // newInstance(detailed state null, type, subtype 0, isAvailable true, state): the
            // connection state is the only thing that varies.
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null,
                    ConnectivityManager.TYPE_WIFI, 0, true, states[i][0]));
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null,
                    ConnectivityManager.TYPE_MOBILE, 0, true, states[i][1]));
            assertEquals(i > 0, app.isNetworkEnabled());
        }
        // The version code read back is 1, the manifest's value.
        assertEquals(1, MainApplication.getVersionCode());
    }

    /** One progress dialog at a time: showing another dismisses the first. */
    @Test
    public void progressDialog() {
        MainApplication app = MainApplication.getInstance();
        Activity a = Robolectric.buildActivity(LXLoginActivity.class).setup().get();
        // The one-argument form shows a dialog; the second call dismisses it before showing its
        // own with 上传中.
        ProgressDialog first = app.showProgressDialog(a);
        ProgressDialog second = app.showProgressDialog(a, "上传中");
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // No dialog is passed, so this dismisses whichever dialog the application holds now.
        app.dismissProgressDialog();
        assertFalse(second.isShowing());
    }
}
