/*
 * Shows a paged, pull-to-refresh list of published posts for the current city and lets a logged-in
 * user open the publishing screen. initData runs from both onCreateView and onResume; it wires the
 * publish button and the refresh view, resets the list and fetches the first page.
 * getfindpublishcomplexlist sends the query with lastnumber as the page cursor. An empty cursor
 * asks for the first page and its response replaces the list, while a pull-up sets the cursor from
 * the last loaded row so the next page is appended. getAddressId turns the current city into the
 * id sent with the query, using the address_arrays resource.
 */
package com.lantario.lixun110ccd.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.CircleAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.util.StringUtil;
import com.lantario.lixun110ccd.util.ToastUtil;
import com.lantario.lixun110ccd.view.activity.LXLoginActivity;
import com.lantario.lixun110ccd.view.activity.PublishActivity;
import com.lantario.lixun110ccd.widget.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ThreeFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.publish)
    TextView publish;
    @Bind(R.id.view_isshow)
    View viewIsshow;
    @Bind(R.id.textTitle)
    TextView textTitle;
    @Bind(R.id.mLayoutTitle)
    RelativeLayout mLayoutTitle;
    @Bind(R.id.quanzi)
    MyListview quanzi;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    private CircleAdapter circleAdapter;
    /**
     * Rows gathered across pages; after each response the adapter is rebuilt over this same list.
     */
    private List<HomeFaBuListModel.DataBean> dataBeen;
    private String mAddressId;
    private String[] mAddressIdArray;//地址列表的代码数组
    /**
     * Page cursor: empty means first page, otherwise the publish ID of the last loaded row, sent
     * as the lastnumber parameter.
     */
    private String lastnumber = "";
    View view;
    SharePreferenceUtil1 share;

    public ThreeFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //将Fragment的缓存信息删除
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_three, null);
        //绑定View
        ButterKnife.bind(this, view);
        // The lx_data preferences hold lxUserId, which the publish button reads to decide whether
        // the user is logged in.
        share = new SharePreferenceUtil1(getActivity(), "lx_data", Context.MODE_PRIVATE);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Loaded before any fetch, because getfindpublishcomplexlist needs this array to map the
        // current city to its id.
        mAddressIdArray = getResources().getStringArray(R.array.address_arrays);


        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty user id counts as logged out, so the user is sent to login
                // instead of to publishing.
                if (share.getString("lxUserId", "").equals("")) {

                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LXLoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), PublishActivity.class);
                    intent.putExtra("fabufenle", 5);
                    intent.putExtra("title", "生活圈");
                    startActivity(intent);
                }

            }
        });
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables both gestures: a pull-down reaches onPullDownToRefresh and a pull-up
        // reaches onPullUpToRefresh.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);


        // A new list starts from the first page with each call. The current adapter keeps the old one until the
        // response rebuilds it.
        dataBeen = new ArrayList<>();
        lastnumber = "";
        getfindpublishcomplexlist();
    }
    //    根据复合查询获取发布信息列表
    public void getfindpublishcomplexlist() {
        // 获取地址ID
        if (!Constant.CurrentCity.equals("")) {
            // When CurrentCity is empty, mAddressId keeps whatever value it held before and that
            // value is sent again.
            mAddressId = getAddressId(mAddressIdArray, Constant.CurrentCity);
        }
        Map<String, String> map = new HashMap<>();
        map.put("appid", Constant.APPID);
        map.put("cityid", mAddressId);
        // Parent and category ids are fixed, so this screen always queries the same category.
        map.put("parentid", "549");
        map.put("categoryid", "550");
        map.put("lastnumber", lastnumber);
        Call<HomeFaBuListModel> call = RetrofitUtil.createHttpApiInstance().getHomeFabuLiebiao(map);
        call.enqueue(new MyCallback<HomeFaBuListModel>() {

            @Override
            public void onSuccess(Response<HomeFaBuListModel> response) {
                // Every callback ends the pull indicator and dismisses the progress dialog, so
                // neither stays up whatever the outcome; once onDestroyView has unbound the views,
                // the answer is dropped.
                if (pullRefreshScrollview == null) {
                    return;
                }
                pullRefreshScrollview.onRefreshComplete();
                List<HomeFaBuListModel.DataBean> list = response.body().getData();
                // The cursor is read when the response arrives: an empty cursor, as after a
                // pull-down, clears the old rows so the page replaces them, while any other cursor
                // appends the page to them.
                if (StringUtil.isNull(lastnumber)) {
                    dataBeen.clear();
                }
                dataBeen.addAll(list);
                // Built over an empty list too, so an empty first page empties the list shown.
                circleAdapter = new CircleAdapter(getActivity(), dataBeen);
                quanzi.setAdapter(circleAdapter);
                MainApplication.getInstance().dismissProgressDialog();

            }

            @Override
            public void onFail(String message) {
                if (pullRefreshScrollview == null) {
                    return;
                }
                pullRefreshScrollview.onRefreshComplete();
                MainApplication.getInstance().dismissProgressDialog();
                ToastUtil.show(message, getActivity());
            }

            @Override
            public void onAutoLogin() {
                if (pullRefreshScrollview == null) {
                    return;
                }
                pullRefreshScrollview.onRefreshComplete();
                MainApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Clearing the cursor makes the next response replace the whole list.
        lastnumber = "";
        getfindpublishcomplexlist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Paging needs a last row to take the cursor from.
        if (dataBeen != null && dataBeen.size() > 0) {
            // Example: if the last row has publish ID 120, lastnumber becomes "120" and the
            // response is appended after that row; adding "" turns the ID into a string.
            lastnumber = dataBeen.get(dataBeen.size() - 1).getPublishID() + "";
            getfindpublishcomplexlist();
        } else {
            // With nothing loaded there is no cursor, so the pull indicator is closed without
            // sending a request.
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    /**
     * 根据城市来获取对应ID
     *
     * @param address
     * @param city
     */
    public static String getAddressId(String[] address, String city) {
        // Each entry has the form id|name, so "12|Springfield" with city "Springfield" returns
        // "12". Entries are checked in order and the first matching name wins; no match, or an
        // empty array, gives an empty string.
        int length = address.length;
        String id = "";
        String name;
        for (int i = 0; i < length; i++) {
            // Splits at the first "|": the text before it is the id and the text after it is the
            // name compared with city.
            id = address[i].substring(0, address[i].indexOf("|"));
            name = address[i].substring(address[i].indexOf("|") + 1, address[i].length());
            if (city.equals(name)) {
                return id;
            }
        }
        return "";
    }
}
