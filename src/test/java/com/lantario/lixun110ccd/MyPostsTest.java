/*
 * Tests the four lists under 我的 (已发布, 待审核, 未通过 and 草稿箱) that the mine tab's dialog opens. An
 * lxUserId of 1 stored in the lx_data preferences acts as the login. Each pass of the loop reopens
 * the dialog and clicks items 2 to 5 in turn. It then builds CaoGaoXiangActivity from the started
 * intent and checks the post ids and the first row's button label against the arrays at index item
 * - 2. ids reads the adapter's list directly.
 */
package com.lantario.lixun110ccd;

import android.widget.ListView;
import android.widget.TextView;

import com.lantario.lixun110ccd.adapter.WodeCaogaoxiangAdapter;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.view.activity.CaoGaoXiangActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPostsTest extends AppTestSupport {

    /** 我的 opens 已发布, 待审核, 未通过 and 草稿箱 with the user's posts in each; a pull up pages on. */
    @Test
    public void myPosts() throws Exception {
        // commit writes at once, so the id is there when MainActivity is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("lx_data", 0).edit().putString("lxUserId", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each string begins with a space because ids puts one before every id; the published
        // list's first page has 10 posts, newest first.
        String[] ids = {" 1014 1013 1012 1011 1010 1009 1008 1007 1006 1005", " 1016 1015", " 1017", " 1018"};
        String[] labels = {"已发布", "待审核", "未通过", "编辑"};
        for (int item = 2; item < 6; item++) {
            main.findViewById(R.id.main_tab_mine).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            ActivityController<CaoGaoXiangActivity> c = Robolectric.buildActivity(CaoGaoXiangActivity.class,
                    shadowOf(main).getNextStartedActivity()).create();
            ListView list = c.get().findViewById(R.id.my_wode_caogaoxiang);
            waitFor(() -> list.getAdapter() != null);
            Object first = list.getAdapter();
            // onResume loads the first page again; paging on waits for it.
            c.start().resume().visible();
            waitFor(() -> list.getAdapter() != first);
            assertEquals(ids[item - 2], ids(list));
            TextView label = list.getAdapter().getView(0, null, list).findViewById(R.id.btn_bianji);
            assertEquals(labels[item - 2], label.getText().toString());
            if (item == 2) {
                c.get().onPullUpToRefresh(null);
                // A pull up on the published list appends the next page, 1004 to 1001, for 14
                // posts in all.
                waitFor(() -> list.getAdapter().getCount() > 10);
                assertEquals(ids[0] + " 1004 1003 1002 1001", ids(list));
            }
        }
    }

    private static String ids(ListView list) {
        StringBuilder s = new StringBuilder();
        // The cast reaches getlist, which gives the posts in row order.
        for (WodeCaoGaoXiangModel.DataBean post : ((WodeCaogaoxiangAdapter) list.getAdapter()).getlist()) {
            s.append(' ').append(post.getPublishID());
        }
        return s.toString();
    }
}
