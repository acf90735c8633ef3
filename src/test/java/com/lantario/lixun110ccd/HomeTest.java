/*
 * Tests MainActivity's home tab: banners and ads, the six-cell category grid, the paged post list
 * with its pull gestures, the shortcut buttons with the city picker, and the static getAddressId
 * lookups. home builds the activity and waits for both grids' adapters. The helpers read
 * controller and main, so every test calls home first. rows and row read the adapter, or inflate a
 * fresh row through getView, so the assertions do not depend on which rows are laid out on screen.
 * Pull gestures are sent as raw touch events to the pull-to-refresh scroll view.
 */
package com.lantario.lixun110ccd;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lantario.lixun110ccd.view.activity.ApplyZhiYuanZheActivity;
import com.lantario.lixun110ccd.view.activity.ChooseFenleiActivity;
import com.lantario.lixun110ccd.view.activity.LXMainAddressActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.activity.PublishActivity;
import com.lantario.lixun110ccd.view.activity.PublishDetailsActivity;
import com.lantario.lixun110ccd.view.activity.PublishListActivity;
import com.lantario.lixun110ccd.view.activity.ToH5Activity;
import com.lantario.lixun110ccd.view.fragment.OneFragment;
import com.lantario.lixun110ccd.view.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * Kept so a test can pause and resume the activity to act out a return to the screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void home() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The two grids fill from separate answers; waiting on only one would let a test read the
        // other while it is still empty.
        waitFor(() -> list(main, R.id.my_grd_fenlei).getAdapter() != null && list(main, R.id.my_grd_detail).getAdapter() != null);
    }

    /**
     * Cast to AdapterView<?> so one helper serves both the grid and the list ids.
     */
    private static AdapterView<?> list(Activity a, int id) {
        return (AdapterView<?>) a.findViewById(id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int rows() {
        return list(main, R.id.my_grd_detail).getCount();
    }

    private View row(AdapterView<?> list, int i) {
        // getView with a null convertView inflates a new row view on each call, one that is not
        // attached to the list.
        return list.getAdapter().getView(i, null, list);
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap per pass). */
    private void click(int id) {
        click(main, id);
    }

    private Intent next() {
        // Each call takes one intent off the queue; the result is null when nothing was started
        // since the last call.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Drags the home list down at its top, or up at its bottom. */
    private void pull(boolean up) {
        ((ScrollView) list(main, R.id.my_grd_detail).getParent().getParent()).scrollTo(0, up ? 1 << 20 : 0);
        // Pulling down drags y from 100 to 300 (200 px); pulling up drags the other way. The
        // scrollTo just above uses 1 << 20 = 1,048,576 px, far past any content, so the view
        // clamps to its bottom before a pull up.
        int[] ys = up ? new int[]{300, 100, 100} : new int[]{100, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // obtain(downTime 0, eventTime 0, action, x 100, y, metaState 0): the three events
            // share one time and one x.
            main.findViewById(R.id.pull_refresh_scrollview).dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, ys[i], 0));
        }
    }

    /** Banners and ads come from the stand-in; a tap on one with a link opens it in ToH5Activity. */
    @Test
    public void bannerAndAdsOpenTheirLinks() throws Exception {
        home();
        ViewAnimator gallery = (ViewAnimator) main.findViewById(R.id.adgallery);
        // Three banner pages plus a drawable in iv_04 mean the banners and the ads have both
        // loaded.
        waitFor(() -> gallery.getChildCount() == 3 && ((ImageView) main.findViewById(R.id.iv_04)).getDrawable() != null);
        // showNext moves to the second banner, whose link is the one checked.
        gallery.showNext();
        gallery.performClick();
        assertEquals("https://www.example.com/lixun/volunteer", next().getStringExtra("url"));
        click(R.id.iv_04);
        // A tap on iv_04 starts nothing, so an ad with no link does nothing.
        assertNull(next());
        click(R.id.iv_01);
        Intent intent = next();
        assertEquals(ToH5Activity.class.getName(), intent.getComponent().getClassName());
        ToH5Activity h5 = Robolectric.buildActivity(ToH5Activity.class, intent).setup().get();
        WebView web = (WebView) h5.findViewById(R.id.h5_webview);
        // ToH5Activity loads its url extra into the WebView during setup.
        assertEquals("https://www.example.com/lixun/guangzhou", shadowOf(web).getLastLoadedUrl());
    }

    /** A cell of the six opens ChooseFenleiActivity on its tab with its second level. */
    @Test
    public void categoryCellOpensItsTab() throws Exception {
        home();
        AdapterView<?> grid = list(main, R.id.my_grd_fenlei);
        assertEquals(6, grid.getCount());
        View cell = row(grid, 1);
        assertEquals("委托寻物", text(cell, R.id.tv_title));
        cell.performClick();
        ChooseFenleiActivity choose = Robolectric.buildActivity(ChooseFenleiActivity.class, next()).setup().get();
        waitFor(() -> list(choose, R.id.two_gridview).getAdapter() != null);
        // The 委托寻物 tab is selected, and its second level has 3 items, the first being 证件.
        assertTrue(choose.findViewById(R.id.tv_wtxw).isSelected());
        assertEquals(3, list(choose, R.id.two_gridview).getCount());
        assertEquals("证件", text(row(list(choose, R.id.two_gridview), 0), R.id.tv_title));
    }

    /** The list: nationwide, a pull up for the next page, 看附近 for the city; a row opens its details. */
    @Test
    public void homeListPagesAndOpensDetails() throws Exception {
        home();
        // The first page has 10 rows; one pull up adds 4 to make 14, so the second page is short.
        assertEquals(10, rows());
        pull(true);
        waitFor(() -> rows() == 14);
        click(R.id.ll_kanfujin);
        // 看附近 replaces the list with the city's posts: 8 rows, each in 广州市.
        waitFor(() -> rows() == 8);
        AdapterView<?> grid = list(main, R.id.my_grd_detail);
        for (int i = 0; i < 8; i++) {
            assertEquals("广州市", text(row(grid, i), R.id.tv_city));
        }
        // The click listener sits on ll_list inside the row; row 1 opens publishId 1012 with
        // isXunren true.
        row(grid, 1).findViewById(R.id.ll_list).performClick();
        Intent intent = next();
        assertEquals("1012", intent.getStringExtra("publishId"));
        assertTrue(intent.getBooleanExtra("isXunren", false));
        PublishDetailsActivity details = Robolectric.buildActivity(PublishDetailsActivity.class, intent).setup().get();
        waitFor(() -> "女孩8岁，扎马尾，穿校服。".equals(text(details.getWindow().getDecorView(), R.id.other)));
    }

    /** Page cursor: a pull up appends, an empty page keeps the list; a pull down starts over, a return nationwide. */
    @Test
    public void pageCursor() throws Exception {
        home();
        pull(true);
        waitFor(() -> rows() == 14);
        pull(true);
        // The third page is empty, so the toast shows and the count stays at 14: an empty page
        // neither clears nor shortens the list.
        waitFor(() -> "暂无新数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, rows());
        pull(false);
        // A pull down starts over at page one, with 10 rows, not 14.
        waitFor(() -> rows() == 10);
        click(R.id.ll_kanfujin);
        waitFor(() -> rows() == 8);
        // After 看附近 has left 8 rows, a pause and resume reloads the nationwide list of 10.
        controller.pause().resume();
        waitFor(() -> rows() == 10);
    }

    /** Shortcuts: 失踪儿童, 爱心志愿者, 网络求助, the city picker; 消息 and search are not built. */
    @Test
    public void shortcuts() throws Exception {
        home();
        click(R.id.ll_shizong_ertong);
        Intent intent = next();
        // 失踪儿童 opens PublishListActivity for category 205 under parent 83, titled 委托寻人.
        assertEquals("委托寻人", intent.getStringExtra("title"));
        assertEquals("205", intent.getStringExtra("categoryid"));
        assertEquals("83", intent.getStringExtra("parentid"));
        PublishListActivity publishList = Robolectric.buildActivity(PublishListActivity.class, intent).setup().get();
        waitFor(() -> list(publishList, R.id.myListView).getAdapter() != null);
        assertEquals(2, list(publishList, R.id.myListView).getCount());

        click(R.id.ll_aixin_zhiyuanzhe);
        Activity volunteer = Robolectric.buildActivity(ApplyZhiYuanZheActivity.class, next()).setup().get();
        assertEquals("爱心志愿者", text(volunteer.getWindow().getDecorView(), R.id.base_title));

        click(R.id.ll_wangluo_qiuzhu);
        ChooseFenleiActivity choose = Robolectric.buildActivity(ChooseFenleiActivity.class, next()).setup().get();
        waitFor(() -> list(choose, R.id.two_gridview).getAdapter() != null);
        assertTrue(choose.findViewById(R.id.tv_wlqz).isSelected());
        assertEquals("紧急求助", text(row(list(choose, R.id.two_gridview), 0), R.id.tv_title));

        click(R.id.ll_choose_city);
        // The city picker is started for a result, with request code 100.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        LXMainAddressActivity picker = Robolectric.buildActivity(LXMainAddressActivity.class, request.intent).setup().get();
        ListView cities = (ListView) picker.findViewById(R.id.address_city_list);
        // The loop goes through every row without stopping at the match, so a name listed twice
        // would be clicked twice.
        for (int i = 0; i < cities.getCount(); i++) {
            if ("杭州市".equals(cities.getItemAtPosition(i))) {
                cities.performItemClick(row(cities, i), i, i);
            }
        }
        // Picking a city sets a result and finishes the picker.
        assertTrue(picker.isFinishing());
        controller.pause();
        // The picker's result code and intent are handed to main by hand, between pause and resume
        // as around a real return; main then shows 杭州市.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.resume();
        assertEquals("杭州市", text(main.getWindow().getDecorView(), R.id.tv_choose_city));

        click(R.id.ll_xiaoxi);
        assertEquals("暂未开发", ShadowToast.getTextOfLatestToast());
        // The reset clears the last toast, so the second 暂未开发 can only come from the search field.
        ShadowToast.reset();
        click(R.id.home_et_input);
        assertEquals("暂未开发", ShadowToast.getTextOfLatestToast());
    }

    /** getAddressId of the four screens: the id of an exact name, the first of repeats, else "". */
    @Test
    public void getAddressIdLooksUpIdByName() {
        // address_arrays maps 广州市 to 440100. The repeats array uses the form id|name, where the
        // name is everything after the first bar, so "2|乙|丙" matches "乙|丙".
        String[] places = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.address_arrays);
        String[] repeats = {"1|甲", "2|乙|丙", "3|甲"};
        // All four screens' getAddressId are run on the same cases, so they must agree with one
        // another.
        List<BiFunction<String[], String, String>> lookups = Arrays.asList(OneFragment::getAddressId,
                ThreeFragment::getAddressId, PublishListActivity::getAddressId, PublishActivity::getAddressId);
        for (BiFunction<String[], String, String> lookup : lookups) {
            assertEquals("440100", lookup.apply(places, "广州市"));
            // There is no partial match: "广州" gives "".
            assertEquals("", lookup.apply(places, "广州"));
            // 甲 appears with ids 1 and 3; the first entry wins.
            assertEquals("1", lookup.apply(repeats, "甲"));
            assertEquals("2", lookup.apply(repeats, "乙|丙"));
            assertEquals("", lookup.apply(new String[0], "甲"));
        }
    }
}
