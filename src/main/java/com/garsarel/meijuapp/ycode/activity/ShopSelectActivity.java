/*
 * A screen that shows a paged, pull-to-refresh list of shops, narrowed by a category and a sort
 * order picked from two drop-down popups. initData reads the "from" extra, registers a broadcast
 * receiver, fetches the category data, then starts an automatic refresh. Every list request goes
 * through getShopList, which reads the shared fields page_num, catagory_id and order, while load
 * decides whether a reply replaces or extends the adapter's rows. A category arrives either from
 * the popup's "全部" row or from the "com.garsarel.scdpsx" broadcast, and the sort choices are the
 * tags of the second category-list entry. Each popup is built on its first opening and reused
 * after that, and its dismiss listener resets the header that opened it.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.ui.activity.home.SearchScdpActivity;
import com.garsarel.meijuapp.ui.adapter.home.PopScdpSxAdapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcode;
import com.garsarel.meijuapp.ycode.adapter.ShopSelectAdapter;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

public class ShopSelectActivity extends BaseActivity {

    @BindView(R.id.title_ll)
    TitleLayout titleLayout;
    /**
     * Launch extra read in initData; only the value "home" switches queries to the city, and any
     * other value, null included, queries the current market.
     */
    private String from = "";
    /**
     * True while the category popup counts as open; re_1 clicks toggle it and the popup's dismiss
     * listener sets it back to false.
     */
    private boolean click = false;
    /**
     * Same open flag as click, but for the sort popup, reset by popWindow2's dismiss listener.
     */
    private boolean click1 = false;
    /**
     * Category popup, null until the first re_1 click that finds a network runs downPopwindow.
     */
    private PopupWindow popWindow;
    /**
     * The "全部" row inside the category popup, kept so that shownPopwindow can re-highlight it each
     * time the popup opens again.
     */
    private LinearLayout tvAll;
    private TextView tv_shai;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.re_1)
    RelativeLayout re1;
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
    @BindView(R.id.xia2)
    LinearLayout xia2;
    @BindView(R.id.list_view_shop_select)
    PullToRefreshListView listViewShopSelect;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;

    /**
     * One-based page number sent with every request, 10 rows per page; a pull-up raises it, and a
     * failed or refused pull-up page lowers it again.
     */
    private int page_num = 1;
    /**
     * True means the next non-empty successful page replaces the adapter's rows instead of
     * appending; pull-down and every filter change set it, and the first non-empty page clears it,
     * so an empty first page leaves it set.
     */
    private boolean load = true;

    private PopupWindow popWindow2;
    /**
     * Category filter sent to the server; null means all categories, and the broadcast fills it as
     * a decimal string.
     */
    private String catagory_id = null;
    /**
     * Sort id taken from the chosen tag; null until the user picks a sort.
     */
    private String order = null;
    /**
     * Screen size filled in initData, used to size both popups.
     */
    private DisplayMetrics dm;
    /**
     * Whether popWindow has been built; after the first build the popup is only shown again, never
     * rebuilt.
     */
    private boolean isshow = false;
    private boolean isIsshow1 = false;
    /**
     * Category reply kept by getCatagroyList; null until that request succeeds, and both popups
     * read it when they are built.
     */
    private DianpuCaregory dianpuCaregory;
    private int sxid;
    private ShopSelectAdapter mShopSelectAdapter;
    @BindView(R.id.right_text)
    ImageView right_text;

    @Override
    public int getLayout() {
        return R.layout.activiy_shop_select;
    }

    @Override
    public void initView() {
        right_text.setImageResource(R.mipmap.icon_yc_search);
    }

    @Override
    public void initData() {

        // Must run before the adapter is made, since the adapter also receives this value.
        from = getIntent().getStringExtra("from");
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        registerBoradcastReceiver();
        getCatagroyList();
        mShopSelectAdapter = new ShopSelectAdapter(mContext, from);
        listViewShopSelect.setAdapter(mShopSelectAdapter);
        // BOTH enables the pull-down (reload from page 1) and pull-up (next page) gestures handled
        // below.
        listViewShopSelect.setMode(PullToRefreshBase.Mode.BOTH);
        listViewShopSelect.autoRefresh();
        listViewShopSelect.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging in replace mode, so the first page overwrites the
                // current rows.
                load = true;
                page_num = 1;
                getShopList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // load stays false here, so the new page is appended to the rows already shown.
                page_num++;
                getShopList();
            }
        });
    }

    /**
     * Coming from the home screen, the request sends the city id and no market id; otherwise it
     * sends the current market id and no city id. Both send the device coordinates and an empty
     * keyword.
     */
    private void getShopList() {
        //从首页进入，按城市查询
        if ("home".equals(from)){
            initRequestDianpuList(page_num, null, catagory_id, order, "", MyApp.getInstance().getLocatioinBean().getLng(), MyApp.getInstance().getLocatioinBean().getLat(), MyApp.getInstance().getCityBean().getId());
        }else {
            //本市场
            initRequestDianpuList(page_num, MyApp.getInstance().getMarketBean().getMarket_id(), catagory_id, order, "", MyApp.getInstance().getLocatioinBean().getLng(), MyApp.getInstance().getLocatioinBean().getLat(), null);
        }
    }

    /**
     * Listens for the category-pick broadcast handled by mBroadcastReceiver; initData calls this
     * once.
     */
    public void registerBoradcastReceiver() {
        // 创建过滤器并设置要过滤的广播
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.scdpsx");
        // 注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData so the receiver does not outlive the screen.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    // 请求店铺列表，每页10条
    private void initRequestDianpuList(int pagemum, String market_id, String catagory_id, String order, String keyword, String lng, String lat, String city_id) {
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getShopList(SP_AppStatus.getToken(), pagemum, 10, market_id, catagory_id, order, keyword, lng, lat, city_id)
                        .map(new Func1<String, DianpuLieBiaoResponse>() {
                            @Override
                            public DianpuLieBiaoResponse call(String json) {
                                return GsonUtils.parseJson(json, DianpuLieBiaoResponse.class);
                            }
                        })
                , new Subscriber<DianpuLieBiaoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request swaps in the empty2 layout as the list's empty view, ends
                        // the refresh, steps a pull-up's page back so that it is asked for again, and
                        // hides the progress dialog.
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                        if (listViewShopSelect != null) {
                            listViewShopSelect.setEmptyView(inflate);
                            listViewShopSelect.onRefreshComplete();
                        }
                        if (page_num > 1) {
                            page_num--;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(DianpuLieBiaoResponse bean) {
                        // On status 200 with load set, an empty list swaps in the empty-text view
                        // and hides the list, while a non-empty list is shown and replaces the
                        // rows. Without load, rows are appended, or a toast reports that all are
                        // loaded. Example: pull-down gets 10 rows for page 1, pull-up page 2
                        // returns 4 that are appended, and page 3 returns none, which toasts and
                        // keeps page_num at 3, so the next pull-up asks for page 4.
                        if (bean != null && bean.getStatus() == 200) {
                            if (load) {
                                //当集合长度为零时加载空界面
                                if (bean.getData().getList().size() == 0) {
                                    tvEmptyDataContext.setVisibility(View.VISIBLE);
                                    listViewShopSelect.setVisibility(View.GONE);
                                } else {
                                    tvEmptyDataContext.setVisibility(View.GONE);
                                    listViewShopSelect.setVisibility(View.VISIBLE);

                                    mShopSelectAdapter.setData(bean.getData().getList());
                                    load = false;
                                }
                            } else {
                                //当长度为零时，弹土司已经加载完毕
                                if (bean.getData().getList().size() == 0) {
                                    ToastUtil.showToast("已经全部加载完毕");
                                } else {
                                    mShopSelectAdapter.addData(bean.getData().getList());
                                }
                            }
                        } else {
                            // Any status other than 200 shows the server's message.
                            ToastUtil.showToast(bean.getMsg());
                            // A refused pull-up page is asked for again by the next pull-up.
                            if (page_num > 1) {
                                page_num--;
                            }
                        }
                        // Ends the refresh indicator on every reply path, whatever the status.
                        listViewShopSelect.onRefreshComplete();
                    }
                });
    }

    @Override
    public void initListener() {
        listViewShopSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Refresh-list positions run one ahead of adapter indexes, so position 1 opens the
                // shop at data index 0.
                List<DianpuLieBiaoResponse.DataBean.ListBean> data = mShopSelectAdapter.getData();
                if (data != null) {
                    toShopDetailsActivity(data.get(position - 1).getShop_id() + "");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this layout.
        ButterKnife.bind(this);

    }

    /**
     * re_1 toggles the category popup and re_2 the sort popup, and opening either one closes the
     * other. Without a network a toast is shown and the flags stay as they were. The first opening
     * builds the popup and later openings reuse it. Closing dismisses it and resets the header's
     * text colour and arrow.
     */
    @OnClick({R.id.re_1, R.id.re_2, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_1:
                if (!Util.isNetworkConnected(mContext)) {
                    com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
                    break;
                }

                if (!click) {
                    if (!isshow) {
                        downPopwindow();
                        isshow = true;
                    } else
                        shownPopwindow();
                    click = true;
                } else {
                    if (popWindow.isShowing())
                        popWindow.dismiss();
                    tv1.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(mContext.getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (popWindow2 != null)
                    popWindow2.dismiss();
                break;
            case R.id.re_2:
                if (!Util.isNetworkConnected(mContext)) {
                    com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
                    break;
                }

                if (!click1) {
                    if (!isIsshow1) {
                        downPopwindow3();
                        isIsshow1 = true;
                    } else
                        shownPopwindow3();
                    click1 = true;

                } else {
                    if (popWindow2.isShowing())
                        popWindow2.dismiss();
                    tv2.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(mContext.getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (popWindow != null)
                    popWindow.dismiss();

                break;
            case R.id.right_text:
                // The search screen gets the same "from" value, so it can keep the city-or-market
                // choice.
                startActivity(new Intent(mContext, SearchScdpActivity.class).putExtra("from", from));
                break;

        }
    }

    /**
     * Shows the already built category popup under xia and turns its header green. The "全部" row is
     * highlighted only while tv1 reads "全部", that is while no category is chosen.
     */
    private void shownPopwindow() {
        popWindow.showAsDropDown(xia);
        tv1.setTextColor(mContext.getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
        if ("全部".equals(tv1.getText().toString().trim())) {
            tvAll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            tv_shai.setTextColor(mContext.getResources().getColor(R.color.main_green));
        } else {
            tvAll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            tv_shai.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Shows the already built sort popup under xia2 and turns its header green.
     */
    private void shownPopwindow3() {
        popWindow2.showAsDropDown(xia2);
        tv2.setTextColor(mContext.getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Builds the category popup and shows it for the first time.
     */
    private void downPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_select_shop_leimu, null);
        int statusBarHeight1 = 0;
        // The status bar height comes from the platform's "status_bar_height" dimension and stays
        // 0 when the device has none.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // Popup height fills the screen below the title bar, status bar and filter bar; e.g. 1920
        // - 150 - 72 - 120 = 1578 pixels.
        int height = dm.heightPixels - titleLayout.getHeight() - statusBarHeight1 - xia.getHeight();
        tvAll = (LinearLayout) contentView.findViewById(R.id.ll_shai_bg);
        tv_shai = (TextView) contentView.findViewById(R.id.tv_shai);
        LinearLayout dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        popWindow = new PopupWindow(contentView, width, height);
        popWindow.setClippingEnabled(true);
        // 设置pop获得焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        // Puts the header back to its plain look and clears click, so the next re_1 click opens
        // the popup again.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv1.setTextColor(getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();

            }
        });

        ListView mylistview = (ListView) contentView.findViewById(R.id.mylist);
        // The adapter receives whatever category data exists at this first build; because the
        // popup is reused, later arrivals do not reach it.
        PopScdpSxAdapter popscdpSxadapter = new PopScdpSxAdapter(this, dianpuCaregory);
        mylistview.setAdapter(popscdpSxadapter);
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                popWindow.dismiss();
            }
        });
        //显示“全部”分类
        tvAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // "全部" clears the category filter and reloads page 1 in replace mode.
                load = true;
                page_num = 1;
                catagory_id = null;
                tv1.setText("全部");
                //请求列表
                getShopList();
                popWindow.dismiss();
            }
        });
        // Places the popup at x 0 and at the same title, status and filter-bar offset used for its
        // height, so it starts just below the filter bar.
        popWindow.showAtLocation(xia, Gravity.NO_GRAVITY, 0, titleLayout.getHeight() + statusBarHeight1 + xia.getHeight());
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //排序
    private void downPopwindow3() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int height = dm.heightPixels - titleLayout.getHeight() - statusBarHeight1 - xia.getHeight();

        popWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        popWindow2.setClippingEnabled(true);
        // 设置pop获得焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        popWindow2.setFocusable(false);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        LinearLayout dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);

        List<DianpuCaregory.DataBean.CategoryListBean.TagsBeanX> tags = new ArrayList<>();
        // The sort choices are the tags of category_list entry 1; without category data the list
        // stays empty, and because the popup is reused it stays empty afterwards.
        if (dianpuCaregory != null) {
            tags.clear();
            tags.addAll(dianpuCaregory.getData().getCategory_list().get(1).getTags());
        }

        PopPaixuAdapterYcode popPaixuAdapter = new PopPaixuAdapterYcode(this, tags);
        lv.setAdapter(popPaixuAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Marks the picked row, then stores its tag id as the sort and shows its name in
                // the header before reloading page 1.
                popPaixuAdapter.selectnum(position);
                if (dianpuCaregory != null) {
                    order = dianpuCaregory.getData().getCategory_list().get(1).getTags().get(position).getId();
                    tv2.setText(dianpuCaregory.getData().getCategory_list().get(1).getTags().get(position).getName());
                }

                load = true;
                page_num = 1;
                //请求列表
                getShopList();

                popWindow2.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popWindow2.dismiss();
            }
        });
        popWindow2.showAtLocation(xia, Gravity.NO_GRAVITY, 0, titleLayout.getHeight() + statusBarHeight1 + xia.getHeight());
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * A "com.garsarel.scdpsx" broadcast carries an int "shaixuanid" and a "tagName". The id
     * becomes the category filter as text (7 becomes "7"), the name goes into the header, and the
     * list reloads from page 1 in replace mode before the category popup closes.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garsarel.scdpsx")) {
                Bundle bundle1 = new Bundle();
                Bundle bundle = intent.getExtras();
                sxid = bundle.getInt("shaixuanid");
                String tagName = bundle.getString("tagName");
                load = true;
                page_num = 1;
                catagory_id = sxid + "";
                tv1.setText(tagName);
                //请求列表
                getShopList();
                popWindow.dismiss();
            }
        }
    };

    /**
     * Fetches the category and sort data once from initData; only a status-200 reply is kept, and
     * errors are ignored, leaving dianpuCaregory null.
     */
    public void getCatagroyList() {

        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getShaopCategory()
                        .map(new Func1<String, DianpuCaregory>() {
                            @Override
                            public DianpuCaregory call(String json) {
                                return GsonUtils.parseJson(json, DianpuCaregory.class);
                            }
                        })
                , new Subscriber<DianpuCaregory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DianpuCaregory bean) {
                        if (bean != null && bean.getStatus() == 200) {
                            dianpuCaregory = bean;
                        }
                    }
                });

    }

    /**
     * Replaces rows while load is set and appends them otherwise, shows the message for any status
     * other than 200, and hides the progress dialog after each reply.
     */
    Observer<DianpuLieBiaoResponse> observerDianpuList = new Observer<DianpuLieBiaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onNext(DianpuLieBiaoResponse dianpuLieBiaoResponse) {
            if (dianpuLieBiaoResponse.getStatus() == 200) {
                if (load) {
                    mShopSelectAdapter.setData(dianpuLieBiaoResponse.getData().getList());
                    load = false;
                } else {
                    mShopSelectAdapter.addData(dianpuLieBiaoResponse.getData().getList());
                }
            } else {
                ToastUtil.showToast(dianpuLieBiaoResponse.getMsg());
            }
            dismissProgressDialog();
        }
    };
}
