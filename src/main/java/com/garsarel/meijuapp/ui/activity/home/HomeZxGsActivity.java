/*
 * Shows a paged, filterable list of companies fetched over the network, with a banner and four
 * category shortcuts above it. initView sends two requests at once. The tab response goes through
 * obserZxgsTab into zxgsTab, which fills the shortcuts and banner, and which every popup and
 * category handler reads. List responses go through obserZXgsList, where the load flag decides
 * whether to replace the list or append to it. Filters live in zxgstype, zxgslayout, zxgsservice,
 * byorder and markrt_id, and every filter change sets load=true and page=1 before calling
 * initZxgsList. Scrolling to the bottom raises page and fetches the next page.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_ZxgsList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.PopZxgsAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxGs_ShichangAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxgsPaixuAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.Goback;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeZxGsActivity extends BaseActivity implements Goback {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    ImageView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionQx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.shuaxin)
    ImageView shuaxin;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_zxmt)
    LinearLayout tvZxmt;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_zxgl)
    LinearLayout tvZxgl;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_zxgs)
    LinearLayout tvZxgs;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_scdp)
    LinearLayout tvScdp;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.tv_ryrj)
    LinearLayout tvRyrj;
    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.image_3)
    ImageView image3;
    @BindView(R.id.image_4)
    ImageView image4;
    //三级选项
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.hidelayout)
    LinearLayout hidelayout;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.line_home)
    View lineHome;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.listview_zxgs)
    ListView listviewZxgs;

    private List<String> piclist = new ArrayList<>();
    /**
     * Image URLs given to the banner, in the same order as the banner entries of zxgsTab. getAdpic
     * rebuilds it on each tab response.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * The market, filter and sort popups. Each is null until first opened and is rebuilt on every
     * open.
     */
    private PopupWindow popWindow;
    private PopupWindow popWindow2;
    private PopupWindow popWindow3;
    /**
     * pos1 and pos3 remember the selected row of the market and sort popups, so that reopening one
     * highlights the earlier choice.
     */
    private int pos1 = 0;
    private int pos2 = 0;
    private int pos3 = 0;
    /**
     * Market chosen in the market popup. 0 means none was chosen, and initZxgsList then falls back
     * to SP_AppStatus.getMarket_id().
     */
    private int markrt_id;
    /**
     * Filled in initData. Every popup derives its height from dm.heightPixels, so initData must
     * run before any popup opens.
     */
    private DisplayMetrics dm;
    private GridView gridview;
    private Button shaixuanQd;
    private Button shaixuanQX;
    /**
     * True means the next successful list response replaces the adapter (a first page). False
     * means it is appended. It turns false after a first page arrives.
     */
    private boolean load = true;
    private LinearLayout dismiss;
    private PopZxGs_ShichangAdapter popHomeAdapter;
    private PopZxgsAdapter popZxgsAdapter;
    private ListView mylistview;
    private PopZxgsPaixuAdapter zxgsPaixuAdapter;
    /**
     * click, click1 and click2 are true while the market, filter or sort popup is shown. Each
     * popup's dismiss listener sets its flag back to false, so the header tap toggles the popup.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    /**
     * 1-based page number, sent with a fixed page size of 15. The scroll listener raises it, and
     * obserZXgsList lowers it again when a next-page request fails.
     */
    private int page = 1;

    /**
     * Lives inside the market popup and is assigned only in downPopwindow. onActivityResult
     * request 1 writes to it, and that result comes from the city picker opened from this popup.
     */
    private TextView tv_dqcs ;
    private Intent intent;

    private String cityname;
    private int cityid;

    private SharedPreferences sharedPreferences;
    private Home_ZxgsList_Adapter home_shaixuangs_adapter;
    /**
     * Counts ACTION_MOVE events seen by the scroll view's touch listener. Load-more fires only
     * once it is above 1.
     */
    private int index = 0;
    /**
     * Last tab response with status 200. It stays null until then, which is why the popup and
     * category handlers return early on null.
     */
    private ZXGSTabResponse zxgsTab;
    private ZXgsListResponse mzXgsListResponse;
    private TextView tv_qh;
    private Uri uri;
    private String byorder = "";
    /**
     * Ids of the chosen category, layout and service. 0 is sent when nothing is chosen in that
     * dimension.
     */
    private int zxgstype = 0;
    private int zxgslayout = 0;
    private int zxgsservice = 0;

    /**
     * On status 200 it stores the response, then fills the shortcuts and the banner. Any other
     * status shows the server's message. A network error shows a generic toast and leaves zxgsTab
     * unchanged.
     */
    Observer<ZXGSTabResponse> obserZxgsTab = new Observer<ZXGSTabResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("网络错误，请稍后重试");
        }

        @Override
        public void onNext(ZXGSTabResponse mzxgsTab) {
            if (mzxgsTab.getStatus() == 200) {
                // Must be assigned before the two calls below, because both read the field, not
                // the parameter.
                zxgsTab = mzxgsTab;
                bindViewTaData();
                getAdpic();
            } else {
                ToastUtil.showToast(mzxgsTab.getMsg());
            }
        }
    };

    /**
     * Fills the four shortcut icons and labels from the first four entries of category list 0, so
     * that list needs at least four items. Index 0 to 3 maps to text1 to text4, and the click
     * handlers use the same indices for their ids.
     */
    private void bindViewTaData() {
        Glide.with(HomeZxGsActivity.this).load(zxgsTab.getData().getCategory_list().get(0).getList().get(0).getIcon()).into(image1);
        Glide.with(HomeZxGsActivity.this).load(zxgsTab.getData().getCategory_list().get(0).getList().get(1).getIcon()).into(image2);
        Glide.with(HomeZxGsActivity.this).load(zxgsTab.getData().getCategory_list().get(0).getList().get(2).getIcon()).into(image3);
        Glide.with(HomeZxGsActivity.this).load(zxgsTab.getData().getCategory_list().get(0).getList().get(3).getIcon()).into(image4);

        text1.setText(zxgsTab.getData().getCategory_list().get(0).getList().get(0).getName());
        text2.setText(zxgsTab.getData().getCategory_list().get(0).getList().get(1).getName());
        text3.setText(zxgsTab.getData().getCategory_list().get(0).getList().get(2).getName());
        text4.setText(zxgsTab.getData().getCategory_list().get(0).getList().get(3).getName());
    }

    /**
     * Receives every company-list page, whether a first page after a filter change or a later page
     * from scrolling.
     */
    Observer<ZXgsListResponse> obserZXgsList = new Observer<ZXgsListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // When a later page fails, page is rolled back so the next scroll asks for the same
            // page again. A failed first page keeps page at 1.
            if (!load) {
                page--;
            }
            ToastUtil.showToast("网络错误，请稍后重试");
        }

        @Override
        public void onNext(ZXgsListResponse zXgsListResponse) {
            if (zXgsListResponse.getStatus() == 200) {
                // For example, after a filter change (load true, page 1) a new adapter replaces
                // the list. A scroll then sets page to 2 with load false, and addData appends to
                // that adapter.
                if (load) {
                    home_shaixuangs_adapter = new Home_ZxgsList_Adapter(HomeZxGsActivity.this, zXgsListResponse);
                    listviewZxgs.setAdapter(home_shaixuangs_adapter);
                    // The ListView sits inside a ScrollView, so its height is recomputed after
                    // each data change to show every row.
                    setListViewHeightBasedOnChildren(listviewZxgs);
                    load = false;
                } else {
                    home_shaixuangs_adapter.addData(zXgsListResponse);
                    setListViewHeightBasedOnChildren(listviewZxgs);
                }
            } else {
                ToastUtil.showToast(zXgsListResponse.getMsg());
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.home_zxgs_activity;
    }

    @Override
    public void initView() {
        // The city falls back to a fixed default when the "market" preferences hold no name. The
        // list request below sends this value.
        sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
        cityname = sharedPreferences.getString("cityName", "上海市");

        // Both requests go out at once. The first list page does not wait for the tab data, so it
        // uses category 0, meaning no category filter.
        getZxgsTab();
        initZxgsList();
        location.setText(cityname);
        // Keeps the list from taking focus, which would make the enclosing ScrollView jump to it.
        listviewZxgs.setFocusable(false);

        // Starts with the "all" shortcut highlighted, matching zxgstype 0.
        tv1.setTextColor(mContext.getResources().getColor(R.color.select_green));
        text1.setTextColor(mContext.getResources().getColor(R.color.select_333));
        text2.setTextColor(mContext.getResources().getColor(R.color.select_333));
        text3.setTextColor(mContext.getResources().getColor(R.color.select_333));
        text4.setTextColor(mContext.getResources().getColor(R.color.select_333));
    }

    @Override
    public void initData() {
        //获取屏幕尺寸
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The position indexes straight into the adapter's current data, which holds every
        // appended page, and its company_id goes to the detail screen.
        listviewZxgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(HomeZxGsActivity.this, ZxgsXiangqingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("company_id", home_shaixuangs_adapter.getData().getData().getList().get(position).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        // The listener returns false, so the ScrollView still handles the touch itself.
        scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        index++;
                        break;
                }

                // At ACTION_UP, the page is at the bottom when child height minus viewport height
                // equals scrollY. For example, content of 3000 and a viewport of 1800 with scrollY
                // 1200 is the bottom, so page rises and the next page loads with load still false.
                if (event.getAction() == MotionEvent.ACTION_UP && index > 1) {
                    if (scroller.getChildAt(0).getHeight() - scroller.getHeight() == scroller.getScrollY()) {
                        page++;
                        initZxgsList();
                    }
                }
                return false;
            }
        });

        // The position indexes zxgsTab's banner list, the same order getAdpic used to build the
        // images. "company" opens the detail screen with jump_id. "webview" opens jump_url through
        // ACTION_VIEW. Any other type does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (zxgsTab.getData().getBanner().get(position).getJump_type().equals("company")) {
                    Intent intent = new Intent(HomeZxGsActivity.this, ZxgsXiangqingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("company_id", zxgsTab.getData().getBanner().get(position).getJump_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (zxgsTab.getData().getBanner().get(position).getJump_type().equals("webview")) {
                    uri = Uri.parse(zxgsTab.getData().getBanner().get(position).getJump_url());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * re_1, re_2 and re_3 toggle the market, filter and sort popups, and opening one closes the
     * others. The shortcut views recolor their labels and reload from page 1 with a new category.
     */
    @OnClick({R.id.back, R.id.re_1, R.id.re_2, R.id.re_3, R.id.sousuo, R.id.tv_zxmt, R.id.tv_scdp , R.id.tv_zxgs , R.id.tv_zxgl , R.id.tv_ryrj  , R.id.shuaxin})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.re_1:
                // Popups read zxgsTab, so a tap before the tab response arrives does nothing.
                if (zxgsTab == null) break;
                if (!click) {
                    hidelayout.setVisibility(View.GONE);
                    downPopwindow();
                    click = true;
                    // The new popup is shown first, and closing the others fires their dismiss
                    // listeners, which make hidelayout visible. It is hidden again straight after
                    // each dismiss.
                    if (popWindow2 != null) {
                        popWindow2.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                    if (popWindow3 != null) {
                        popWindow3.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                } else {
                    // The popup is open, so this closes it. Its dismiss listener clears click.
                    hidelayout.setVisibility(View.VISIBLE);
                    popWindow.dismiss();
                }
                break;
            case R.id.re_2:
                if (zxgsTab == null) break;
                if (!click1) {
                    hidelayout.setVisibility(View.GONE);
                    downPopwindow2();
                    click1 = true;
                    if (popWindow != null) {
                        popWindow.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                    if (popWindow3 != null) {
                        popWindow3.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                } else {
                    hidelayout.setVisibility(View.VISIBLE);
                    popWindow2.dismiss();
                }
                break;

            case R.id.re_3:
                if (zxgsTab == null) break;
                if (!click2) {
                    hidelayout.setVisibility(View.GONE);
                    downPopwindow3();
                    click2 = true;
                    if (popWindow != null) {
                        popWindow.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                    if (popWindow2 != null) {
                        popWindow2.dismiss();
                        hidelayout.setVisibility(View.GONE);
                    }
                } else {
                    hidelayout.setVisibility(View.VISIBLE);
                    popWindow3.dismiss();
                }
                break;
            case R.id.sousuo:
                startActivity(new Intent(HomeZxGsActivity.this, SearchZxgsActivity.class));
                break;

            // The "all" shortcut sets category 0, meaning no filter, and needs no tab data.
            case R.id.tv_zxmt :
                tv1.setTextColor(mContext.getResources().getColor(R.color.select_green));
                text1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text2.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text3.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text4.setTextColor(mContext.getResources().getColor(R.color.select_333));
                load = true;
                 page = 1;
                 zxgstype = 0;
                 initZxgsList();
                break;
            // Shortcut to index in category 0: tv_zxgl uses 0 (text1), tv_zxgs uses 1 (text2),
            // tv_scdp uses 2 (text3), tv_ryrj uses 3 (text4).
            case R.id.tv_scdp:
                if (zxgsTab == null) break;
                tv1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text2.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text3.setTextColor(mContext.getResources().getColor(R.color.select_green));
                text4.setTextColor(mContext.getResources().getColor(R.color.select_333));
                load = true;
                page = 1;
                zxgstype = zxgsTab.getData().getCategory_list().get(0).getList().get(2).getId();
                initZxgsList();
                break;
            case R.id.tv_zxgs:
                if (zxgsTab == null) break;
                tv1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text2.setTextColor(mContext.getResources().getColor(R.color.select_green));
                text3.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text4.setTextColor(mContext.getResources().getColor(R.color.select_333));
                load = true;
                page = 1;
                zxgstype = zxgsTab.getData().getCategory_list().get(0).getList().get(1).getId();
                initZxgsList();
                break;
            case R.id.tv_zxgl:
                if (zxgsTab == null) break;
                tv1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text1.setTextColor(mContext.getResources().getColor(R.color.select_green));
                text2.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text3.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text4.setTextColor(mContext.getResources().getColor(R.color.select_333));
                load = true;
                page = 1;
                zxgstype = zxgsTab.getData().getCategory_list().get(0).getList().get(0).getId();
                initZxgsList();
                break;
            case R.id.tv_ryrj:
                if (zxgsTab == null) break;
                tv1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text1.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text2.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text3.setTextColor(mContext.getResources().getColor(R.color.select_333));
                text4.setTextColor(mContext.getResources().getColor(R.color.select_green));
                load = true;
                page = 1;
                zxgstype = zxgsTab.getData().getCategory_list().get(0).getList().get(3).getId();
                initZxgsList();
                break;
            case R.id.shuaxin:
                // Only the label changes. No data is reloaded.
                location.setText(CONTANCES.address.address);
                break;
        }
    }

    /**
     * Request 1 returns from the city picker, which is started in the market popup. Request 12
     * returns a mypos row index into category 0. Both reset to page 1 and reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = new Bundle();
                    bundle = data.getExtras();
                    cityname = bundle.getString("cityName");
                    cityid = bundle.getInt("cityid");
                    tv_dqcs.setText("当前城市：" + cityname);
                    location.setText(cityname);
                    load = true;
                    page = 1;
                    // The tab request takes its city from MyApp, not from the cityname just
                    // received. The list request sends cityname.
                    getZxgsTab();
                    initZxgsList();
                }
                break;
            case 12 :
                // Expects an extras bundle with mypos, and needs zxgsTab loaded, because mypos
                // indexes its category 0.
                int mypos = data.getExtras().getInt("mypos");
                load = true;
                page = 1;
                zxgstype = zxgsTab.getData().getCategory_list().get(0).getList().get(mypos).getId();
                initZxgsList();
                break;
        }
    }

    /**
     * 获取资讯公司tab
     */
    private void getZxgsTab() {
        // City id, name and coordinates come from MyApp. The request runs on the io scheduler and
        // delivers on the main thread, so the observer can update views.
        NetWorks.aboutZxGs().getCompanyTab(MyApp.getInstance().getCityBean().getId(), MyApp.getInstance().getCityBean().getName(), MyApp.getInstance().getLocatioinBean().getLng(), MyApp.getInstance().getLocatioinBean().getLat())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserZxgsTab);
    }

    /**
     * 获取资讯公司列表
     */
    private void initZxgsList() {
        // The "market" preferences are read again on every call, and the stored market_id is
        // copied into CONTANCES.market_id.
        sharedPreferences = mContext.getSharedPreferences("market", Context.MODE_PRIVATE);

        CONTANCES.market_id = sharedPreferences.getInt("market_id", 0);
        // The market chosen in the popup wins, and the saved app market is used until one is
        // chosen.
        String market_id1 = markrt_id != 0 ? String.valueOf(markrt_id) : SP_AppStatus.getMarket_id();

        // If anything in the first call throws, such as reading coordinates from
        // CONTANCES.location, the same request is sent again with null coordinates.
        try {
            // Coordinates are sent as strings built by concatenating with an empty string. Page
            // size is fixed at 15, and the result goes to obserZXgsList.
            NetWorks.aboutZxGs().getCompanyList(
                    zxgslayout,
                    zxgstype,
                    zxgsservice,
                    cityname,
                    market_id1,
                    page,
                    15,
                    CONTANCES.location.getLongitude() + "",
                    CONTANCES.location.getLatitude() + "",
                    byorder,
                    "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserZXgsList);

        } catch (Exception e) {
            NetWorks.aboutZxGs().getCompanyList(
                    zxgslayout,
                    zxgstype,
                    zxgsservice,
                    cityname,
                    market_id1,
                    page,
                    15,
                    null,
                    null,
                    byorder,
                    "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserZXgsList);
        }
    }

    /**
     * 市场
     */
    private void downPopwindow() {
        // Market popup: a grid of zxgsTab's markets plus the current city and a control to switch
        // it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gsshaixuan, null);
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // Fills the screen below the bar. For example, 1920 − 150 toolbar − 72 status bar − 120
        // xia gives a popup 1578 tall. It is shown at y = 150 + 72 + 120, so it ends at the screen
        // bottom.
        int screenHeight = dm.heightPixels - toolbar.getHeight() - statusBarHeight1 - xia.getHeight();
        popWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
        popWindow.setClippingEnabled(true);
        // With focus and outside touches off, a tap outside does not close it. It closes through
        // the header button, the djqx view, a market choice or the city switch.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        // Restores hidelayout, clears click so the header can reopen it, and resets the label
        // color and arrow.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidelayout.setVisibility(View.VISIBLE);
                click = false;
                tvSc.setTextColor(getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        tv_dqcs = (TextView) contentView.findViewById(R.id.tv_dqcs);
        // An empty city name shows the default city in the label.
        if (cityname.equals("")) {
            tv_dqcs.setText("当前城市：上海市");
        } else {
            tv_dqcs.setText("当前城市：" + cityname);
        }

        tv_qh = (TextView) contentView.findViewById(R.id.tv_qh);

        popHomeAdapter = new PopZxGs_ShichangAdapter(this, zxgsTab);
        gridview.setAdapter(popHomeAdapter);
        // Re-highlights the market chosen last time.
        popHomeAdapter.selectnum(pos1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popHomeAdapter.selectnum(position);
                pos1 = position;

                // The grid position indexes the market list. Setting markrt_id makes initZxgsList
                // send this market instead of the saved one.
                markrt_id = zxgsTab.getData().getMarket_list().getList().get(position).getMarket_id();
                tvSc.setText(zxgsTab.getData().getMarket_list().getList().get(position).getName());
                load = true;
                page = 1;
                initZxgsList();
                popWindow.dismiss();
                tvSc.setText(zxgsTab.getData().getMarket_list().getList().get(position).getName());
            }
        });

        tv_qh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets CONTANCES.jumppos to 1 and a fixed extra for the city screen. Its answer
                // returns to onActivityResult as request 1.
                CONTANCES.jumppos = 1;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(HomeZxGsActivity.this, CityActivity.class);
                bundle.putString("fuck", "1");
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The popup's y offset is a fixed sum of heights, not the bar's current place, so the page
        // is first returned to the top.
        scroller.scrollTo(0, 0);
        tvSc.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
        popWindow.showAtLocation(lineHome, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight1 + xia.getHeight());
    }

    /**
     * 筛选
     */
    private void downPopwindow2() {
        // Filter popup over three dimensions, held in CONTANCES.zxgstype, zxgslayout and
        // zxgsservice as row indexes into category lists 0, 1 and 2, with -1 meaning none.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_zxgs_sx, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - toolbar.getHeight() - statusBarHeight1 - xia.getHeight();
        popWindow2 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
        popWindow2.setFocusable(false);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidelayout.setVisibility(View.VISIBLE);
                click1 = false;
                tvSx.setTextColor(getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        mylistview = (ListView) contentView.findViewById(R.id.mylist);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        shaixuanQX = (Button) contentView.findViewById(R.id.yjsc);
        shaixuanQd = (Button) contentView.findViewById(R.id.yjszyd);

        popZxgsAdapter = new PopZxgsAdapter(HomeZxGsActivity.this, zxgsTab);
        mylistview.setAdapter(popZxgsAdapter);
        shaixuanQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset rebuilds the adapter to clear the rows shown and sets all three indexes to
                // -1. Nothing reloads until confirm.
                popZxgsAdapter = new PopZxgsAdapter(HomeZxGsActivity.this, zxgsTab);
                mylistview.setAdapter(popZxgsAdapter);
                CONTANCES.zxgstype = -1;
                CONTANCES.zxgslayout = -1;
                CONTANCES.zxgsservice = -1;
            }
        });
        shaixuanQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load = true;
                page = 1;
                // Each index becomes an id. For example, CONTANCES.zxgstype 2 gives the id of the
                // third item in category 0, and -1 gives 0.
                zxgstype = CONTANCES.zxgstype == -1 ? 0 : zxgsTab.getData().getCategory_list().get(0).getList().get(CONTANCES.zxgstype).getId();
                zxgslayout = CONTANCES.zxgslayout == -1 ? 0 : zxgsTab.getData().getCategory_list().get(1).getList().get(CONTANCES.zxgslayout).getId();
                zxgsservice = CONTANCES.zxgsservice == -1 ? 0 : zxgsTab.getData().getCategory_list().get(2).getList().get(CONTANCES.zxgsservice).getId();
                // Dismissing first runs the dismiss listener, which clears click1 and restores
                // hidelayout, before the page-1 request goes out.
                popWindow2.dismiss();
                initZxgsList();
                tvSx.setTextColor(getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow2.dismiss();
            }
        });
        scroller.scrollTo(0, 0);
        tvSx.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
        popWindow2.showAtLocation(lineHome, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight1 + xia.getHeight());
    }

    /**
     * 筛选中的排序
     */
    private void downPopwindow3() {
        // Sort popup listing zxgsTab's order list. It is sized and placed like the other two
        // popups.
        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - toolbar.getHeight() - statusBarHeight1 - xia.getHeight();
        popWindow3 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);

        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);

        zxgsPaixuAdapter = new PopZxgsPaixuAdapter(this, zxgsTab.getData().getOrder_list());
        lv.setAdapter(zxgsPaixuAdapter);
        // Re-highlights the sort chosen last time.
        zxgsPaixuAdapter.selectnum(pos3);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zxgsPaixuAdapter.selectnum(position);
                pos3 = position;

                // The order id becomes byorder, which initZxgsList sends with every page until
                // another sort is chosen.
                byorder = zxgsTab.getData().getOrder_list().getList().get(position).getId();
                load = true;
                page = 1;
                initZxgsList();
                popWindow3.dismiss();
                tvPx.setText(zxgsTab.getData().getOrder_list().getList().get(position).getName());
            }
        });
        popWindow3.setFocusable(false);
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(false);
        // Restores hidelayout, clears click2 and resets the sort label color and arrow.
        popWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidelayout.setVisibility(View.VISIBLE);
                click2 = false;
                tvPx.setTextColor(getResources().getColor(R.color.def_text));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow3.dismiss();
            }
        });
        scroller.scrollTo(0, 0);
        popWindow3.showAtLocation(lineHome, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight1 + xia.getHeight());
        tvPx.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * 动态改变ListView的高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        // With no adapter the height stays as it is.
        if (listAdapter != null) {

            int statusBarHeight1 = 0;
            //获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
            }

            int totalHeight = 0;
            int len = listAdapter.getCount();

            for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目

                // A null convertView inflates every row afresh on each call, so the cost grows as
                // pages are appended.
                View listItem = listAdapter.getView(i, null, listView);

                // measure(0, 0) uses unspecified specs, so each row reports its natural height.
                listItem.measure(0, 0); // 计算子项View 的宽高

                totalHeight += listItem.getMeasuredHeight() + statusBarHeight1; // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();

            // The status bar height added per row is subtracted again here, so the total is rows
            // plus dividers. For example, 3 rows of 200, divider 2 and status bar 72 give 816 + (4
            // − 216) = 604, which is 600 + 2·2.
            params.height = totalHeight
                    + (listView.getDividerHeight() * (listAdapter.getCount() - 1) - (listAdapter.getCount() * statusBarHeight1));// listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度

            listView.setLayoutParams(params);
        }

    }


    /**
     * banner
     */
    private void advertismentHead() {
        // Glide loader, auto-play every 4000 ms, centered indicator. start() runs after the images
        // are set, and each tab response restarts the banner with the new list.
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(bannerImages);
        banner.setDelayTime(4000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    /**
     * Collects each banner's image URL in server order, so banner position i matches zxgsTab
     * banner i in the click listener, then restarts the banner.
     */
    private void getAdpic() {
        // 重新加载tab时只保留本次的banner图片
        bannerImages.clear();
        for (int i = 0; i < zxgsTab.getData().getBanner().size(); i++) {
            bannerImages.add(zxgsTab.getData().getBanner().get(i).getImage());
        }
        advertismentHead();
    }

    /**
     * Goback callback with an empty body, so it does nothing here.
     */
    @Override
    public void shaixuan(int pos) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
