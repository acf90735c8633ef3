/*
 * Drives registration, login and identity verification through the real screens against the
 * StubServer, opening each next screen from the intent the previous one started. The helpers share
 * state through fields: mine builds MainActivity once per test and reuses it, and sendCode leaves
 * the login and registration screens in login and r, so sendCode must run before registerAndLogin.
 * The texted code is read from standard output, captured while the code is being sent.
 */
package com.lantario.lixun110ccd;

import android.app.Activity;
import android.view.View;

import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.activity.MinePeoVrifiActivity;
import com.lantario.lixun110ccd.view.activity.MinePeoVrifiPage2Activity;
import com.lantario.lixun110ccd.view.activity.RegisteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;
    private LXLoginActivity login;
    private RegisteActivity r;

    /** Registers from the login screen with the texted code, then logs in; a wrong code is refused. */
    @Test
    public void register() throws Exception {
        // Only the first digit is altered, so the code surely differs from the real one (123456
        // becomes 223456; a code starting with any other digit gets 1), and the first submit must
        // be refused with 验证码错误 before the real code is sent.
        String code = sendCode("13900139000");
        set(r, R.id.code, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        click(r.findViewById(R.id.btnSure));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        registerAndLogin(code);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Login stores the user id under lxUserId in lx_data; the user registered here gets id 2.
        assertEquals("2", RuntimeEnvironment.getApplication().getSharedPreferences("lx_data", 0).getString("lxUserId", ""));
    }

    /**
     * A new user reads 未认证; a name, the card number and the card photos (album, then camera before
     * the first upload is answered) turn it to 等待认证.
     */
    @Test
    public void verify() throws Exception {
        // A fresh registration, so the verification state reads 未认证 at first.
        registerAndLogin(sendCode("13700137000"));
        MinePeoVrifiActivity v = mine(1, MinePeoVrifiActivity.class);
        waitFor(() -> "未认证".equals(text(v, R.id.mine_user_state)));
        click(v.findViewById(R.id.mine_user_go_vrifi));
        MinePeoVrifiPage2Activity p = start(v, MinePeoVrifiPage2Activity.class);
        click(p.findViewById(R.id.verifi_next));
        // Submitting without a name only toasts; resetting the toasts makes the count below count
        // the two upload answers alone.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Card a comes from the album and card b from the camera, with no wait between them, so
        // the second upload starts before the first is answered.
        for (int card : new int[]{R.id.verifi_idcard_a, R.id.verifi_idcard_b}) {
            p.findViewById(card).performClick();
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            if (card == R.id.verifi_idcard_b) {
                takePhoto(p, pop.findViewById(R.id.talkbtn_photo));
            } else {
                pickPhoto(p, pop.findViewById(R.id.talkbtn_xiangce), new File(tmp.getRoot(), card + ".png"), "pic3.png");
            }
        }
        // Each answered upload shows a toast, so a count of two means both photos were answered.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        set(p, R.id.verifi_username, "王五");
        set(p, R.id.verifi_idcard, "440106199001011234");
        click(p.findViewById(R.id.verifi_next));
        // A successful submit closes the page; reopening the item from 我的 loads the state anew.
        waitFor(p::isFinishing);
        MinePeoVrifiActivity again = mine(1, MinePeoVrifiActivity.class);
        waitFor(() -> "等待认证".equals(text(again, R.id.mine_user_state)));
    }

    /** Opens item of 我的 on the main screen. */
    private <T extends Activity> T mine(int item, Class<T> cls) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        main.findViewById(R.id.main_tab_mine).performClick();
        // The 我的 tab opens a list dialog; in these tests item 0 leads to login and item 1 to
        // verification.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return start(main, cls);
    }

    /** Opens 注册 from 我的's login screen, has a code sent and returns the code the server texted. */
    private String sendCode(String phone) throws Exception {
        login = mine(0, LXLoginActivity.class);
        login.findViewById(R.id.login_registe).performClick();
        r = start(login, RegisteActivity.class);
        set(r, R.id.phone, phone);
        PrintStream out = System.out;
        ByteArrayOutputStream texts = new ByteArrayOutputStream();
        // Output is captured as UTF-8 with autoflush so the Chinese message decodes whole; the
        // finally puts the real stream back even if the wait fails.
        System.setOut(new PrintStream(texts, true, "UTF-8"));
        try {
            click(r.findViewById(R.id.send_msg));
            waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        // The message must name this phone followed by six digits; if nothing matches, group
        // throws IllegalStateException and the test fails.
        Matcher m = Pattern.compile("发往 " + phone + "：您的验证码是(\\d{6})").matcher(texts.toString("UTF-8"));
        m.find();
        return m.group(1);
    }

    private void registerAndLogin(String code) throws Exception {
        set(r, R.id.code, code);
        set(r, R.id.nicheng, "新用户");
        set(r, R.id.password, "654321");
        click(r.findViewById(R.id.btnSure));
        // The registration screen closes on success; the login form then takes the phone typed
        // there.
        waitFor(r::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        set(login, R.id.login_mobile, text(r, R.id.phone));
        set(login, R.id.login_password, "654321");
        login.findViewById(R.id.login_submit).performClick();
        waitFor(login::isFinishing);
    }
}
