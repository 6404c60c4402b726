/*
 * Shows a list of cases fetched from the network under four filter tabs (re_1 to re_4), each of
 * which opens a drop-down PopupWindow of choices. initView starts two requests: one loads the
 * filter categories into shaiXuanFysAnliResponse, the other loads the case list using the current
 * filter fields. Tapping a tab builds its popup on first use from category entry 0 to 3, reshows
 * it after that, and closes the other three. Picking a choice stores its id in area_id, layout,
 * house_size or order, resets load and page, and requests the list again, and that response
 * replaces the list instead of appending to it. Per-tab click flags record which popup is open and
 * are kept in step with every dismiss, including the one done by the broadcast receiver registered
 * in initView and unregistered in onDestroyView.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ShaiXuanFysAnliResponse;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsXqAnliActivity;
import com.garsarel.meijuapp.ui.adapter.SjsAnliList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsAnliPaixuAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopYfsAnliAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShaixuanYfsAnliFragment extends BaseFragment {
    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();
    /**
     * Filter categories from the last successful category request. This stays null until then, and
     * onClick opens no popup while it is null. Entries 0 to 3 feed the four tabs in order.
     */
    private ShaiXuanFysAnliResponse shaiXuanFysAnliResponse;
    private ShejishiInfo mshejishiInfo;
    /**
     * Display size filled in initData. Its heightPixels is the base for each popup's height, so it
     * must be filled before any popup is built.
     */
    private DisplayMetrics dm;
    private PopupWindow popWindow;//二级目录弹出框
    /**
     * popWindow to popWindow3 belong to tabs re_1 to re_4. Each is built once by its downPopwindow
     * method and reused by its showpopwin method afterwards.
     */
    private PopupWindow popWindow1;
    private PopupWindow popWindow2;
    private PopupWindow popWindow3;
    /**
     * Each popup's adapter is kept so its item click can call selectnum on it. The adapter lives
     * as long as its reused popup.
     */
    private PopSjsAnliPaixuAdapter popSjsAnliAdapter3;
    private PopYfsAnliAdapter popSjsAnliAdapter;
    private PopYfsAnliAdapter popSjsAnliAdapter1;
    private PopYfsAnliAdapter popSjsAnliAdapter2;
    private int statusBarHeight1; //  获取的标志栏高度
    private LinearLayout dismiss; //关闭二级目录的按钮
    private GridView gridview;//二级目录的列表
    private ListView pxlistview;//排序的列表
    private SjsAnliList_Adapter sjsAnliList_adapter;
    private int sjs_id;
    private PhoneDailog phoneDailog;
    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.zxgs_xiangq_listview)
    ListView zxgsXiangqListview;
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
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    private SjsXqShuxingAdapter sjsShuxingAdapter;

    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    private String mtitle;
    /**
     * When true, the next successful list response replaces the adapter; when false, the response
     * is appended. It starts true, is cleared after the first successful load, and every filter
     * pick sets it back to true.
     */
    private boolean load = true;
    /**
     * Page number sent with each list request; every filter pick resets it to 1.
     */
    private int page = 1;
    /**
     * Handle of the latest list request, kept so that a new filtered request can cancel the
     * earlier one.
     */
    private Subscription caseListSubscription;
    Unbinder unbinder;
    /**
     * isshow to isshow3 stay true until the matching popup has been built; afterwards the tab only
     * reshows the existing window.
     */
    private boolean isshow = true;
    private boolean isshow1 = true;
    private boolean isshow2 = true;
    private boolean isshow3 = true;
    /**
     * click to click3 are true while the matching popup has been opened by a tab tap and not yet
     * dismissed. A tab tap with its flag set closes the popup instead of opening it.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    /**
     * Current filter values sent with every list request. The three ints stay 0, and order stays
     * null, until a choice is picked in the matching tab.
     */
    private int area_id = 0;
    private int layout = 0;
    private int house_size = 0;
    private String order;
    private List<String> shuaimulu;
    // 广播接收器
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // When the action com.garsarel.yfspopdismiss arrives, this closes every popup that has
        // been built and restores the matching tab labels and arrows to their idle look. Popups
        // never built are skipped by the null checks.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.garsarel.yfspopdismiss")) {
                //关闭筛选
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                }
                // All four flags are cleared regardless of which popups existed, so the next tap
                // on any tab opens its popup.
                click = false;
                click1 = false;
                click2 = false;
                click3 = false;
            }
        }
    };

    /**
     * Registers mBroadcastReceiver on the host activity. It is called from initView and undone in
     * onDestroyView, so the two calls must stay paired one to one.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.yfspopdismiss");
        // 注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);

    }

    /**
     * Captures the display metrics once. The popup builders later read dm.heightPixels from them.
     */
    @Override
    public void initData() {
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    public int getMyLayout() {
        return R.layout.yanfangshianli_list;
    }

    /**
     * Sets up the tab bar and starts both network requests. The status bar height read at the end
     * is used only later, when a popup is sized and placed.
     */
    @Override
    public void initView() {
        registerBoradcastReceiver();
        tvAnli.setVisibility(View.GONE);
        imgLine.setVisibility(View.GONE);
        // Default tab labels. A pick in a popup replaces the label with the chosen tag's name.
        tv1.setText("全城");
        tv2.setText("户型");
        tv3.setText("面积");
        tv4.setText("排序");
        initRequestShuaiXuanTab();
        initRequestCaselist();
        // Stays 0 if the system dimen is not found; popups are then sized and placed as if there
        // were no status bar.
        statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

    }

    @Override
    public void initListener() {
        // The tapped row position indexes the adapter's getDataBean().getList() to find the
        // case_id. That id is passed to ZxgsYfsXqAnliActivity along with a fixed title string.
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), ZxgsYfsXqAnliActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("case_id", sjsAnliList_adapter.getDataBean().getList().get(i).getCase_id());
                bundle.putString("titles", "验房师案例详情");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the four tab taps. Without filter categories no popup can be filled, so the tap only
     * retries the category request, and the user must tap again after it arrives. Otherwise the
     * tapped tab toggles: when its click flag is false, the popup is built on first use (isshow
     * true) or reshown, selemum closes the other tabs, and the flag is set. When the flag is true,
     * the popup is dismissed and the tab returns to its idle colour and arrow.
     */
    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4,})
    public void onClick(View v) {
        if (shaiXuanFysAnliResponse == null) {
            initRequestShuaiXuanTab();
            return;
        }
        switch (v.getId()) {
            case R.id.re_1:
                if (!click) {
                    if (isshow) {
                        downPopwindow(0);
                        isshow = false;
                    } else {
                        showpopwin();
                    }
                    // Closing the other tabs here leaves at most one popup open after any tab tap.
                    selemum(1);
                    click = true;
                } else {
                    // click is set only after popWindow has been built, so popWindow is non-null
                    // on this branch.
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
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
                        showpopwin1();
                    }
                    selemum(2);
                    click1 = true;
                } else {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                break;
            case R.id.re_3:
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
                    tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                break;
            case R.id.re_4:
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
                    tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
        }

    }

    //关闭其他地方
    private void selemum(int num) {
        // Dismisses every popup except the one for tab num (1 to 4), restores those tabs' idle
        // look and clears their click flags. Popups never built are skipped, and a num outside 1
        // to 4 does nothing.
        switch (num) {
            case 1:
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 2:
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 3:
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 4:
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                break;
        }
    }

    /**
     * Requests the filter categories for the stored market id and for the city saved in the
     * "market" preferences. When no city is saved, it falls back to the default city literal. The
     * request runs on the io scheduler and delivers to obserTab on the main thread.
     */
    private void initRequestShuaiXuanTab() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        String market_id1 = SP_AppStatus.getMarket_id();
        Log.e("===", "/decorator/case_category" + market_id1);
        NetWorks.aboutDesigner().getAnliTab(market_id1, 2, sharedPreferences.getString("cityName", "上海市"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTab);
    }

    //获取筛选内容
    Observer<ShaiXuanFysAnliResponse> obserTab = new Observer<ShaiXuanFysAnliResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed request leaves the categories as they were, null on first load, so the next
            // tab tap retries it.
            ToastUtil.showToast("网络请求失败");
        }

        @Override
        public void onNext(ShaiXuanFysAnliResponse mshaiXuanFysAnliResponse) {
            // Only status 200 stores the categories. Any other status shows the server message and
            // leaves shaiXuanFysAnliResponse unchanged, so tab taps keep retrying while it is
            // null.
            if (mshaiXuanFysAnliResponse.getStatus() == 200) {
                shaiXuanFysAnliResponse = mshaiXuanFysAnliResponse;
            } else {
                ToastUtil.showToast(mshaiXuanFysAnliResponse.getMsg());
            }
        }
    };

    /**
     * Requests the case list with the current page, the four filter fields and fixed arguments,
     * delivering to obserCaselist on the main thread. When load is true (first load or a new
     * filter), the previous subscription is unsubscribed first. A slower response for an old
     * filter can then no longer reach the observer and overwrite the new list.
     */
    private void initRequestCaselist() {
        String market_id1 = SP_AppStatus.getMarket_id();
        if (load && caseListSubscription != null) {
            caseListSubscription.unsubscribe();
        }
        caseListSubscription = NetWorks.aboutDesigner().getSjsCaseList(market_id1, CONTANCES.ticket, 2, 0, page, 1000, 0, area_id, house_size, 0, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaselist);

    }

    //获取案例列表
    Observer<SjsAnliListResponse> obserCaselist = new Observer<SjsAnliListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("网络请求失败");
        }

        @Override
        public void onNext(SjsAnliListResponse sjsAnliListResponse) {

            // A 200 response with load true builds a fresh adapter, which drops the rows of
            // earlier filters; with load false, the data is appended through addData. In both
            // cases the list height is recomputed, because the list's height is fixed to its
            // content.
            if (sjsAnliListResponse.getStatus() == 200) {
                if (load) {
                    sjsAnliList_adapter = new SjsAnliList_Adapter(getContext(), sjsAnliListResponse.getData());
                    zxgsXiangqListview.setAdapter(sjsAnliList_adapter);
                    setListViewHeightBasedOnChildren(zxgsXiangqListview); //截取listview高度
                    // load is cleared only after a successful replace, so after a failed or
                    // non-200 response the next response still replaces the list.
                    load = false;
                } else {
                    sjsAnliList_adapter.addData(sjsAnliListResponse.getData());
                    setListViewHeightBasedOnChildren(zxgsXiangqListview); //截取listview高度
                }
            } else {
                ToastUtil.showToast(sjsAnliListResponse.getMsg());
            }
        }
    };


