/*
 * Builds a post from a form whose visible rows depend on the fabufenle extra, optionally prefilled
 * from a draft model, and submits it. Pictures are kept in photo as paths with an optional
 * trailing "add_pic" placeholder tile, edited through SelectPicActivity and onActivityResult. The
 * region is picked on three linked wheels fed from a JSON asset, and names become ids through
 * getAddressId. Publishing or saving a draft first gathers every picture id into mPicturelists,
 * uploading new files. Only when all ids are in does addsubmitpublishinfonew send the form JSON.
 */
package com.lantario.lixun110ccd.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.adapter.SelectedPicAdapter;
import com.lantario.lixun110ccd.http.Constant;
import com.lantario.lixun110ccd.http.MyCallback;
import com.lantario.lixun110ccd.http.RetrofitUtil;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.http.model.IssueContentModel;
import com.lantario.lixun110ccd.http.model.PicturelistModel;
import com.lantario.lixun110ccd.http.model.PositionModel;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.http.response.BaseResponse;
import com.lantario.lixun110ccd.util.SharePreferenceUtil1;
import com.lantario.lixun110ccd.util.StringUtil;
import com.lantario.lixun110ccd.widget.FullHeightGridView;
import com.lantario.lixun110ccd.widget.choosedate.DateAndTimePickDialog;
import com.lantario.lixun110ccd.widget.choosedate.OnSureListener;
import com.lantario.lixun110ccd.widget.whell.OnWheelChangedListener;
import com.lantario.lixun110ccd.widget.whell.WheelView;
import com.lantario.lixun110ccd.widget.whell.adapters.BaseWheelTextAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 发布页面 添加寻人信息
 */
