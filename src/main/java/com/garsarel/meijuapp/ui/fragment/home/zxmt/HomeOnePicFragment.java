/*
 * Shows a two-column staggered grid of pictures, loaded page by page from the picture-article
 * service and filtered by four dropdown cells above the list. The category tree is fetched once
 * and stored in the shared CONTANCES.pictureCategory. Each cell builds its own PopupWindow grid
 * from one tag group of that tree when it is first opened. Picking an item stores the item id in a
 * filter field, resets paging and requests page 1. Every picture response goes through
 * observerPic, which rebuilds the adapter when load is true and appends otherwise. The click and
 * isshow flags, changeslec and a "com.garsarel.popdismiss" broadcast keep the four popups and
 * their cell styling in step, and tapping a picture opens BigImageActivity with the current
 * filters, page, position and loaded data.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.bean.category.PictureCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.adapter.home.HomeCategoryAdapter;
import com.garsarel.meijuapp.ui.adapter.home.HomeColorAdapter;
import com.garsarel.meijuapp.ui.adapter.home.OnepicHeight_RecycleAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.MyItemOnClickListener;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.bean.SinglePicBean;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Overrides BaseFragment's getMyLayout, initView, initData and initListener. It implements
 * MyItemOnClickListener so the picture adapter can report item taps back through onItemOnClick.
 */
public class HomeOnePicFragment extends BaseFragment implements MyItemOnClickListener {
    /**
     * Anchor for all four popups: each one is shown with showAsDropDown below this view, so moving
     * it in the layout moves every popup.
     */
    @BindView(R.id.line_home3)
    View line_home3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * imgxia1 to imgxia4 are the arrows of the four filter cells. Each switches between the
     * shaixuan drawable (closed) and mage (open) together with its label's color.
     */
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    /**
     * tv1 to tv4 are the cell labels: color_666666 while closed and main_green while the popup is
     * up. After a pick the label shows the picked item's name.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Shown in place of refreshLayout when a first-page response carries an empty list.
     */
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null after the
     * release.
     */
    Unbinder unbinder;
    /**
     * True means the next successful response is a first page, so observerPic rebuilds the adapter
     * and then clears the flag. Later responses, which come from load-more, are appended instead.
     */
    public boolean load = true;
    /**
     * Last page number requested. Refresh and filter picks reset it to 1, load-more increments it
     * before requesting, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * isshow to isshow3 record whether popup n was built and actually shown. While false, a tap
     * rebuilds the popup with downPopwindowN; once true, taps only reshow the kept popup with
     * showPopwindosN. Example: a first tap without network leaves the popup unshown, isShowing()
     * returns false, and the next tap builds it again.
     */
    private boolean isshow = false;
    private boolean isshow1 = false;
    private boolean isshow2 = false;
    private boolean isshow3 = false;
    /**
     * click to click3 hold whether cell n counts as open, which decides whether its next tap opens
     * or dismisses. The second tap, a pick, a touch on the popup, changeslec and the broadcast all
     * set the flag back to false.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    /**
     * The scroll listener reads this field at every state change. observerPic swaps in a new
     * instance, and the listener follows it because it reads the field rather than a captured
     * copy.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * gridview and dismiss are shared by all four builders and refer to the views of whichever
     * popup was built last.
     */
    private GridView gridview;
    private LinearLayout dismiss;
    private OnepicHeight_RecycleAdapter onepic_recycleAdapter;
    /**
     * One popup per filter cell, created on first open and then kept and reshown. Each is null
     * until built, which is why changeslec and the receiver check for null before dismissing.
     */
    private PopupWindow showpopWindow1;
    private PopupWindow showpopWindow2;
    private PopupWindow showpopWindow3;
    private PopupWindow showpopWindow4;

    /**
     * Adapters for popups 1 to 3, plus the color adapter for popup 4. Each stays null if category
     * data was absent when its popup was built.
     */
    private HomeCategoryAdapter homeCategoryAdapter;
    private HomeCategoryAdapter homeCategoryAdapter1;
    private HomeCategoryAdapter homeCategoryAdapter2;
    private HomeColorAdapter homeCategoryAdapter3;

    private DisplayMetrics dm;
    private List<String> piclist = new ArrayList<>();

