/*
 * Shows a paged, filterable two-column grid of picture articles and opens a full-screen viewer
 * when one is tapped. Four filter tabs each open a drop-down panel listing the tags of one group
 * from the shared CONTANCES.pictureCategory. Picking a tag stores its id in one of the filter
 * fields, resets paging and requests page 1 again. Every request goes through getPicRequest and is
 * answered by the single observerPic, which reads the shared load and page fields to decide
 * whether to replace or append the list. The click flags keep at most one panel open, and a
 * "com.garsarel.popdismiss" broadcast closes all of them.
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
import com.garsarel.meijuapp.ui.activity.home.BigImageMoreActivity;
import com.garsarel.meijuapp.ui.adapter.home.HomeCategoryAdapter;
import com.garsarel.meijuapp.ui.adapter.home.HomeColorAdapter;
import com.garsarel.meijuapp.ui.adapter.home.Onepic_RecycleAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.MyItemOnClickListener;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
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
 * Fragment that is also the item-click listener of the grid adapter, so taps on grid cells arrive
 * in onItemOnClick.
 */
public class HomeMorePicFragment extends BaseFragment implements MyItemOnClickListener {
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    private List<String> piclist = new ArrayList<String>();
    private List<String> shuaimulu;
    /**
     * True means the next successful response replaces the whole list, and false means it is
     * appended. Pull-to-refresh and every filter pick set it to true, and onNext sets it back to
     * false after a replace.
     */
    public boolean load = true;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DisplayMetrics dm;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Onepic_RecycleAdapter onepic_recycleAdapter;
    /**
     * Last page number requested. It is reset to 1 by refresh and by filter picks, raised by
     * load-more, and lowered again by onError when a load-more fails.
     */
    private int page = 1;
    private LinearLayout dismiss;
    /**
     * One drop-down panel per filter tab, in tab order re_1 to re_4. Each stays null until its tab
     * is first opened and is then reused, which is why the dismiss code checks each one for null.
     */
    private PopupWindow showpopWindow1, showpopWindow2, showpopWindow3, showpopWindow4;
    private PopupWindow popWindow;
    /**
     * Tag adapters for tabs 1 to 3. Tab 4 uses the color adapter declared below.
     */
    private HomeCategoryAdapter homeCategoryAdapter, homeCategoryAdapter1, homeCategoryAdapter2;
    private HomeColorAdapter homeCategoryAdapter3;
    /**
     * Grid inside the panel built most recently, because every downPopwindow method overwrites it.
     */
    private GridView gridview;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.line_home)
    View lineHome;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.line_home3)
    View line_home3;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Per-tab flag set after a panel has been built and actually shown, so later clicks only
     * re-show it. It stays false if building returned early, for example when offline, so the next
     * click builds the panel again.
     */
    private boolean isshow = false;
    private boolean isshow1 = false;
    private boolean isshow2 = false;
    private boolean isshow3 = false;
    /**
     * Per-tab flag that is true while this fragment considers that tab's panel open. onClick uses
     * it to decide whether a click opens or closes the panel.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    /**
     * Filter ids sent with every request, where 0 is the initial value. Nothing in this class
     * changes space or place, so they are always sent as 0 from here.
     */
    private int style = 0, space = 0, place = 0, color = 0, layout = 0, areas = 0;
    /**
     * Index in the style tag list to highlight when tab 1's panel is first built. It is set by
     * initView when the screen was entered with a preset style.
     */
    private int fenggepos = 0;
    /**
     * Same as fenggepos, but for the layout tag list shown in tab 2.
     */
    private int huxingpos = 0;
    private int jumtags = 0;


    @Override
    public void initData() {


    }

    /**
     * Closes all four panels when another component broadcasts "com.garsarel.popdismiss". It
     * restores each tab's grey label and arrow and clears all click flags, so the next tab click
     * opens rather than closes.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only panels that were already built are touched. A tab never opened has a null panel
            // and is skipped.
            if (intent.getAction().equals("com.garsarel.popdismiss")) {
                //隐藏悬浮框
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
                // The flags are cleared even for panels that were null, which leaves every tab in
                // the closed state.
                click = false;
                click1 = false;
                click2 = false;
                click3 = false;
            }
        }
    };


    /**
     * 注册广播
     */
    public void registerBoradcastReceiver() {
        // The receiver is registered on the hosting activity. It must be unregistered in
        // onDestroyView, or the activity would keep a receiver that refers to this fragment's
        // unbound views.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.popdismiss");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public int getMyLayout() {
        return R.layout.home_zxmt_more_pic;
    }

    @Override
    public void initView() {
        registerBoradcastReceiver();
        // The display metrics are read here but are not used by the rest of this class.
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Two vertical columns of varying height. GAP_HANDLING_NONE stops the layout manager from
        // moving items between columns to fill gaps.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        recyclerview.setPadding(0, 0, 0, 0);
        refreshLayout.setEnableRefresh(true);//启用刷新
        // Clears the highlight positions so that a preset left over from a previous visit does not
        // carry over.
        fenggepos = 0;
        huxingpos = 0;
        // A jumptag of 6 means the caller preset one filter through CONTANCES.ename and
        // CONTANCES.name. The code looks that name up in the matching tag list to get its index
        // and id before the first request. For example, with ename "layout" and a name found at
        // index 4 of tag group 2, huxingpos becomes 4 and layout takes that entry's id.
        if (CONTANCES.jumptag == 6) {
            if (CONTANCES.ename.equals("style")) {
                tv1.setText(CONTANCES.name);
                // The loop does not stop at the first match. If two entries share the name, the
                // last one sets fenggepos and style.
                for (int i = 0; i < CONTANCES.pictureCategory.getData().get(1).getTags().get(0).getList().size(); i++) {
                    if (CONTANCES.name.equals(CONTANCES.pictureCategory.getData().get(1).getTags().get(0).getList().get(i).getName())) {
                        fenggepos = i;
                        style = CONTANCES.pictureCategory.getData().get(1).getTags().get(0).getList().get(i).getId();
                    }
                }
            } else if (CONTANCES.ename.equals("layout")) {
                tv2.setText(CONTANCES.name);
                // Tag group 2 of data entry 1 holds the layout tags. These are the same lists that
                // tab 2's panel shows.
                for (int i = 0; i < CONTANCES.pictureCategory.getData().get(1).getTags().get(2).getList().size(); i++) {
                    if (CONTANCES.name.equals(CONTANCES.pictureCategory.getData().get(1).getTags().get(2).getList().get(i).getName())) {
                        huxingpos = i;
                        layout = CONTANCES.pictureCategory.getData().get(1).getTags().get(2).getList().get(i).getId();
                    }
                }
            }
        }
        // Overwrites the jump marker so that the preset is applied only once. A later initView
        // without a new jump then starts unfiltered.
        CONTANCES.jumptag = 2;

        // Starts the first load through the refresh path, so page 1 is fetched with load already
        // true.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after 1000 ms without waiting for the response. The list
                // itself is replaced later in onNext.
                refreshlayout.finishRefresh(1000);
                load = true;
                page = 1;
                getPicRequest("1");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If it fails, onError lowers it again so
                // the same page is asked for on the next load-more. For example, page 2 becomes 3,
                // a failure turns it back to 2, and the next load-more requests 3 again.
                page++;
                getPicRequest(String.valueOf(page));
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})
    public void onClick(View view) {
        // Each case toggles one tab's panel and then closes the other three through changeslec. As
        // a result, at most one panel is open after any tab click.
        switch (view.getId()) {
            case R.id.re_1:
                // Opening path. The first open builds the panel, and later opens re-show the
                // stored one.
                if (!click) {
                    if (!isshow) {
                        downPopwindow0(0);
                        // isShowing is false if downPopwindow0 returned early, for example when
                        // offline, so the next click builds the panel again instead of re-showing
                        // it.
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
                // Runs whether the tab was opened or closed, so the other tabs always end up
                // closed.
                changeslec(1);
                break;
            case R.id.re_2:
                if (!click1) {
                    if (!isshow1) {
                        // The argument is the index of the tag group to list. Tab 2 uses group 2,
                        // which matches the group read when a tag is picked.
                        downPopwindow1(2);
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
                        // Tab 3 lists tag group 3, whose picked id goes into areas.
                        downPopwindow2(3);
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
                        // Tab 4 lists tag group 1, the color tags, whose picked id goes into
                        // color.
                        downPopwindow3(1);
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
        }
    }

    /**
     * Closes every built panel except the one for tab num (1 to 4), restores its grey label and
     * arrow, and clears its click flag. A value outside 1 to 4 does nothing.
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
        }
    }

    private void getPicRequest(String pagenum) {

        // Requests one page of 15 items, sending the current values of all six filter fields. The
        // call runs on the io scheduler and its result is delivered on the main thread, because
        // observerPic updates views.
        NetWorks.getPictureArticle().getpicArticle(CONTANCES.ticket, pagenum, "15", "2", style, space, place, color, layout, areas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPic);
    }

    /**
     * Shared observer for every request. It does not track which request a response belongs to, so
     * it relies on load and page as they are when the response arrives.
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
            // Stops the load-more footer so that the user can try again.
            refreshLayout.finishLoadmore();
            // Only a failed load-more rolls the page back. A failed refresh or filter request
            // keeps page at 1 and leaves load true, so the next success still replaces the list.
            if (!load && page > 1) {
                page--;
            }
            ToastUtil.showToast("加载失败");
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Closes the load-more footer for both replace and append responses.
            refreshLayout.finishLoadmore();//结束加载
            // The watermark flag of every response is stored app-wide, even when its status is not
            // 200.
            SP_AppStatus.setIsSelectWaterMark(picArticle.getData().getIs_watermark());
            // Responses with any status other than 200 change nothing else, so load and page stay
            // as they were.
            if (picArticle.getStatus() == 200) {
                // Replace path, used after a refresh or a filter pick.
                if (load) {//刷新的时候

                    // An empty first page hides the whole list area and shows the empty-data text
                    // instead. A later non-empty first page reverses this.
                    if (picArticle.getData().getList().size() == 0) {
                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        tvEmptyDataContext.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are created for each replace, which
                        // drops the old items and the old scroll state.
                        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        recyclerview.setLayoutManager(staggeredGridLayoutManager);
                        recyclerview.setPadding(0, 0, 0, 0);
                        // The adapter receives the whole data bean. onItemOnClick later reads it
                        // back from the adapter to pass to the viewer.
                        onepic_recycleAdapter = new Onepic_RecycleAdapter(getContext(), picArticle.getData());
                        recyclerview.setAdapter(onepic_recycleAdapter);
                        // The listener is attached only after the adapter exists. This ensures
                        // that onItemOnClick always finds a non-null adapter.
                        onepic_recycleAdapter.onepic(1);
                        onepic_recycleAdapter.setOnItemClickListener(HomeMorePicFragment.this);
                    }
                    // Set in both branches, so the following load-more appends even after an empty
                    // first page.
                    load = false;
                } else {
                    // Append path for load-more, which adds the new page to the existing adapter.
                    if (picArticle.getData().getList().size() > 0) {
                        onepic_recycleAdapter.addData(picArticle.getData());
                    } else {
                        // An empty page on load-more only shows the all-loaded toast. The page
                        // number is not rolled back here.
                        ToastUtil.showToast("已经全部加载完毕");
                    }
                }


            }
        }
    };

    private void downPopwindow0(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        // The panel is as tall as the list area, so it covers the list below the tab row.
        int screenHeight = refreshLayout.getHeight();
        // The panel is stored before the network check. Even when the method returns early,
        // showpopWindow1 is non-null, so the dismiss calls in onClick and changeslec can use it.
        showpopWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // The panel is neither focusable nor closed by outside touches. It closes only through a
        // tag pick, a tap on its own background, a second tab click, changeslec or the broadcast.
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow1.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        // When offline, the panel is built but never shown, so isshow stays false and the next
        // click tries again.
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {

            // Without loaded categories the grid gets no adapter and stays empty, so the item
            // listener below cannot fire.
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                homeCategoryAdapter = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(1).getTags().get(postion).getList());

                gridview.setAdapter(homeCategoryAdapter);
                // Highlights the style preset from initView, or index 0 by default.
                homeCategoryAdapter.selectnum(fenggepos);
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    // Marks the tapped tag as selected inside the adapter. The highlight persists
                    // because the panel and adapter are reused on later opens.
                    homeCategoryAdapter.selectnum(positions);
                    // The index is always read from tag group 0, matching the postion value 0 that
                    // onClick passes for this tab.
                    style = CONTANCES.pictureCategory.getData().get(1).getTags().get(0).getList().get(positions).getId();
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    // The request is sent before the panel closes. The list is then replaced from
                    // page 1 when the response arrives, because load was set to true.
                    showpopWindow1.dismiss();
                    tv1.setText(CONTANCES.pictureCategory.getData().get(1).getTags().get(0).getList().get(positions).getName());
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
            });

            // Taps on the panel area outside the grid close it and return the tab to its closed
            // state.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
            });
            // Green label and the alternate arrow mark this tab as open while its panel shows.
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            // The panel drops down below line_home3, the divider under the tab row.
            showpopWindow1.showAsDropDown(line_home3);
        }
    }

    private void showPopwindos0() {
        // Re-showing an existing panel also requires a network connection. If offline, the panel
        // stays closed, but onClick still sets click to true.
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            // The stored panel is reused, so its grid keeps its adapter and its earlier selection.
            showpopWindow1.showAsDropDown(line_home3);
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    private void downPopwindow1(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = refreshLayout.getHeight();
        showpopWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow2.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                // Tag group 2 holds the layout tags, which is also the group read when a tag is
                // picked.
                homeCategoryAdapter1 = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(1).getTags().get(postion).getList());
                gridview.setAdapter(homeCategoryAdapter1);
                // Highlights the layout preset from initView, or index 0 by default.
                homeCategoryAdapter1.selectnum(huxingpos);
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter1.selectnum(positions);
                    // The picked tag's id becomes the layout filter. Other filters keep their
                    // values, so the request combines all the current picks.
                    layout = CONTANCES.pictureCategory.getData().get(1).getTags().get(2).getList().get(positions).getId();
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    showpopWindow2.dismiss();

                    tv2.setText(CONTANCES.pictureCategory.getData().get(1).getTags().get(2).getList().get(positions).getName());
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
            });
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow2.showAsDropDown(line_home3);
        }
    }

    private void showPopwindos1() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            showpopWindow2.showAsDropDown(line_home3);
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment builds the root view, and ButterKnife then fills the @BindView fields and
        // wires the @OnClick method.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The receiver is removed first, so a late broadcast cannot reach the panels after the
        // views are unbound.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. The null check in onError depends on this
        // when a response arrives after the view is gone.
        unbinder.unbind();
    }

    private void downPopwindow2(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        // Same construction as tab 1, but for the third tab's panel.
        int screenHeight = refreshLayout.getHeight();
        showpopWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow3.setFocusable(false);
        showpopWindow3.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow3.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                // Unlike tabs 1 and 2, no initial selection is passed to this adapter.
                homeCategoryAdapter2 = new HomeCategoryAdapter(getContext(), CONTANCES.pictureCategory.getData().get(1).getTags().get(postion).getList());

                gridview.setAdapter(homeCategoryAdapter2);
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter2.selectnum(positions);
                    // Tag group 3 supplies the areas filter id, matching the postion value 3 that
                    // onClick passes for this tab.
                    areas = CONTANCES.pictureCategory.getData().get(1).getTags().get(3).getList().get(positions).getId();
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    showpopWindow3.dismiss();
                    tv3.setText(CONTANCES.pictureCategory.getData().get(1).getTags().get(3).getList().get(positions).getName());
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
            });

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showpopWindow3.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
            });
            tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow3.showAsDropDown(line_home3);
        }
    }

    private void showPopwindos2() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            showpopWindow3.showAsDropDown(line_home3);
            tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    private void downPopwindow3(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = refreshLayout.getHeight();
        showpopWindow4 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow4.setFocusable(false);
        showpopWindow4.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow4.setOutsideTouchable(false);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                // Color tags use a separate color adapter but read from the same tag data, here
                // group 1.
                homeCategoryAdapter3 = new HomeColorAdapter(getContext(), CONTANCES.pictureCategory.getData().get(1).getTags().get(postion).getList());

                gridview.setAdapter(homeCategoryAdapter3);
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    homeCategoryAdapter3.selectnum(positions);
                    // Group 1 is read here, matching the postion value 1 that onClick passes for
                    // this tab.
                    color = CONTANCES.pictureCategory.getData().get(1).getTags().get(1).getList().get(positions).getId();
                    load = true;
                    page = 1;
                    getPicRequest("1");
                    showpopWindow4.dismiss();
                    tv4.setText(CONTANCES.pictureCategory.getData().get(1).getTags().get(1).getList().get(positions).getName());
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
            });
            // The adapter receives true while the tab label is still "颜色", the tab's default text,
            // or the "不限" entry. It receives false once any other color name has been picked.
            if (homeCategoryAdapter3 != null && ("不限".equals(tv4.getText().toString().trim()) || "颜色".equals(tv4.getText().toString().trim()))) {
                homeCategoryAdapter3.setMR(true);
            } else if (homeCategoryAdapter3 != null) {
                homeCategoryAdapter3.setMR(false);
            }
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showpopWindow4.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
            });
            tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow4.showAsDropDown(line_home3);
        }
    }

    private void showPopwindos3() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        } else {
            showpopWindow4.showAsDropDown(line_home3);
            tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            // The same label check is repeated on every re-show, so the adapter reflects the most
            // recent pick.
            if (homeCategoryAdapter3 != null && ("不限".equals(tv4.getText().toString().trim()) || "颜色".equals(tv4.getText().toString().trim()))) {
                homeCategoryAdapter3.setMR(true);
            } else if (homeCategoryAdapter3 != null) {
                homeCategoryAdapter3.setMR(false);
            }
        }
    }
    @Override
    public void onItemOnClick(View view, int postion) {
        // Opens the large-image viewer at the tapped position.
        Intent intent = new Intent(getActivity(), BigImageMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("postion", postion);
        // Passes the adapter's whole data bean rather than one item, so the viewer gets every page
        // loaded so far.
        PicArticle.DataBean data = onepic_recycleAdapter.getData();
        bundle.putSerializable("piclist", data);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
