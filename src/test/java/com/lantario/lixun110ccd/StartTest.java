package com.lantario.lixun110ccd;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lantario.lixun110ccd.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void mainActivityOpensOnTheHomeWithTheLocatedCity() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final GridView categories = (GridView) activity.findViewById(R.id.my_grd_fenlei);
        final GridView posts = (GridView) activity.findViewById(R.id.my_grd_detail);
        waitFor(() -> categories.getAdapter() != null && posts.getAdapter() != null);
        assertEquals(6, categories.getAdapter().getCount());
        assertTrue(posts.getAdapter().getCount() > 0);
        assertEquals("广州市", ((TextView) activity.findViewById(R.id.tv_choose_city)).getText().toString());
    }
}
