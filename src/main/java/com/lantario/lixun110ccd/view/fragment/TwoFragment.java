/*
 * Shows a six-tab category screen. When the view is created it requests the first-level category
 * list, fills the six tab labels from entries 0 to 5, selects the first tab and requests that
 * tab's second-level list for the grid. A tab click moves the selection, kept in posi,
 * currentChooseTitle, lastTv and lastView, and requests that tab's second-level list. A grid tap
 * opens PublishListActivity with the chosen title, item id and parent id. Both requests are
 * asynchronous, so their callbacks check that the views are still bound before using them.
 */
package com.lantario.lixun110ccd.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantario.lixun110ccd.MainApplication;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.CategoryTwoAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.CategoryTwo;
import com.lantario.lixun110ccd.http.model.HomeXinXiFenLeiModel;
import com.lantario.lixun110ccd.util.ToastUtil;
import com.lantario.lixun110ccd.view.activity.PublishListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class TwoFragment extends Fragment {

    @Bind(R.id.textTitle)
    TextView textTitle;
    @Bind(R.id.tv_wtxr)
    TextView tvWtxr;
    @Bind(R.id.v_wtxr)
    View vWtxr;
    @Bind(R.id.rl_wtxr)
    RelativeLayout rlWtxr;
    @Bind(R.id.tv_wtxw)
    TextView tvWtxw;
    @Bind(R.id.v_wtxw)
    View vWtxw;
    @Bind(R.id.rl_wtxw)
    RelativeLayout rlWtxw;
    @Bind(R.id.tv_rlzl)
    TextView tvRlzl;
    @Bind(R.id.v_rlzl)
    View vRlzl;
    @Bind(R.id.rl_rlzl)
    RelativeLayout rlRlzl;
    @Bind(R.id.tv_wlqz)
    TextView tvWlqz;
    @Bind(R.id.v_wlqz)
    View vWlqz;
    @Bind(R.id.rl_wlqz)
    RelativeLayout rlWlqz;
    @Bind(R.id.tv_wlxj)
    TextView tvWlxj;
    @Bind(R.id.v_wlxj)
    View vWlxj;
    @Bind(R.id.rl_wlxj)
    RelativeLayout rlWlxj;
    @Bind(R.id.tv_shq)
    TextView tvShq;
    @Bind(R.id.v_shq)
    View vShq;
    @Bind(R.id.rl_shq)
    RelativeLayout rlShq;
    @Bind(R.id.two_gridview)
    GridView twoGridview;
    @Bind(R.id.guanggaotu)
    ImageView guanggaotu;
    /**
     * Root of the inflated layout, replaced each time onCreateView runs.
     */
    View view;
    /**
     * Title of the selected tab, passed on as the "title" extra; it stays empty until a list with
     * at least six entries arrives.
     */
    private String currentChooseTitle = "";
    @Bind(R.id.titleTwo)
    TextView titleTwo;

    /**
     * Marker and label of the selected tab, kept so the next tab click can undo their selected
     * look; both are null until a tab is first selected.
     */
    private View lastView;
    private TextView lastTv;

    /**
     * First-level entries; entry posi supplies the parent category id for the grid's requests and
     * taps.
     */
    private List<HomeXinXiFenLeiModel.DataBean> data;
    /**
     * Second-level entries behind the grid; a grid position indexes this list, and it is null
     * while a request is pending.
     */
    private List<CategoryTwo.DataBean> dataBeen;
    private CategoryTwoAdapter categoryTwoAdapter;

    /**
     * Index 0 to 5 of the selected tab in data.
     */
    private int posi = 0;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //保存上下文，若出现getActivity()为null的问题时，就用context
        this.context = this.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //丢弃保存的子Fragment状态，重建时不再恢复
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied. Binding
        // follows at once so that the listener below and initData's callback find the fields set.
        view = View.inflate(getActivity(), R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        // This only starts the request; its answer arrives through the callback after this method
        // has returned.
        initData();
        twoGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PublishListActivity.class);
                // Example: with tab 2 selected and grid position 3 tapped, categoryid is the id of
                // dataBeen.get(3) and parentid is the id of data.get(2), each turned into a String
                // by concatenating it with "".
                if (dataBeen != null && dataBeen.size() > 0) {
                    intent.putExtra("title", currentChooseTitle);
                    intent.putExtra("categoryid", "" + dataBeen.get(position).getCategoryID());
                    intent.putExtra("parentid", "" + data.get(posi).getCategoryID());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * 获取信息分类
     */
    private void initData() {
        // Only appid is sent; the answer is the first-level category list.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("appid", Constant.APPID);
        MyCallback<HomeXinXiFenLeiModel> myCallback = new MyCallback<HomeXinXiFenLeiModel>() {
            @Override
            public void onSuccess(Response<HomeXinXiFenLeiModel> response) {
                // The screen was left before the answer came: onDestroyView unbound the views.
                if (tvWtxr == null) {
                    return;
                }
                data = response.body().getData();
                // A null list or one of fewer than six leaves the tabs as laid out, and no
                // second-level request is made. Otherwise indexes 0 to 5 fill the six tabs in order.
                if (data != null && data.size() > 5) {
                    tvWtxr.setText(data.get(0).getCategoryTitle());
                    tvWtxw.setText(data.get(1).getCategoryTitle());
                    tvRlzl.setText(data.get(2).getCategoryTitle());
                    tvWlqz.setText(data.get(3).getCategoryTitle());
                    tvWlxj.setText(data.get(4).getCategoryTitle());
                    tvShq.setText(data.get(5).getCategoryTitle());
                    currentChooseTitle = data.get(0).getCategoryTitle();
                    lastView = vWtxr;
                    lastTv = tvWtxr;
                    tvWtxr.setSelected(true);
                    // A selected tab shows a selected label and a hidden marker; every other tab
                    // keeps its marker visible.
                    vWtxr.setVisibility(View.GONE);
                    getDetails("" + data.get(0).getCategoryID());
                }
            }

            @Override
            public void onFail(String message) {
                // Detached, the fragment has no activity to show it in.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAutoLogin() {

            }
        };
        // enqueue runs the call asynchronously and reports the outcome through myCallback.
        RetrofitUtil.createHttpApiInstance()
                .getHomeXinXiFenLei(parameter).enqueue(myCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and the null checks in both onSuccess callbacks
        // depend on that.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_wtxr, R.id.rl_wtxw, R.id.rl_rlzl, R.id.rl_wlqz, R.id.rl_wlxj, R.id.rl_shq})
    public void onViewClicked(View view) {
        // Tab clicks before the six tabs are filled do nothing.
        if (data != null && data.size() > 5) {
            // Every case takes the same steps: record the index and title, unselect the previous
            // label and show its marker, then select this tab and load its second-level list.
            // Clicking the tab that is already selected sends the request again.
            switch (view.getId()) {
                case R.id.rl_wtxr:
                    posi = 0;
                    currentChooseTitle = data.get(0).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vWtxr;
                    lastTv = tvWtxr;
                    tvWtxr.setSelected(true);
                    vWtxr.setVisibility(View.GONE);
                    getDetails("" + data.get(0).getCategoryID());
                    break;
                case R.id.rl_wtxw:
                    posi = 1;
                    currentChooseTitle = data.get(1).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vWtxw;
                    lastTv = tvWtxw;
                    tvWtxw.setSelected(true);
                    vWtxw.setVisibility(View.GONE);
                    getDetails("" + data.get(1).getCategoryID());
                    break;
                case R.id.rl_rlzl:
                    posi = 2;
                    currentChooseTitle = data.get(2).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vRlzl;
                    lastTv = tvRlzl;
                    tvRlzl.setSelected(true);
                    vRlzl.setVisibility(View.GONE);
                    getDetails("" + data.get(2).getCategoryID());
                    break;
                case R.id.rl_wlqz:
                    posi = 3;
                    currentChooseTitle = data.get(3).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vWlqz;
                    lastTv = tvWlqz;
                    tvWlqz.setSelected(true);
                    vWlqz.setVisibility(View.GONE);
                    getDetails("" + data.get(3).getCategoryID());
                    break;
                case R.id.rl_wlxj:
                    posi = 4;
                    currentChooseTitle = data.get(4).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vWlxj;
                    lastTv = tvWlxj;
                    tvWlxj.setSelected(true);
                    vWlxj.setVisibility(View.GONE);
                    getDetails("" + data.get(4).getCategoryID());
                    break;
                case R.id.rl_shq:
                    posi = 5;
                    currentChooseTitle = data.get(5).getCategoryTitle();
                    if (lastTv != null) {
                        lastTv.setSelected(false);
                    }
                    if (lastView != null) {
                        lastView.setVisibility(View.VISIBLE);
                    }
                    lastView = vShq;
                    lastTv = tvShq;
                    tvShq.setSelected(true);
                    vShq.setVisibility(View.GONE);
                    getDetails("" + data.get(5).getCategoryID());
                    break;
            }
        }
    }

    /**
     * 获取信息二级分类
     */
    private void getDetails(String type) {
        // Each response replaces dataBeen and gets a new adapter, so the grid and the item click
        // handler always use the same list. Until it comes, taps on the grid are ignored.
        dataBeen = null;
        MyCallback<CategoryTwo> myCallback = new MyCallback<CategoryTwo>() {
            @Override
            public void onSuccess(Response<CategoryTwo> response) {
                // Gone with the view, or an earlier tab's answer that came after the current one's.
                if (twoGridview == null || !type.equals("" + data.get(posi).getCategoryID())) {
                    return;
                }
                // A new adapter replaces the old one instead of updating it, so the grid never
                // shows a list other than dataBeen.
                dataBeen = response.body().getData();
                categoryTwoAdapter = new CategoryTwoAdapter(getActivity(), dataBeen);
                twoGridview.setAdapter(categoryTwoAdapter);
                categoryTwoAdapter.notifyDataSetChanged();
                // The progress dialog is dismissed on every outcome but a dropped answer, including
                // onAutoLogin.
                MainApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFail(String message) {
                MainApplication.getInstance().dismissProgressDialog();
                // Uses the context kept from onAttach instead of calling getActivity() again.
                ToastUtil.show(message, context);
            }

            @Override
            public void onAutoLogin() {
                MainApplication.getInstance().dismissProgressDialog();

            }
        };
        RetrofitUtil.createHttpApiInstance()
                .getcategorytwolist(Constant.APPID, type).enqueue(myCallback);
    }

    /**
     * 设置状态栏透明
     *
     * @param on true 开启透明，false 关闭透明
     */
    private void setTranslucentStatus(boolean on) {
        // Reads the window attributes, changes only the translucent-status bit and writes them
        // back; the change takes effect only through setAttributes.
        Window win = getActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets just this bit and AND with its complement clears just this bit, so any other
            // flags are left as they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

}
