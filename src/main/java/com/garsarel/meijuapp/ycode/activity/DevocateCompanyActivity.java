/*
 * Shows a filterable, sortable and paged list of companies with a banner above it. On start it
 * requests the tab data (filter categories, sort orders and banner) and the first list page, and
 * both answers reach the main thread through two shared Observer fields. The filter and sort
 * popups write their choices into zxgstype, zxgslayout, zxgsservice and byorder, set page back to
 * 1 and set load, so the next list response replaces the adapter instead of appending to it.
 * Pulling up increments page and appends, and a scroll listener moves the filter bar xia2 between
 * its slot in the content and the pinned search01 row. Both popups are built from the tab data, so
 * their buttons fetch it again while it is still missing.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.activity.home.SearchZxgsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_ZxgsList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.PopZxgsAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxgsPaixuAdapter;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.Goback;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen setup is split across the getLayout, initView, initData and initListener overrides, and
 * the Goback callback shaixuan has an empty body.
 */
public class DevocateCompanyActivity extends BaseActivity   implements Goback  {


    @BindView(R.id.toolbar)
    TitleLayout toolbar;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.xia2)
    LinearLayout xia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.scroller)
    PullToRefreshScrollView scroller;
    @BindView(R.id.right_text)
    ImageView right_text;
    @BindView(R.id.listview_zxgs)
    MyListView listviewZxgs;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;

    @BindView(R.id.line_home)
    View lineHome;

    private PopZxgsPaixuAdapter zxgsPaixuAdapter;
    private ZXGSTabResponse zxgsTab;
    /**
     * Index of the selected sort row, starting at 0. It is applied to every newly built sort
     * adapter so the highlight carries over when the popup is created again.
     */
    private int pos3=0;

    @BindView(R.id.hidelayout)
    LinearLayout hidelayout;



    private DisplayMetrics dm;
    private LinearLayout dismiss;

    private Button shaixuanQX;
    private Button shaixuanQd;
    private ListView mylistview;
    private PopupWindow popWindow2, popWindow3;
    /**
     * True means the next successful list response replaces the adapter for a fresh query; false
     * means it is appended as a further page. onNext clears it after a replace so later pages
     * append.
     */
    private boolean load = true;
    /**
     * click1 and click2 record whether the filter popup and the sort popup are open. Each is set
     * when its popup opens and cleared by that popup's dismiss listener.
     */
    private boolean click = false,
            click1 = false, click2 = false;
    private PopZxgsAdapter popZxgsAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * One-based page number sent with every list request; each new query resets it to 1.
     */
    private int page = 1;
    private int index = 0;
    /**
     * Stays empty, so no sort id is sent, until a row is picked in the sort popup.
     */
    private String byorder = "";//排序id
    private Home_ZxgsList_Adapter home_shaixuangs_adapter;

    /**
     * Last scroll offset reported by the scroll view. The popup dismiss listeners reuse it to
     * decide again where the filter bar belongs.
     */
    private int mScroll;
    /**
     * Scroll offset at which the filter bar gets pinned, taken from the bottom edge of hidelayout
     * once the window has focus.
     */
    private int searchLayoutTop;


    /**
     * Ids of the chosen filter rows. 0 means no filter for that category, which is also what a -1
     * selection in CONTANCES maps to.
     */
    private int zxgstype = 0, zxgslayout = 0, zxgsservice = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_devocate_list_yc;
    }

    @Override
    public void initView() {
        right_text.setImageResource(R.mipmap.icon_yc_search);
        sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
        // The tab request and the first list request are sent at the same time and do not depend
        // on each other.
        getZxgsTab();
        initZxgsList();
        listviewZxgs.setFocusable(false);
    }


    @Override
    public void initData() {
        // Screen height is cached here because both popups size themselves from dm.heightPixels,
        // so this must run before any popup opens.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        listviewZxgs.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DevocateCompanyActivity.this, DevocateCompanyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Reads the company id at the tapped position from the response held by the list
                // adapter and passes it to the details screen.
                bundle.putInt("company_id", home_shaixuangs_adapter.getData().getData().getList().get(position).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // View bounds are only valid after layout, and window focus arrives after the first
            // layout pass. Getting focus back also refreshes the threshold.
            searchLayoutTop = hidelayout.getBottom();
        }
    }

    @Override
    public void initListener() {
        // BOTH turns on pull-down refresh and pull-up loading of the next page.
        scroller.setMode(PullToRefreshBase.Mode.BOTH);
        scroller.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Refreshing restarts at page 1 with load set, so the response rebuilds the
                // adapter.
                load = true;
                page = 1;
                initZxgsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for the next page with load cleared, so onNext appends the rows.
                page++;
                load = false;
                initZxgsList();
            }

        });
        ObservableScrollView scrollView = (ObservableScrollView) scroller.getRefreshableView();
        scrollView.setOnScrollListener(new ObservableScrollView.OnCustomserScrollListener() {
            @Override
            public void onMyScroll(int myScrollY) {
                mScroll = myScrollY;
                // Example: with searchLayoutTop 400, scrolling to 450 moves xia2 into search01,
                // and scrolling back to 300 returns it to xia. The parent checks stop the bar from
                // being added while it still has a parent, which Android rejects.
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
            }
        });
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first banner is used. Type "company" opens the company screen with
                // jump_id, "webview" opens jump_url with an ACTION_VIEW intent, and any other type
                // does nothing. Nothing happens before the tab data has loaded.
                if(zxgsTab!=null){
                    ZXGSTabResponse.DataBean data = zxgsTab.getData();
                    if(data!=null){
                        List<ZXGSTabResponse.DataBean.BannerBean> mBanner = data.getBanner();
                        if(mBanner!=null&&mBanner.size()>0){
                            if (mBanner.get(0).getJump_type().equals("company")){
                                Intent companyintent;
                                companyintent = new Intent(DevocateCompanyActivity.this, ZxgsXiangqingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("company_id", mBanner.get(0).getJump_id());
                                companyintent.putExtras(bundle);
                                startActivity(companyintent);
                            }else if (mBanner.get(0).getJump_type().equals("webview")){
                                Uri uri = Uri.parse(mBanner.get(0).getJump_url());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.re_2, R.id.re_3 ,R.id.right_text })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_2:
                // The popup is built from the tab data, so without it the tap only requests the
                // data again and the user has to tap once more.
                if (zxgsTab == null) {
                    getZxgsTab();
                    break;
                }
                // A second tap on an open popup dismisses it, and the dismiss listener clears
                // click1 again.
                if (click1 == false) {
                    downPopwindow2();
                    click1 = true;
                    // Dismissing the sort popup runs its own listener, which clears click2, so
                    // only one popup stays open.
                    if (popWindow3 != null) popWindow3.dismiss();
                } else {
                    popWindow2.dismiss();
                }

                break;
            case R.id.re_3:
                if (zxgsTab == null) {
                    getZxgsTab();
                    break;
                }
                if (click2 == false) {
                    downPopwindow3();
                    click2 = true;
                    if (popWindow2 != null) popWindow2.dismiss();
                } else {
                    popWindow3.dismiss();
                }
                break;
            case R.id.right_text:
                startActivity(new Intent(this, SearchZxgsActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void shaixuan(int index) {

    }

    /**
     * 获取公司的筛选、排序及横幅信息
     */
    private void getZxgsTab() {
        // City id, city name and the current longitude and latitude all come from the app-wide
        // MyApp instance.
        NetWorks.aboutZxGs().getCompanyTab(MyApp.getInstance().getCityBean().getId(),MyApp.getInstance().getCityBean().getName(),MyApp.getInstance().getLocatioinBean().getLng(),MyApp.getInstance().getLocatioinBean().getLat())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserZxgsTab);
    }

    /**
     * 获取公司的列表
     */
    private void initZxgsList() {
        // The dialog is closed in obserZXgsList, in both onNext and onError.
        showProgressDialog();
        String market_id = MyApp.getInstance().getMarketBean().getMarket_id();
        // If reading the location or building the request throws, the same request is sent again
        // without longitude and latitude. market_id is read before the try, so a failure there is
        // not caught.
        try {
            // Arguments in order: layout, type and service filter ids, a null, market id, page,
            // page size 15, location, sort id and an empty string.
            NetWorks.aboutZxGs().getCompanyList(zxgslayout, zxgstype, zxgsservice, null,
                    market_id, page, 15, MyApp.getInstance().getLocatioinBean().getLng(),MyApp.getInstance().getLocatioinBean().getLat(), byorder, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserZXgsList);
        } catch (Exception e) {
            NetWorks.aboutZxGs().getCompanyList(zxgslayout, zxgstype, zxgsservice, null,
                    market_id, page, 15, null, null, byorder, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserZXgsList);
        }
    }

    Observer<ZXGSTabResponse> obserZxgsTab = new Observer<ZXGSTabResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ZXGSTabResponse mzxgsTab) {
            // Status 200 means success. Any other status shows the server message as a toast and
            // leaves zxgsTab unchanged.
            if (mzxgsTab.getStatus() == 200) {
                    zxgsTab = mzxgsTab;
                if(mzxgsTab!=null){
                    ZXGSTabResponse.DataBean data = mzxgsTab.getData();
                    if(data!=null){
                        List<ZXGSTabResponse.DataBean.BannerBean> mBanner = data.getBanner();
                        if(mBanner!=null&&mBanner.size()>0){
                            // Only the first banner's image is loaded into the banner view.
                            YcodeUtils.setImage(mContext,banner,mBanner.get(0).getImage());
                        }
                    }
                }

            } else {
                ToastUtil.showToast(mzxgsTab.getMsg());
            }
        }
    };

    /**
     * 获取 公司列表 数据
     */
    Observer<ZXgsListResponse> obserZXgsList = new Observer<ZXgsListResponse>() {
        @Override
        public void onCompleted() {


        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            scroller.onRefreshComplete();

        }

        @Override
        public void onNext(ZXgsListResponse zXgsListResponse) {
            if (zXgsListResponse.getStatus() == 200) {
                // Example: after confirming a filter, load is true and page is 1, so the adapter
                // is rebuilt. A pull-up then sends page 2 with load false, so the rows are
                // appended. An empty later page shows a toast instead.
                if (load || home_shaixuangs_adapter == null) {

                    home_shaixuangs_adapter = new Home_ZxgsList_Adapter(DevocateCompanyActivity.this, zXgsListResponse);
                    listviewZxgs.setAdapter(home_shaixuangs_adapter);
                    load = false;
                    // The empty-state text is only shown when a replacing response has no rows;
                    // appended pages never change it.
                    if (zXgsListResponse.getData().getList().size() == 0)
                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                    else tvEmptyDataContext.setVisibility(View.GONE);
                } else {
                    if (zXgsListResponse.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        home_shaixuangs_adapter.addData(zXgsListResponse);
                    }
                }

            } else {
                ToastUtil.showToast(zXgsListResponse.getMsg());
            }
            // Runs for both success and error statuses. onError does the same, so the refresh
            // indicator and the dialog never stay visible.
            scroller.onRefreshComplete();
            dismissProgressDialog();
        }
    };


    /**
     * 公司筛选
     */

    private void downPopwindow2() {
        View contentView = LayoutInflater.from(DevocateCompanyActivity.this).inflate(R.layout.item_zxgs_sx, null);
        int statusBarHeight = 0;
        // Status bar height comes from the system dimension resource and stays 0 when that
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Example: a 1920 px screen, 144 px toolbar, 72 px status bar and 120 px bar xia give a
        // popup 1584 px tall that fills the screen below xia.
        int availableHeight = dm.heightPixels - toolbar.getHeight() - statusBarHeight - xia.getHeight();
        popWindow2 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, availableHeight);
        // Not focusable and not closed by outside touches. It closes only through the dismiss
        // area, the confirm button or the re_2 and re_3 buttons.
        popWindow2.setFocusable(false);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click1 = false;
                tvSx.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                // After the nudge to offset 2, the last known mScroll decides again whether the
                // filter bar stays pinned.
                scroller.scrollTo(0, 2);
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
            }
        });
        mylistview = (ListView) contentView
                .findViewById(R.id.mylist);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        shaixuanQX = (Button) contentView.findViewById(R.id.yjsc);
        shaixuanQd = (Button) contentView.findViewById(R.id.yjszyd);
        // A new adapter is built from zxgsTab on every opening. The confirm handler later reads
        // the chosen row indexes from CONTANCES.
        popZxgsAdapter = new PopZxgsAdapter(this, zxgsTab);
        mylistview.setAdapter(popZxgsAdapter);
        shaixuanQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset builds a fresh adapter to clear the highlighted rows and marks all three
                // categories as not chosen with -1. No request is sent until confirm.
                popZxgsAdapter = new PopZxgsAdapter(DevocateCompanyActivity.this, zxgsTab);
                mylistview.setAdapter(popZxgsAdapter);
                CONTANCES.zxgstype = -1;
                CONTANCES.zxgslayout = -1;
                CONTANCES.zxgsservice = -1;
            }
        });
        shaixuanQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load = true;
                page = 1;
                // Categories 0, 1 and 2 feed type, layout and service. Example: CONTANCES.zxgstype
                // 2 selects the id of the third row in category 0, and -1 gives 0.
                zxgstype = CONTANCES.zxgstype == -1 ? 0 : zxgsTab.getData().getCategory_list().get(0).getList().get(CONTANCES.zxgstype).getId();
                zxgslayout = CONTANCES.zxgslayout == -1 ? 0 : zxgsTab.getData().getCategory_list().get(1).getList().get(CONTANCES.zxgslayout).getId();
                zxgsservice = CONTANCES.zxgsservice == -1 ? 0 : zxgsTab.getData().getCategory_list().get(2).getList().get(CONTANCES.zxgsservice).getId();
                // Dismissing first runs the listener that clears click1. The request then goes out
                // with page 1 and load set.
                popWindow2.dismiss();
                initZxgsList();
                tvSx.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow2.dismiss();
            }
        });
        // Pinning the bar and scrolling to the top keep the bar directly above the popup, which
        // opens right under it.
        if (xia2.getParent() != search01) {
             xia.removeView(xia2);
            search01.addView(xia2);
        }
        scroller.scrollTo(0, 0);
        tvSx.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
        // The y offset is toolbar plus status bar plus xia height, 336 px in the example above,
        // which lines up with the height computed for the popup.
        popWindow2.showAtLocation( xia, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight + xia.getHeight());
    }

    private void downPopwindow3() {
        View contentView = LayoutInflater.from(DevocateCompanyActivity.this).inflate(R.layout.scdp_paixu, null);
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int availableHeight = dm.heightPixels - toolbar.getHeight() - statusBarHeight - xia.getHeight();
        popWindow3 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, availableHeight);
        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        // Sort rows come from the order list in the tab data, so this needs zxgsTab, which onClick
        // checks.
        zxgsPaixuAdapter = new PopZxgsPaixuAdapter(this, zxgsTab.getData().getOrder_list());
        lv.setAdapter(zxgsPaixuAdapter);
        zxgsPaixuAdapter.selectnum(pos3);
        lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Picking a row saves its index in pos3, takes that row's id as byorder and starts
                // a fresh page 1 query. The popup then closes and tvPx shows the row's name.
                zxgsPaixuAdapter.selectnum(position);
                pos3 = position;
                byorder = zxgsTab.getData().getOrder_list().getList().get(pos3).getId();
                load = true;
                page = 1;
                initZxgsList();
                popWindow3.dismiss();
                tvPx.setText(zxgsTab.getData().getOrder_list().getList().get(pos3).getName());
            }
        });
        // Same window settings as the filter popup, so it closes only through the dismiss area, a
        // row pick or the header buttons.
        popWindow3.setFocusable(false);
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(false);
        popWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click2 = false;
                tvPx.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                scroller.scrollTo(0, 2);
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

            }
        });
        dismiss = (LinearLayout) contentView
                .findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow3.dismiss();
            }
        });
        if (xia2.getParent() != search01) {
             xia.removeView(xia2);
            search01.addView(xia2);
        }

        scroller.scrollTo(0, 0);
        popWindow3.showAtLocation( xia, Gravity.NO_GRAVITY, 0, toolbar.getHeight() + statusBarHeight + xia.getHeight());
        tvPx.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Measures every row with an unspecified size and adds up the heights. The status bar height
     * added for each row is subtracted again in the final formula, so the two cancel. Example:
     * three 100 px rows with a 2 px divider give 304 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int statusBarHeight = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight() + statusBarHeight; // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) - listAdapter.getCount() * statusBarHeight;
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields and links the OnClick ids to onClick. Those fields are null
        // until this call has run.
        ButterKnife.bind(this);
    }
}
