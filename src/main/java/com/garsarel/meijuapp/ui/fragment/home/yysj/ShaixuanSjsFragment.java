/*
 * Shows a paged, pull-to-refresh list of designers, with two drop-down filters above it: a grid of
 * styles and a list of sort orders. Both filters are built from a tag set that is fetched when the
 * view is set up. Picking an entry stores style or order, resets paging to page 1 and calls
 * autoRefresh, which reaches initSjsListRequest; obserSjslist then either replaces the adapter
 * (while load is true) or appends a page. The flags click and click1 keep at most one popup open,
 * and the broadcast "com.garsarel.sjspopdismiss" closes both. The "from" argument decides whether
 * requests are scoped by market id or by city id.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DesignerTab;
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsTabAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsTabPaixuAdapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.DesingerAdapter;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShaixuanSjsFragment extends BaseFragment {

    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    @BindView(R.id.pic_resources)
    PullToRefreshListView pListView;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    Unbinder unbinder;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    /**
     * "market" sends the market id with null city; any other value sends null market with the city
     * id.
     */
    private String from = "";
    private DisplayMetrics dm;
    private PopupWindow popupWindow1;
    /**
     * isshow and isshow1 stay true until each popup is first built; after that a tap reuses the
     * existing PopupWindow through showPopwindow or showPopwindow1.
     */
    private boolean isshow = true;
    private boolean isshow1 = true;
    private ListView pxlistview;
    private GridView gridview;
    private PopupWindow popWindow;
    private PopSjsTabAdapter popSjsTabAdapter;
    private PopSjsTabPaixuAdapter popSjsTabAdapter1;
    /**
     * click and click1 are true while the style or sort popup is showing; onClick reads them to
     * choose between opening and closing.
     */
    private boolean click = false;
    private boolean click1 = false;
    private LinearLayout dismiss2;
    private DesignerTab designerTab;
    private DesingerAdapter mDesingerAdapter;
    /**
     * True means the next list response replaces the whole list; false means it is appended.
     * Pull-down and filter picks set it; the first response clears it.
     */
    private boolean load = true;
    /**
     * Page numbers start at 1; a pull-up increments the page before it requests, so the second
     * pull-up asks for page 3.
     */
    private int page = 1;
    /**
     * Status bar height in pixels, or 0 if the system dimen is not found; it offsets the popups' y
     * position.
     */
    private int statusBarHeight1;
    /**
     * Closes whichever popups have been built, restores grey text and the shaixuan arrow on both
     * headers, and clears both flags so the next tap opens a popup again.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garsarel.sjspopdismiss")) {
                if (popWindow != null){
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                click = false;
                click1 = false;
            }
        }
    };

    /**
     * Registered in initView and unregistered in onDestroyView; the anonymous receiver holds a
     * reference to this fragment, so the two calls must stay paired.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.sjspopdismiss");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    /**
     * Screen metrics are needed because both popups size themselves from dm.heightPixels.
     */
    @Override
    public void initData() {
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * from goes into the arguments bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static ShaixuanSjsFragment getInstance(String from) {
        ShaixuanSjsFragment lf = new ShaixuanSjsFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        lf.setArguments(args);
        return lf;
    }

    @Override
    public int getMyLayout() {

        return R.layout.home_zxmt_zhuanti_pic;
    }

    @Override
    public void initView() {
        from = getArguments() != null ? getArguments().getString("from") : "";
        registerBoradcastReceiver();
        // BOTH enables pull-down reload and pull-up paging; autoRefresh starts a refresh that
        // reaches initSjsListRequest through the listener set in initListener.
        pListView.setMode(PullToRefreshListView.Mode.BOTH);
        pListView.autoRefresh();
        tv1.setText("风格");
        tv2.setText("排序");
        //请求分类标签
        initRequestTab();

        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Reset paging so the first response replaces the list instead of being appended.
        load = true;
        page = 1;
        statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }


    }

    @Override
    public void initListener() {
        // Pull-down goes back to page 1 in replace mode. Pull-up only advances page and leaves
        // load false, so its response is appended.
        pListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                page = 1;
                initSjsListRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up after the last page still raises page; the empty response then shows
                // the "all loaded" toast.
                page++;
                initSjsListRequest();
            }
        });
    }

    /**
     * With no network this only shows a toast. If the tags have not arrived yet, it requests them
     * again and does nothing else, so the user must tap once more. Otherwise it toggles the tapped
     * popup. For example, the first tap on re_1 builds the style popup from tag group 0, sets
     * isshow to false and click to true; a second tap dismisses it.
     */
    @OnClick({R.id.re_1, R.id.re_2})
    @Override
    public void onClick(View v) {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else if (designerTab == null) {
            initRequestTab();
        } else {
            switch (v.getId()) {
                case R.id.re_1:
                    if (!click) {
                        if (isshow) {
                            downPopwindow(0);
                            isshow = false;
                        } else {
                            showPopwindow();
                        }
                        // Close the sort popup so that only one drop-down is visible at a time.
                        if (popupWindow1 != null){
                            popupWindow1.dismiss();
                            tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                            click1=false;
                        }
                        click = true;
                    } else {
                        popWindow.dismiss();
                        tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click = false;
                    }
                    break;
                case R.id.re_2:
                    if (!click1) {
                        if (isshow1) {
                            downPopwindow1(1);
                            isshow1 = false;
                        } else {
                            showPopwindow1();
                        }
                        if (popWindow != null){
                            popWindow.dismiss();
                            tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                            click = false;
                        }
                        click1 = true;
                    } else {
                        popupWindow1.dismiss();
                        tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                        click1 = false;
                    }
                    break;
            }
        }
    }


    /**
     * Builds the style popup from tag group num, which is 0 from onClick. Its height fills the
     * screen below twice the header height plus the status bar. With a 1920 px screen, a 120 px
     * header and a 72 px status bar, the height is 1920-240-72=1608 and the popup is placed at
     * y=312.
     */
    private void downPopwindow(final int num) {
        View contentView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.pop_down_shaixuan, null);
        //获取status_bar_height资源的ID
        statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        final int screenHeight = dm.heightPixels - re1.getHeight() * 2 - statusBarHeight1;
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // The popup is neither focusable nor closed by outside touches; it closes only through its
        // root touch listener, a grid pick, a header tap or the broadcast.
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
                // The tag id is cast to Double and truncated, so 3.0 becomes style 3.
                double ss = (Double) designerTab.getData().get(num).getTags().get(position).getId();
                style = (int) ss;
                popSjsTabAdapter.selectnum(position);
                // A new style restarts at page 1 in replace mode, and autoRefresh reloads the list
                // with it.
                load = true;
                page=1;
                pListView.autoRefresh();
                popWindow.dismiss();
                tv1.setText(designerTab.getData().get(num).getTags().get(position).getName());
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;

            }
        });
        // A touch that reaches the popup's root view, and is not consumed by the grid, closes the
        // popup; returning true consumes the event.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow.dismiss();
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
                return true;
            }
        });

        popWindow.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2+statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));


    }

    //弹出popWindow
    private void showPopwindow() {
        popWindow.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2+statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * style stays 0 and order stays null until the user picks; both are sent with every list
     * request.
     */
    private int style;
    private String order;

    /**
     * Works like downPopwindow, but uses a list of tag group num (1 from onClick) and stores a
     * sort order. The local statusBarHeight1 here shadows the field, and showPopwindow1 later
     * reads the field.
     */
    private void downPopwindow1(final int num) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.scdp_paixu, null);
        //获取status_bar_height资源的ID
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        final int screenHeight = dm.heightPixels - re1.getHeight() * 2 - statusBarHeight1;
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
                 // Sort ids are cast to String, whereas style ids are cast to Double.
                 order = (String) designerTab.getData().get(num).getTags().get(position).getId();
                popSjsTabAdapter1.selectnum(position);
                load = true;
                page = 1;
                pListView.autoRefresh();
                popupWindow1.dismiss();
                tv2.setText(designerTab.getData().get(num).getTags().get(position).getName());
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow1.dismiss();
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
                return true;
            }
        });
        popupWindow1.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2+statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));


    }
    //弹出popWindow
    private void showPopwindow1() {
        popupWindow1.showAtLocation(ll_height, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2+statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }


    //设计师列表标签
    private void initRequestTab() {
        NetWorks.aboutDesigner()
                .getSjsTab(1, SP_AppStatus.getCityName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserSjsTab);
    }

    /**
     * Only onNext acts: it stores the tags that onClick and both popup builders read; an error
     * leaves designerTab null, so the next header tap requests again.
     */
    Observer<DesignerTab> obserSjsTab = new Observer<DesignerTab>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DesignerTab mdesignerTab) {

            designerTab = mdesignerTab;

        }
    };

    //设计师列表
    private void initSjsListRequest() {
        // The dialog is dismissed at the end of onNext or in onError.
        showProgressDialog();
        String market_id1 = MyApp.getInstance().getMarketBean().getMarket_id();
        String id = MyApp.getInstance().getCityBean().getId();
        if ("market".equals(from)){
            NetWorks.aboutDesigner()
                    .getSjsList(SP_AppStatus.getToken(), market_id1, 1, page, 15, null, "", 0, style, order, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserSjslist);
        }else {
            NetWorks.aboutDesigner()
                    .getSjsList(SP_AppStatus.getToken(), null, 1, page, 15, id, "", 0, style, order, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserSjslist);
        }
    }

    /**
     * Results arrive on the main thread because of observeOn in initSjsListRequest.
     */
    Observer<SjsListRespose> obserSjslist = new Observer<SjsListRespose>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure the list gets an empty layout as its empty view, and the refresh spinner
            // stops.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            dismissProgressDialog();
            if (pListView != null) {
                pListView.setEmptyView(inflate);
                pListView.onRefreshComplete();
            }
        }

        @Override
        public void onNext(SjsListRespose sjsListRespose) {
            // In replace mode an empty first page hides the list and shows the empty text;
            // otherwise a new adapter replaces the old rows. load then becomes false, so later
            // pages append.
            if (load) {
                if (sjsListRespose.getData().size() == 0) {
                    tvEmptyDataContext.setVisibility(View.VISIBLE);
                    pListView.setVisibility(View.GONE);
                } else {
                    tvEmptyDataContext.setVisibility(View.GONE);
                    pListView.setVisibility(View.VISIBLE);
                    mDesingerAdapter = new DesingerAdapter(mContext, sjsListRespose.getData());
                    pListView.setAdapter(mDesingerAdapter);
                }
                load = false;
            } else {
                // In append mode an empty page means there is no more data; otherwise the rows are
                // added to the existing adapter.
                if (sjsListRespose.getData().size() == 0) {
                    ToastUtil.showToast("已经全部加载完毕");
                } else {
                    mDesingerAdapter.addData(sjsListRespose.getData());
                }
            }
            // Ends the spinner in both modes so that another pull gesture can start.
            dismissProgressDialog();
            pListView.onRefreshComplete();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        unbinder.unbind();
    }

}
