/*
 * Shows the home screen: a banner gallery, up to four ad images, a category grid and a paged list
 * of published requests inside a pull-to-refresh scroll view whose title bar turns solid once
 * scrolled past a threshold. onCreateView binds views and starts the banner, ad and category
 * requests; onResume clears the list and calls initData, which resets the list mode to nationwide
 * and loads the first page. Pulling down reloads ads and the first page, pulling up fetches the
 * next page using the last item's publish ID as cursor, and the two mode tabs clear the list and
 * reload it with or without a city id. The city id comes from matching the city label text against
 * "id|name" entries of a string array resource.
 */
package com.lantario.lixun110ccd.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.ScrollViewListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.HomeAdvAdapter;
import com.lantario.lixun110ccd.adapter.HomeKanFujinListAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.http.model.HomeLunBoTuModel;
import com.lantario.lixun110ccd.http.model.HomeXinXiFenLeiModel;
import com.lantario.lixun110ccd.util.HorizontalListView;
import com.lantario.lixun110ccd.util.MyAdGallery;
import com.lantario.lixun110ccd.util.MyGrid;
import com.lantario.lixun110ccd.view.activity.ApplyZhiYuanZheActivity;
import com.lantario.lixun110ccd.view.activity.ChooseFenleiActivity;
import com.lantario.lixun110ccd.view.activity.LXMainAddressActivity;
import com.lantario.lixun110ccd.view.activity.MainActivity;
import com.lantario.lixun110ccd.view.activity.PublishListActivity;
import com.lantario.lixun110ccd.view.activity.ToH5Activity;
import com.lantario.lixun110ccd.view.adaputers.HomeXinXiFenLeiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import retrofit2.Response;

/**
 * 首页
 */
public class OneFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView> {


    private static final int START_ALPHA = 0;
    private static final int END_ALPHA = 255;
    /**
     * Scroll offset in pixels past which the title bar and status bar switch to the solid main
     * color; the listener uses a band 20 below it for switching back.
     */
    private static final int END_HEIGH = 500;

    @Bind(R.id.hv_guanggao)
    HorizontalListView hvGuanggao;
    /**
     * Root of the inflated layout, kept so the banner callback can pass it to initView after the
     * request returns.
     */
    View view;
    @Bind(R.id.my_grd_fenlei)
    MyGrid myGrdFenlei;

    @Bind(R.id.view_kanfujin)
    View viewKanfujin;
    @Bind(R.id.view_quanguoxunzhao)
    View viewQuanguoxunzhao;
    @Bind(R.id.my_grd_detail)
    MyGrid myGrdDetail;
    /**
     * Local drawables passed to the gallery next to the banner URLs.
     */
    private int[] imageId = new int[]{R.mipmap.banner1, R.mipmap.banner2,
            R.mipmap.banner3};

    private int[] imageId1 = new int[]{R.mipmap.banner1, R.mipmap.banner1,
            R.mipmap.banner1};
    private List<String> mris;
    private LinearLayout ovalLayout;
    private MyAdGallery gallery;
    private SystemBarTintManager tintManager;
    private Context mContext;
    private Context context;
    /**
     * Gate for initView; the gallery is set up only while this is 0.
     */
    int imgcount = 0;

    @Bind(R.id.iv_01)
    ImageView iv01;
    @Bind(R.id.iv_02)
    ImageView iv02;

    @Bind(R.id.iv_03)
    ImageView iv03;

    @Bind(R.id.iv_04)
    ImageView iv04;