//**************全城对应popwindow**************************************

    /**
     * 下弹框
     * 二级目录弹框
     */
    private void downPopwindow(final int num) {    //获取popupwindow的布局
        // Builds and shows the popup for tab re_1 from category entry num (0 here). It is used
        // only on the first open; later opens go through showpopwin.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_gxxq, null);//绝对大小：屏幕高度 - RE1的高度- 状态栏的高度 - RE1的高度
        // With a 1920 px display, re1 120 px tall and a 72 px status bar, the height is 1920 - 120
        // - 72 - 120 = 1608 px. Placed at y = 120 * 2 + 72 = 312, the popup reaches exactly the
        // bottom of the display. re1 must already be laid out, since its height reads 0 before
        // layout.
        int screenHeight = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();//创建PopupWindow并设置宽高
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight);
        // Outside touches are turned off, so the popup is closed by the close view, an item pick,
        // a tab tap or the dismiss broadcast.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);//点击外部不消失
        // gridview and dismiss are shared fields overwritten by every popup build. The listeners
        // below refer to popWindow instead, so each popup keeps closing itself after another popup
        // is built.
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);//关闭按钮的监听事件
        /**
         * 将数据填充到GridView中
         */
        popSjsAnliAdapter = new PopYfsAnliAdapter(getContext(), shaiXuanFysAnliResponse.getData().get(num));
        gridview.setAdapter(popSjsAnliAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter.selectnum(position);
                //*********** 请求网络
                double ss = (Double) shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getId();
                area_id = (int) ss;
                // Resetting load to true and page to 1 makes the next response replace the list
                // and cancels any request still running for the old filter.
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow.dismiss();
                // The tab label takes the chosen tag's name, and the tab returns to idle with
                // click cleared to match the dismissed popup.
                tv1.setText(shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getName());
                tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                tv1.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });
        // showpopwin uses the same y offset, so the first open and later opens land in the same
        // place.
        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Reshows the popup built earlier by downPopwindow, with the same adapter, and marks the tab
     * as active. It is reached only once isshow is false.
     */
    private void showpopwin() {

        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv1.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    //**************户型对应popwindow**************************************

    /**
     * 下弹框
     */
    private void downPopwindow1(final int num) {    //获取popupwindow的布局
        // Same construction as downPopwindow, but for tab re_2 and category entry num (1 here); a
        // pick stores the tag id in layout. The height and offset are also derived from re1, so
        // the four popups share one size and position.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_gxxq, null);//绝对大小：屏幕高度 - RE1的高度- 状态栏的高度 - RE1的高度
        int screenHeight = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();//创建PopupWindow并设置宽高
        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setOutsideTouchable(false);//点击外部不消失
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);//关闭按钮的监听事件
        /**
         * 将数据填充到GridView中
         */
        popSjsAnliAdapter1 = new PopYfsAnliAdapter(getContext(), shaiXuanFysAnliResponse.getData().get(num));
        gridview.setAdapter(popSjsAnliAdapter1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter1.selectnum(position);
                //*********** 请求网络
                double ss = (Double) shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getId();
                // Truncated like the area id; for example, 2.0 gives layout 2.
                layout = (int) ss;
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow1.dismiss();
                tv2.setText(shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getName());
                tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                tv2.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Reshows popWindow1 built earlier; reached only once isshow1 is false.
     */
    private void showpopwin1() {
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv2.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    //**************面对应popwindow**************************************

    /**
     * 下弹框
     */
    private void downPopwindow2(final int num) {    //获取popupwindow的布局
        // Tab re_3 version, reading category entry num (2 here); a pick stores the truncated tag
        // id in house_size.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_gxxq, null);//绝对大小：屏幕高度 - RE1的高度- 状态栏的高度 - RE1的高度
        int screenHeight = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();//创建PopupWindow并设置宽高
        popWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);//点击外部不消失
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);//关闭按钮的监听事件
        /**
         * 将数据填充到GridView中
         */
        popSjsAnliAdapter2 = new PopYfsAnliAdapter(getContext(), shaiXuanFysAnliResponse.getData().get(num));
        gridview.setAdapter(popSjsAnliAdapter2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter2.selectnum(position);
                //*********** 请求网络
                double ss = (Double) shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getId();
                house_size = (int) ss;
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow2.dismiss();
                tv3.setText(shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getName());
                tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow2.dismiss();
                tv3.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;
            }
        });
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Reshows popWindow2 built earlier; reached only once isshow2 is false.
     */
    private void showpopwin2() {
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv3.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    //**************排序对应popwindow****************************************

    /**
     * 下弹框1
     */
    private void downPopwindow3(final int num) {    //获取popupwindow的布局
        // Tab re_4 version. It inflates a different layout, finds a ListView and a close view with
        // another id, and fills them through PopSjsAnliPaixuAdapter from category entry num (3
        // here).
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.scdp_paixu, null);//绝对大小：屏幕高度 - RE1的高度- 状态栏的高度 - RE1的高度
        int screenHeight = dm.heightPixels - re1.getHeight() - statusBarHeight1 - re1.getHeight();//创建PopupWindow并设置宽高
        popWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight);
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(false);//点击外部不消失
        pxlistview = (ListView) contentView.findViewById(R.id.paixu_listview);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);//关闭按钮的监听事件
        /**
         * 将数据填充到ListView中
         */
        popSjsAnliAdapter3 = new PopSjsAnliPaixuAdapter(getContext(), shaiXuanFysAnliResponse.getData().get(num));
        pxlistview.setAdapter(popSjsAnliAdapter3);
        pxlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter3.selectnum(position);
                //*********** 请求网络
                order = (String) shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getId();
                load = true;
                page = 1;
                initRequestCaselist();
                popWindow3.dismiss();
                tv4.setText(shaiXuanFysAnliResponse.getData().get(num).getTags().get(position).getName());
                tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow3.dismiss();
                tv4.setTextColor(getContext().getResources().getColor(R.color.def_text));
                imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Reshows popWindow3 built earlier; reached only once isshow3 is false.
     */
    private void showpopwin3() {
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, re1.getHeight() * 2 + statusBarHeight1);
        tv4.setTextColor(getContext().getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getContext().getResources().getDrawable(R.drawable.mage));
    }

    /**
     * 列表嵌套在scrollview中，显示不全，用此方法来获取高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // Sets zxgsXiangqListview's height to the sum of all row heights plus the dividers between
        // rows, so the list shows every row inside its scrolling parent. Each row is created and
        // measured with unspecified size through measure(0, 0). With 3 rows of 200 px and a 2 px
        // divider, the height is 600 + 2 * 2 = 604 px. A null adapter leaves the height unchanged.
        ListAdapter listAdapter = zxgsXiangqListview.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, zxgsXiangqListview);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = zxgsXiangqListview.getLayoutParams();
        params.height = totalHeight + zxgsXiangqListview.getDividerHeight() * (listAdapter.getCount() - 1);
        zxgsXiangqListview.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view first; ButterKnife then binds the fields to it, and the
        // unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //绑定ButterKnife到Fragment
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver added in initView before the views are unbound, so later
        // broadcasts no longer touch the released tab views.
        getActivity().unregisterReceiver(mBroadcastReceiver);

        unbinder.unbind();
    }


}
