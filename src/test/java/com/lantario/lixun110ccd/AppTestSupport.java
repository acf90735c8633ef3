package com.lantario.lixun110ccd;

import android.os.Looper;

import com.lantario.lixun110ccd.http.Constant;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free port for each test, points the app's server setting at it
 * and clears what the app keeps in statics between tests.
 */
public abstract class AppTestSupport {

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
}
