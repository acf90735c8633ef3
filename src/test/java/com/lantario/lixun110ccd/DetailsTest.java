/*
 * Tests the details screen for a missing-person post: opening it from the list, the fields it
 * shows, the share and call actions, and how it turns LoseTime into years, days and hours. open
 * builds PublishDetailsActivity with the publishId and isXunren extras and waits until the
 * elapsed-time title is filled, since the details arrive asynchronously. timeSinceLost posts a new
 * item through RetrofitUtil's API, then reads it back from the publish list to learn its id,
 * before opening it.
 */
package com.lantario.lixun110ccd;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.view.activity.PublishDetailsActivity;
import com.lantario.lixun110ccd.view.activity.PublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends AppTestSupport {

    /**
     * Waits on the 已经离开 prefix because the title is written only when the details answer arrives;
     * an empty LoseTime still gets the prefix, as the 1002 case shows.
     */
    static PublishDetailsActivity open(String publishId) throws Exception {
        Intent i = new Intent().putExtra("publishId", publishId).putExtra("isXunren", true);
        PublishDetailsActivity d = Robolectric.buildActivity(PublishDetailsActivity.class, i).setup().get();
        waitFor(() -> text(d, R.id.tvXunrenTitle).startsWith("已经离开"));
        return d;
    }

    @Test
    public void xunrenDetailsShareAndCall() throws Exception {
        PublishListActivity list = Robolectric.buildActivity(PublishListActivity.class,
                BrowseTest.fromFenlei(R.id.rl_wtxr, "失踪儿童", 0)).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.myListView);
        // Waits for both the adapter and two rows, so row 0 exists before the tap.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        BrowseTest.tap(rows, 0);
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals("1012", i.getStringExtra("publishId"));
        PublishDetailsActivity d = Robolectric.buildActivity(PublishDetailsActivity.class, i).setup().get();
        waitFor(() -> text(d, R.id.name).equals("林小雨"));
        assertEquals("女", text(d, R.id.sex));
        assertEquals("8", text(d, R.id.age));
        assertEquals("5000元", text(d, R.id.money));
        // The pattern accepts any numbers because the elapsed time depends on the current clock.
        assertEquals(true, text(d, R.id.tvXunrenTitle).matches("已经离开\\d+年\\d+天\\d+小时"));

        click(d, R.id.base_right);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks item position 1 of the share dialog; the toast names WEIXIN_CIRCLE as the
        // platform that was picked.
        share.getListView().performItemClick(null, 1, 1);
        assertEquals("WEIXIN_CIRCLE 分享成功啦", ShadowToast.getTextOfLatestToast());

        click(d, R.id.dianhuafankui);
        Intent call = shadowOf(d).getNextStartedActivity();
        // ACTION_CALL rather than ACTION_DIAL, so the number is called at once and not just shown
        // in a dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    /** LoseTime 1 year 2 days 3 hours ago reads so; an empty one reads all zeros. */
    @Test
    public void timeSinceLost() throws Exception {
        // (365 + 2) * 24 + 3 = 8811 hours, which is 31,719,600,000 ms. The extra 600,000 ms (10
        // minutes) keeps the "yyyy-MM-dd HH:mm" format, which drops the seconds, and the delay
        // before reading from falling below 3 hours. The expected 1年2天 counts a year as 365 days.
        long lost = System.currentTimeMillis() - ((365 + 2) * 24 + 3) * 3600000L - 600000L;
        Map<String, String> map = new HashMap<>();
        map.put("appid", Constant.APPID);
        map.put("userid", "1");
        map.put("publishinfo", "{\"CategoryID\":\"205\",\"LoseTime\":\""
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(lost)) + "\"}");
        map.put("picturelist", "");
        RetrofitUtil.createHttpApiInstance().addsubmitpublishinfonew(map).execute();
        // The same map, now with checkstate, becomes the list query, so appid and userid carry
        // over.
        map.put("checkstate", "1");
        // Element 0 is taken as the post just submitted, so the list answer must put it first.
        int id = RetrofitUtil.createHttpApiInstance().getpublishlist(map).execute().body().getData().get(0).getPublishID();
        assertEquals("已经离开1年2天3小时", text(open("" + id), R.id.tvXunrenTitle));
        assertEquals("已经离开0年0天0小时", text(open("1002"), R.id.tvXunrenTitle));
    }
}
