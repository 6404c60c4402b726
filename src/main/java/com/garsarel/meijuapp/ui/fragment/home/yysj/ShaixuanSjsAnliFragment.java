/*
 * Shows a paged, pull-to-refresh list of designer cases that the user can narrow with four
 * dropdown popups: three tag grids that set style, layout and house_size, and one list that sets
 * the sort order. On start the fragment registers a dismiss broadcast receiver and asks for the
 * filter metadata. That metadata fills every popup, so no popup can open until it has arrived. A
 * list load goes through initRequestCaselist and then initRequestDianpuList, and the shared fields
 * page and load decide whether the answer replaces the adapter or is appended to it. Each header
 * toggles its popup with a per-popup click flag, builds the popup only on first use and closes the
 * other popups through selemum. Picking a tag stores the filter, resets to page 1 and loads the
 * list again.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.adapter.SjsAnliList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsAnliAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopYfsAnliPaixuAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设计师作品列表
 **/

public class ShaixuanSjsAnliFragment extends BaseFragment {
    /**
     * Pull-to-refresh list of cases; initView sets it to refresh from both ends, and item
     * positions here are one higher than the adapter's list index.
     */
    @BindView(R.id.zxgs_xiangq_listview)
    PullToRefreshListView zxgsXiangqListview;

    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();
    /**
     * True when the next successful answer starts a fresh list, so a new adapter is built; set
     * false once a first page arrives, and set true again by pull-down or by a new filter choice.
     */
    private boolean load = true;
    /**
     * Page number starting at 1, sent with a page size of 10; pull-up raises it, pull-down and
     * filter picks reset it to 1, and a failed request lowers it again when it is above 1.
     */
    private int page = 1;
    private SjsXqShuxingAdapter sjsShuxingAdapter;
    private List<String> shuaimulu;
    /**
     * Each flag stays true until its popup has been built; after that the header click reshows the
     * existing PopupWindow instead of inflating a new one.
     */
    private boolean isshow = true, isshow1 = true, isshow2 = true, isshow3 = true;
    /**
     * Popups 0 to 3 belong to headers re_1 to re_4, whose label and arrow are tv1 to tv4 and
     * imgxia1 to imgxia4; each stays null until its header is first opened.
     */
    private PopupWindow popWindow, popWindow1, popWindow2, popWindow3;
    /**
     * Each click flag is true while its popup is open from a header tap, and every dismiss path
     * sets it back to false so the next tap opens the popup again.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    /**
     * Status bar height, filled in initView and used to place reshown popups just below the header
     * row.
     */
    private int statusBarHeight1;
    private PopSjsAnliAdapter popSjsAnliAdapter, popSjsAnliAdapter1, popSjsAnliAdapter2;
    private PopYfsAnliPaixuAdapter popSjsAnliAdapter3;
    /**
     * These three fields are overwritten by whichever popup was built last; they are used only
     * while a popup is being built, because each listener captures its own popup and adapter.
     */
    private GridView gridview;
    private LinearLayout dismiss;
    private ListView pxlistview;
    /**
     * Filter metadata; it stays null until a status-200 answer arrives, and entries 0 to 3 of its
     * category list feed the four popups in header order.
     */
    private ShejishiInfo mshejishiInfo;
    /**
     * Filter values sent with every case-list request; each is 0 until a tag is picked, and order
     * stays null until a sort entry is picked.
     */
    private int style = 0, layout = 0, house_size = 0;
    private String order;
    /**
     * Built from the first non-empty page; pull-up appends to it and item clicks read case ids
     * from it.
     */
    private SjsAnliList_Adapter sjsAnliList_adapter;
    private PhoneDailog phoneDailog;
    private int sjs_id;
    private DisplayMetrics dm;
    private String mtitle;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    /**
     * Reacts to the popup-dismiss action by closing every popup built so far and greying its
     * header; the isshow flags are left alone, so the closed popups are reused later.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到广播，取消所有popwindow
            if (intent.getAction().equals("com.garsarel.sjspopdismiss")) {
                // Null checks are needed because each popup is created only when its header is
                // first opened.
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }

                // All four flags are cleared so that the next header tap opens a popup instead of
                // trying to close one.
                click = false;
                click1 = false;
                click2 = false;
                click3 = false;
            }
        }
    };
    /**
     * When this is "home" the list is queried by city id; any other value, including null from
     * missing arguments, queries by market id.
     */
    private String from = "";

