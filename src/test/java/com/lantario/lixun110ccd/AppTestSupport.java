package com.lantario.lixun110ccd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantario.lixun110ccd.http.Constant;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free port for each test, points the app's server setting at it
 * and clears what the app keeps in statics between tests.
 */
public abstract class AppTestSupport {

    /** An address where no server listens, for requests that fail. */
    protected static final String NO_SERVER = "http://127.0.0.1:1/";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        Constant.CurrentProvince = "";
        Constant.CurrentCity = "";
        Constant.CurrentDistrict = "";
        Constant.CurrentChooseCity = "";
    }

    @After
    public void stopServer() {
        // Runs what a click left queued, e.g. ButterKnife's re-enabling of clicks, which would
        // otherwise stay off for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the answers arrive over the network. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /** Runs the main looper for half a second, as answers that show nothing arrive. */
    public static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A tap, then what it queued (dialog buttons, ButterKnife's re-enabling of taps) runs. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void set(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Launches the screen that from started last, checking it is cls. */
    public static <T extends Activity> T start(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Plays the camera: grants the app's permissions, taps shutter, writes a picture at the
     * started capture's EXTRA_OUTPUT and answers RESULT_OK.
     */
    public static void takePhoto(Activity a, View shutter) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        click(shutter);
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File f = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        f.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/img/pic3.png").toPath(), f.toPath());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Plays the album: taps button and answers RESULT_OK with f, a copy of the stand-in's picture name. */
    public static void pickPhoto(Activity a, View button, File f, String name) throws Exception {
        click(button);
        Files.copy(new File("stubs/server/img/" + name).toPath(), f.toPath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(f)));
    }
}