    @Bind(R.id.ll_choose_city)
    LinearLayout llChooseCity;
    @Bind(R.id.tv_choose_city)
    TextView tvChooseCity;
    @Bind(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;

    @Bind(R.id.ll_home_title)
    LinearLayout llHomeTitle;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    private Drawable drawable;

    private String currentCity; //当前城市
    private String mAddressId;
    /**
     * Entries of the address array, each of the form "id|name"; getAddressId splits them at the
     * first bar.
     */
    private String[] mAddressIdArray;

    /**
     * Ads currently shown, index 0 to 3 matching iv01 to iv04; the click cases read links from the
     * same index, so both must stay in this order.
     */
    private List<HomeLunBoTuModel.DataBean> advshowList = new ArrayList<>();
    /**
     * All pages of the published list loaded so far; the adapter shows this whole list, and its
     * last element's publish ID is the paging cursor, so clearing it makes the next load start
     * from the first page.
     */
    private List<HomeFaBuListModel.DataBean> addfaBuList = new ArrayList<>();
    private HomeXinXiFenLeiAdapter homeXinxiFenleiAdapter;
    private HomeKanFujinListAdapter homeKanFujinListAdapter;
    private HomeAdvAdapter homeAdvAdapter;

    private List<HomeXinXiFenLeiModel.DataBean> xinxiFenLeiList;
    private List<HomeLunBoTuModel.DataBean> banners;
    private List<HomeLunBoTuModel.DataBean> advList;
    private List<HomeFaBuListModel.DataBean> faBuList;

    /**
     * "1" means the list is loaded without a city filter; any other value sends the chosen city's
     * id.
     */
    private String quanguoXunzhaoType = "1"; //1全国寻找 其他看附近


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is taken from the host activity and later used for inflating, toasts and
        // starting screens, so those calls need the fragment to have been attached.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        mAddressIdArray = getResources().getStringArray(R.array.address_arrays);
        if (addfaBuList != null && addfaBuList.size() > 0) {
            addfaBuList.clear();
        }
        Constant.lunboOpen = true;

        // Reuses the activity's static tint manager; the scroll listener calls it on every
        // threshold crossing, so it must already be set by MainActivity.
        tintManager = MainActivity.tintManager;
    }

    private PullToRefreshScrollView mPullRefreshScrollView;

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = View.inflate(mContext, R.layout.fragment_one, null);