    /**
     * Registers the receiver on the hosting activity; onDestroyView unregisters it, so each
     * registration here must be paired with one view teardown.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.sjspopdismiss");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Creates the fragment with the from value stored in its arguments, so that initView can read
     * it back.
     */
    public static ShaixuanSjsAnliFragment getInstance(String from) {
        ShaixuanSjsAnliFragment allCaseListFragment = new ShaixuanSjsAnliFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        allCaseListFragment.setArguments(bundle);
        return allCaseListFragment;
    }

    @Override
    public void initData() {
        // Screen metrics are stored here because each popup's height is derived from heightPixels.
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public int getMyLayout() {
        return R.layout.sjs_xiangqing_buttom;
    }

    @Override
    public void initView() {

        // Falls back to an empty string only when there are no arguments at all, which selects the
        // market-based query.
        from = getArguments() != null ? getArguments().getString("from") : "";
        registerBoradcastReceiver();

        // The case tab title and its underline are hidden in this screen.
        tvAnli.setVisibility(View.GONE);
        imgLine.setVisibility(View.GONE);
        // The metadata request runs in parallel with the first list load; header taps are refused
        // until it returns.
        initRequestSjsInfo();
        zxgsXiangqListview.autoRefresh();
        statusBarHeight1 = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found, the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        Log.e("===", "from=" + from);
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        zxgsXiangqListview.setMode(PullToRefreshBase.Mode.BOTH);
        zxgsXiangqListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset so that the answer replaces the current list with page 1.
                load = true;
                page = 1;
                initRequestCaselist();
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // load stays false here, so the answer is appended; for example, after pages 1 and
                // 2 have loaded, page becomes 3, and it drops back to 2 if the request fails.
                page++;
                initRequestCaselist();
            }
        });
    }

    @Override
    public void initListener() {
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Subtracts one because the pull-to-refresh list puts a header row at position 0,
                // so the first case (position 1) reads index 0 of the adapter's data.
                bundle.putInt("case_id", sjsAnliList_adapter.getDataBean().getList().get(position - 1).getCase_id());
                bundle.putString("title", "设计师案例详情");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})

    public void onClick(View v) {
        // Header taps need both a connection and the loaded metadata; if the metadata is missing,
        // the tap starts another request for it and opens nothing.
        if (!Util.isNetworkConnected(mContext)) {
            ToastUtil.showShort(mContext,
                    "没有网络");
        } else if (mshejishiInfo == null) {
            ToastUtil.showShort(mContext,
                    "数据加载中，请稍后再试");
            initRequestSjsInfo();
        } else
            switch (v.getId()) {
                case R.id.re_1: {
                    // If closed, the popup is built on first use or reshown after that, and then
                    // the other popups are closed; if open, it is dismissed and its header is
                    // greyed.
                    if (!click) {
                        if (isshow) {
                            // The argument selects entry 0 of the metadata category list as this
                            // popup's tags.
                            downPopwindow(0);
                            isshow = false;

                        } else {
                            showpopwin();
                        }
                        // Closes the other three popups so that only one dropdown is open at a
                        // time.
                        selemum(1);
                        click = true;
                    } else {
                        // popWindow is not null here because click can only become true after the
                        // popup was built.
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }
                }
                break;
                case R.id.re_2: {

                    if (!click1) {
                        if (isshow1) {
                            downPopwindow1(1);
                            isshow1 = false;

                        } else {
                            showpopwin1();

                        }
                        selemum(2);
                        click1 = true;
                    } else {
                        popWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }
                }
                break;
                case R.id.re_3: {
                    if (!click2) {
                        if (isshow2) {
                            downPopwindow2(2);
                            isshow2 = false;

                        } else {
                            showpopwin2();

                        }
                        selemum(3);
                        click2 = true;
                    } else {
                        popWindow2.dismiss();
                        tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click2 = false;
                    }
                }
                break;
                case R.id.re_4: {
                    if (!click3) {
                        if (isshow3) {
                            downPopwindow3(3);
                            isshow3 = false;

                        } else {
                            showpopwin3();

                        }
                        selemum(4);
                        click3 = true;
                    } else {
                        popWindow3.dismiss();
                        tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click3 = false;
                    }
                }
                break;
            }
    }

    /**
     * Closes every built popup except the one whose header number (1 to 4) is passed, greys those
     * headers and clears their click flags; when offline it only shows a toast and closes nothing.
     */
    private void selemum(int num) {
        if (!Util.isNetworkConnected(mContext)) {
            ToastUtil.showShort(mContext,
                    "没有网络");
        } else
            switch (num) {
                case 1: {
                    if (popWindow1 != null) {
                        popWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }

                    if (popWindow2 != null) {
                        popWindow2.dismiss();
                        tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click2 = false;
                    }

                    if (popWindow3 != null) {
                        popWindow3.dismiss();
                        tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click3 = false;
                    }
                }
                break;
                case 2: {
                    if (popWindow != null) {
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }

                    if (popWindow2 != null) {
                        popWindow2.dismiss();
                        tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click2 = false;
                    }

                    if (popWindow3 != null) {
                        popWindow3.dismiss();
                        tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click3 = false;
                    }
                }
                break;
                case 3: {
                    if (popWindow != null) {
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }

                    if (popWindow1 != null) {
                        popWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }

                    if (popWindow3 != null) {
                        popWindow3.dismiss();
                        tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click3 = false;
                    }
                }
                break;
                case 4: {
                    if (popWindow != null) {
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }

                    if (popWindow1 != null) {
                        popWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }

                    if (popWindow2 != null) {
                        popWindow2.dismiss();
                        tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click2 = false;
                    }
                }
                break;
            }
    }

    /**
     * Stores the metadata only on status 200; errors and other statuses are ignored, so
     * mshejishiInfo stays null and the next header tap asks again.
     */
    Observer<ShejishiInfo> obserInfo = new Observer<ShejishiInfo>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShejishiInfo shejishiInfo) {
            if (shejishiInfo.getStatus() == 200) {
                mshejishiInfo = shejishiInfo;
            }
        }
    };
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.img_line)
    ImageView imgLine;

    /**
     * The request runs on the IO scheduler and delivers on the main thread, so onNext can write
     * the field that click handlers read.
     */
    private void initRequestSjsInfo() {
        NetWorks.aboutDesigner().getinfo(CONTANCES.ticket, 5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserInfo);
    }

    /**
     * Exactly one location argument is set: the city id when opened from home, the market id
     * otherwise.
     */
    private void initRequestCaselist() {
        if ("home".equals(from)) {
            initRequestDianpuList(null, MyApp.getInstance().getCityBean().getId());
        } else {
            initRequestDianpuList(MyApp.getInstance().getMarketBean().getMarket_id(), null);
        }

    }

    /**
     * Sends the current page with a page size of 10 and the current filters, and parses the JSON
     * string into a list response before onNext receives it.
     */
    private void initRequestDianpuList(String market_id, String city_id) {

        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getDevocateCaseList(market_id, SP_AppStatus.getToken(),
                1, 0, page, 10, 0, 0, house_size, style, layout, order, city_id)
                .map(json -> GsonUtils.parseJson(json, SjsAnliListResponse.class)), new Subscriber<SjsAnliListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request installs the empty layout as the list's empty view.
                        // load is left as it was, and a page that failed is requested again next time.
                        dismissProgressDialog();
                        // Page 1 is never lowered, so a failed first load retries page 1.
                        if (page > 1) {
                            page--;
                        }
                        View view = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                        if (zxgsXiangqListview != null) {
                            zxgsXiangqListview.setEmptyView(view);
                            zxgsXiangqListview.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(SjsAnliListResponse bean) {
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                // First-page path: an empty result shows the empty-data text and
                                // hides the list; otherwise a new adapter replaces any old one.
                                if (load) {
                                    if (bean.getData().getList().size() == 0) {
                                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                                        zxgsXiangqListview.setVisibility(View.GONE);
                                    } else {
                                        tvEmptyDataContext.setVisibility(View.GONE);
                                        zxgsXiangqListview.setVisibility(View.VISIBLE);
                                        sjsAnliList_adapter = new SjsAnliList_Adapter(getContext(), bean.getData());
                                        zxgsXiangqListview.setAdapter(sjsAnliList_adapter);
                                    }

                                    // Set false even when the first page is empty, so that later
                                    // pull-ups follow the append path.
                                    load = false;
                                } else {
                                    // An empty later page means no more results: the user gets a
                                    // toast and the list is left as it is.
                                    if (bean.getData().getList().size() == 0) {
                                        com.garsarel.meijuapp.utils.ToastUtil.showToast("已经全部加载完毕");
                                    } else {
                                        sjsAnliList_adapter.addData(bean.getData());
                                    }
                                }
                            } else {
                                // A status other than 200 shows the server message and leaves the
                                // list unchanged.
                                com.garsarel.meijuapp.utils.ToastUtil.showToast(bean.getMsg());
                            }
                        }
                        // Runs for every delivered answer, including a null bean, so the refresh
                        // indicator always stops.
                        zxgsXiangqListview.onRefreshComplete();
                        dismissProgressDialog();
                    }
                }

        );
    }

    /**
     * Builds the style popup from category entry num. Its height is the screen height minus two
     * header heights minus the status bar. For example, with 1920 px, headers of 120 and a bar of
     * 60, it is 1920 - 120 - 60 - 120 = 1620, shown at y = 120*2 + 60 = 300, which reaches the
     * bottom edge.
     */
    private void downPopwindow(final int num) {
        LayoutInflater inflater1 = LayoutInflater.from(getContext());
        View contentView = inflater1.inflate(R.layout.pop_down_gxxq, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        int dismiss = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dismiss);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        this.dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        // The grid shows the tags of category entry num, which is entry 0 for this popup.
        popSjsAnliAdapter = new PopSjsAnliAdapter(getContext(), mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter.selectnum(position);
                // The tag id is read as a floating-point value and truncated to an int; for
                // example, 12.0 becomes style 12.
                double ss = (double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                style = (int) ss;
                // Resets paging so the filtered answer replaces the list rather than being
                // appended.
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow.dismiss();
                // The header label shows the chosen tag name, and the arrow returns to the closed
                // look.
                tv1.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;

            }
        });
        // The cancel area only closes the popup; the current filter and the list stay as they are.
        this.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });
        // Shown relative to xiaPop at the same y used for its height, so that it sits below the
        // header row.
        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }


    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;

    /**
     * 二次加载pop
     */
    private void showpopwin() {
        // Reshows the already built popup, using the status bar height from initView, which has
        // the same value as the one computed when the popup was built.
        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Same construction as downPopwindow, but for category entry 1; a pick sets layout and updates
     * header 2.
     */
    private void downPopwindow1(final int num) {

        LayoutInflater inflater1 = LayoutInflater.from(getContext());
        View contentView = inflater1.inflate(R.layout.pop_down_gxxq, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        int dismiss = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();
        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dismiss);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        this.dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter1 = new PopSjsAnliAdapter(getContext(), mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter1.selectnum(position);
                double ss = (double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                // The floating-point id is truncated to int, in the same way as style.
                layout = (int) ss;
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow1.dismiss();

                tv2.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        this.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    private void showpopwin1() {
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Same construction for category entry 2; a pick sets house_size and updates header 3.
     */
    private void downPopwindow2(final int num) {

        LayoutInflater inflater1 = LayoutInflater.from(getContext());
        View contentView = inflater1.inflate(R.layout.pop_down_gxxq, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        int dismiss = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();
        popWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dismiss);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        this.dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter2 = new PopSjsAnliAdapter(getContext(), mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter2.selectnum(position);
                double ss = (double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                house_size = (int) ss;
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow2.dismiss();

                tv3.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;
            }
        });
        this.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow2.dismiss();
                tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;
            }
        });
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    private void showpopwin2() {
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Builds the sort popup from category entry 3, using a list layout whose cancel area has a
     * different view id from the grid popups.
     */
    private void downPopwindow3(final int num) {

        LayoutInflater inflater1 = LayoutInflater.from(getContext());
        View contentView = inflater1.inflate(R.layout.scdp_paixu, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        int dismiss = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();
        popWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dismiss);
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(false);
        pxlistview = (ListView) contentView.findViewById(R.id.paixu_listview);
        this.dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);

        popSjsAnliAdapter3 = new PopYfsAnliPaixuAdapter(getContext(), mshejishiInfo.getData().getCategory_list().get(num));
        pxlistview.setAdapter(popSjsAnliAdapter3);
        pxlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter3.selectnum(position);

                // Unlike the grid filters, the sort tag's id is taken as a String and sent as
                // order.
                order = (String) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow3.dismiss();

                tv4.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        this.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow3.dismiss();
                tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    private void showpopwin3() {
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field; handlers that touch headers or the list rely on this
        // binding having happened.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver that initView registered, so that a new view can register it
        // again without a duplicate.
        unbinder.unbind();
        getActivity().unregisterReceiver(mBroadcastReceiver);

    }

}
