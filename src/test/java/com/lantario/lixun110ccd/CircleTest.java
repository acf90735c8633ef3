package com.lantario.lixun110ccd;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleTest extends AppTestSupport {

    @Test
    public void circleListAndPublishNeedsLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_circle);
        waitFor(() -> main.findViewById(R.id.quanzi) != null
                && ((ListView) main.findViewById(R.id.quanzi)).getAdapter() != null);
        ListView rows = (ListView) main.findViewById(R.id.quanzi);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("天河区便民理发", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_title)).getText().toString());

        click(main, R.id.publish);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(LXLoginActivity.class.getName(), i.getComponent().getClassName());
    }
}