public class PublishActivity extends BaseActivity implements SelectedPicAdapter.ONItemDeleteListener, OnWheelChangedListener {


    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.rlFenlei)
    RelativeLayout rlFenlei;
    @Bind(R.id.findPeople)
    LinearLayout findPeople;
    @Bind(R.id.imgContainer)
    FullHeightGridView imgContainer;
    @Bind(R.id.publishTitle)
    EditText publishTitle;
    @Bind(R.id.publishContent)
    EditText publishContent;
    @Bind(R.id.lable)
    ImageView lable;
    @Bind(R.id.publishAddress)
    TextView publishAddress;
    @Bind(R.id.chooseAddress)
    RelativeLayout chooseAddress;
    @Bind(R.id.findName)
    EditText findName;
    @Bind(R.id.findSmallName)
    EditText findSmallName;
    @Bind(R.id.findBoy)
    RadioButton findBoy;
    @Bind(R.id.findGirl)
    RadioButton findGirl;
    @Bind(R.id.radioGroupID)
    RadioGroup radioGroupID;
    @Bind(R.id.findAge)
    EditText findAge;
    @Bind(R.id.findMissAddress)
    TextView findMissAddress;
    @Bind(R.id.findLastAddress)
    EditText findLastAddress;
    @Bind(R.id.findLLMissAddress)
    LinearLayout findLLMissAddress;
    @Bind(R.id.fenlei)
    TextView fenlei;
    @Bind(R.id.publishFenlei)
    TextView publishFenlei;
    @Bind(R.id.publishJsj)
    EditText publishJsj;
    @Bind(R.id.publishLLJsj)
    LinearLayout publishLLJsj;
    @Bind(R.id.findLLMissTime)
    LinearLayout findLLMissTime;
    @Bind(R.id.publish)
    TextView publish;
    @Bind(R.id.addCaoGao)
    TextView addCaoGao;
    @Bind(R.id.findLastTime)
    TextView findLastTime;
    @Bind(R.id.findMissTime)
    TextView findMissTime;
    /**
     * Paths of the chosen pictures in display order, followed by the "add_pic" placeholder tile
     * while fewer than maxCount pictures are chosen. The grid adapter and SelectPicActivity both
     * work on this list.
     */
    private ArrayList<String> photo;
    private String categoryID; //分类id
    /**
     * Values 0 to 5 decide which rows onCreate hides and which fields issueContent sends.
     */
    private int fabufenle; //判断发布是什么类别
    private TextView txtwc;
    /**
     * Picture ids gathered for one submit. The list is cleared on each button press and compared
     * with photo.size() to know when every id is back. Entries follow completion order, not photo
     * order.
     */
    private ArrayList<PicturelistModel> mPicturelists;
    private Map<String, Integer> draftPictureIds = new HashMap<>(); //草稿里已上传图片的地址和id
    private WheelView mProvince;
    private WheelView mCity;
    private WheelView mArea;
    private List<PositionModel> listData_All;
    private List<PositionModel> listData_secound;
    private List<PositionModel> listData_third;
    /**
     * Province, city and area currently chosen on the wheels. The popup's confirm button turns
     * their names into ids.
     */
    private PositionModel selectCurrentFirstPositon;
    private PositionModel selectCurrentSecoundPositon;
    private PositionModel selectCurrentThirdPositon;
    private SelectedPicAdapter adapter;
    private PopupWindow mPopWindow;
    /**
     * Region ids as strings, sent as province, city and country. Each is an empty string when
     * getAddressId finds no match for the name.
     */
    private String Province;
    private String City;
    private String District;
    private String currentCity;
    /**
     * Entries of R.array.address_arrays in "ID|name" form, searched by getAddressId.
     */
    private String[] mAddressIdArray;
    private int maxCount = 3;               //图片允许选择的最大数量
    private String title;
    /**
     * True once a region has been confirmed in the popup. The wheels then reopen at that region,
     * and updateCities and updateAreas keep the stored selections. Any wheel movement sets it back
     * to false.
     */
    private boolean type = false;
    private String erjiTitle;
    private SharePreferenceUtil1 share;
    private String publishId;
    /**
     * True when a draft model was passed in, which makes addsubmitpublishinfonew send publishId.
     */
    private boolean isEdit;
    private IssueContentModel issueContentModel;
    private int count = 0;
    Gson gson = new Gson();
    /**
     * Last time picked in the dialog, as "yyyy-MM-dd HH:mm". It stays null until a pick and is
     * sent as the lose time only for category 0.
     */
    private String dates;
    /**
     * Chooses the endpoint once all picture ids are in: true publishes, false saves a draft.
     */
    private boolean isPublishNow;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    /**
     * Reads the launch extras and returns the layout id. erjiTitle and fabufenle are set only
     * here, and onCreate reads them after super.onCreate, so this must have run by that point.
     */
    @Override
    protected int getContentView() {
        title = getIntent().getStringExtra("title");
        categoryID = getIntent().getStringExtra("categoryID");
        erjiTitle = getIntent().getStringExtra("erjiTitle");
        fabufenle = getIntent().getIntExtra("fabufenle", 0);
        // This preferences file holds the user id that setImgurl and addsubmitpublishinfonew read
        // under "lxUserId".
        share = new SharePreferenceUtil1(this, "lx_data", MODE_PRIVATE);
        setTitle(title);
        setRightBtnVisible(false);
        return R.layout.activity_publish;
    }

    /**
     * Loads the region tree from the asset into listData_All, where each PositionModel's getCities
     * gives its children: province, then city, then area. A read or parse failure is only printed
     * and leaves listData_All unset.
     */
    private void parseJson() {
        AssetManager am = getAssets();
        Gson gson = new Gson();

        try {
            InputStream is = am.open("gityjson.txt");
            String str_json = inputStreamToString(is);
            listData_All = gson.fromJson(str_json, new TypeToken<List<PositionModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the stream line by line with the platform default charset, appending "\n" after every
     * line including the last. The stream is closed in any case, and an IOException mid-read is
     * printed while the text read so far is returned.
     */
    public String inputStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is used. photo is restored from the saved state
        // before the draft or new-post branch below appends to it.
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            photo = savedInstanceState.getStringArrayList("photo");
        }

        mAddressIdArray = getResources().getStringArray(R.array.address_arrays);
        publishFenlei.setText(erjiTitle);
        parseJson();
        mPicturelists = new ArrayList<>();
        // Case 0 shows the full person form. Cases 1 and 2 hide the missing-time row and the
        // person block and relabel the location row. Cases 3 and 4 also hide the location row and
        // its divider. Case 5 hides every optional row, including reward and category, and caps
        // the content at 500 characters. Any other value leaves the whole form visible.
        switch (fabufenle) {
            case 0:
                findMissAddress.setText("走失位置");
                findLastAddress.setHint("最后走失位置");
                break;
            case 1:
                findLLMissTime.setVisibility(View.GONE);
                findPeople.setVisibility(View.GONE);
                findMissAddress.setText("丢失位置");
                findLastAddress.setHint("最后丢失位置");
                break;
            case 2:
                findLLMissTime.setVisibility(View.GONE);
                findPeople.setVisibility(View.GONE);
                findMissAddress.setText("捡到位置");
                findLastAddress.setHint("捡到位置");
                break;
            case 3:
                findPeople.setVisibility(View.GONE);
                findLLMissTime.setVisibility(View.GONE);
                findLLMissAddress.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                break;
            case 4:
                findPeople.setVisibility(View.GONE);
                findLLMissTime.setVisibility(View.GONE);
                findLLMissAddress.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                break;
            case 5:
                findPeople.setVisibility(View.GONE);
                findLLMissTime.setVisibility(View.GONE);
                findLLMissAddress.setVisibility(View.GONE);
                publishLLJsj.setVisibility(View.GONE);
                rlFenlei.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                publishContent.setHint("请填写信息内容不超过500字");
                publishContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                break;
        }
        // A draft passed as "model" switches the screen to edit mode and fills the form from it.
        if (getIntent().getExtras().getSerializable("model") != null) {
            WodeCaoGaoXiangModel.DataBean model = (WodeCaoGaoXiangModel.DataBean) getIntent().getExtras().getSerializable("model");
            if (model != null) {
                // Kept as a string for the "publishid" request field.
                publishId = "" + model.getPublishID();
                isEdit = true;
                List<HomeFaBuListModel.DataBean.PictureListBean> listBeen = model.getPictureList();

                if (photo == null) {
                    photo = new ArrayList<String>();
                }

                // Draft pictures are already on the server, so their path-to-id pairs go into
                // draftPictureIds and setImgurl resends the id instead of the file. The
                // placeholder follows only while there is room: with maxCount 3, two pictures give
                // [p1, p2, add_pic] and three give no placeholder.
                if ((listBeen != null) && (listBeen.size() > 0)) {
                    for (int i = 0; i < listBeen.size(); i++) {
                        photo.add(listBeen.get(i).getImgFilePath());
                        draftPictureIds.put(listBeen.get(i).getImgFilePath(), listBeen.get(i).getPictureID());
                    }
                    if (photo.size() < maxCount) {
                        photo.add("add_pic");

                    }
                } else {
                    if (!photo.contains("add_pic")) {
                        photo.add("add_pic");
                    }
                }
                publishAddress.setText(model.getCityName() + " " + model.getCountryName());
                Province = "" + model.getProvince();
                City = "" + model.getCity();
                District = "" + model.getCountry();
                publishTitle.setText(model.getTitle());
                publishContent.setText(model.getContent());
                findName.setText(model.getUserRealName());
                findSmallName.setText(model.getNickName());
                // A true sex flag checks the boy button and anything else checks the girl button.
                // issueContent reads the choice back from findBoy.
                if (model.isUserSex()) {
                    findBoy.setChecked(true);
                } else {
                    findGirl.setChecked(true);
                }
                findAge.setText(model.getAge() + "");
                findLastAddress.setText(model.getAddress());
                publishJsj.setText(model.getMoney() + "");
            }
        } else {
            isEdit = false;
            if (photo == null) {
                photo = new ArrayList<String>();
            }
            if (!photo.contains("add_pic")) {
                photo.add("add_pic");
            }
            // A new post starts at the current location held in Constant, and those names are
            // converted to ids below.
            publishAddress.setText(Constant.CurrentCity + " " + Constant.CurrentDistrict);
            // Walks the whole region tree; afterwards each selectCurrent field holds the last
            // entry at its level. The first popup replaces these because type is still false.
            for (int i = 0; i < listData_All.size(); i++) {
                selectCurrentFirstPositon = listData_All.get(i);
                for (int j = 0; j < selectCurrentFirstPositon.getCities().size(); j++) {
                    selectCurrentSecoundPositon = selectCurrentFirstPositon.getCities().get(j);
                    for (int f = 0; f < selectCurrentSecoundPositon.getCities().size(); f++) {
                        selectCurrentThirdPositon = selectCurrentSecoundPositon.getCities().get(f);
                    }
                }
            }

            // getAddressId returns an empty string for a name not found in the array.
            Province = getAddressId(mAddressIdArray, Constant.CurrentProvince);
            City = getAddressId(mAddressIdArray, Constant.CurrentCity);
            District = getAddressId(mAddressIdArray, Constant.CurrentDistrict);

        }
        adapter = new SelectedPicAdapter(this, photo, this, maxCount);
        imgContainer.setAdapter(adapter);
        // Any tile click opens the picker, whatever position was tapped. The trailing placeholder
        // is removed first so the picker receives only real paths, and onActivityResult puts it
        // back.
        imgContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView, int position, long id) {

                if ("add_pic".equals(photo.get(photo.size() - 1))) {
                    photo.remove(photo.size() - 1);
                }
                Intent intent = new Intent();
                intent.setClass(PublishActivity.this, SelectPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dataList", photo);
                intent.putExtras(bundle);
                intent.putExtra("SEL_CAPACITY", maxCount);
                // Request code 101. onActivityResult tells the picker's list apart from a camera
                // shot by the "type" extra, not by this code.
                startActivityForResult(intent, 101);

            }
        });


    }

    @OnClick({R.id.chooseAddress, R.id.publish, R.id.findLastTime, R.id.addCaoGao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseAddress:
                showPopupWindow();
                break;
            case R.id.publish:

                mPicturelists.clear();
                // Tells addsubmitpublishinfonew to publish rather than save a draft.
                isPublishNow = true;
                // photo may end with the "add_pic" placeholder tile, so a first entry other than it
                // means at least one real picture. The placeholder is removed before the loop so it
                // is neither uploaded nor counted against the responses in setImgurl; a failed
                // upload leaves it removed.
                if ((photo != null) && (photo.size() > 0) && !"add_pic".equals(photo.get(0))) {
                    photo.remove("add_pic");
                    for (int i = 0; i < photo.size(); i++) {
                        setImgurl(photo.get(i));
                    }
                } else {
                    // With no real pictures, the form is submitted at once with an empty id list.
                    addsubmitpublishinfonew();
                }


                break;
            case R.id.findLastTime:

                new DateAndTimePickDialog(this, new OnSureListener() {
                    @Override
                    public void onSureClick(int year, int month, int day, int hour, int minute) {
                        // The picked time is zero-padded into "yyyy-MM-dd HH:mm"; for example,
                        // month 3, day 5, hour 9 and minute 7 give "-03-05 09:07". The label shows
                        // it with ":00" seconds appended, while dates keeps it without seconds.
                        if (month < 10) {
                            dates = year + "-0" + month;
                        } else {
                            dates = year + "-" + month;
                        }
                        if (day < 10) {
                            dates = dates + "-0" + day;
                        } else {
                            dates = dates + "-" + day;
                        }
                        if (hour < 10) {
                            dates = dates + " 0" + hour;
                        } else {
                            dates = dates + " " + hour;
                        }
                        if (minute < 10) {
                            dates = dates + ":0" + minute;
                        } else {
                            dates = dates + ":" + minute;
                        }
                        findLastTime.setText(dates + ":00");
                    }
                }, 2000, 2250);
                break;

            case R.id.addCaoGao:
                // Same picture handling as publish, but the final request saves a draft.
                isPublishNow = false;
                mPicturelists.clear();
                if ((photo != null) && (photo.size() > 0) && !"add_pic".equals(photo.get(0))) {
                    photo.remove("add_pic");
                    for (int i = 0; i < photo.size(); i++) {
                        setImgurl(photo.get(i));
                    }
                } else {
                    addsubmitpublishinfonew();
                }

                break;


        }
    }


    /**
     * Opens the three-wheel region picker at the bottom of the screen, inflating a new popup on
     * each call. The province wheel starts at the confirmed province when type is true, otherwise
     * at the first entry. The city and area wheels are then filled from it.
     */
    private void showPopupWindow() {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.a_hzwb_pop_citys, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        count = 0;
        mProvince = (WheelView) contentView.findViewById(R.id.id_province);
        mCity = (WheelView) contentView.findViewById(R.id.id_city);
        mArea = (WheelView) contentView.findViewById(R.id.id_area);
        txtwc = (TextView) contentView.findViewById(R.id.txt_wc);
        int item = 0;
        if (type) {
            item = listData_All.indexOf(selectCurrentFirstPositon);
        }
        mProvince.setViewAdapter(new MyWhellAdapter(this, listData_All));

        // Fills the city wheel from the current province and, through updateCities, the area wheel
        // as well.
        updateCities();
        updateAreas();

        mProvince.setVisibleItems(7);
        mCity.setVisibleItems(7);
        mArea.setVisibleItems(7);
        mProvince.setCurrentItem(item);
        // Listeners are added only after the initial positions are set, so that setup cannot reach
        // onChanged. Later moves go through onChanged, which clears type and refills the lower
        // wheels.
        mProvince.addChangingListener(this);
        mCity.addChangingListener(this);
        mArea.addChangingListener(this);
        //完成
        txtwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming writes the city and area names to the label, converts all three names
                // to ids, and sets type so the next popup reopens at this region.
                publishAddress.setText(selectCurrentSecoundPositon.getName() + " " + selectCurrentThirdPositon.getName());
                Province = getAddressId(mAddressIdArray, selectCurrentFirstPositon.getName());
                City = getAddressId(mAddressIdArray, selectCurrentSecoundPositon.getName());
                District = getAddressId(mAddressIdArray, selectCurrentThirdPositon.getName());
                type = true;
                mPopWindow.dismiss();
            }
        });

        // The popup is anchored at the bottom through a newly inflated copy of the layout.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_publish, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Rebuilds the city wheel for the chosen province. Unless type is set, the province is taken
     * from the wheel position. The city wheel then starts at the stored city when type is set,
     * otherwise at index 0, and the area wheel is refilled.
     */
    private void updateCities() {
        int pCurrent = mProvince.getCurrentItem();
        if (!type) {
            selectCurrentFirstPositon = listData_All.get(pCurrent);
        }


        listData_secound = selectCurrentFirstPositon.getCities();

        mCity.setViewAdapter(new MyWhellAdapter(PublishActivity.this, listData_secound));
        int item = 0;
        if (type) {
            item = listData_secound.indexOf(selectCurrentSecoundPositon);
        }

        mCity.setCurrentItem(item);


        updateAreas();
    }

    /**
     * Repeats the same step one level down. The city comes from the wheel unless type is set, and
     * the area wheel is refilled from its children and positioned.
     */
    private void updateAreas() {
        int pCurrent = mCity.getCurrentItem();
        if (!type) {
            selectCurrentSecoundPositon = listData_secound.get(pCurrent);
        }

        listData_third = selectCurrentSecoundPositon.getCities();


        mArea.setViewAdapter(new MyWhellAdapter(PublishActivity.this, listData_third));
        int item = 0;
        if (type) {
            item = listData_third.indexOf(selectCurrentThirdPositon);
        }

        mArea.setCurrentItem(item);

        // The stored area is replaced by the entry at the wheel position only when type is false
        // and the list is non-empty. A city with no areas keeps the previous area selection.
        if ((listData_third != null) && (listData_third.size() != 0)) {
            if (!type) {
                selectCurrentThirdPositon = listData_third.get(item);
            }
        }
    }


    /**
     * Rebuilds the picture grid when the picker or camera returns. A new adapter is set because
     * photo may be replaced by the picker's list, and the notify is posted so it runs after the
     * current message.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // The "type" extra 101 marks the picker's list. When the extra is absent, the default
            // 102 sends the result to the camera branch.
            if (intent.getIntExtra("type", 102) == 101) {
                photo = (ArrayList<String>) intent.getExtras().getSerializable("dataList");
                // Restores the placeholder while fewer than maxCount pictures are chosen.
                if (photo.size() < maxCount) {
                    photo.add("add_pic");
                }
                adapter = new SelectedPicAdapter(this, photo, this, maxCount);
                imgContainer.setAdapter(adapter);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // The item click took the placeholder off, so photo holds real pictures only. The
                // shot is added while there is room, and the placeholder only while room is left:
                // with maxCount 3, [a, b] becomes [a, b, new]. At capacity the shot is dropped, as
                // the picker drops an album pick.
                photo.remove("add_pic");
                if (photo.size() < maxCount) {
                    photo.add(SelectPicActivity.mPhotoPath);
                }
                if (photo.size() < maxCount) {
                    photo.add("add_pic");
                }
                adapter = new SelectedPicAdapter(this, photo, this, maxCount);
                imgContainer.setAdapter(adapter);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            // On cancel, the item click had already removed the placeholder, so it is put back
            // when it is missing and there is room.
            if ((photo.size() < maxCount) && !photo.contains("add_pic")) {
                photo.add("add_pic");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Collects the form into an IssueContentModel and returns its Gson JSON, which is sent as
     * "publishinfo". Title, content, reward, region ids and address are always filled; the person
     * fields are filled only for category 0.
     */
    public String issueContent() {
        issueContentModel = new IssueContentModel();
        issueContentModel.setTitle(publishTitle.getText().toString());//标题
        issueContentModel.setContent(publishContent.getText().toString());//内容
        if (fabufenle == 5) {
            // Category 5 sends the fixed category id "550" instead of the one passed in.
            issueContentModel.setCategoryID("550");
        } else {
            issueContentModel.setCategoryID(categoryID);//分类id
        }

        if (fabufenle == 0) {
            issueContentModel.setUserRealName(findName.getText().toString());//真实姓名
            issueContentModel.setNickName(findSmallName.getText().toString());//小名
            issueContentModel.setAge(findAge.getText().toString());//年龄
            issueContentModel.setLoseTime(dates); //时间
            if (findBoy.isChecked()) {
                issueContentModel.setUserSex(true);//性别
            } else {
                issueContentModel.setUserSex(false);
            }
        }

        // A reward that StringUtil.isNull reports as empty is sent as "0".
        issueContentModel.setMoney(StringUtil.isNull(publishJsj.getText().toString()) ? "0" : publishJsj.getText().toString());//酬金
        issueContentModel.setProvince(Province);//省
        issueContentModel.setCity(City);//市
        issueContentModel.setCountry(District);//区
        issueContentModel.setAddress(findLastAddress.getText().toString());//地址

        String publishinfo = gson.toJson(issueContentModel);
        return publishinfo;
    }

    /**
     * Adds one picture id to mPicturelists, either by uploading the file or from draftPictureIds.
     * It submits the form when the count reaches photo.size(). The buttons call it once per photo
     * entry after the placeholder is removed, so the last id to arrive triggers one submit. Each
     * call shows the progress dialog, and the submit result or a failure dismisses it.
     */
    public void setImgurl(String path) {
        //获取userid
        String userid = share.getString("lxUserId", "");
        application.showProgressDialog(this);
        // A draft's picture is already on the server: its id is sent as it is.
        if (draftPictureIds.containsKey(path)) {
            PicturelistModel picturelistModel = new PicturelistModel();
            picturelistModel.setPictureID(draftPictureIds.get(path));
            mPicturelists.add(picturelistModel);
            // Draft ids are added synchronously, so when every picture comes from the draft, the
            // last call submits.
            if (mPicturelists.size() == photo.size()) {
                addsubmitpublishinfonew();
            }
            return;
        }
        File file = new File(path);
        // Builds a multipart form with appid, userid and the file under "filedata".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("appid", Constant.APPID);
        builder.addFormDataPart("userid", userid);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("filedata", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitUtil.createHttpApiInstance().uploadimg(parts).enqueue(new MyCallback<PicturelistModel>() {
            @Override
            public void onSuccess(Response<PicturelistModel> response) {
                // The server's file id becomes the picture id sent with the post.
                PicturelistModel.DataBean data = response.body().getData();
                PicturelistModel picturelistModel = new PicturelistModel();
                picturelistModel.setPictureID(data.getFileid());
                mPicturelists.add(picturelistModel);
                if (mPicturelists.size() == photo.size()) {
                    addsubmitpublishinfonew();
                }
            }

            @Override
            public void onFail(String message) {
                // A failed upload stops the submit because the count never reaches photo.size().
                // The next button press clears mPicturelists and starts over.
                application.dismissProgressDialog();
                showShortToast("图片上传失败");
            }

            @Override
            public void onAutoLogin() {
                application.dismissProgressDialog();

            }
        });
    }

    /**
     * Sends the form and the collected picture ids, using addsubmitpublishinfonew to publish or
     * addpublishinfo to save a draft. On success the activity finishes; on failure the server
     * message is shown and the form stays open.
     */
    public void addsubmitpublishinfonew() {
        String userid = share.getString("lxUserId", "");
        Map<String, String> map = new HashMap<>();
        map.put("appid", Constant.APPID);
        map.put("userid", userid);
        map.put("publishinfo", issueContent());
        // An edited draft is sent with its id, so the server updates it instead of adding a post.
        if (isEdit) {
            map.put("publishid", publishId);
        }
        // Gson writes the ids as a JSON array, which is "[]" when there are no pictures.
        map.put("picturelist", gson.toJson(mPicturelists));

        if (isPublishNow) {
            RetrofitUtil.createHttpApiInstance().addsubmitpublishinfonew(map).enqueue(new MyCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    showShortToast("发布成功");
                    application.dismissProgressDialog();
                    finish();
                }

                @Override
                public void onFail(String message) {
                    showShortToast(message);
                    application.dismissProgressDialog();
                }

                @Override
                public void onAutoLogin() {
                    // When login is required, the login screen opens over this one, which is not
                    // finished and keeps its form.
                    showShortToast("请先登录");
                    startActivity(new Intent(PublishActivity.this, LXLoginActivity.class));
                    application.dismissProgressDialog();

                }
            });
        } else {
            RetrofitUtil.createHttpApiInstance().addpublishinfo(map).enqueue(new MyCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    showShortToast("保存到草稿成功");
                    application.dismissProgressDialog();
                    finish();
                }

                @Override
                public void onFail(String message) {
                    showShortToast(message);
                    application.dismissProgressDialog();
                }

                @Override
                public void onAutoLogin() {
                    application.dismissProgressDialog();

                }
            });
        }

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        type = false;
        if (wheel == mProvince) {
            updateCities();
        } else if (wheel == mCity) {
            updateAreas();
        } else if (wheel == mArea) {
            selectCurrentThirdPositon = listData_third.get(newValue);
        }
    }

    /**
     * 方法调用：String Id = getAddressId(mAddressIdArray, “广东省”);
     * 数组的每一项格式为“ID|地址名称”，若地址有重名现象，该方法只返回满足条件的第一个地址ID值。
     *
     * @param arrays 保存地址数据的String数组。 此处为mAddressIdArray
     * @param params 要查找的地址名称。 比如：“广东省”。
     * @return 与具体地址字符串相对应的ID值，找不到时返回空字符串。
     */
    public static String getAddressId(String[] arrays, String params) {
        String aID = "";

        for (String array : arrays) {
            // Every entry must contain "|": the id is the text before the first one and the name
            // is everything after it, so "12|a|b" gives id "12" and name "a|b". An entry without
            // "|" makes substring throw.
            String id = array.substring(0, array.indexOf("|"));
            String pr = array.substring(array.indexOf("|") + 1, array.length());
            if (params.equals(pr)) {
                aID = id;
                return aID;
            }
        }

        return aID;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder.
        ButterKnife.unbind(this);
    }


    @Override
    public void onDelete(int tag) {

        try {
            photo.remove(tag);
        } catch (Exception ex) {
        }

    }

    /**
     * Wheel adapter that shows each PositionModel by its name. Only the list constructor is used
     * in this class.
     */
    private class MyWhellAdapter extends BaseWheelTextAdapter<PositionModel> {

        public MyWhellAdapter(Context context, int itemResource, int itemTextResource) {
            super(context, itemResource, itemTextResource);
        }

        public MyWhellAdapter(Context context, int itemResource) {
            super(context, itemResource);
        }

        public MyWhellAdapter(Context context, List<PositionModel> listData) {
            super(context, listData);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // listData is the list handed to the base class by the list constructor.
            return listData.get(index).getName();
        }

    }
}
