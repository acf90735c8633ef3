/*
 * Shows a paged list of published posts for a parent category, category and city, loaded from the
 * server into a list inside a pull-to-refresh scroll view. getContentView takes the category ids
 * from the launching intent, and onCreate resolves the current city to an id and loads the first
 * page. getfindpublishcomplexlist is the one loader that pull-down, pull-up and a city change all
 * go through. The shared lastnumber field drives paging: empty replaces the list, otherwise it
 * holds the last item's publish id and the new page is appended to dataBeen.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.PublishListAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.util.StringUtil;
import com.lantario.lixun110ccd.widget.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 发布 列表
 */
public class PublishListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    private String title = "";
    private String parentid;//父ID
    private String categoryID;//分类ID
    private String categoryid;//子分类

    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.addressImg)
    ImageView addressImg;
    @Bind(R.id.chooseAddress)
    LinearLayout chooseAddress;
    @Bind(R.id.zxfbText)
    TextView zxfbText;
    @Bind(R.id.zxfbImg)
    ImageView zxfbImg;
    @Bind(R.id.zxfb)
    LinearLayout zxfb;
    @Bind(R.id.mrpxText)
    TextView mrpxText;
    @Bind(R.id.mrpxImg)
    ImageView mrpxImg;
    @Bind(R.id.mrpax)
    LinearLayout mrpax;
    @Bind(R.id.myListView)
    MyListview myListView;

    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;

    private PublishListAdapter publishListAdapter;
    private String cityName;

    /**
     * Request code for the city picker; onActivityResult acts only on results that come back with
     * this code.
     */
    private static final int GETADDRESS = 2387;

    /**
     * Backing list for the adapter and for item clicks; it is cleared only when a first-page load
     * succeeds.
     */
    private List<HomeFaBuListModel.DataBean> dataBeen;
    /**
     * Paging cursor sent as lastnumber: "" asks for the first page, otherwise it is the publish id
     * of the last loaded item.
     */
    private String lastnumber = "";
    /**
     * City id sent as cityid; stays null until a city name has been resolved.
     */
    private String mAddressId;

    /**
     * Entries of the form id|name from R.array.address_arrays, searched by getAddressId.
     */
    private String[] mAddressIdArray;


    @Override
    protected int getContentView() {
        // The intent's categoryid extra goes into categoryID, which is the field the request sends
        // as categoryid.
        title = getIntent().getStringExtra("title");
        parentid = getIntent().getStringExtra("parentid");
        categoryID = getIntent().getStringExtra("categoryid");
        setTitle(title);
        return R.layout.activity_pulish_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mAddressIdArray = getResources().getStringArray(R.array.address_arrays);
        address.setText(Constant.CurrentCity);
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        dataBeen = new ArrayList<>();
        // With an empty current city no lookup is done, so mAddressId is still null when the first
        // request is built.
        if (!Constant.CurrentCity.equals("")) {
            mAddressId = getAddressId(mAddressIdArray, Constant.CurrentCity);
        }
        // lastnumber is still "" here, so this call loads the first page.
        getfindpublishcomplexlist();
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PublishListActivity.this, PublishDetailsActivity.class);
                // position indexes dataBeen directly, which matches the rows because every load
                // hands the adapter this same list.
                if (dataBeen != null && dataBeen.size() > 0) {
                    // Posts whose parent category is the 生活圈 literal have no detail screen and
                    // only show a toast; 委托寻人 posts open details with isXunren set to true.
                    if (!"生活圈".equals(dataBeen.get(position).getParentCategoryName())) {
                        intent.putExtra("publishId", "" + dataBeen.get(position).getPublishID());
                        if ("委托寻人".equals(dataBeen.get(position).getParentCategoryName())) {
                            intent.putExtra("isXunren",true);
                        }
                        startActivity(intent);
                    } else {
                        showShortToast("暂无详情");
                    }
                }
            }
        });
    }

    /**
     * 获取发布列表
     */
    public void getfindpublishcomplexlist() {
        // The progress dialog and the refresh indicator are both closed in each of the three
        // callback branches below.
        application.showProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("appid", Constant.APPID);
        map.put("cityid", mAddressId);
        map.put("parentid", parentid);
        map.put("categoryid", categoryID);
        map.put("lastnumber", lastnumber);
        RetrofitUtil.createHttpApiInstance().getHomeFabuLiebiao(map).enqueue(new MyCallback<HomeFaBuListModel>() {
            @Override
            public void onSuccess(Response<HomeFaBuListModel> response) {
                MainApplication.getInstance().dismissProgressDialog();
                pullRefreshScrollview.onRefreshComplete();
                List<HomeFaBuListModel.DataBean> list = response.body().getData();
                // lastnumber is reset to "" by the first load, pull-down and a city change, so
                // those loads drop the old items before adding; a pull-up keeps them and appends.
                if (StringUtil.isNull(lastnumber)) {
                    dataBeen.clear();
                }
                dataBeen.addAll(list);
                // A new adapter is built over the whole list on every successful load, empty too.
                publishListAdapter = new PublishListAdapter(PublishListActivity.this, dataBeen);
                myListView.setAdapter(publishListAdapter);
            }

            @Override
            public void onFail(String message) {
                pullRefreshScrollview.onRefreshComplete();
                application.dismissProgressDialog();
                showShortToast(message);
            }

            @Override
            public void onAutoLogin() {
                pullRefreshScrollview.onRefreshComplete();
                application.dismissProgressDialog();
            }
        });
    }


    /**
     * Only the address row leads somewhere; the two sort headers just swap which one gets the
     * highlight color and the triangle_bottom_rd icon, without reloading the list.
     */
    @OnClick({R.id.chooseAddress, R.id.zxfb, R.id.mrpax})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseAddress:
                Intent intent = new Intent();
                intent.setClass(this, LXMainAddressActivity.class);
                intent.putExtra("list", true);
                startActivityForResult(intent, GETADDRESS);
                break;
            case R.id.zxfb:
                zxfbText.setTextColor(getResources().getColor(R.color.lixun_xinxilieb));
                zxfbImg.setImageResource(R.mipmap.triangle_bottom_rd);
                mrpxText.setTextColor(getResources().getColor(R.color.lixun_text_333));
                mrpxImg.setImageResource(R.mipmap.triangle_bottom);
                break;
            case R.id.mrpax:
                zxfbText.setTextColor(getResources().getColor(R.color.lixun_text_333));
                zxfbImg.setImageResource(R.mipmap.triangle_bottom);
                mrpxText.setTextColor(getResources().getColor(R.color.lixun_xinxilieb));
                mrpxImg.setImageResource(R.mipmap.triangle_bottom_rd);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker that returns with RESULT_CANCELED and data is handled.
        if (resultCode == RESULT_CANCELED && requestCode == GETADDRESS) {
            // A cancelled result without an intent carries no city, so nothing changes.
            if (data == null) {
                return;
            }
            // The picker's lngCityName is shown and resolved to an id; a name not found in the
            // array gives "" rather than null.
            cityName = data.getStringExtra("lngCityName");
            address.setText(cityName);
            mAddressId = getAddressId(mAddressIdArray, cityName);
            // Resetting the cursor makes the reload replace the list with the new city's first
            // page.
            lastnumber = "";
            getfindpublishcomplexlist();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Starts over from the first page; dataBeen is cleared only once the response arrives.
        lastnumber = "";
        getfindpublishcomplexlist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (dataBeen != null && dataBeen.size() > 0) {
            // Example: if the last loaded item has publish id 57, the next request sends
            // lastnumber "57" and its results are appended after the current items.
            lastnumber = "" + dataBeen.get(dataBeen.size() - 1).getPublishID();
            getfindpublishcomplexlist();
        } else {
            // With nothing loaded there is no cursor to page from, so the refresh indicator is
            // closed at once instead of waiting on a request.
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    /**
     * 通过城市名 得到城市ID
     *
     * @param addressIdArray  城市id 和名字的数组
     * @param lngCityName     城市名
     * @return 对应城市名的 城市id
     */
    public static String getAddressId(String[] addressIdArray, String lngCityName) {

        // Returns the id part of the first entry whose name part equals lngCityName, or "" when no
        // entry matches; for the entry "12|Foo" and the name "Foo" it returns "12".
        String address_id = "";
        for (String anAddressIdArray : addressIdArray) {
            // An entry without a | makes indexOf return -1, and substring(0, -1) then throws
            // StringIndexOutOfBoundsException.
            String address_id_item = anAddressIdArray.substring(0, anAddressIdArray.indexOf("|"));
            String address_name_item = anAddressIdArray.substring(anAddressIdArray.indexOf("|") + 1, anAddressIdArray.length());
            if (lngCityName.equals(address_name_item)) {
                address_id = address_id_item;
                return address_id;
            }
        }
        return address_id;
    }
}
