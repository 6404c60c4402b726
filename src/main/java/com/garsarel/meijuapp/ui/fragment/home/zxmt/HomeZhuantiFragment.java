/*
 * Shows a pull-to-refresh list of picture topics and two drop-down filters whose choices restrict
 * the server query. Pull-down and filter selection reset to page 1 and replace the adapter.
 * Pull-up requests the next page and appends to it. The load and page fields are shared between
 * the refresh listener, the response observer and the filter grids. Each filter has a popup built
 * on first use, and a set of boolean flags decides whether a tap opens, reopens or closes it.
 * Opening one filter closes the other. A broadcast can also close both popups from elsewhere.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.bean.category.PictureCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.adapter.home.HomeCategoryAdapter;
import com.garsarel.meijuapp.ui.adapter.home.Home_mtzhuanti_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeZhuantiFragment extends BaseFragment {
    @BindView(R.id.pic_resources)
    PullToRefreshListView pListView;
    Unbinder unbinder;
    private Subscription picSubscription;
    /**
     * True while the next response should replace the list (first page), false once a page has
     * been shown, so later responses are appended.
     */
    public boolean load = true;
    /**
     * Current page number sent to the server; starts at 1 and grows by one per pull-up.
     */
    private int page = 1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    private List<String> piclist = new ArrayList<>();
    private PopupWindow popWindow;
    /**
     * Whether the first filter's popup has been built and can just be shown again; set from
     * network state, so it stays false when building was skipped offline.
     */
    private boolean isshow = false;
    private boolean isshow1 = false;
    private boolean isshow2 = false;
    private boolean isshow3 = false;
    /**
     * True while the first filter's popup is open, so the next tap on re_1 closes it instead of
     * opening it.
     */
    private boolean click = false;  //用于控制按第一次筛选时候弹出筛选框时候，再点击该筛选筛选框退出
    private boolean click1 = false;  //用于控制按第一次筛选时候弹出筛选框时候，再点击该筛选筛选框退出
    /**
     * Filter ids sent with every request; in this class only style (first filter) and layout
     * (second filter) are changed by user choices, the rest stay 0.
     */
    private int style = 0;
    private int space = 0;
    private int place = 0;
    private int color = 0;
    private int layout = 0;
    private int area = 0;
    /**
     * showpopWindow1 belongs to re_1/tv1/imgxia1 and showpopWindow2 to re_2/tv2/imgxia2.
     */
    private PopupWindow showpopWindow2;
    private PopupWindow showpopWindow1;
    private PopupWindow showpopWindow3;
    private PopupWindow showpopWindow4;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    private Home_mtzhuanti_Adapter home_mtzhuanti_adapter;
    private GridView gridview;
    private HomeCategoryAdapter homeCategoryAdapter;
    private HomeCategoryAdapter homeCategoryAdapter1;
    private List<String> shuaimulu;
    private DisplayMetrics dm;
    private LinearLayout dismiss;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    @BindView(R.id.linehome)
    View lineHome;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;

    /**
     * Closes whichever filter popups exist and restores their labels and arrow icons to the idle
     * look. Both open flags are cleared so the next tap on either filter opens it again.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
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
                click = false;
                click1 = false;
            }
        }
    };


    //注册接受点击展开后点击其他区域显示的条目的广播
    public void registerBoradcastReceiver() {
        // Registered on the host activity; onDestroyView unregisters it. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.popdismiss");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    @Override
    public int getMyLayout() {
        return R.layout.home_zxmt_zhuanti_pic;
    }


    @Override
    public void initView() {

        registerBoradcastReceiver();


        // BOTH enables pull-down (reload page 1) and pull-up (next page).
        pListView.setMode(PullToRefreshBase.Mode.BOTH);
        pListView.autoRefresh();
        //监听下拉刷新和上滑刷新
        pListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reload resets to replace mode and page 1 so the observer rebuilds the adapter
                // instead of appending.
                load = true;
                page = 1;
                getPicRequest("1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is incremented before the request, and onError rolls it back if the request
                // fails.
                page++;
                getPicRequest(String.valueOf(page));
            }
        });
        dm = new DisplayMetrics();
        // Display metrics are stored in dm, but popup height is taken from the list view, not from
        // these metrics.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * Single observer shared by every page request; it reads load and page at response time to
     * decide between replace and append.
     */
    Observer<PicArticle> observerPic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed pull-up undoes its page increment, so the same page is retried next time.
            // Example: page is 3, the request fails, page becomes 2, and the next pull-up asks for
            // 3 again. In replace mode page stays at 1.
            if (!load && page > 1) {
                page--;
            }
            pListView.onRefreshComplete();
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Only status 200 responses change the list or end the refresh indicator here.
            if (picArticle.getStatus() == 200) {
                if (load) {
                    // An empty first page hides the list and shows the empty-data text instead.
                    if (picArticle.getData().getList().size() == 0) {
                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                        pListView.setVisibility(View.GONE);
                    } else {
                        tvEmptyDataContext.setVisibility(View.GONE);
                        pListView.setVisibility(View.VISIBLE);
                        // A new adapter is created on every replace, so the click listener below
                        // reads from the adapter that is current at tap time.
                        home_mtzhuanti_adapter = new Home_mtzhuanti_Adapter(getContext(), picArticle.getData());
                        pListView.setAdapter(home_mtzhuanti_adapter);
                        pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                                Bundle bundle = new Bundle();
                                // The list item is looked up at position - 1, e.g. tapping
                                // position 3 opens item 2 of the adapter data.
                                int pic_id = home_mtzhuanti_adapter.getData().getList().get(position - 1).getPicture_id();
                                bundle.putInt("pic_id",pic_id);
                                bundle.putInt("is_fav",home_mtzhuanti_adapter.getData().getList().get(position - 1).getIs_fav());
                                // Math.random()*size truncates to an index from 0 to size-1, so a
                                // random picture id from the loaded list is passed along; with 15
                                // items the index is 0..14.
                                bundle.putInt("rondom_id",home_mtzhuanti_adapter.getData().getList().get((int)(Math.random()*home_mtzhuanti_adapter.getData().getList().size())).getPicture_id());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    }

                } else {
                    if (picArticle.getData().getList().size() == 0) {
                        // An empty later page means no more data, so the user only gets a toast
                        // and the list is left unchanged.
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        home_mtzhuanti_adapter.addData(picArticle.getData());
                    }
                }
                // After any successful response, later pull-ups append until a pull-down or filter
                // choice sets load back to true.
                load = false;
                pListView.onRefreshComplete();
            }
        }
    };


    @Override
    public void initListener() {
    }


    @Override
    public void initData() {
    }


    @Override
    @OnClick({R.id.re_1, R.id.re_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_1:
                // Three cases: not open and never built, so build and show; not open but built, so
                // just show again; already open, so close and restore the idle look.
                if (click == false) {
                    if (isshow == false) {
                        downPopwindow0(0);
                        // Marks the popup as built only when online, matching downPopwindow0,
                        // which skips showing offline; the next tap then tries to build it again.
                        isshow = Util.isNetworkConnected(mContext);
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
                // Whichever branch ran, the other filter's popup is closed so at most one is open.
                changeslec(1);
                break;
            case R.id.re_2:
                if (click1 == false) {
                    if (isshow1 == false) {
                        downPopwindow1(1);
                        isshow1 = Util.isNetworkConnected(mContext);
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
        }
    }


    /**
     * num names the filter that was tapped (1 or 2), and the other filter's popup is closed and
     * its open flag cleared. A popup never built (null) is skipped.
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
                break;
            case 2:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                break;
        }
    }

    private void getPicRequest(String num) {
        // Sends the page number, the fixed values "15" and "3", and the six filter ids. The
        // request runs on the IO scheduler and results are delivered on the main thread. Each call
        // replaces picSubscription, and onDestroyView cancels the one stored last.
        picSubscription = NetWorks.getPictureArticle().getpicArticle(CONTANCES.ticket, num, "15", "3",
                style, space, place, color, layout, area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPic);
    }


    private void downPopwindow0(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);

        //设置PopupWindow的宽和高
        int screenHeight = pListView.getHeight();
        showpopWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // Not focusable and not outside-touchable, so touches outside it still reach the
        // fragment's views. Closing goes through re_1, the content view's click handler, a grid
        // choice or the broadcast.
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow1.setOutsideTouchable(false);

        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                // Options come from the shared category data: entry 2 of the data, and the tag
                // group at index postion (0 here).
                homeCategoryAdapter = new HomeCategoryAdapter(getContext(),
                        CONTANCES.pictureCategory.getData().get(2).getTags().get(postion).getList());
                gridview.setAdapter(homeCategoryAdapter);
            }
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    homeCategoryAdapter.selectnum(position);
                    // The selected option's id becomes the style filter. Setting load and page and
                    // then calling autoRefresh reloads from page 1 with the new filter.
                    style = CONTANCES.pictureCategory.getData().get(2).getTags().get(0).getList().get(position).getId();

                    load = true;
                    page=1;
                    pListView.autoRefresh();

                    showpopWindow1.dismiss();
                    // The filter's label shows the chosen option's name.
                    tv1.setText(CONTANCES.pictureCategory.getData().get(2).getTags().get(0).getList().get(position).getName());
                    click = false;      //用于控制筛选框出现后点击筛选按钮窗口就消失
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
            });

            // Taps on the popup that are not on a grid item close it and reset the idle look.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showpopWindow1.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
            });
            // The green label and the other arrow icon mark this filter as open, and the idle
            // colour and shaixuan icon are restored on every close path.
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow1.showAsDropDown(lineHome);
        }
    }


    /**
     * Reopens the already built first popup with its previous adapter and selection; offline, it
     * only shows a toast.
     */
    private void showPopwindos0() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow1.showAsDropDown(lineHome);
            tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }

    /**
     * Same steps as downPopwindow0 for the second filter: tag group postion (1 here) sets layout
     * and drives re_2, tv2, imgxia2 and click1.
     */
    private void downPopwindow1(int postion) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        //设置PopupWindow的宽和高
        int screenHeight = pListView.getHeight();
        showpopWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow2.setOutsideTouchable(false);

        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            if (CONTANCES.pictureCategory != null && CONTANCES.pictureCategory.getData() != null) {
                homeCategoryAdapter1 = new HomeCategoryAdapter(getContext(),
                        CONTANCES.pictureCategory.getData().get(2).getTags().get(postion).getList());
                gridview.setAdapter(homeCategoryAdapter1);
            }

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    homeCategoryAdapter1.selectnum(position);
                    // The selected option's id becomes the layout filter, and the list is reloaded
                    // from page 1.
                    layout = CONTANCES.pictureCategory.getData().get(2).getTags().get(1).getList().get(position).getId();

                    load = true;
                    page=1;
                    pListView.autoRefresh();

                    showpopWindow2.dismiss();
                    tv2.setText(CONTANCES.pictureCategory.getData().get(2).getTags().get(1).getList().get(position).getName());
                    click1 = false;      //用于控制筛选框出现后点击筛选按钮窗口就消失
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
            });

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
            });
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
            showpopWindow2.showAsDropDown(lineHome);

        }
    }

    /**
     * Reopens the already built second popup; offline, it only shows a toast.
     */
    private void showPopwindos1() {
        if (!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
        } else {
            showpopWindow2.showAsDropDown(lineHome);
            tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
            imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view inflated by the base class, and the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered and the pending request cancelled before unbinding, so no
        // callback runs against views that are about to be released.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        if (picSubscription != null) {
            picSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
