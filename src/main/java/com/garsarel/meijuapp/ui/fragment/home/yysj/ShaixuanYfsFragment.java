/*
 * Shows a paged, pull-to-refresh list with two dropdown filters, one built from tab group 0
 * (cities) and one from tab group 1 (sort order). Filter tabs are fetched into designerTab.
 * Tapping re1 or re2 builds the matching PopupWindow on first use and reuses it afterwards, while
 * the click flags track which popup is open so that only one shows at a time. Picking a tag stores
 * cityid or order, resets paging and refreshes the list. Each list response either replaces or
 * extends the adapter, depending on load, and a broadcast can close both popups from outside the
 * fragment.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DesignerTab;
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsXqActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Zxgs_ListYfs_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsTabAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsTabPaixuAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShaixuanYfsFragment extends BaseFragment {
    @BindView(R.id.pic_resources)
    PullToRefreshListView pListView;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    private DisplayMetrics dm;
    private PopupWindow popWindow;
    private PopupWindow popupWindow1;
    /**
     * True until the city popup has been built; after that, taps reuse popWindow instead of
     * inflating a new one. isshow1 does the same for popupWindow1.
     */
    private boolean isshow = true;
    private boolean isshow1 = true;
    private PopSjsTabAdapter popSjsTabAdapter;
    private PopSjsTabPaixuAdapter popSjsTabAdapter1;
    private LinearLayout dismiss2;
    private GridView gridview;
    private ListView pxlistview;
    /**
     * True while the city popup is shown, so the next tap on re1 closes it; click1 tracks the sort
     * popup the same way. Both are reset wherever a popup is dismissed.
     */
    private boolean click = false;
    private boolean click1 = false;

    private DesignerTab designerTab;
    private Zxgs_ListYfs_Adapter zxgs_sjS_adapter;
    /**
     * 1-based page number sent with each list request; pull-up raises it and a failed request
     * takes it back.
     */
    private int page = 1;
    private String cityname = CONTANCES.location.getCity();
    /**
     * Stays 0.0 until a city tag is picked, and is sent with every list request.
     */
    private Double cityid = 0.0;
    /**
     * Null until a sort tag is picked; the list request sends whatever it holds.
     */
    private String order;
    /**
     * When true, the next list response replaces the adapter instead of being appended; onNext
     * clears it after that response.
     */
    private boolean load = true;
    private int statusBarHeight1 ;
    Unbinder unbinder;
    private int style;

    @Override
    public int getMyLayout() {
        return R.layout.home_zxmt_zhuanti_pic;
    }

    @Override
    public void initView() {
        registerBoradcastReceiver();
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        pListView.setMode(PullToRefreshBase.Mode.BOTH);
        pListView.autoRefresh();//自动下拉刷新
        tv1.setText("全城");
        tv2.setText("排序");
        // Tabs are requested here so they are usually present by the first filter tap; onClick
        // retries the request if they are not.
        initRequestTab();
        //测量屏幕高度
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        statusBarHeight1 = 0;
        // Looks up the platform status bar height by resource name; if the resource is missing the
        // height stays 0 and popups are offset only by twice re1's height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
    }

    @Override
    public void initListener() {
        pListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting load makes the response rebuild the adapter, dropping rows from earlier
                // pages.
                load = true;
                page = 1;
                initSjsListRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances before the request so it asks for the next page; obserSjslist.onError
                // undoes this on failure.
                page++;
                initSjsListRequest();
            }
        });
        pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ZxgsYfsXqActivity.class);
                Bundle bundle = new Bundle();
                // The pull-to-refresh list counts its header row as position 0, so position 1 maps
                // to index 0 of the loaded data.
                bundle.putInt("sjs_id", zxgs_sjS_adapter.getData().getData().get(position - 1).getDecorator_id());
                bundle.putString("title", "验房师");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    @OnClick({R.id.re_1, R.id.re_2})
    public void onClick(View v) {
        // Each row toggles its own popup: a tap while closed builds or reshows it and closes the
        // other one, and a tap while open dismisses it and restores the default text colour and
        // arrow.
        switch (v.getId()) {
            case R.id.re_1:
                if (!click) {
                    if (isshow) {
                        // Without tabs no popup can be built, so the tap only retries the tab
                        // request and leaves click false; the user has to tap again once the tabs
                        // arrive.
                        if (designerTab == null) {
                            initRequestTab();
                            break;
                        }
                        downPopwindow(0);
                        isshow = false;
                    } else {
                        showPopwindow();
                    }
                    // Closing the sort popup here keeps at most one dropdown open.
                    if (popupWindow1 != null) {
                        popupWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }
                    click = true;
                } else {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                break;
            case R.id.re_2:
                if (!click1) {
                    if (isshow1) {
                        if (designerTab == null) {
                            initRequestTab();
                            break;
                        }
                        // Tab group 1 supplies the sort options, as group 0 supplies the cities.
                        downPopwindow1(1);//1  排序
                        isshow1 = false;
                    } else {
                        showPopwindow1();
                    }
                    if (popWindow != null) {
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }
                    click1 = true;
                } else {
                    popupWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                break;
            default:
                break;
        }
    }


    private void downPopwindow(final int num) {
        View contentView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.pop_down_shaixuan, null);
        //计时屏幕高度
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // The popup fills the screen below twice re1's height plus the status bar; for example a
        // 1920 px screen with a 120 px row and a 72 px status bar gives 1920 - 240 - 72 = 1608 px,
        // shown from y = 312.
        int screenHeight = dm.heightPixels - re1.getHeight() * 2 - statusBarHeight1;
        // 得到pop，参数依次为：内容view,宽（这里用屏幕的宽度），高
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // An unfocusable popup with outside touches off lets taps outside it reach the fragment's
        // window, so the rows above its top edge still receive clicks and can toggle it.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        popWindow.setTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss2 = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsTabAdapter = new PopSjsTabAdapter(getContext(), designerTab.getData().get(num));
        gridview.setAdapter(popSjsTabAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // City tags must carry Double ids, or the cast on the next line throws
                // ClassCastException.
                cityname = designerTab.getData().get(num).getTags().get(position).getName();
                cityid = (Double) designerTab.getData().get(num).getTags().get(position).getId();
                popSjsTabAdapter.selectnum(position);
                // Resetting load and page makes the refresh replace the list with page 1 of the
                // new filter.
                load = true;
                page = 1;
                pListView.autoRefresh();
                popWindow.dismiss();
                tv1.setText(designerTab.getData().get(num).getTags().get(position).getName());
                tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });
        // Touches the grid does not consume land on the content view, so tapping its empty area
        // closes the popup; returning true consumes the event.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popWindow.dismiss();
                tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
                return true;
            }
        });
        // The popup takes the full width and starts at y = 2 × re1 height + status bar, the same
        // offset its height subtracted.
        popWindow.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    private void showPopwindow() {
        // Reuses the popup built by downPopwindow, so its grid, adapter and listeners are not
        // rebuilt.
        popWindow.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    private void downPopwindow1(final int num) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.scdp_paixu, null);
        //计时屏幕高度
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - re1.getHeight() * 2 - statusBarHeight1;
        popupWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOutsideTouchable(false);
        pxlistview = (ListView) contentView.findViewById(R.id.paixu_listview);
        dismiss2 = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsTabAdapter1 = new PopSjsTabPaixuAdapter(getContext(), designerTab.getData().get(num));
        pxlistview.setAdapter(popSjsTabAdapter1);
        pxlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sort tags must carry String ids, or this cast throws; the id is sent as order
                // with the next request.
                order = (String) designerTab.getData().get(num).getTags().get(position).getId();
                popSjsTabAdapter1.selectnum(position);
                load = true;
                page = 1;
                pListView.autoRefresh();
                popupWindow1.dismiss();
                tv2.setText(designerTab.getData().get(num).getTags().get(position).getName());
                tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        // Handles taps on empty space the same way as the city popup, but resets click1 instead of
        // click.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow1.dismiss();
                tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
                return true;
            }
        });
        popupWindow1.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    private void showPopwindow1() {
        popupWindow1.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    private void initRequestTab() {
        // The city for the tab request comes from the market preferences, falling back to the
        // default given here; this local shadows the cityname field.
        SharedPreferences sp = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        String cityname = sp.getString("cityName", "上海市");
        // The response is delivered on the main thread to obserSjsTab, which only stores it.
        NetWorks.aboutDesigner().getSjsTab(2, cityname)
                .subscribeOn(Schedulers.io())               //给Observable设置线程
                .observeOn(AndroidSchedulers.mainThread())  //给Subscriber设置线程
                .subscribe(obserSjsTab);
    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // Any broadcast with this action closes both filter popups; see mBroadcastReceiver.
        myIntentFilter.addAction("com.garsarel.yfspopdismiss");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each popup is dismissed only if it was ever built, but both click flags are reset
            // either way so the next tap on a row opens rather than closes.
            if (intent.getAction().equals("com.garsarel.yfspopdismiss")) {
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                click = false;
                click1 = false;
            }
        }
    };
    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView; unregistering a receiver that is not
        // registered throws, so the two calls must stay paired.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }
    Observer<DesignerTab> obserSjsTab = new Observer<DesignerTab>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DesignerTab mdesignerTab) {
            // Once set, filter taps build popups instead of retrying the request.
            designerTab = mdesignerTab;
        }
    };
    private void initSjsListRequest() {
        String market_id = SP_AppStatus.getMarket_id();
        // Requests 15 rows of the current page with the chosen cityid and order; the other
        // arguments are fixed.
        NetWorks.aboutDesigner().getSjsList1(CONTANCES.ticket, market_id, 2, page, 15, cityid, "", 0, 0, order, "")
                .subscribeOn(Schedulers.io())               //给Observable设置线程
                .observeOn(AndroidSchedulers.mainThread())  //给Subscriber设置线程
                .subscribe(obserSjslist);
    }
    Observer<SjsListRespose> obserSjslist = new Observer<SjsListRespose>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Rolls back the pull-up increment so the next pull-up asks for the same page again;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            pListView.onRefreshComplete();
        }

        @Override
        public void onNext(SjsListRespose sjsListRespose) {
            // A first or reset load creates a fresh adapter; later pages are appended to the
            // existing one.
            if (load) {
                zxgs_sjS_adapter = new Zxgs_ListYfs_Adapter(getContext(), sjsListRespose);
                pListView.setAdapter(zxgs_sjS_adapter);
                load = false;
            } else {
                zxgs_sjS_adapter.addData(sjsListRespose);
            }
            // Ends the pull animation. onError ends it as well.
            pListView.onRefreshComplete();
        }
    };
}
