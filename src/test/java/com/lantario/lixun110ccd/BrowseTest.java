/*
 * Checks the category browsing flows against the StubServer's data: the 分类 tab's tabs and grid,
 * picking a category to publish, answers that arrive after a screen is gone, category data too
 * short for the tabs, and the post list's city change and sorting. Screens are built with
 * Robolectric and driven by taps; answers over the network are awaited with waitFor or settle, and
 * failures are caused by pointing Constant.BASE_URL at NO_SERVER. The helpers tap, waitGrid,
 * fromFenlei and pickCity cover tapping a cell, awaiting a grid reload and opening the next
 * screen.
 */
package com.lantario.lixun110ccd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.view.activity.ChooseFenleiActivity;
import com.lantario.lixun110ccd.view.activity.LXMainAddressActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.activity.PublishActivity;
import com.lantario.lixun110ccd.view.activity.PublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestSupport {

    /** Taps the cell at position of a loaded grid or list. */
    static void tap(AdapterView<?> v, int position) {
        // A fresh view from the adapter is passed as the cell, and performItemClick fires the
        // AdapterView's OnItemClickListener with the position as both position and id, so the view
        // need not be laid out.
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
    }

    /** Waits for the grid to show first as its first cell. */
    static void waitGrid(Activity a, String first) throws Exception {
        // The grid may not exist yet or may not have its adapter; matching the first cell's title,
        // not just a count, tells a new tab's data from the previous tab's.
        waitFor(() -> {
            GridView g = (GridView) a.findViewById(R.id.two_gridview);
            return g != null && g.getAdapter() != null && g.getAdapter().getCount() > 0
                    && ((TextView) g.getAdapter().getView(0, null, g).findViewById(R.id.tv_title))
                    .getText().toString().equals(first);
        });
    }

    /** MainActivity's 分类 tab, tab (a rl_ id) picked, cell tapped: the intent it starts. */
    static Intent fromFenlei(int tab, String first, int cell) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_fenlei);
        waitGrid(main, "失踪儿童");
        // 委托寻人 (rl_wtxr) is the tab shown at first, with 失踪儿童 first, so only other tabs are
        // clicked and awaited.
        if (tab != R.id.rl_wtxr) {
            click(main, tab);
            waitGrid(main, first);
        }
        tap((GridView) main.findViewById(R.id.two_gridview), cell);
        // The intent the tap started is returned without launching it, so the caller can check it
        // or build the next screen from it.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void fenleiTabOpensTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_fenlei);
        waitGrid(main, "失踪儿童");
        assertEquals("委托寻人", text(main, R.id.tv_wtxr));
        assertEquals("生活圈", text(main, R.id.tv_shq));
        // The stub data gives 委托寻人 three cells.
        assertEquals(3, ((GridView) main.findViewById(R.id.two_gridview)).getAdapter().getCount());
        click(main, R.id.rl_shq);
        waitGrid(main, "身边事");
        // Only the picked tab's label is selected.
        assertEquals(true, main.findViewById(R.id.tv_shq).isSelected());
        assertEquals(false, main.findViewById(R.id.tv_wtxr).isSelected());
        tap((GridView) main.findViewById(R.id.two_gridview), 1);
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishListActivity.class.getName(), i.getComponent().getClassName());
        // Cell 1 passes its own category id and its parent's, both as strings.
        assertEquals("551", i.getStringExtra("categoryid"));
        assertEquals("549", i.getStringExtra("parentid"));
    }

    @Test
    public void publishPicksACategory() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The user id is put where login keeps it, before the publish tab is tapped.
        app.getSharedPreferences("lx_data", Context.MODE_PRIVATE).edit().putString("lxUserId", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_publish);
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseFenleiActivity.class.getName(), i.getComponent().getClassName());
        ChooseFenleiActivity choose = Robolectric.buildActivity(ChooseFenleiActivity.class, i).setup().get();
        waitGrid(choose, "失踪儿童");
        // Under 委托寻物 (rl_wtxw) the picker lists 证件 first, so cell 1 is 宠物.
        click(choose, R.id.rl_wtxw);
        waitGrid(choose, "证件");
        tap((GridView) choose.findViewById(R.id.two_gridview), 1);
        i = shadowOf(choose).getNextStartedActivity();
        assertEquals("211", i.getStringExtra("categoryID"));
        // This tab sends fabufenle 1, and PublishActivity shows both the cell's name and the tab's
        // name.
        assertEquals(1, i.getIntExtra("fabufenle", -1));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, i).setup().get();
        assertEquals("宠物", text(publish, R.id.publishFenlei));
        assertEquals("委托寻物", text(publish, R.id.base_title));

        // With no server, switching tabs fails and shows the connection toast instead of a new
        // grid.
        Constant.BASE_URL = NO_SERVER;
        click(choose, R.id.rl_shq);
        waitFor(() -> "服务器连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers, or failures, that come after their screen is gone change nothing and crash nothing. */
    @Test
    public void answersAfterLeavingAreDropped() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get(), R.id.main_tab_fenlei);
        waitGrid(c.get(), "失踪儿童");
        c.get().findViewById(R.id.rl_shq).performClick();
        // The 生活圈 request is still unanswered when leave opens the circle tab, which sends its own
        // request, and destroys the screen.
        leave(c, R.id.main_tab_circle);
        // Screens started without the looper running, so that every answer comes after they close.
        for (String url : new String[]{Constant.BASE_URL, NO_SERVER}) {
            // Once against the server and once against NO_SERVER, so both late answers and late
            // failures reach destroyed screens.
            Constant.BASE_URL = url;
            leave(Robolectric.buildActivity(MainActivity.class).create().start().resume(), R.id.main_tab_fenlei);
            leave(Robolectric.buildActivity(MainActivity.class).create().start().resume(), R.id.main_tab_circle);
            // ChooseFenleiActivity sends its request on creation and is destroyed at once.
            Robolectric.buildActivity(ChooseFenleiActivity.class).create().start().resume().pause().stop().destroy();
            // settle lets the answers arrive; the test passes if handling them throws nothing.
            settle();
        }
    }

    /** Opens the tab, whose fragment sends its request, and closes the screen before any answer. */
    private static void leave(ActivityController<MainActivity> c, int tab) {
        c.get().findViewById(tab).performClick();
        // Runs the tab's fragment transaction now, so the fragment exists and has sent its request
        // before the screen is destroyed.
        c.get().getSupportFragmentManager().executePendingTransactions();
        c.pause().stop().destroy();
    }

    /** With fewer than six first-level categories, the tabs stay as laid out and do nothing. */
    @Test
    public void fewerThanSixCategoriesLeaveTheTabs() throws Exception {
        // The server is restarted with other data; the stub.data property names the file only
        // around the restart and is cleared in finally so later tests get the default data.
        server.stop();
        System.setProperty("stub.data", "src/test/resources/three-categories.json");
        try {
            server = StubServer.start(0);
        } finally {
            System.clearProperty("stub.data");
        }
        // The new server listens on another free port, so the base URL is set again.
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_fenlei);
        // The picker is opened on 生活圈 through the title extra, the way HomeXinXiFenLeiAdapter
        // opens it.
        ChooseFenleiActivity choose = Robolectric.buildActivity(ChooseFenleiActivity.class,
                new Intent().putExtra("title", "生活圈")).setup().get();
        settle();
        // On both screens clicking 生活圈 changes nothing: the first label still reads 委托寻人 and the
        // grid never gets an adapter.
        for (Activity a : new Activity[]{main, choose}) {
            click(a, R.id.rl_shq);
            settle();
            assertEquals("委托寻人", text(a, R.id.tv_wtxr));
            assertEquals(null, ((GridView) a.findViewById(R.id.two_gridview)).getAdapter());
        }
    }

    @Test
    public void listReloadsForAnotherCityAndSorts() throws Exception {
        // The list opened from 生活圈's first cell, 身边事.
        PublishListActivity list = Robolectric.buildActivity(PublishListActivity.class,
                fromFenlei(R.id.rl_shq, "身边事", 0)).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.myListView);
        // Two posts before any city is picked, with 广州市 shown as the city.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("广州市", text(list, R.id.address));

        // Picking 杭州市 reloads the list with its one post, whose row shows that city.
        pickCity(list, "杭州市");
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("杭州市", text(list, R.id.address));
        assertEquals("杭州市", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_city)).getText().toString());

        // The selected sort's label takes lixun_xinxilieb: mrpax when clicked, then zxfb instead.
        int red = list.getResources().getColor(R.color.lixun_xinxilieb);
        click(list, R.id.mrpax);
        assertEquals(red, ((TextView) list.findViewById(R.id.mrpxText)).getCurrentTextColor());
        assertEquals(false, red == ((TextView) list.findViewById(R.id.zxfbText)).getCurrentTextColor());
        click(list, R.id.zxfb);
        assertEquals(red, ((TextView) list.findViewById(R.id.zxfbText)).getCurrentTextColor());

        // Tapping this row toasts 暂无详情.
        tap(rows, 0);
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());

        // A city with no posts empties the list.
        pickCity(list, "深圳市");
        // A city with no posts answers with zero rows.
        waitFor(() -> rows.getCount() == 0);
    }

    /** Picks the city in the city picker that the list's 地址 opens. */
    private static void pickCity(PublishListActivity list, String name) {
        // 地址 starts LXMainAddressActivity for a result; that intent builds the picker and later
        // carries the answer back.
        click(list, R.id.chooseAddress);
        Intent ask = shadowOf(list).getNextStartedActivity();
        LXMainAddressActivity picker = Robolectric.buildActivity(LXMainAddressActivity.class, ask).setup().get();
        ListView cities = (ListView) picker.findViewById(R.id.address_city_list);
        // Cities are matched by equals on the adapter items, which are the names; every match is
        // tapped.
        for (int p = 0; p < cities.getAdapter().getCount(); p++) {
            if (name.equals(cities.getAdapter().getItem(p))) {
                tap(cities, p);
            }
        }
        // The picker sets result code 0, not RESULT_OK, and that code and its result intent are
        // handed to the list as they are.
        assertEquals(0, shadowOf(picker).getResultCode());
        shadowOf(list).receiveResult(ask, 0, shadowOf(picker).getResultIntent());
    }
}
