/*
 * Shows six first-level category tabs filled from a server list, plus a grid of the second-level
 * categories under the selected tab. onCreate starts initData, whose response names the tabs and
 * selects one, either the tab whose name equals the "title" extra or the first tab. Each selection
 * goes through init or the matching inline steps, which set posi and currentChooseTitle, move the
 * highlight and call getDetails to load the grid. A grid tap opens PublishListActivity when a
 * title extra was given, otherwise PublishActivity. The shared state that ties these steps
 * together is data, posi, dataBeen and the lastTv/lastView pair.
 */
package com.lantario.lixun110ccd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.CategoryTwoAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.CategoryTwo;
import com.lantario.lixun110ccd.http.model.HomeXinXiFenLeiModel;
import com.lantario.lixun110ccd.util.StringUtil;
import com.lantario.lixun110ccd.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

//选择分类
public class ChooseFenleiActivity extends BaseActivity {

    @Bind(R.id.guanggaotu)
    ImageView guanggaotu;
    @Bind(R.id.two_gridview)
    GridView twoGridview;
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
    @Bind(R.id.titleTwo)
    TextView titleTwo;
    @Bind(R.id.view_isshow)
    View viewIsshow;

    /**
     * The text and divider of the currently highlighted tab, kept so the next selection can undo
     * their selected state and visibility.
     */
    private TextView lastTv;
    private View lastView;

    private CategoryTwoAdapter categoryTwoAdapter;
    private Context context;
    /**
     * Name of the selected first-level category, sent as the "title" extra when a grid item is
     * opened.
     */
    private String currentChooseTitle = "";
    private String title;
    /**
     * Second-level categories shown in the grid; getDetails sets it to null while a request is
     * pending, so grid taps in that window do nothing.
     */
    private List<CategoryTwo.DataBean> dataBeen;
    /**
     * First-level categories from initData; tabs are filled and selectable only once it holds at
     * least six entries.
     */
    private List<HomeXinXiFenLeiModel.DataBean> data;
    /**
     * Index into data of the selected tab, from 0 to 5; getDetails uses it to reject stale
     * responses, and it is sent as "fabufenle" in publish mode.
     */
    private int posi = 0;


