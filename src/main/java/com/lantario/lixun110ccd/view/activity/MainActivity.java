/*
 * Hosts three fragment tabs in one container, creating each on its first selection and afterwards
 * only hiding and showing it, so each tab keeps its state while another is shown. On creation it
 * starts the location service, whose first fix fills the current province, city and district in
 * Constant and then stops it. The 发布 tab checks the stored user id and sends the user either to
 * login or to category choice, while 我的 opens a dialog of six account entries. A city chosen in
 * the picker comes back through onActivityResult into Constant.CurrentChooseCity.
 */
package com.lantario.lixun110ccd.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.view.fragment.OneFragment;
import com.lantario.lixun110ccd.view.fragment.ThreeFragment;
import com.lantario.lixun110ccd.view.fragment.TwoFragment;

/**
 * 主页: 首页, 分类 and 生活圈 behind a bottom bar, with 发布 and 我的 beside them.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Read by OneFragment in its onCreate, so it is set before any fragment is made.
     */
    public static SystemBarTintManager tintManager;

    /**
     * 我的: index 0 opens the login, 1 实名认证, the rest CaoGaoXiangActivity with the item as its
     * "type".
     */
    private static final String[] MINE_ITEMS = {"登录", "实名认证", "已发布", "待审核", "未通过", "草稿箱"};

    /**
     * Home, category and circle tabs in index order; showTab relies on this order to mark the
     * selected one.
     */
    private TextView[] tabs;
    /**
     * Made when their tab is first shown, then only shown and hidden.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * Null only before the first showTab, which is why hiding it is guarded.
     */
    private Fragment currentFragment;
    private SharePreferenceUtil1 share;

    /**
     * The first fix fills the current place, then the location stops.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Constant.CurrentProvince = location.getProvince();
            Constant.CurrentCity = location.getCity();
            Constant.CurrentDistrict = location.getDistrict();
            // Stopping after the first answer means the listener fills the place once per start of
            // the service.
            MainApplication.getInstance().locationService.stop();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without this, restored fragments would stay in the container beside the new OneFragment
        // that showTab(0) adds, since the fragments array starts empty after recreation.
        if (savedInstanceState != null) {
            //将Fragment的缓存信息删除，重建时不再恢复
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainApplication.getInstance().addActivity(this);

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        // The listener is registered before start, so it is in place when the first fix arrives.
        MainApplication.getInstance().locationService.registerListener(mListener);
        MainApplication.getInstance().locationService.start();

        share = new SharePreferenceUtil1(this, "lx_data", MODE_PRIVATE);
        tabs = new TextView[]{(TextView) findViewById(R.id.main_tab_home),
                (TextView) findViewById(R.id.main_tab_fenlei), (TextView) findViewById(R.id.main_tab_circle)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        findViewById(R.id.main_tab_publish).setOnClickListener(this);
        findViewById(R.id.main_tab_mine).setOnClickListener(this);

        // Starts on 首页, which also creates OneFragment once tintManager has been set above.
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_home:
                showTab(0);
                break;
            case R.id.main_tab_fenlei:
                showTab(1);
                break;
            case R.id.main_tab_circle:
                showTab(2);
                break;
            case R.id.main_tab_publish:
                // An empty stored lxUserId counts as logged out.
                if (share.getString("lxUserId", "").equals("")) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LXLoginActivity.class));
                } else {
                    // No "title": ChooseFenleiActivity picks a category to publish in.
                    startActivity(new Intent(this, ChooseFenleiActivity.class));
                }
                break;
            case R.id.main_tab_mine:
                new AlertDialog.Builder(this)
                        .setTitle("我的")
                        .setItems(MINE_ITEMS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes MINE_ITEMS; tapping 草稿箱 gives 5 and opens
                                // CaoGaoXiangActivity with "草稿箱" as its type.
                                if (which == 0) {
                                    startActivity(new Intent(MainActivity.this, LXLoginActivity.class));
                                } else if (which == 1) {
                                    startActivity(new Intent(MainActivity.this, MinePeoVrifiActivity.class));
                                } else {
                                    Intent intent = new Intent(MainActivity.this, CaoGaoXiangActivity.class);
                                    intent.putExtra("type", MINE_ITEMS[which]);
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Shows the fragment of tab index (0 首页, 1 分类, 2 生活圈), adding it the first time, and
     * marks its tab.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // On a first visit, tapping 分类 from 首页 hides OneFragment and creates and adds TwoFragment.
        // A later tap on 首页 hides TwoFragment and shows the same OneFragment again.
        if (fragments[index] == null) {
            if (index == 0) {
                fragments[index] = new OneFragment();
            } else if (index == 1) {
                fragments[index] = new TwoFragment();
            } else {
                fragments[index] = new ThreeFragment();
            }
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // The hide and the add or show go in one transaction, so the switch happens together.
        transaction.commit();
        // Set after the commit, so the next call hides the fragment shown now.
        currentFragment = fragments[index];
        for (int i = 0; i < tabs.length; i++) {
            // Every tab gets both its selected state and its text colour set, which clears the
            // previous tab's highlight.
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.mainColor : R.color.lixun_text_333));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OneFragment starts the city picker on this activity with request 100. The picker
        // answers RESULT_CANCELED; a back press brings no data.
        if (requestCode == 100 && data != null) {
            // Only the shared Constant value changes; nothing on this screen is refreshed here.
            Constant.CurrentChooseCity = data.getStringExtra("lngCityName");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors addActivity in onCreate, so the application's list drops this screen.
        MainApplication.getInstance().removeActivity(this);
    }
}
