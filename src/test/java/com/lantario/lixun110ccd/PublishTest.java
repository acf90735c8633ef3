/*
 * Drives the publish form end to end under Robolectric: it reaches PublishActivity from the main
 * tab bar through the category grid, fills fields, picks the address and time, adds photos through
 * SelectPicActivity, and then publishes or saves a draft. Results are checked by opening
 * CaoGaoXiangActivity for a list type and waiting until it holds an exact count, so later steps in
 * a test rely on posts made by earlier ones. Photos go in through addPhoto, which hands the
 * picker's result back to the form itself.
 */
package com.lantario.lixun110ccd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lantario.lixun110ccd.adapter.WodeCaogaoxiangAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.view.activity.CaoGaoXiangActivity;
import com.lantario.lixun110ccd.view.activity.ChooseFenleiActivity;
import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.activity.PublishActivity;
import com.lantario.lixun110ccd.view.activity.SelectPicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest extends AppTestSupport {

    /**
     * A fresh directory per test for the album files that addPhoto passes to pickPhoto; JUnit
     * deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Logs in, fills a 失踪儿童 form (place, time, two album photos and a camera one), publishes it: it is in 待审核. */
    @Test
    public void publish() throws Exception {
        // setup() runs create, start and resume, so the views exist before any click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No lxUserId is stored here, unlike in draft(), so the publish tab leads to the login
        // screen first.
        main.findViewById(R.id.main_tab_publish).performClick();
        LXLoginActivity login = start(main, LXLoginActivity.class);
        set(login, R.id.login_mobile, "13800138000");
        set(login, R.id.login_password, "123456");
        login.findViewById(R.id.login_submit).performClick();
        // The form is opened only once login has finished, so the second tab click in openForm
        // expects the category screen.
        waitFor(login::isFinishing);
        PublishActivity p = openForm(main);
        // LocationClient reports 广州市 天河区 when the location.* system properties are unset, and that
        // is the text expected here.
        assertEquals("广州市 天河区", text(p, R.id.publishAddress));

        click(p.findViewById(R.id.chooseAddress));
        // The address chooser is a PopupWindow rather than an activity, so it is found through the
        // application shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only the province and district wheels are turned; the city wheel is left as it is after
        // the province change and must read 杭州市.
        turn(pop, R.id.id_province, "浙江省");
        turn(pop, R.id.id_area, "上城区");
        click(pop.findViewById(R.id.txt_wc));
        assertEquals("杭州市 上城区", text(p, R.id.publishAddress));

        assertEquals("2024-03-05 09:07:00", pickTime(p, 2024, 3, 5, 9, 7));
        // Two album files, then a camera shot; each call taps the grid's last tile, which is the
        // add tile while fewer than three photos are held.
        for (String name : new String[]{"pic1.png", "pic2.png", "camera"}) {
            addPhoto(p, name);
        }
        // Three is the most: no add tile is left, and a shot taken then replaces none of the three.
        GridView g = p.findViewById(R.id.imgContainer);
        assertEquals(3, g.getAdapter().getCount());
        addPhoto(p, "camera");
        assertEquals(3, g.getAdapter().getCount());
        // Tapping a photo tile starts an activity whose dataList extra lists the held paths; it
        // must not contain mPhotoPath as it stands after the fourth shot.
        g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);
        List<String> kept = shadowOf(p).getNextStartedActivity().getStringArrayListExtra("dataList");
        assertEquals(3, kept.size());
        assertFalse(kept.contains(SelectPicActivity.mPhotoPath));
        set(p, R.id.publishTitle, "寻找小华");
        set(p, R.id.findName, "李华");
        click(p.findViewById(R.id.publish));
        // The check waits on isFinishing instead of asserting at once, because the form closes
        // only after publishing completes.
        waitFor(p::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The newest post is read from index 0, once the 待审核 list holds exactly three rows.
        WodeCaoGaoXiangModel.DataBean post = ((WodeCaogaoxiangAdapter) myPosts("待审核", 3).getAdapter()).getlist().get(0);
        assertEquals("寻找小华", post.getTitle());
        assertEquals("李华", post.getUserRealName());
        assertEquals("杭州市", post.getCityName());
        assertEquals("上城区", post.getCountryName());
        assertEquals(3, post.getPictureList().size());
    }

    /**
     * 存草稿 puts the form in 草稿箱; 编辑 opens a draft filled, and it publishes with a photo added
     * after a failed upload. A draft with a server picture publishes with it; both leave 草稿箱.
     */
    @Test
    public void draft() throws Exception {
        // With lxUserId stored under lx_data, the publish tab skips login; commit() writes it
        // before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("lx_data", 0).edit().putString("lxUserId", "1").commit();
        PublishActivity p = openForm(Robolectric.buildActivity(MainActivity.class).setup().get());
        set(p, R.id.publishTitle, "草稿一则");
        set(p, R.id.findAge, "7");
        click(p.findViewById(R.id.addCaoGao));
        waitFor(p::isFinishing);
        assertEquals("保存到草稿成功", ShadowToast.getTextOfLatestToast());

        // Two drafts are expected: the one just saved and a second, 寻找走失老人（草稿）, which is published
        // later with its picture.
        ListView list = myPosts("草稿箱", 2);
        TextView edit = list.getAdapter().getView(0, null, list).findViewById(R.id.btn_bianji);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        // The list's context is the CaoGaoXiangActivity, and that activity is the one that
        // launched the prefilled form.
        PublishActivity e = start((Activity) list.getContext(), PublishActivity.class);
        assertEquals("草稿一则", text(e, R.id.publishTitle));
        assertEquals("7", text(e, R.id.findAge));
        assertEquals("失踪儿童", text(e, R.id.publishFenlei));
        addPhoto(e, "pic1.png");
        String server = Constant.BASE_URL;
        // With NO_SERVER as the base URL the picture upload fails and the toast reads 图片上传失败; the
        // URL is restored before the retry, and the retried post must still carry the photo.
        Constant.BASE_URL = NO_SERVER;
        click(e.findViewById(R.id.publish));
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        Constant.BASE_URL = server;
        click(e.findViewById(R.id.publish));
        waitFor(e::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        list = myPosts("草稿箱", 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_bianji).performClick();
        PublishActivity seed = start((Activity) list.getContext(), PublishActivity.class);
        // This draft is published with no field changed, so its picture must come only from the
        // draft itself.
        click(seed.findViewById(R.id.publish));
        waitFor(seed::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A count of 0 confirms that both drafts left 草稿箱 once published.
        myPosts("草稿箱", 0);
        // Index 0 is the draft published first and index 1 the second; each carries one picture,
        // and the second keeps its 天河区 district.
        List<WodeCaoGaoXiangModel.DataBean> posts = ((WodeCaogaoxiangAdapter) myPosts("待审核", 4).getAdapter()).getlist();
        assertEquals("草稿一则", posts.get(0).getTitle());
        assertEquals(1, posts.get(0).getPictureList().size());
        assertEquals("寻找走失老人（草稿）", posts.get(1).getTitle());
        assertEquals(1, posts.get(1).getPictureList().size());
        assertEquals("天河区", posts.get(1).getCountryName());
    }

    /** fabufenle 0..5 show and hide the form's sections; the time reads zero-padded plus ":00". */
    @Test
    public void sectionsAndTime() throws Exception {
        // The order of these ids matches the digits of each shown string.
        int[] ids = {R.id.findPeople, R.id.findLLMissTime, R.id.findLLMissAddress, R.id.publishLLJsj, R.id.rlFenlei};
        // Indexed by fabufenle, 1 meaning VISIBLE; for example f = 3 gives 00011, so only
        // publishLLJsj and rlFenlei show.
        String[] shown = {"11111", "00111", "00111", "00011", "00011", "00000"};
        String[] place = {"走失位置", "丢失位置", "捡到位置"};
        for (int f = 0; f < 6; f++) {
            // The form is built straight from an intent, which skips the category screen and
            // login.
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                    .putExtra("categoryID", "205").putExtra("fabufenle", f);
            PublishActivity p = Robolectric.buildActivity(PublishActivity.class, i).setup().get();
            StringBuilder s = new StringBuilder();
            for (int id : ids) {
                // GONE and INVISIBLE both record 0.
                s.append(p.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
            }
            assertEquals(shown[f], s.toString());
            if (f < 3) {
                assertEquals(place[f], text(p, R.id.findMissAddress));
            }
            if (f == 0) {
                // The date and time are zero-padded and ":00" is appended, so 13:45 on 2031-11-25
                // reads 2031-11-25 13:45:00.
                assertEquals("2031-11-25 13:45:00", pickTime(p, 2031, 11, 25, 13, 45));
            }
        }
    }

    /** Taps the last tile and adds through the picker an album copy of name, or a camera shot. */
    private void addPhoto(PublishActivity p, String name) throws Exception {
        GridView g = p.findViewById(R.id.imgContainer);
        // When fewer than three photos are held, the last tile is the add tile.
        int last = g.getAdapter().getCount() - 1;
        g.performItemClick(g.getAdapter().getView(last, null, g), last, last);
        // This same intent is passed back to receiveResult, which lets the shadow match the result
        // to the form's request.
        Intent toPick = shadowOf(p).getNextStartedActivity();
        SelectPicActivity sel = Robolectric.buildActivity(SelectPicActivity.class, toPick).setup().get();
        if (name.equals("camera")) {
            takePhoto(sel, sel.findViewById(R.id.select_pic_camera));
        } else {
            pickPhoto(sel, sel.findViewById(R.id.select_pic_album), new File(tmp.getRoot(), name), name);
        }
        // The picker's result is not delivered to the form by itself, so the picker's recorded
        // code and intent are handed over here.
        shadowOf(p).receiveResult(toPick, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    /**
     * Needs a user who is already logged in. The category grid loads later, so the code waits for
     * its adapter and then taps the first tile, which opens the form.
     */
    private PublishActivity openForm(MainActivity main) throws Exception {
        main.findViewById(R.id.main_tab_publish).performClick();
        ChooseFenleiActivity c = start(main, ChooseFenleiActivity.class);
        GridView g = c.findViewById(R.id.two_gridview);
        waitFor(() -> g.getAdapter() != null);
        g.performItemClick(g.getAdapter().getView(0, null, g), 0, 0);
        return start(c, PublishActivity.class);
    }

    private ListView myPosts(String type, int count) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CaoGaoXiangActivity.class).putExtra("type", type);
        ListView list = Robolectric.buildActivity(CaoGaoXiangActivity.class, i).setup().get()
                .findViewById(R.id.my_wode_caogaoxiang);
        // The wait is for an exact count, so a missing post or a duplicate stops the test here.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * The month is 1-based and is passed to DatePicker as mo - 1, which counts from 0; for 2024,
     * 3, 5, 9, 7 the field reads 2024-03-05 09:07:00. Returns the field's text after OK.
     */
    private static String pickTime(Activity p, int y, int mo, int d, int h, int mi) {
        click(p.findViewById(R.id.findLastTime));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(y, mo - 1, d);
        TimePicker t = dialog.findViewById(R.id.time_picker);
        t.setHour(h);
        t.setMinute(mi);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return text(p, R.id.findLastTime);
    }

    /** Taps the wheel's row that reads name. */
    private static void turn(View pop, int wheel, String name) {
        // Only the direct TextView children of the wheel are searched.
        ViewGroup w = pop.findViewById(wheel);
        for (int i = 0; i < w.getChildCount(); i++) {
            View row = w.getChildAt(i);
            if (row instanceof TextView && name.equals(((TextView) row).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // If no row matches, the test fails with the name it was looking for.
        fail(name);
    }

}
