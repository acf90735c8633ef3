/*
 * Opens MainActivity under Robolectric and walks the bottom tab bar. On each tab it waits for that
 * tab's list to load, then checks which list is shown and which tab is selected. The list helper
 * looks the view up again on every call, because the category and circle lists may not exist until
 * their tab is opened.
 */
package com.lantario.lixun110ccd;

import android.widget.AdapterView;
import android.widget.TextView;

import com.lantario.lixun110ccd.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * Set by the test before list is used.
     */
    private MainActivity activity;

    private AdapterView<?> list(int id) {
        return (AdapterView<?>) activity.findViewById(id);
    }

    /** Opens on the home with the located city; the bottom bar switches 首页, 分类, 生活圈. */
    @Test
    public void mainActivityOpensOnTheHomeAndSwitchesTabs() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both home grids load later, so the assertions wait until each has an adapter.
        waitFor(() -> list(R.id.my_grd_fenlei).getAdapter() != null && list(R.id.my_grd_detail).getAdapter() != null);
        assertEquals(6, list(R.id.my_grd_fenlei).getCount());
        assertTrue(list(R.id.my_grd_detail).getCount() > 0);
        // The city matches LocationClient's default when location.city is unset.
        assertEquals("广州市", ((TextView) activity.findViewById(R.id.tv_choose_city)).getText().toString());

        activity.findViewById(R.id.main_tab_fenlei).performClick();
        // The null check comes first, because two_gridview is absent until the 分类 tab builds it.
        waitFor(() -> list(R.id.two_gridview) != null && list(R.id.two_gridview).getCount() == 3);
        assertTrue(list(R.id.two_gridview).isShown());
        assertFalse(list(R.id.my_grd_detail).isShown());
        assertTrue(activity.findViewById(R.id.main_tab_fenlei).isSelected());

        activity.findViewById(R.id.main_tab_circle).performClick();
        waitFor(() -> list(R.id.quanzi) != null && list(R.id.quanzi).getCount() > 0);
        assertTrue(list(R.id.quanzi).isShown());
        assertFalse(list(R.id.two_gridview).isShown());

        activity.findViewById(R.id.main_tab_home).performClick();
        // Returning to 首页 is confirmed once the home grid is shown again.
        waitFor(() -> list(R.id.my_grd_detail).isShown());
        assertFalse(list(R.id.quanzi).isShown());
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
    }
}
