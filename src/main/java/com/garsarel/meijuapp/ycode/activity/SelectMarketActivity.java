/*
 * Shows the markets of the current city, lets the user narrow them by main business and by region
 * through two drop-down popups, and on a tap stores the chosen market and closes. initView wires
 * the market list and pull-to-refresh, then starts three requests: regions, business tags and the
 * first page of markets. Each popup keeps per-row check state in a position-keyed map alongside
 * its row list. The confirm button folds the checked rows into a comma-separated id string that
 * getMarketList sends as a filter. Closing either popup resets paging and reloads page 1. A scroll
 * listener moves the filter bar xia2 between the in-content container xia and the pinned container
 * search01.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.RecommedMarketAdapter;
import com.garsarel.meijuapp.ycode.bean.CityAreaBean;
import com.garsarel.meijuapp.ycode.bean.MainBusinessBean;
import com.garsarel.meijuapp.ycode.bean.MarketBean;
import com.garsarel.meijuapp.ycode.bean.MarketListBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.YcodePopupWindow;
import com.garsarel.meijuapp.ycode.view.recyclerview.CommonAdapter;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;

public class SelectMarketActivity extends BaseActivity {


    @BindView(R.id.et_search)
    LinearLayout etSearch;

    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.ll_sc)
    LinearLayout mScrollView;
    @BindView(R.id.banner)
    ImageView mBanner;

    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;

    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.xia2)
    LinearLayout xia2;


    @BindView(R.id.srcoll_view)
    PullToRefreshScrollView srcollView;
    @BindView(R.id.hidelayout)
    LinearLayout hidelayout;


    @BindView(R.id.line_home)
    View lineHome;

    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;


    @Override
    public int getLayout() {
        return R.layout.activity_select_market;

    }


    /**
     * 下拉1
     */
    private boolean click1 = false;
    /**
     * 下拉2
     */
    private boolean click2 = false;
    private MyAdapterBussines myAdapterBussines;
    private MyAdapterArea myAdapterArea;
    /**
     * Check state for business rows, keyed by row position, with row 0 being the "不限" entry. It is
     * created only in getMainBusiness, so it stays null until that response arrives.
     */
    private HashMap<Integer, Boolean> tempMap;
    /**
     * Backing list of the business popup. refreshData clears and refills this same instance, so
     * the adapters and click handlers all index one list.
     */
    private List<MainBusinessBean.ListBean> mListBusiness = new ArrayList<>();
    private HashMap<Integer, Boolean> tempMapArea;
    private List<CityAreaBean.ListBean> mListArea = new ArrayList<>();
    private RecommedMarketAdapter adapterRecommendMarket;
    /**
     * Comma-joined tag ids built by the business popup's confirm button. Null means no business
     * filter is sent.
     */
    private String business_id = null;
    private String region_id = null;
    /**
     * 1-based page number, sent with a page size of 10. A pull-up increments it before the
     * request, and a failed append request decrements it again.
     */
    private int page = 1;
    private List<MarketBean> mList = new ArrayList<>();
    /**
     * True means the next successful response replaces the list, and false means it is appended. A
     * replacing response sets it back to false, so later pull-ups append.
     */
    private boolean load = true;
    private LinearLayoutManager mLayoutManager;

    private CommonAdapter adapter;


    /**
     * Bottom of hidelayout in pixels, read when the window gains focus. Scroll offsets at or
     * beyond it pin the filter bar into search01.
     */
    private int searchLayoutTop;
    /**
     * Most recent scroll offset, reused by both popup dismiss listeners to put the filter bar back
     * where scrolling left it.
     */
    private int mScroll;
    /**
     * Filled in initData. Both popups read heightPixels from it to size themselves, so initData
     * must have run before either popup opens.
     */
    private DisplayMetrics dm;
    MarketListBean.ListBeanX mData;

    @Override
    public void initView() {
        // Default header labels. The confirm buttons replace them with the single picked name,
        // with "多选" when several are picked, or with "不限" when none are.
        tvSx.setText("主营业务");
        tvPx.setText("区域");

        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.requestFocus();

        adapterRecommendMarket = new RecommedMarketAdapter(mContext, mList);
        listView.setAdapter(adapterRecommendMarket);
        // A tap stores the market at that position through MyApp, clears the city-change flag,
        // posts a "newMarket" event tagged "newMarket" and closes this screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList != null) {
                    MarketBean marketBean = mList.get(position);
                    MyApp.getInstance().saveMarketBean(marketBean);
                    SP_AppStatus.setCityChange(false);
                }
                EventBus.getDefault().post("newMarket", "newMarket");
                finish();
            }
        });


        // Both directions are enabled. Pull-down reloads page 1 and replaces the list, while
        // pull-up asks for the next page and appends it.
        srcollView.setMode(PullToRefreshBase.Mode.BOTH);
        srcollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                load = true;
                page = 1;
                getMarketList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page is advanced before the request. onError and the non-200 branch undo
                // this while load is false, so a failed pull-up asks for the same page next time.
                page++;
                getMarketList();
            }
        });


        // Each adapter is created before the request that fills it, because the response callbacks
        // call refreshData on these instances.
        myAdapterArea = new MyAdapterArea();

        getCityAreaList(MyApp.getInstance().getCityBean().getId());

        myAdapterBussines = new MyAdapterBussines();

        getMainBusiness();

        // The first load runs with load still true and both filters null, so it fetches unfiltered
        // page 1 and replaces the list.
        getMarketList();
    }


    @Override
    public void initData() {
        // Screen metrics used later to compute the popup height.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);


    }


    @Override
    public void onBackPressed() {
        // Posts the same "home" event as the back button before closing.
        EventBus.getDefault().post("home", "home");
        finish();
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The layout pass has run by the time the window gains focus, so getBottom returns the
        // real offset instead of 0.
        if (hasFocus == true) {
            searchLayoutTop = hidelayout.getBottom();
        }
    }

    @Override
    public void initListener() {

        // The cast requires the refreshable view of this PullToRefreshScrollView to be an
        // ObservableScrollView. The custom scroll callback is only available on that type.
        ObservableScrollView refreshableView = (ObservableScrollView) srcollView.getRefreshableView();
        refreshableView.setOnScrollListener(new ObservableScrollView.OnCustomserScrollListener() {
            @Override
            public void onMyScroll(int scrollY) {

                mScroll = scrollY;
                // Pin the filter bar to the top once it scrolls past the search layout
                if (scrollY >= searchLayoutTop) {
                    // The parent check keeps the bar from being moved on every scroll event.
                    // Adding a view that still has a parent throws IllegalStateException, so it is
                    // always removed from the old container first.
                    if (xia2.getParent() != search01) {
                        xia.removeView(xia2);
                        search01.addView(xia2);
                    }
                } else {
                    if (xia2.getParent() != xia) {
                        search01.removeView(xia2);
                        xia.addView(xia2);
                    }
                }

            }
        });


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind. Any code that reads them must run after
        // it.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back, R.id.re_2, R.id.re_3, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                EventBus.getDefault().post("home", "home");
                finish();
                break;
            case R.id.re_2:

                // click1 is true while popup 1 is open, and only its dismiss listener sets it back
                // to false. A second tap on the header dismisses the popup, which lets that
                // listener reset the flag and reload the list.
                if (!click1) {

                    downPopwindow1();
                    click1 = true;

                    // Opening one popup closes the other. The other popup's dismiss listener then
                    // resets its own flag and header style, and reloads the list.
                    if (showpopWindow2 != null){
                        showpopWindow2.dismiss();
                    }


                } else {
                    showpopWindow1.dismiss();

                }


                break;
            // Mirrors the re_2 case, using click2 and popup 2.
            case R.id.re_3:
                if (!click2) {
                    downPopwindow2();
                    click2 = true;

                    if (showpopWindow1 != null)
                    {
                        showpopWindow1.dismiss();
                    }

                } else {
                    showpopWindow2.dismiss();
                }


                break;
            case R.id.et_search:
                startActivity(new Intent(mContext, SearchMarketActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Null until the matching header is first tapped. Each opening builds a fresh window and
     * replaces the reference.
     */
    private YcodePopupWindow showpopWindow1;
    private YcodePopupWindow showpopWindow2;

    /**
     * 弹出popwindow
     */
    private void downPopwindow1() {

        // 创建PopupWindwow对象，指定宽度和高度
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_down_select_market, null);

        // Status bar height comes from the system "status_bar_height" dimen. It stays 0 when that
        // resource is not found.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The popup fills the screen below the toolbar, the status bar and the filter header. For
        // example, 1920 - 144 - 72 - 120 gives a height of 1584 px.
        int height = dm.heightPixels - toolbar.getHeight() - statusBarHeight - xia.getHeight();

        showpopWindow1 = new YcodePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The popup is not focusable and ignores outside touches. It closes only through ll_pop,
        // the confirm button, the "不限" row or a second tap on the header.
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());

        showpopWindow1.setOutsideTouchable(false);

        showpopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close, including one without confirming, runs this listener. It scrolls to
                // y=2, puts xia2 back by the same rule the scroll listener uses, restores the
                // header style, then reloads page 1 with the current business_id.
                srcollView.scrollTo(0, 2);


                if (mScroll >= searchLayoutTop) {
                    if (xia2.getParent() != search01) {
                        xia.removeView(xia2);
                        search01.addView(xia2);
                    }
                } else {
                    if (xia2.getParent() != xia) {
                        search01.removeView(xia2);
                        xia.addView(xia2);
                    }
                }


                click1 = false;
                load = true;

                tvSx.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(mContext.getResources().getDrawable(R.drawable.shaixuan));

                load = true;
                page = 1;
                getMarketList();
            }
        });

        final ListView listview = (ListView) contentView.findViewById(R.id.list_view);
        final TextView tvAll = (TextView) contentView.findViewById(R.id.tv_all);
        final LinearLayout djqxLayout = (LinearLayout) contentView.findViewById(R.id.djqx);
        final LinearLayout ll_pop = (LinearLayout) contentView.findViewById(R.id.ll_pop);
        final Button btn_sure = (Button) contentView.findViewById(R.id.btn_sure);
        // A new adapter is made for each opening, but it reads the shared mListBusiness and
        // tempMap, so check marks persist from one opening to the next.
        myAdapterBussines = new MyAdapterBussines();
        listview.setAdapter(myAdapterBussines);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSx.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                List<String> listTemp = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // Row 0 is never marked true, so only real tags are collected. For example, rows 2
                // and 5 with tag ids 7 and 9 give sb "7,9,", which becomes business_id "7,9" with
                // the label "多选".
                for (int i = 0; i < mListBusiness.size(); i++) {
                    if (tempMap.get(i)) {
                        listTemp.add(mListBusiness.get(i).getTag_name());
                        sb.append(mListBusiness.get(i).getTag_id()).append(",");
                    }
                }

                // Trims the trailing comma. When nothing is checked, business_id is cleared in the
                // else branch below instead.
                if (sb.length() > 0) {
                    String substring = sb.toString().substring(0, sb.length() - 1);
                    business_id = substring;
                }

                if (listTemp.size() > 1) {
                    tvSx.setText("多选");
                } else if (listTemp.size() == 1) {
                    tvSx.setText(listTemp.get(0));
                } else {
                    tvSx.setText("不限");
                    business_id = null;
                }
                showpopWindow1.dismiss();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tag is the ViewHolderV stored by getView, which gives access to this row's
                // check box.
                ViewHolderV viewHolder = (ViewHolderV) view.getTag();
                // The "不限" row clears every check and the filter, then closes the popup. Closing
                // triggers the reload.
                if (position == 0) {
                    business_id = null;
                    tvSx.setText("不限");
                    for (int i = 0; i < mListBusiness.size(); i++) {
                        tempMap.put(i, false);
                    }
                    showpopWindow1.dismiss();
                } else {


                    // Toggling updates the map, the check box and the bean flag together. It does
                    // not change business_id, which only the confirm button rebuilds.
                    if (viewHolder.cb.isChecked()) {

                        tempMap.put(position, false);
                        viewHolder.cb.setChecked(false);
                        mListBusiness.get(position).setTagIsCheck(false);

                    } else {
                        tempMap.put(position, true);


                        viewHolder.cb.setChecked(true);

                        mListBusiness.get(position).setTagIsCheck(true);

                    }

                }

            }
        });


        ll_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow1.dismiss();
            }
        });

        // Before showing, the bar is pinned to search01 and the content is scrolled to the top.
        // The popup is placed at y = toolbar + status bar + header height.
        if (xia2.getParent() != search01) {
            xia.removeView(xia2);
            search01.addView(xia2);
        }

        srcollView.scrollTo(0, 0);

        showpopWindow1.showAtLocation(xia, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight + xia.getHeight());
        // While the popup is open, the header turns main_green with the "mage" icon. The dismiss
        // listener restores the grey text and the "shaixuan" icon.
        tvSx.setTextColor(mContext.getResources().getColor(R.color.main_green));
        imgxia2.setBackground(mContext.getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Sizes a ListView to show all its rows. Each row is inflated and measured with measure(0, 0),
     * which uses an unspecified spec. Dividers between rows are then added. It returns early when
     * the list has no adapter.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }


        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight() + statusBarHeight;


        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // The status bar height added for each row is subtracted again count times, so it cancels
        // out. For example, 3 rows of 100 px with divider 2 and status bar 60 give 480 + 4 - 180 =
        // 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) - (listAdapter.getCount() * statusBarHeight);
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度

        listView.setLayoutParams(params);

    }

    /**
     * 弹出popwindow2
     */
    private void downPopwindow2() {

        // 创建PopupWindwow对象，指定宽度和高度
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_down_select_market, null);


        // Same sizing as popup 1: screen height minus toolbar, status bar and filter header.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        int height = dm.heightPixels - toolbar.getHeight() - statusBarHeight - xia.getHeight();

        // Popup 2 drives the region filter, using tempMapArea, mListArea and region_id in place of
        // the business fields.
        showpopWindow2 = new YcodePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());

        showpopWindow2.setOutsideTouchable(false);

        // Mirrors popup 1's listener, resetting click2 and the region header, then reloading page
        // 1 with the current region_id.
        showpopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                srcollView.scrollTo(0, 2);

                if (mScroll >= searchLayoutTop) {
                    if (xia2.getParent() != search01) {
                        xia.removeView(xia2);
                        search01.addView(xia2);
                    }
                } else {
                    if (xia2.getParent() != xia) {
                        search01.removeView(xia2);
                        xia.addView(xia2);
                    }
                }

                click2 = false;
                load = true;

                tvPx.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(mContext.getResources().getDrawable(R.drawable.shaixuan));

                load = true;
                page = 1;
                getMarketList();
            }
        });

        final ListView listview = (ListView) contentView.findViewById(R.id.list_view);
        final TextView tvAll = (TextView) contentView.findViewById(R.id.tv_all);
        final LinearLayout djqxLayout = (LinearLayout) contentView.findViewById(R.id.djqx);
        final LinearLayout ll_pop = (LinearLayout) contentView.findViewById(R.id.ll_pop);
        final Button btn_sure = (Button) contentView.findViewById(R.id.btn_sure);
        // Unlike popup 1, the single myAdapterArea made in initView is reused for every opening.
        listview.setAdapter(myAdapterArea);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPx.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                List<String> listTemp = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // Same folding as the business confirm, but it collects region names and ids. For
                // example, checked ids 3 and 4 give region_id "3,4".
                for (int i = 0; i < mListArea.size(); i++) {
                    if (tempMapArea.get(i)) {
                        listTemp.add(mListArea.get(i).getName());
                        sb.append(mListArea.get(i).getId()).append(",");
                    }
                }

                if (sb.length() > 0) {
                    String substring = sb.toString().substring(0, sb.length() - 1);
                    region_id = substring;
                }

                if (listTemp.size() > 1) {
                    tvPx.setText("多选");
                } else if (listTemp.size() == 1) {
                    tvPx.setText(listTemp.get(0));
                } else {
                    tvPx.setText("不限");
                    region_id = null;
                }
                showpopWindow2.dismiss();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewHolderV viewHolder = (ViewHolderV) view.getTag();
                // The "不限" row clears all region checks and region_id, then closes the popup,
                // which triggers the reload.
                if (position == 0) {
                    region_id = null;
                    tvPx.setText("不限");
                    for (int i = 0; i < mListArea.size(); i++) {
                        tempMapArea.put(i, false);
                    }
                    showpopWindow2.dismiss();
                } else {

                    // Toggling only updates the map, the check box and the bean. region_id changes
                    // only on confirm.
                    if (viewHolder.cb.isChecked()) {
                        tempMapArea.put(position, false);
                        viewHolder.cb.setChecked(false);
                        mListArea.get(position).setTagIsCheck(false);

                    } else {
                        tempMapArea.put(position, true);
                        viewHolder.cb.setChecked(true);
                        mListArea.get(position).setTagIsCheck(true);
                    }

                }

            }
        });


        ll_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow2.dismiss();
            }
        });

        // The bar is pinned and the content scrolled to the top, so the popup opens directly under
        // the header.
        if (xia2.getParent() != search01) {
            xia.removeView(xia2);
            search01.addView(xia2);
        }


        srcollView.scrollTo(0, 0);
        // The header styling is applied before the popup shows. The dismiss listener undoes it.
        tvPx.setTextColor(mContext.getResources().getColor(R.color.main_green));
        imgxia3.setBackground(mContext.getResources().getDrawable(R.drawable.mage));
        // 设置好参数之后再show
        showpopWindow2.showAtLocation(xia, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight + xia.getHeight());

    }

    /**
     * 关闭另一个popwindow并隐藏hidelayout
     *
     * @param num
     */
    private void selenum(int num) {
        switch (num) {
            case 2:
                if (showpopWindow2 != null)
                    showpopWindow2.dismiss();
                hidelayout.setVisibility(View.GONE);
                break;
            case 3:
                if (showpopWindow1 != null)
                    showpopWindow1.dismiss();
                hidelayout.setVisibility(View.GONE);
                break;
        }

    }


    /**
     * Requests one page of 10 markets for the current city and location, filtered by business_id
     * and region_id (null means no filter). The response JSON is parsed through GsonUtils, and the
     * observable and subscriber are passed to Http.
     */
    public void getMarketList() {
        Http(RetrofitSingleton.getInstance().getApiService().choose(page, 10, MyApp.getInstance().getCityBean().getId(), MyApp.getInstance().getLocatioinBean().getLng(),
                MyApp.getInstance().getLocatioinBean().getLat(), business_id, region_id, null)
                        .map(json -> GsonUtils.fromJson(json, MarketListBean.class)),
                        new Subscriber<BaseBeanYCode<MarketListBean>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failure rolls back the page only for append requests, then
                                // always ends the refresh indicator. The null check covers
                                // callbacks that run when srcollView is null.
                                dismissProgressDialog();
                                if (!load) {
                                    page--;
                                }
                                if (srcollView != null) {
                                    srcollView.onRefreshComplete();
                                }
                            }

                            @Override
                            public void onNext(BaseBeanYCode<MarketListBean> bean) {
                                // 判断返回码

                                if (bean != null && bean.getStatus() == 200) {
                                    MarketListBean data = bean.getData();
                                    if (data != null) {
                                        mData = data.getList();
                                        if (mData != null) {
                                            List<MarketBean> list = mData.getList();
                                            // A replacing load swaps in the new list, shows the
                                            // empty-data text when the page has no markets, and
                                            // flips load so later pull-ups append.
                                            if (load) {
                                                adapterRecommendMarket.setData(list);
                                                load = false;
                                                if (srcollView != null) {
                                                    srcollView.onRefreshComplete();
                                                }

                                                if (mData.getList().size() == 0) {
                                                    tvEmptyDataContext.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvEmptyDataContext.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // On an append, an empty page shows the "all loaded"
                                                // toast, and page keeps its advanced value.
                                                adapterRecommendMarket.addData(list);

                                                if (list.size() == 0) {
                                                    ToastUtil.showToast("已经全部加载完毕");
                                                }
                                            }
                                        }


                                        // The banner is updated from every successful response,
                                        // whether or not the list payload is present.
                                        MarketListBean.BannerBean banner = data.getBanner();
                                        if (banner != null){
                                            YcodeUtils.setImage(mContext, mBanner, banner.getImage());
                                        }
                                    }

                                } else {
                                    // Same rollback as onError, plus the server's message as a
                                    // toast when the bean exists.
                                    if (!load) {
                                        page--;
                                    }
                                    if (bean != null) {
                                        ToastUtil.showToast(bean.getMsg());
                                    }
                                    if (srcollView != null) {
                                        srcollView.onRefreshComplete();
                                    }
                                }
                                // The refresh indicator is ended on every onNext path, covering
                                // the success branch where load was false.
                                if (srcollView != null) {
                                    srcollView.onRefreshComplete();
                                }

                            }
                        });
    }


    /**
     * Loads the regions of the given city. On success, a "不限" row with a null id is inserted at
     * index 0, so map positions match mListArea positions.
     */
    private void getCityAreaList(String city_id) {
        Http(RetrofitSingleton.getInstance().getApiService().getRegion(city_id)
                        .map(json -> GsonUtils.fromJson(json, CityAreaBean.class)),
                        new Subscriber<BaseBeanYCode<CityAreaBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onNext(BaseBeanYCode<CityAreaBean> bean) {
                                if (bean != null && bean.getStatus() == 200) {
                                    CityAreaBean data = bean.getData();
                                    if (data != null) {

                                        List<CityAreaBean.ListBean> list = data.getList();
                                        if (list != null) {
                                            CityAreaBean.ListBean mb = new CityAreaBean.ListBean();
                                            mb.setName("不限");
                                            mb.setId(null);
                                            list.add(0, mb);

                                            // The check map is rebuilt with false for every index,
                                            // including row 0. Each reload therefore drops earlier
                                            // region checks.
                                            tempMapArea = new HashMap<Integer, Boolean>();

                                            for (int i = 0; i < list.size(); i++) {
                                                tempMapArea.put(i, false);
                                            }
                                            myAdapterArea.refreshData(list);
                                        }

                                    }

                                } else {
                                    ToastUtil.showToast(bean.getMsg());
                                }

                            }
                        }
        );
    }


    /**
     * Loads the business tags with the same pattern: a "不限" row with a null id at index 0, plus a
     * fresh all-false tempMap sized to the list.
     */
    private void getMainBusiness() {
        Http(RetrofitSingleton.getInstance().getApiService().getMainBusiness()
                        .map(json -> GsonUtils.fromJson(json, MainBusinessBean.class)),
                        new Subscriber<BaseBeanYCode<MainBusinessBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();

                            }

                            @Override
                            public void onNext(BaseBeanYCode<MainBusinessBean> bean) {
                                if (bean != null && bean.getStatus() == 200) {
                                    MainBusinessBean data = bean.getData();
                                    if (data != null) {

                                        List<MainBusinessBean.ListBean> list = data.getList();

                                        if (list != null) {
                                            MainBusinessBean.ListBean mb = new MainBusinessBean.ListBean();
                                            mb.setTag_name("不限");
                                            mb.setTag_id(null);
                                            list.add(0, mb);

                                            // tempMap must hold an entry for every row position,
                                            // because getView and the confirm button unbox
                                            // tempMap.get(i) directly.
                                            tempMap = new HashMap<Integer, Boolean>();
                                            for (int i = 0; i < list.size(); i++) {
                                                tempMap.put(i, false);
                                            }
                                            myAdapterBussines.refreshData(list);
                                        }

                                    }

                                } else {
                                    ToastUtil.showToast(bean.getMsg());
                                }

                            }
                        }
        );
    }


    /**
     * popwindow2点击的Adapter
     */
    class MyAdapterArea extends BaseAdapter {
        /**
         * Row source for the region popup. It reads the activity's mListArea and tempMapArea
         * directly, so it holds no list of its own.
         */
        private int mflag;

        /**
         * Replaces the contents of the shared mListArea in place and redraws, so any popup showing
         * this adapter updates too.
         */
        public void refreshData(List<CityAreaBean.ListBean> m) {
            mListArea.clear();
            mListArea.addAll(m);
            notifyDataSetChanged();
        }

        public void selectnum(int postion) {
            mflag = postion;
            tempMap.put(postion, true);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mListArea.size();
        }

        /**
         * getItem returns null and getItemId returns 0. The click handlers use the row position
         * directly.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_market_tag_list, null);
            ViewHolderV viewHolder = new ViewHolderV();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);
            viewHolder.cb = (CheckBox) view.findViewById(R.id.cb);
            // The check box is neither clickable nor enabled, so taps go to the list's item click
            // handler, which toggles it.
            viewHolder.cb.setClickable(false);
            viewHolder.cb.setEnabled(false);
            view.setTag(viewHolder);
            viewHolder.cb.setVisibility(View.VISIBLE);
            // Row 0 is the "不限" entry and never shows a check box.
            if (position == 0) {
                viewHolder.cb.setVisibility(View.GONE);
            } else {
                viewHolder.cb.setVisibility(View.VISIBLE);
            }
            CityAreaBean.ListBean listBean = mListArea.get(position);

            viewHolder.tv_name.setText(listBean.getName());
            // Needs a tempMapArea entry for this position. getCityAreaList creates one for every
            // row.
            viewHolder.cb.setChecked(tempMapArea.get(position));
            return view;
        }
    }

    /**
     * Row holder shared by both popup adapters. getView attaches it to each row as the view tag.
     */
    class ViewHolderV {
        private TextView tv_name;
        private LinearLayout ll_cb;
        private CheckBox cb;
    }

    /**
     * popwindow1点击的Adapter
     */
    class MyAdapterBussines extends BaseAdapter {
        private int mflag;

        public void selectnum(int postion) {
            mflag = postion;
            tempMap.put(postion, true);
            notifyDataSetChanged();
        }

        /**
         * Replaces the contents of the shared mListBusiness in place and redraws.
         */
        public void refreshData(List<MainBusinessBean.ListBean> m) {
            mListBusiness.clear();
            mListBusiness.addAll(m);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mListBusiness.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_market_tag_list, null);
            ViewHolderV viewHolder = new ViewHolderV();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);
            viewHolder.cb = (CheckBox) view.findViewById(R.id.cb);
            viewHolder.cb.setClickable(false);
            viewHolder.cb.setEnabled(false);
            view.setTag(viewHolder);
            viewHolder.cb.setVisibility(View.VISIBLE);
            // Row 0 is the "不限" entry and never shows a check box.
            if (position == 0) {
                viewHolder.cb.setVisibility(View.GONE);
            } else {
                viewHolder.cb.setVisibility(View.VISIBLE);
            }
            MainBusinessBean.ListBean listBean = mListBusiness.get(position);

            viewHolder.tv_name.setText(listBean.getTag_name());
            viewHolder.cb.setChecked(tempMap.get(position));
            return view;
        }
    }


}