    @Override
    protected int getContentView() {
        return R.layout.fragment_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Binding has to happen before textTitle, viewIsshow and twoGridview are used a few lines
        // below, since they are null until then.
        ButterKnife.bind(this);

        this.textTitle.setVisibility(View.GONE);
        this.viewIsshow.setVisibility(View.GONE);
        // A non-empty title means browsing an existing category (heading "分类"); without one the
        // screen chooses where to publish (heading "选择发布分类").
        title = getIntent().getStringExtra("title");
        if (StringUtil.isNotNull(title)) {
            setTitle("分类");
        } else {
            setTitle("选择发布分类");
        }
        lineVisibility(false);
        initData();
        twoGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataBeen, which is the list given to the grid's adapter; the
                // size check skips taps while dataBeen is null or empty.
                if (StringUtil.isNotNull(title)) {
                    Intent intent = new Intent(ChooseFenleiActivity.this, PublishListActivity.class);
                    if (dataBeen != null && dataBeen.size() > 0) {
                        intent.putExtra("title", currentChooseTitle);
                        intent.putExtra("categoryid", "" + dataBeen.get(position).getCategoryID());
                        // parentid comes from the selected tab, data[posi], while categoryid comes
                        // from the tapped grid item.
                        intent.putExtra("parentid", "" + data.get(posi).getCategoryID());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(ChooseFenleiActivity.this, PublishActivity.class);
                    if (dataBeen != null && dataBeen.size() > 0) {
                        intent.putExtra("title", currentChooseTitle);
                        intent.putExtra("categoryID", "" + dataBeen.get(position).getCategoryID());
                        intent.putExtra("erjiTitle", dataBeen.get(position).getCategoryTitle());
                        // Publish mode passes the tab index itself rather than the first-level id.
                        intent.putExtra("fabufenle", posi);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    //获取标签总类
    private void initData() {
        // The first-level list is requested with only the app id.
        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("appid", Constant.APPID);
        RetrofitUtil
                .createHttpApiInstance()
                .getHomeXinXiFenLei(parameter)
                .enqueue(new MyCallback<HomeXinXiFenLeiModel>() {

                    @Override
                    public void onSuccess(Response<HomeXinXiFenLeiModel> response) {
                        // The screen was left before the answer came: onDestroy unbound the views.
                        if (tvWtxr == null) {
                            return;
                        }
                        data = response.body().getData();
                        // Six entries fill the six tabs; a shorter list leaves them as laid out.
                        if (data != null && data.size() > 5) {
                            tvWtxr.setText(data.get(0).getCategoryTitle());
                            tvWtxw.setText(data.get(1).getCategoryTitle());
                            tvRlzl.setText(data.get(2).getCategoryTitle());
                            tvWlqz.setText(data.get(3).getCategoryTitle());
                            tvWlxj.setText(data.get(4).getCategoryTitle());
                            tvShq.setText(data.get(5).getCategoryTitle());
                            // A title equal to one of the six literal names selects that tab; a
                            // title matching none of them leaves every tab unselected and the grid
                            // empty.
                            if (StringUtil.isNotNull(title)) {
                                if ("委托寻人".equals(title)) {
                                    init(R.id.rl_wtxr);
                                } else if ("委托寻物".equals(title)) {
                                    init(R.id.rl_wtxw);
                                } else if ("招领认领".equals(title)) {
                                    init(R.id.rl_rlzl);
                                } else if ("网络求助".equals(title)) {
                                    init(R.id.rl_wlqz);
                                } else if ("网络寻家".equals(title)) {
                                    init(R.id.rl_wlxj);
                                } else if ("生活圈".equals(title)) {
                                    init(R.id.rl_shq);
                                }
                            }else {
                                // This does the same as init(R.id.rl_wtxr) without clearing a
                                // previous highlight, since none exists yet; posi is already 0
                                // from its initial value.
                                currentChooseTitle = data.get(0).getCategoryTitle();
                                lastView = vWtxr;
                                lastTv = tvWtxr;
                                tvWtxr.setSelected(true);
                                vWtxr.setVisibility(View.GONE);
                                getDetails(""+data.get(0).getCategoryID());
                            }
                        }
                    }

                    @Override
                    public void onAutoLogin() {

                    }

                    @Override
                    public void onFail(String message) {
                        // Failures are only reported; the tabs keep their layout text and nothing
                        // can be selected, because data stays null.
                        Toast.makeText(ChooseFenleiActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind, the bound fields are null, and that is the check both response handlers
        // make before touching views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_wtxr, R.id.rl_wtxw, R.id.rl_rlzl, R.id.rl_wlqz, R.id.rl_wlxj, R.id.rl_shq})
    public void onViewClicked(View view) {
        // init indexes into data up to 5, so tab clicks before the six tabs are filled are ignored.
        if (data != null && data.size() > 5) {
            init(view.getId());
        }
    }

    /**
     * Every case runs the same steps for its own tab: set posi and the title from data, clear the
     * old highlight, record and highlight the new tab, hide its divider and load its children. For
     * example, tapping rl_rlzl while rl_wtxr is selected unselects tvWtxr, shows vWtxr again, sets
     * posi to 2 and calls getDetails with data[2]'s CategoryID. The old tab must be cleared before
     * lastTv and lastView are reassigned, or the new tab would be cleared instead. Ids outside the
     * six do nothing.
     */
    private void init(int id) {
        switch (id) {
            case R.id.rl_wtxr:
                posi = 0;
                currentChooseTitle = data.get(0).getCategoryTitle();
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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
                if(lastTv!=null){
                    lastTv.setSelected(false);
                }
                if(lastView!=null){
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

    //二级目录
    private void getDetails(String id) {
        // The id is the first-level CategoryID as a string. The response replaces whatever the
        // grid showed before; until it comes, taps on the grid are ignored.
        dataBeen = null;
        // The callback compares its captured id with the id of the tab selected when the response
        // arrives.
        RetrofitUtil.createHttpApiInstance().getcategorytwolist(Constant.APPID, id).enqueue(new MyCallback<CategoryTwo>() {
            @Override
            public void onSuccess(Response<CategoryTwo> response) {
                // Gone with the screen, or an earlier tab's answer that came after the current one's.
                if (twoGridview == null || !id.equals("" + data.get(posi).getCategoryID())) {
                    return;
                }
                dataBeen = response.body().getData();
                // A new adapter is built for each response, so the grid shows exactly the latest
                // list.
                categoryTwoAdapter = new CategoryTwoAdapter(ChooseFenleiActivity.this, dataBeen);
                twoGridview.setAdapter(categoryTwoAdapter);
                categoryTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAutoLogin() {
            }

            @Override
            public void onFail(String message) {
                // On failure dataBeen stays null, so the grid keeps its previous contents but
                // ignores taps until another tab is selected.
                ToastUtil.show(message, context);
            }
        });
    }

}
