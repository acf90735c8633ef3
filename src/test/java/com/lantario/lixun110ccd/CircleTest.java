/*
 * Robolectric tests of MainActivity's circle tab: the list it fills from an asynchronous answer,
 * and what the publish button does when no user is logged in. Each test builds MainActivity,
 * switches to the circle tab with a click, and waits on the ListView with id quanzi until it has
 * an adapter before counting rows. The second test calls ThreeFragment's refresh callbacks
 * directly. It then uses reload to wait for each answer, because every load installs a new adapter
 * object instead of changing the old one. Constant.CurrentCity is a static field, so the city set
 * here stays set for later code in the same process.
 */
package com.lantario.lixun110ccd;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleTest extends AppTestSupport {

    @Test
    public void circleListAndPublishNeedsLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_circle);
        // The view exists only once the tab's fragment is attached, so it is null-checked before
        // the cast and the getAdapter call.
        waitFor(() -> main.findViewById(R.id.quanzi) != null
                && ((ListView) main.findViewById(R.id.quanzi)).getAdapter() != null);
        ListView rows = (ListView) main.findViewById(R.id.quanzi);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("天河区便民理发", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_title)).getText().toString());

        // With no login stored, publish shows 请先登录 as a toast and starts LXLoginActivity instead
        // of opening a publish screen.
        click(main, R.id.publish);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(LXLoginActivity.class.getName(), i.getComponent().getClassName());
    }

    /** After a pull up, a return loads the first page again; an empty first page empties the list. */
    @Test
    public void circleListStartsOverAndEmpties() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get(), R.id.main_tab_circle);
        ThreeFragment three = (ThreeFragment) c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThreeFragment).findFirst().get();
        ListView rows = (ListView) three.getView().findViewById(R.id.quanzi);
        waitFor(() -> rows.getAdapter() != null);
        three.onPullUpToRefresh(null);
        reload(rows);
        assertEquals(2, rows.getCount());
        // Pausing and resuming is the return that reloads the first page; the count of 2 shows the
        // rows were replaced, not appended.
        c.pause().resume();
        reload(rows);
        assertEquals(2, rows.getCount());
        // The city is set before the pull down, so the next load asks for that city, and the
        // answer has no posts, leaving 0 rows.
        Constant.CurrentCity = "深圳市";
        three.onPullDownToRefresh(null);
        reload(rows);
        assertEquals(0, rows.getCount());
    }

    /** Waits for the answer that builds the list's adapter anew. */
    private static void reload(ListView rows) throws Exception {
        // The old adapter is compared by identity, so this returns only once a new adapter is set;
        // an answer that updated the old adapter in place would keep it waiting.
        ListAdapter old = rows.getAdapter();
        waitFor(() -> rows.getAdapter() != old);
    }
}
