/*
 * Screen that shows the current user's entries in one of four states, chosen by the "type" intent
 * extra, in a list inside a pull-to-refresh scroll view. getContentView reads the type and creates
 * the preferences helper, and onCreate relies on both already being set. onCreate, onResume and
 * pull-down empty the shared dataList and request the first page. Pull-up requests the next page,
 * using the last loaded item's publish id as a cursor. Both request methods append the returned
 * page to dataList and rebind the list to a new adapter built on that same list.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.WodeCaogaoxiangAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.widget.MyListview;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 草稿箱
 */
public class CaoGaoXiangActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    private PullToRefreshScrollView mPullRefreshScrollView;
    private WodeCaogaoxiangAdapter wodeCaogaoxiangAdapter;
    private SharePreferenceUtil1 share;
    private String userid;
    /**
     * Accumulates every page loaded so far; the adapter is built on this list, so click positions
     * index it directly.
     */
    private List<WodeCaoGaoXiangModel.DataBean> dataList = new ArrayList<>();
    /**
     * Replaced in getContentView by the intent's "type" extra; if that is null or matches none of
     * the four titles, no request is ever made.
     */
    private String type="";
    /**
     * Paging cursor; it stays empty until a request is made while dataList already holds items.
     */
    private String lastnumber="";
    /**
     * Only the most recently received page.
     */
    private List<WodeCaoGaoXiangModel.DataBean> data;
    /**
     * Assigned by the generated binder during ButterKnife.bind, so it is null before that call.
     */
    @Bind(R.id.my_wode_caogaoxiang)
    MyListview myWodeCaogaoxiang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Falls back to an empty string when the "lxUserId" key is absent.
        userid = share.getString("lxUserId", "");

        //是否有刷新功能
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // BOTH enables pull-down and pull-up, which arrive at onPullDownToRefresh and
        // onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mPullRefreshScrollView.setOnRefreshListener(this);

        myWodeCaogaoxiang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CaoGaoXiangActivity.this, PublishDetailsActivity.class);
                if (dataList != null && dataList.size() > 0) {
                    // Items whose parent category is "生活圈" open no detail page; they only show a
                    // toast.
                    if ("生活圈".equals(dataList.get(position).getParentCategoryName())) {
                        showShortToast("暂无详情");
                    } else {
                        intent.putExtra("publishId", "" + dataList.get(position).getPublishID());
                        // "委托寻人" items also pass an isXunren flag to the detail screen.
                        if ("委托寻人".equals(dataList.get(position).getParentCategoryName())) {
                            intent.putExtra("isXunren", true);
                        }
                        startActivity(intent);
                    }
                }
            }
        });

        // Maps the screen type to a checkstate code: "已发布" to "2", "待审核" to "1", "未通过" to "3".
        // "草稿箱" uses the separate draft endpoint instead.
        if ("已发布".equals(type)) {
            getpublishlist("2");
        } else if ("待审核".equals(type)) {
            getpublishlist("1");
        } else if ("未通过".equals(type)) {
            getpublishlist("3");
        }else if("草稿箱".equals(type)){
            caogaoxiang();
        }
    }

    /**
     * Fetches one page of the user's entries with the given checkstate and merges it into
     * dataList.
     */
    private void getpublishlist(final String status) {
        application.showProgressDialog(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("appid", Constant.APPID);
        map.put("userid", userid);
        map.put("checkstate", status);
        // For example, if the last loaded item has publish id 57, the request carries lastnumber
        // "57" and returns the page after it. With an empty list, no cursor is sent and the first
        // page comes back.
        if (dataList != null && dataList.size() > 0) {
            lastnumber = ""+dataList.get(dataList.size() - 1).getPublishID();
            map.put("lastnumber", lastnumber);
        }
        RetrofitUtil.createHttpApiInstance().getpublishlist(map).enqueue(new MyCallback<WodeCaoGaoXiangModel>() {
            @Override
            public void onSuccess(Response<WodeCaoGaoXiangModel> response) {
                application.dismissProgressDialog();
                // Every callback path ends the refresh animation, so the pull gesture does not
                // stay spinning.
                mPullRefreshScrollView.onRefreshComplete();
                data = response.body().getData();
                // The list is emptied before appending only while the cursor is still empty, which
                // marks a first-page load.
                if (StringUtil.isNull(lastnumber)) {
                    dataList.clear();
                }
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                if (dataList != null) {
                    // A new adapter wrapping the same dataList is created on each success, with
                    // type passed along.
                    wodeCaogaoxiangAdapter = new WodeCaogaoxiangAdapter(CaoGaoXiangActivity.this, dataList, type);
                    myWodeCaogaoxiang.setAdapter(wodeCaogaoxiangAdapter);
                    wodeCaogaoxiangAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                application.dismissProgressDialog();
                mPullRefreshScrollView.onRefreshComplete();
                showShortToast(message);
            }

            @Override
            public void onAutoLogin() {
                application.dismissProgressDialog();
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying the list means no lastnumber is sent, so the reload starts from the first page
        // instead of appending.
        dataList.clear();
        if ("已发布".equals(type)) {
            getpublishlist("2");
        } else if ("待审核".equals(type)) {
            getpublishlist("1");
        } else if ("未通过".equals(type)) {
            getpublishlist("3");
        } else if ("草稿箱".equals(type)) {
            caogaoxiang();
        }
    }

    @Override
    protected int getContentView() {
        Intent intent = getIntent();
        // The extra also becomes the screen title.
        type = intent.getStringExtra("type");
        setTitle(type);
        setRightBtnVisible(false);
        // Creating share here is what lets onCreate read the user id.
        share = new SharePreferenceUtil1(this, "lx_data", MODE_PRIVATE);
        return R.layout.activity_caogaoxiang;
    }

    @Override
    protected void onClickRight() {
        // The right button is hidden in getContentView, so this toast is normally unreachable.
        Toast.makeText(CaoGaoXiangActivity.this, "设置", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as getpublishlist, but it calls the draft endpoint and sends no checkstate.
     */
    private void caogaoxiang() {
        application.showProgressDialog(this);
        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("appid", Constant.APPID);
        parameter.put("userid", userid);
        if (dataList != null && dataList.size() > 0) {
            lastnumber = ""+dataList.get(dataList.size() - 1).getPublishID();
            parameter.put("lastnumber", lastnumber);
        }
        RetrofitUtil.createHttpApiInstance().getuserdraftpublishlist(parameter).enqueue(new MyCallback<WodeCaoGaoXiangModel>() {
            @Override
            public void onSuccess(Response<WodeCaoGaoXiangModel> response) {
                mPullRefreshScrollView.onRefreshComplete();
                application.dismissProgressDialog();
                data = response.body().getData();
                if (StringUtil.isNull(lastnumber)) {
                    dataList.clear();
                }
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                if (dataList != null) {
                    wodeCaogaoxiangAdapter = new WodeCaogaoxiangAdapter(CaoGaoXiangActivity.this, dataList, type);
                    myWodeCaogaoxiang.setAdapter(wodeCaogaoxiangAdapter);
                    wodeCaogaoxiangAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {
                mPullRefreshScrollView.onRefreshComplete();
                application.dismissProgressDialog();
                Toast.makeText(CaoGaoXiangActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAutoLogin() {
                // Unlike getpublishlist, this path also prompts the user to log in.
                showShortToast("请先登录");
                application.dismissProgressDialog();
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Clearing first makes the reload a first-page fetch that replaces the list.
        dataList.clear();
        if ("已发布".equals(type)) {
            getpublishlist("2");
        } else if ("待审核".equals(type)) {
            getpublishlist("1");
        } else if ("未通过".equals(type)) {
            getpublishlist("3");
        } else if ("草稿箱".equals(type)) {
            caogaoxiang();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Paging needs a last item to supply the cursor; an empty list would just reload the first
        // page.
        if (dataList != null && dataList.size() > 0) {
            if ("已发布".equals(type)) {
                getpublishlist("2");
            } else if ("待审核".equals(type)) {
                getpublishlist("1");
            } else if ("未通过".equals(type)) {
                getpublishlist("3");
            } else if ("草稿箱".equals(type)) {
                caogaoxiang();
            }
        } else {
            Toast.makeText(this, "暂无新数据了", Toast.LENGTH_SHORT).show();
            // No request is made on this path, so the refresh must be ended here or the spinner
            // would stay visible.
            mPullRefreshScrollView.onRefreshComplete();
        }
    }
}
