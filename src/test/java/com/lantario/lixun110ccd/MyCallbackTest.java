/*
 * Tests how MyCallback sorts the outcome of a Retrofit call into onSuccess, onFail with a message,
 * or onAutoLogin. route enqueues a call with a callback that writes a tag for the branch taken
 * into a one-slot array, then waits for it. routes changes the static Constant.BASE_URL to reach
 * the HTTP-error and no-answer cases, and at the end turns both network types off.
 */
package com.lantario.lixun110ccd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.HttpApi;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCallbackTest extends AppTestSupport {

    /** Success, not logged in, a server failure, an HTTP error and no answer (network up or down) each take their route. */
    @Test
    public void routes() throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("password", "123456");
        // A correct login answers with data whose user ID is 1.
        assertEquals("ok 1", route(api().getmemberuserlogin(login)));
        // getmemberuserinfo with an empty map and no logged-in user goes to onAutoLogin, not
        // onFail.
        assertEquals("login", route(api().getmemberuserinfo(new HashMap<>())));
        login.put("password", "654321");
        assertEquals("fail 手机号或密码错误", route(api().getmemberuserlogin(login)));
        String base = Constant.BASE_URL;
        Constant.BASE_URL = base + "nope/";
        // A path under nope/ gives an HTTP error, and the message carries the requested path.
        assertEquals("fail 没有这个接口：/nope/getmemberuserlogin", route(api().getmemberuserlogin(login)));
        // Port 0 picks a free port, and closing the socket at the end of the try leaves a port
        // where nothing listens, so the connection fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            Constant.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        assertEquals("fail 服务器连接失败，请稍后再试", route(api().getmemberuserlogin(login)));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // With both types disconnected and unavailable, the message names the network instead of
        // the server, while BASE_URL still points at the closed port.
        assertEquals("fail 网络不可用，请检查网络", route(api().getmemberuserlogin(login)));
    }

    private static HttpApi api() {
        return RetrofitUtil.createHttpApiInstance();
    }

    private static String route(Call<LoginModel> call) throws Exception {
        // A one-slot array lets the anonymous callback store a result the enclosing method can
        // read, since captured locals must be effectively final.
        String[] got = new String[1];
        call.enqueue(new MyCallback<LoginModel>() {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                got[0] = "ok " + response.body().getData().getUserID();
            }

            @Override
            public void onFail(String message) {
                got[0] = "fail " + message;
            }

            @Override
            public void onAutoLogin() {
                got[0] = "login";
            }
        });
        // enqueue returns before the answer arrives; the wait ends once some branch has written
        // got[0], and a callback that never fires keeps it waiting.
        waitFor(() -> got[0] != null);
        return got[0];
    }
}