        // Binding must happen before the three requests below, because getAdv and getXinXiFenLei
        // read tvChooseCity.
        ButterKnife.bind(this, view);
        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        // BOTH enables both gestures: pulling down calls onPullDownToRefresh and pulling up calls
        // onPullUpToRefresh on this fragment.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mPullRefreshScrollView.setOnRefreshListener(this);
        drawable = this.getResources().getDrawable(R.color.mainColor);
        // Two thresholds give a dead band: at y = 510 the bar turns solid, at y = 490 nothing
        // changes, and only below 480 does it turn transparent again, so small scrolls near 500 do
        // not make it flip back and forth.
        mPullRefreshScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                //划过title的位置
                if (y > END_HEIGH) {
                    tintManager.setStatusBarTintResource(R.color.mainColor);
                    llHomeTitle.setBackground(drawable);
                } else if (y < END_HEIGH - 20) {
                    tintManager.setStatusBarTintResource(R.color.touming);
                    llHomeTitle.setBackground(
                            OneFragment.this.getResources().getDrawable(R.color.touming));
                }
            }
        });


        // No adapter has been set on either grid at this point, so these calls return at the
        // null-adapter check without changing the height.
        setListViewHeightBasedOnChildren(myGrdFenlei);
        setListViewHeightBasedOnChildren(myGrdDetail);

        // The published list is not requested here; it is loaded from onResume through initData,
        // which runs after this method.
        getHomeLunbo();
        getAdv();
        getXinXiFenLei();

        return view;

    }

    /**
     * Puts the list back in nationwide mode with that tab highlighted, refreshes the city label
     * and requests the first page; onResume clears the list first, so no cursor is sent.
     */
    private void initData() {
        quanguoXunzhaoType = "1";
        tvKanfujin.setTextColor(Color.parseColor("#565656"));
        viewKanfujin.setVisibility(View.GONE);
        viewQuanguoxunzhao.setVisibility(View.VISIBLE);
        tvQuanguoXunzhao.setTextColor(Color.parseColor("#FE5542"));

        currentCity = Constant.CurrentCity;

        // A city the user picked takes precedence; the located city is shown only while the picked
        // value is the empty string.
        if (Constant.CurrentChooseCity.equals("")) {
            tvChooseCity.setText(currentCity);
        } else {
            tvChooseCity.setText(Constant.CurrentChooseCity);
        }


        getFabuLiebiao();
    }

    /**
     * 广告推荐 推荐广告
     */
    private void getAdv() {
        MainApplication.getInstance().showProgressDialog(getActivity(), "正在加载数据，请稍候...");

        // mAddressId is shared by the three loaders; when the label is empty it keeps whatever a
        // previous lookup stored, and an unmatched name stores the empty result of getAddressId,
        // which is non-null and therefore still sent.
        if (!tvChooseCity.getText().toString().equals("")) {
            mAddressId = getAddressId(mAddressIdArray, tvChooseCity.getText().toString());
        }
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        if (mAddressId != null) {
            parameter.put("cityid", mAddressId);
        }

        RetrofitUtil.createHttpApiInstance().getHomeTuiJianAdv(parameter)
                .enqueue(new MyCallback<HomeLunBoTuModel>() {
                    @Override
                    public void onSuccess(Response<HomeLunBoTuModel> response) {

                        MainApplication.getInstance().dismissProgressDialog();
                        // Once the fragment has detached, there is no screen to load the ads into.
                        if (response.body() != null && getActivity() != null) {
                            HomeLunBoTuModel body = response.body();
                            advList = body.getData();
                            if (advList != null && advList.size() > 0) {
                                // With four or fewer ads they fill the first slots in server
                                // order; image views past the ad count are not touched and keep
                                // any image loaded earlier.
                                if (advList.size() <= 4) {
                                    advshowList.clear();
                                    advshowList.addAll(advList);
                                    if (advshowList.size() == 1) {
                                        Glide.with(getActivity()).load(advshowList.get(0).getImgpath()).into(iv01);
                                    } else if (advshowList.size() == 2) {
                                        Glide.with(getActivity()).load(advshowList.get(0).getImgpath()).into(iv01);
                                        Glide.with(getActivity()).load(advshowList.get(1).getImgpath()).into(iv02);
                                    } else if (advshowList.size() == 3) {
                                        Glide.with(getActivity()).load(advshowList.get(0).getImgpath()).into(iv01);
                                        Glide.with(getActivity()).load(advshowList.get(1).getImgpath()).into(iv02);
                                        Glide.with(getActivity()).load(advshowList.get(2).getImgpath()).into(iv03);
                                    } else if (advshowList.size() == 4) {
                                        Glide.with(getActivity()).load(advshowList.get(0).getImgpath()).into(iv01);
                                        Glide.with(getActivity()).load(advshowList.get(1).getImgpath()).into(iv02);
                                        Glide.with(getActivity()).load(advshowList.get(2).getImgpath()).into(iv03);
                                        Glide.with(getActivity()).load(advshowList.get(3).getImgpath()).into(iv04);
                                    }
                                } else {
                                    advshowList.clear();
                                    Random r = new Random();//创建随机数对象
                                    // TreeSet discards repeated indices and iterates in ascending
                                    // order; with 6 ads the draws 5, 1, 3, 1, 0 leave {0, 1, 3,
                                    // 5}, so ads 0, 1, 3 and 5 fill iv01 to iv04. More than four
                                    // ads exist in this branch, so four distinct indices can
                                    // always be drawn and the loop ends.
                                    TreeSet<Integer> hs = new TreeSet<Integer>();
                                    while (hs.size() < 4) {
                                        int num = r.nextInt(advList.size());
                                        hs.add(num);
                                    }
                                    for (Integer i : hs) {
                                        advshowList.add(advList.get(i));
                                    }

                                    Glide.with(getActivity()).load(advshowList.get(0).getImgpath()).into(iv01);
                                    Glide.with(getActivity()).load(advshowList.get(1).getImgpath()).into(iv02);
                                    Glide.with(getActivity()).load(advshowList.get(2).getImgpath()).into(iv03);
                                    Glide.with(getActivity()).load(advshowList.get(3).getImgpath()).into(iv04);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        MainApplication.getInstance().dismissProgressDialog();

                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAutoLogin() {
                        MainApplication.getInstance().dismissProgressDialog();

                    }
                });
    }

    private int numRandom(int num) {
        Random random = new Random();
        int i = random.nextInt(num);
        return i;
    }

    /**
     * 首页 看附近和 求助发布列表
     */
    private void getFabuLiebiao() {
        MainApplication.getInstance().showProgressDialog(getActivity(), "正在加载数据，请稍候...");

        Map<String, String> parameter = new HashMap<>();

        // The city filter is added only in nearby mode; nationwide mode sends no city id.
        if (!quanguoXunzhaoType.equals("1")) {
            if (!tvChooseCity.getText().toString().equals("")) {
                mAddressId = getAddressId(mAddressIdArray, tvChooseCity.getText().toString());
            }
            if (mAddressId != null) {
                parameter.put("cityid", mAddressId);
            }
        }

        // Paging cursor: if the loaded list ends with publish ID 57, the request carries
        // lastnumber "57" and the server's next page is appended.
        if (addfaBuList != null && addfaBuList.size() > 0) {
            int publishID = addfaBuList.get(addfaBuList.size() - 1).getPublishID();
            parameter.put("lastnumber", "" + publishID);
        }

        parameter.put("appid", Constant.APPID);

        RetrofitUtil.createHttpApiInstance().getindexpublishcomplexlist(parameter)
                .enqueue(new MyCallback<HomeFaBuListModel>() {
                    @Override
                    public void onSuccess(Response<HomeFaBuListModel> response) {

                        // Ends the pull indicator first, for both the pull-down and pull-up
                        // gestures and for loads started by tabs or resume.
                        mPullRefreshScrollView.onRefreshComplete();
                        if (response.body() != null) {
                            MainApplication.getInstance().dismissProgressDialog();

                            HomeFaBuListModel body = response.body();
                            faBuList = body.getData();
                            if (faBuList != null && faBuList.size() > 0) {
                                // New items are appended, not substituted, so pages accumulate
                                // until a fresh load clears the list.
                                addfaBuList.addAll(faBuList);
                            }

                            // An empty page is reported to the user while attached. A null data
                            // list is neither appended nor reported.
                            if (faBuList != null && faBuList.size() == 0 && getActivity() != null) {
                                Toast.makeText(getActivity(), "暂无新数据了", Toast.LENGTH_SHORT).show();
                            }

                            if (getActivity() != null) {
                                // A new adapter over the accumulated list is set on each success,
                                // so the grid always shows every page loaded so far.
                                homeKanFujinListAdapter = new HomeKanFujinListAdapter(getActivity(), addfaBuList);
                                myGrdDetail.setAdapter(homeKanFujinListAdapter);
                                homeKanFujinListAdapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {

                        MainApplication.getInstance().dismissProgressDialog();
                        mPullRefreshScrollView.onRefreshComplete();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAutoLogin() {
                        MainApplication.getInstance().dismissProgressDialog();

                    }
                });
    }

    /**
     * 获取底部信息分类
     */
    private void getXinXiFenLei() {
        MainApplication.getInstance().showProgressDialog(getActivity(), "正在加载数据，请稍候...");
        if (!tvChooseCity.getText().toString().equals("")) {
            mAddressId = getAddressId(mAddressIdArray, tvChooseCity.getText().toString());
        }

        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        if (mAddressId != null) {
            parameter.put("cityid", mAddressId);
        }

        RetrofitUtil.createHttpApiInstance().getHomeXinXiFenLei(parameter)
                .enqueue(new MyCallback<HomeXinXiFenLeiModel>() {
                    @Override
                    public void onSuccess(Response<HomeXinXiFenLeiModel> response) {

                        MainApplication.getInstance().dismissProgressDialog();
                        if (response.body() != null && getActivity() != null) {
                            HomeXinXiFenLeiModel body = response.body();
                            xinxiFenLeiList = body.getData();
                            // An empty or missing category list leaves the grid with whatever
                            // adapter it already had.
                            if (xinxiFenLeiList != null && xinxiFenLeiList.size() > 0) {

                                homeXinxiFenleiAdapter = new HomeXinXiFenLeiAdapter(getActivity(), xinxiFenLeiList);
                                myGrdFenlei.setAdapter(homeXinxiFenleiAdapter);
                                homeXinxiFenleiAdapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {

                        MainApplication.getInstance().dismissProgressDialog();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAutoLogin() {
                        MainApplication.getInstance().dismissProgressDialog();

                    }
                });
    }

    /**
     * 获取轮播图
     */
    private void getHomeLunbo() {
        // Banners are requested with only the app id; no city filter applies to them.
        MainApplication.getInstance().showProgressDialog(getActivity(), "正在加载数据，请稍候...");
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);


        RetrofitUtil.createHttpApiInstance().getHomeLunboTu(parameter)
                .enqueue(new MyCallback<HomeLunBoTuModel>() {
                    @Override
                    public void onSuccess(Response<HomeLunBoTuModel> response) {

                        MainApplication.getInstance().dismissProgressDialog();
                        if (response.body() != null && getActivity() != null) {
                            HomeLunBoTuModel body = response.body();
                            banners = body.getData();

                            if (banners != null && banners.size() > 0) {
                                // The gallery is built only when at least one banner came back;
                                // otherwise the banner area is left as inflated.
                                initView(view);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {

                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        MainApplication.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onAutoLogin() {
                        MainApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

    /**
     * Sets up the banner gallery once: finds the gallery and its dot indicator, installs a click
     * handler that opens a banner's link in ToH5Activity, and starts it with the banner image
     * URLs.
     */
    private void initView(View myview) {
        if (imgcount == 0) {
            gallery = (MyAdGallery) myview.findViewById(R.id.adgallery);
            ovalLayout = (LinearLayout) myview.findViewById(R.id.ovalLayout);

            gallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    // The position indexes banners directly, which works because mris below is
                    // built from banners in the same order.
                    String TYPE_URL = banners.get(position).getLinkurl();

                    if (TYPE_URL != null && !TYPE_URL.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("url", TYPE_URL);
                        intent.setClass(getActivity(), ToH5Activity.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            mris = new ArrayList<String>();
            if (banners != null && banners.size() > 0) {
                mris = new ArrayList<String>();
                for (int i = 0; i < banners.size(); i++) {
                    mris.add(banners.get(i).getImgpath());
                }
                // The two drawables are the dot images for the selected and unselected banner in
                // ovalLayout.
                gallery.start(mContext, mris, imageId, 3000, ovalLayout,
                        R.drawable.dot_focused, R.drawable.dot_normal);
            } else {
                gallery.start(mContext, null, imageId, 3000, ovalLayout,
                        R.drawable.dot_focused, R.drawable.dot_normal);
            }
        }
    }

    /**
     * 获取城市id
     */
    public static String getAddressId(String[] arrays, String params) {
        String str = "";
        int arraysNum = arrays.length;
        for (int i = 0; i < arraysNum; i++) {
            String id = arrays[i].substring(0, arrays[i].indexOf("|"));
            String name = arrays[i].substring(arrays[i].indexOf("|") + 1, arrays[i].length());
            if (params.equals(name)) {
                str = id;
                break;
            }
        }
        return str;
    }

    //动态更改listview高度，适用于GridView
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int COl = 4;
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i = i + COl) {
            View listItem = listAdapter.getView(i, null, listView);
            // Measuring with 0, 0 means unspecified size in both directions, so each item reports
            // its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 5);
        listView.setLayoutParams(params);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a request finishing after this sees null views, since the
        // callbacks check only getActivity().
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before initData drops the paging cursor, so each return to this screen reloads
        // the list from the first page.
        if (addfaBuList != null && addfaBuList.size() > 0) {
            addfaBuList.clear();
        }
        initData();
    }

    /**
     * On API 19 and above makes the status bar translucent and replaces the shared tintManager
     * field with a new manager for this activity, tinted transparent.
     */
    private void setTitleColor() {
        if (Build.VERSION.SDK_INT >= 19) {//4.4及以上修改状态栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(getActivity());
            tintManager.setStatusBarTintEnabled(true);//激活状态栏设置
            tintManager.setNavigationBarTintEnabled(true);//激活导航栏设置
            tintManager.setStatusBarTintResource(R.color.touming);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Clearing first makes getFabuLiebiao omit the cursor and fetch the first page; ads are
        // re-randomized in the same gesture.
        addfaBuList.clear();

        getAdv();
        getFabuLiebiao();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A next page is requested only when a cursor exists; with an empty list there is nothing
        // to continue from, so the indicator is stopped here, since no callback will stop it.
        if (addfaBuList != null && addfaBuList.size() > 0) {
            getFabuLiebiao();
        } else {
            Toast.makeText(getActivity(), "暂无新数据了", Toast.LENGTH_SHORT).show();
            mPullRefreshScrollView.onRefreshComplete();
        }
    }

    @Bind(R.id.tv_kanfujin)
    TextView tvKanfujin;
    @Bind(R.id.tv_quanguo_xunzhao)
    TextView tvQuanguoXunzhao;

    @OnClick({R.id.ll_shizong_ertong, R.id.ll_aixin_zhiyuanzhe, R.id.ll_wangluo_qiuzhu, R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.ll_choose_city, R.id.ll_xiaoxi, R.id.home_et_input, R.id.ll_kanfujin, R.id.ll_quanguoxunzhao})
    public void onViewClicked(View view) {
        // All twelve ids listed in the annotation arrive here; a case is chosen only by the
        // clicked view's id.
        switch (view.getId()) {

            case R.id.ll_shizong_ertong:
                Intent intentPublishListActivity = new Intent(getActivity(), PublishListActivity.class);
                intentPublishListActivity.putExtra("title", "委托寻人");
                // Opens the publish list with a fixed title and fixed category and parent ids
                // taken as they stand.
                intentPublishListActivity.putExtra("categoryid", "205");
                intentPublishListActivity.putExtra("parentid", "83");
                startActivity(intentPublishListActivity);

                break;
            case R.id.ll_aixin_zhiyuanzhe:
                Intent intentApplyZhiYuanZheActivity = new Intent(getActivity(), ApplyZhiYuanZheActivity.class);
                startActivity(intentApplyZhiYuanZheActivity);
                break;
            case R.id.ll_wangluo_qiuzhu:
                Intent intent1 = new Intent(mContext, ChooseFenleiActivity.class);
                intent1.putExtra("title", "网络求助");
                mContext.startActivity(intent1);
                break;
            case R.id.iv_01:
                // Each ad image opens its link only if that slot holds an ad and the link is
                // non-empty; with two ads shown, taps on iv03 and iv04 do nothing.
                if (advshowList != null && advshowList.size() > 0) {
                    String url = advshowList.get(0).getLinkurl();
                    if (url != null && !url.equals("")) {
                        Intent intent01 = new Intent();
                        intent01.putExtra("url", url);
                        intent01.setClass(mContext, ToH5Activity.class);
                        getActivity().startActivity(intent01);
                    }
                }

                break;
            case R.id.iv_02:
                if (advshowList != null && advshowList.size() > 1) {
                    String url = advshowList.get(1).getLinkurl();
                    if (url != null && !url.equals("")) {
                        Intent intent02 = new Intent();
                        intent02.putExtra("url", url);
                        intent02.setClass(mContext, ToH5Activity.class);
                        getActivity().startActivity(intent02);
                    }
                }
                break;

            case R.id.iv_03:
                if (advshowList != null && advshowList.size() > 2) {
                    String url = advshowList.get(2).getLinkurl();
                    if (url != null && !url.equals("")) {
                        Intent intent03 = new Intent();
                        intent03.putExtra("url", url);
                        intent03.setClass(mContext, ToH5Activity.class);
                        getActivity().startActivity(intent03);
                    }
                }
                break;
            case R.id.iv_04:
                if (advshowList != null && advshowList.size() > 3) {
                    String url = advshowList.get(3).getLinkurl();
                    if (url != null && !url.equals("")) {
                        Intent intent04 = new Intent();
                        intent04.putExtra("url", url);
                        intent04.setClass(mContext, ToH5Activity.class);
                        getActivity().startActivity(intent04);
                    }
                }
                break;
            case R.id.ll_quanguoxunzhao:
                // Both tab cases clear the list before switching mode, so the reload sends no
                // cursor and replaces the list instead of appending to it.
                addfaBuList.clear();
                quanguoXunzhaoType = "1";
                tvKanfujin.setTextColor(Color.parseColor("#565656"));
                viewKanfujin.setVisibility(View.GONE);
                viewQuanguoxunzhao.setVisibility(View.VISIBLE);
                tvQuanguoXunzhao.setTextColor(Color.parseColor("#FE5542"));
                getFabuLiebiao();

                break;

            case R.id.ll_kanfujin:
                addfaBuList.clear();
                quanguoXunzhaoType = "";
                tvKanfujin.setTextColor(Color.parseColor("#FE5542"));
                viewKanfujin.setVisibility(View.VISIBLE);
                viewQuanguoxunzhao.setVisibility(View.GONE);
                tvQuanguoXunzhao.setTextColor(Color.parseColor("#565656"));
                getFabuLiebiao();

                break;

            case R.id.ll_choose_city:
                Intent intent = new Intent();
                intent.setClass(getActivity(), LXMainAddressActivity.class);
                // Started from the host activity, so the result for request code 100 is delivered
                // to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 100);
                break;


            case R.id.home_et_input:
                Toast.makeText(getActivity(), "暂未开发", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_xiaoxi:
                Toast.makeText(getActivity(), "暂未开发", Toast.LENGTH_SHORT).show();
                break;

        }
    }


}