    /**
     * Ids of the picked category items, sent with every picture request and 0 until a pick. style,
     * space, place and color come from popups 1 to 4. Nothing in this class assigns layout or
     * area, so they are always sent as 0.
     */
    private int style = 0;
    // 空间
    private int space = 0;
    private int place = 0;
    // 颜色
    private int color = 0;
    // 布局
    private int layout = 0;
    // 面积
    private int area = 0;

    @Override
    public int getMyLayout() {
        return R.layout.home_zxmt_one_pic;
    }

    @Override
    public void initView() {
        // 动态注册一个广播
        registerBoradcastReceiver();
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Two vertical columns. With GAP_HANDLING_NONE the manager does not move items to close
        // gaps by itself; the scroll listener in initListener makes up for that by invalidating
        // span assignments.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置空隙
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        recyclerview.setPadding(0, 0, 0, 0);
        refreshLayout.setEnableRefresh(true);//启用刷新
        // Brings the first page: the refresh it starts runs the listener set below, which resets
        // paging and requests page 1. initData only fetches categories.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is closed after a 1000 ms delay rather than on the response. page
                // and load are reset before the request so observerPic treats the result as a
                // first page and rebuilds the list.
                refreshlayout.finishRefresh(1000);
                page = 1;
                load = true;
                getPicRequest("1");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the call asks for the next page. Example: with
                // page 2 loaded, a pull-up requests "3"; if that fails, onError sets page back to
                // 2 so the next pull-up asks for 3 again.
                page = page + 1;
                getPicRequest(String.valueOf(page));
            }
        });
        // Sets the third cell's starting label; a pick in popup 3 later replaces it with the item
        // name.
        tv3.setText("局部");
    }

    @Override
    public void initData() {
        // 获取分类请求
        initPopData();
    }

    @Override
    public void initListener() {

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes span assignments after each scroll state change so the next layout
                // pass can rebalance the two columns, since gap handling is turned off.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
    }

    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})
    @Override
    public void onClick(View v) {
        // Each branch toggles one cell. When its click flag is false, the cell opens: it is built
        // the first time, reshown after that, and the flag is set true even if a no-network toast
        // kept the popup hidden. When the flag is true, the cell dismisses and restores the grey
        // label and closed arrow. changeslec then closes the other three, so opening one cell
        // closes any other.
        switch (v.getId()) {
            case R.id.re_1:
                if (!click) {
                    if (!isshow) {
                        downPopwindow0(0);
                        // isShowing() is false here when the network check stopped the popup from
                        // showing, so the popup is built again on the next open.
                        isshow = showpopWindow1.isShowing();
                    } else {
                        showPopwindos0();
                    }
                    click = true;
                } else {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                // Runs in both branches but only touches the other three cells, never cell 1
                // itself.
                changeslec(1);
                break;
            case R.id.re_2:
                if (!click1) {
                    if (!isshow1) {
                        downPopwindow1(1);
                        isshow1 = showpopWindow2.isShowing();
                    } else {
                        showPopwindos1();
                    }
                    click1 = true;
                } else {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                changeslec(2);
                break;
            case R.id.re_3:
                if (!click2) {
                    if (!isshow2) {
                        downPopwindow2(2);
                        isshow2 = showpopWindow3.isShowing();
                    } else {
                        showPopwindos2();
                    }
                    click2 = true;
                } else {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                changeslec(3);
                break;
            case R.id.re_4:
                if (!click3) {
                    if (!isshow3) {
                        downPopwindow3(3);
                        isshow3 = showpopWindow4.isShowing();
                    } else {
                        showPopwindos3();
                    }
                    click3 = true;
                } else {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                changeslec(4);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses every built popup other than num and resets its label color, arrow and click flag;
     * unbuilt (null) popups are skipped. A num outside 1 to 4 does nothing. Dismissing a popup
     * that is already hidden has no effect, so closed popups can be dismissed again safely.
     */
    private void changeslec(int num) {
        switch (num) {
            case 1:
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (showpopWindow4 != null) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 2:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (showpopWindow4 != null) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 3:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow4 != null) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 4:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                break;
            default:
                break;


        }
    }

    private void initPopData() {
        getCategry();
    }

    /**
     * Fetches the category tree on the io scheduler and delivers it on the main thread to
     * observerCategory. The result is not returned; it is stored globally by the observer.
     */
    private void getCategry() {
        NetWorks.getPictureArticle()
                .getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerCategory);
    }

    /**
     * num is the page number as a string; "15" and "1" are fixed arguments. The filter ids are
     * read at call time, so each picker assigns its field before calling this.
     */
    private void getPicRequest(String num) {
        NetWorks.getPictureArticle()
                .getpicArticle(CONTANCES.ticket, num, "15",
                        "1", style, space, place, color, layout, area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPic);
    }

    /**
     * On status 200, stores the whole category tree in the static CONTANCES.pictureCategory, which
     * the popup builders and their item listeners read. Any other status shows the server's
     * message, and errors and completion are ignored.
     */
    Observer<PictureCategory> observerCategory = new Observer<PictureCategory>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PictureCategory pictureCategory) {
            if (pictureCategory.getStatus() == 200) {
                CONTANCES.pictureCategory = pictureCategory;
            } else {
                ToastUtil.showToast(pictureCategory.getMsg());
            }
        }
    };

    /**
     * Receives each picture-page response on the main thread; the load flag chooses between a
     * rebuild and an append.
     */
    Observer<PicArticle> observerPic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The views are unbound once the page is gone.
            if (refreshLayout == null) {
                return;
            }
            refreshLayout.finishLoadmore();
            // Only load-more failures roll the page back. A failed first page leaves page at 1,
            // and the earlier check returns early after onDestroyView.
            if (!load && page > 1) {
                page--;
            }
            ToastUtil.showToast("加载失败");
        }


        @Override
        public void onNext(PicArticle picArticle) {
            // Called for every response, first pages included, so any load-more indicator ends
            // here. A status other than 200 changes nothing else.
            refreshLayout.finishLoadmore();
            if (picArticle.getStatus() == 200) {
                if (load) {
                    // An empty first page swaps the list for the empty-data text; load is still
                    // cleared below.
                    if (picArticle.getData().getList().size() == 0) {
                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        tvEmptyDataContext.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Each first page gets a fresh layout manager and adapter, which drops the
                        // old items and the old scroll position after a refresh or a new filter.
                        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        //设置空隙
                        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        recyclerview.setLayoutManager(staggeredGridLayoutManager);
                        recyclerview.setPadding(0, 0, 0, 0);
                        onepic_recycleAdapter = new OnepicHeight_RecycleAdapter(getContext(), picArticle.getData());
                        recyclerview.setAdapter(onepic_recycleAdapter);
                        onepic_recycleAdapter.onepic(2);
                        // Item taps come back to onItemOnClick.
                        onepic_recycleAdapter.setOnItemClickListener(HomeOnePicFragment.this);
                    }
                    // Cleared so that the following responses, which come from load-more, are
                    // appended to this adapter.
                    load = false;
                } else {
                    // An empty append only shows the "all loaded" toast; page keeps its
                    // incremented value.
                    if (picArticle.getData().getList().size() > 0) {
                        onepic_recycleAdapter.addData(picArticle.getData());
                    } else {
                        ToastUtil.showToast("已经全部加载完毕");
                    }
                }
            }
        }
    };

    /**
     * Builds popup 1 from pop_down_shaixuan at full width and refreshLayout's current height. Its
     * grid is filled from tag group postion of the first category entry, 0 here. Without network
     * it only shows a toast and leaves the popup unshown, so isshow stays false.
     */
    private void downPopwindow0(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_down_shaixuan, null);//下面弹窗布局
        // Height is measured once at build time; the kept popup is not resized later.
        int screenHeight = refreshLayout.getHeight();
        showpopWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // Neither focusable nor closed by outside touches. Closing is left to cell taps, picks,
        // the content touch listener, changeslec and the broadcast.
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        //设置外部是否可触pop消息
        showpopWindow1.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            // Without category data the grid has no adapter and homeCategoryAdapter stays null.
            if (CONTANCES.pictureCategory != null) {
                if (CONTANCES.pictureCategory.getData() != null) {
                    homeCategoryAdapter = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(0)
                            .getTags().get(postion).getList());
                    gridview.setAdapter(homeCategoryAdapter);
                }
            }
            // A pick highlights the item and stores its id in style and CONTANCES.style. It then
            // resets paging, requests page 1, closes the popup and shows the item name on tv1. The
            // click position indexes tag group 0, the same list the adapter was built from.
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter.selectnum(positions);
                    style = CONTANCES.pictureCategory.getData().get(0).getTags().get(0).getList().get(positions).getId();
                    CONTANCES.style = style;
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    // Only this picker also schedules finishRefresh(1000).
                    refreshLayout.finishRefresh(1000);
                    showpopWindow1.dismiss();
                    tv1.setText(CONTANCES.pictureCategory.getData().get(0).getTags().get(0).getList().get(positions).getName());
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;

                }
            });
            // Any touch event delivered to the popup's root view dismisses it and resets cell 1.
            // Returning false leaves the event unconsumed.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                    return false;
                }
            });
            // Open styling is applied just before the popup is shown.
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow1.showAsDropDown(line_home3);
        }

    }

    /**
     * Reshows the kept popup 1 with its existing grid and selection. Nothing is rebuilt, so the
     * grid keeps the category data it was built with.
     */
    private void showPopwindos0() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow1.showAsDropDown(line_home3);
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    /**
     * Same flow as downPopwindow0 for cell 2: the grid comes from tag group postion (1), and picks
     * set space and CONTANCES.space.
     */
    private void downPopwindow1(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_down_shaixuan, null);//下面弹窗布局
        int screenHeight = refreshLayout.getHeight();
        showpopWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        //设置外部是否可触pop消息
        showpopWindow2.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            if (CONTANCES.pictureCategory != null) {
                if (CONTANCES.pictureCategory.getData() != null) {
                    homeCategoryAdapter1 = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(0)
                            .getTags().get(postion).getList());
                    gridview.setAdapter(homeCategoryAdapter1);
                }
            }
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter1.selectnum(positions);
                    // Reads tag group 1, matching the postion 1 that onClick passes when building
                    // this grid.
                    space = CONTANCES.pictureCategory.getData().get(0).getTags().get(1).getList().get(positions).getId();
                    CONTANCES.space = space;
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    showpopWindow2.dismiss();
                    tv2.setText(CONTANCES.pictureCategory.getData().get(0).getTags().get(1).getList().get(positions).getName());
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
            });
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                    return false;
                }
            });
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow2.showAsDropDown(line_home3);
        }

    }

    /**
     * Reshows the kept popup 2; without network it only shows a toast and the popup stays hidden.
     */
    private void showPopwindos1() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow2.showAsDropDown(line_home3);
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    /**
     * Same flow for cell 3: the grid comes from tag group 2, and picks set place and
     * CONTANCES.place.
     */
    private void downPopwindow2(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_down_shaixuan, null);//下面弹窗布局
        int screenHeight = refreshLayout.getHeight();
        showpopWindow3 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow3.setFocusable(false);
        showpopWindow3.setBackgroundDrawable(new BitmapDrawable());
        //设置外部是否可触pop消息
        showpopWindow3.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            if (CONTANCES.pictureCategory != null) {
                if (CONTANCES.pictureCategory.getData() != null) {
                    homeCategoryAdapter2 = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(0)
                            .getTags().get(postion).getList());
                    gridview.setAdapter(homeCategoryAdapter2);
                }
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter2.selectnum(positions);
                    // Reads tag group 2, the same list homeCategoryAdapter2 was built from.
                    place = CONTANCES.pictureCategory.getData().get(0).getTags().get(2).getList().get(positions).getId();
                    CONTANCES.place = place;
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    showpopWindow3.dismiss();
                    tv3.setText(CONTANCES.pictureCategory.getData().get(0).getTags().get(2).getList().get(positions).getName());
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
            });
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                    return false;
                }
            });
            tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow3.showAsDropDown(line_home3);
        }
    }

    /**
     * Reshows the kept popup 3 and applies the open styling to tv3 and imgxia3.
     */
    private void showPopwindos2() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow3.showAsDropDown(line_home3);
            tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }

    }

    /**
     * Same flow for cell 4, with HomeColorAdapter over tag group 3; picks set color and
     * CONTANCES.color. Before showing, the adapter's MR flag is set from tv4's current text.
     */
    private void downPopwindow3(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_down_shaixuan, null);//下面弹窗布局
        int screenHeight = refreshLayout.getHeight();
        showpopWindow4 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow4.setFocusable(false);
        showpopWindow4.setBackgroundDrawable(new BitmapDrawable());
        //设置外部是否可触pop消息
        showpopWindow4.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            if (CONTANCES.pictureCategory != null) {
                if (CONTANCES.pictureCategory.getData() != null) {
                    homeCategoryAdapter3 = new HomeColorAdapter(getContext(), CONTANCES.pictureCategory.getData().get(0)
                            .getTags().get(postion).getList());
                    gridview.setAdapter(homeCategoryAdapter3);
                }
            }
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter3.selectnum(positions);
                    // Reads tag group 3, the list behind homeCategoryAdapter3.
                    color = CONTANCES.pictureCategory.getData().get(0).getTags().get(3).getList().get(positions).getId();
                    CONTANCES.color = color;
                    load = true;
                    page = 1;

                    getPicRequest("1");
                    showpopWindow4.dismiss();
                    tv4.setText(CONTANCES.pictureCategory.getData().get(0).getTags().get(3).getList().get(positions).getName());
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
            });
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                    return false;
                }
            });

            // setMR(true) is passed while tv4's trimmed text equals either literal. A pick
            // replaces tv4's text with the item name, so the flag follows the last pick. The call
            // is skipped when homeCategoryAdapter3 is unset, which happens if category data was
            // missing at build time.
            if (homeCategoryAdapter3 != null && ("不限".equals(tv4.getText().toString().trim()) || "颜色".equals(tv4.getText().toString().trim()))) {
                homeCategoryAdapter3.setMR(true);
            } else if (homeCategoryAdapter3 != null) {
                homeCategoryAdapter3.setMR(false);
            }
            tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow4.showAsDropDown(line_home3);
        }

    }

    /**
     * Reshows the kept popup 4. The MR flag is evaluated again here because a pick between two
     * opens changes tv4's text.
     */
    private void showPopwindos3() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow4.showAsDropDown(line_home3);
            tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            if (homeCategoryAdapter3 != null && ("不限".equals(tv4.getText().toString().trim()) || "颜色".equals(tv4.getText().toString().trim()))) {
                homeCategoryAdapter3.setMR(true);
            } else if (homeCategoryAdapter3 != null) {
                homeCategoryAdapter3.setMR(false);
            }
        }
    }

    /**
     * Binds the annotated views to the root returned by the base class; the unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The receiver was registered on the host activity in initView, so it is removed here,
        // before the base teardown and unbinding.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        // Unbinding last nulls the bound fields; observerPic.onError checks refreshLayout for that
        // case.
        unbinder.unbind();
    }

    /**
     * Registers on the host activity for the single popdismiss action. Each registration is paired
     * with the unregister in onDestroyView.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.popdismiss"); // 只有持有相同的action的接受者才能接收此广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    // 定义接收广播的类
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes every built popup and restores its label and arrow. All four click flags are
            // cleared even for popups never built, while the isshow flags stay set, so the next
            // open reshows the kept popup.
            if (intent.getAction().equals("com.garsarel.popdismiss")) {
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (showpopWindow4 != null) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                click = false;
                click1 = false;
                click2 = false;
                click3 = false;
            }
        }
    };

    /**
     * Packs the current filters, the last page requested, the tapped position and the adapter's
     * data into a SinglePicBean and opens BigImageActivity with it under the "SinglePicBean"
     * extra. Example: tapping position 5 after loading page 2 sends index 2 and position 5, with
     * layout and area both 0.
     */
    @Override
    public void onItemOnClick(View view, int postion) {
        //对象封装数据
        SinglePicBean sb = new SinglePicBean();
        sb.setArea(area);
        sb.setColor(color);
        sb.setLayout(layout);
        sb.setPlace(place);
        sb.setStyle(style);
        sb.setSpace(space);
        sb.setIndex(page);
        sb.setPosition(postion);
        Intent intent = new Intent(getActivity(), BigImageActivity.class);
        PicArticle.DataBean data = onepic_recycleAdapter.getData();
        sb.setData(data);
        intent.putExtra("SinglePicBean", sb);
        startActivity(intent);
    }
}
