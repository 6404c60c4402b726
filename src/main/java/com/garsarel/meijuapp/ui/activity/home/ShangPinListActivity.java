/*
 * Shows a paged, pull-to-refresh grid of goods for the category and type passed in the intent,
 * with two dropdown panels above it: a price-order list and a panel offering two sort choices plus
 * a minimum/maximum price range. Every filter change or pull-down sets page back to 1 and isload
 * to true, then initShangpinList scopes the request to a city or a market and initGoodsList
 * fetches 16 items. Its subscriber replaces the grid adapter while isload is true and appends
 * afterwards, so isload and page are the state that all the handlers share. Each panel is built on
 * its first tap and reused after that, and flag pairs track whether it exists and whether it is
 * open.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.ui.adapter.home.BaseShangpin_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.CelieShangpin_Adapter;
import com.garsarel.meijuapp.ui.adapter.shangpinfenlei.FirstCategoryAdapter;
import com.garsarel.meijuapp.ui.adapter.shangpinfenlei.MoreCatgoryAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.GoodsListAdapter;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;

public class ShangPinListActivity extends BaseActivity {
    @BindView(R.id.xia2)
    LinearLayout xia2;
    @BindView(R.id.height1)
    TitleLayout height1;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.gridview_sp)
    PullToRefreshGridView scdpShangpin;
    /**
     * Holds the single category entry that initView builds from the intent ids, which is then
     * wrapped into goods.
     */
    private List<GoodsCategoryResponse.DataBean> data;
    /**
     * Stays 0 when the intent lacks either id key, and is then sent to the server as the string
     * "0".
     */
    private int categoryid;
    private int typeid;
    private BaseShangpin_Adapter baseShangpin_adapter;
    private CelieShangpin_Adapter celieShangpin_adapter;
    private ListView mainlist;
    private ListView morelist;
    private MoreCatgoryAdapter moreCatgoryAdapter;
    private FirstCategoryAdapter firstCategoryAdapter;
    private GoodsListAdapter mGoodsListAdapter;
    private String from="";
    private List<String> piclist = new ArrayList<>();
    private String shop_id = "";
    private String order;
    /**
     * True means the next successful response replaces the adapter (a first page), while false
     * means it is appended to the current adapter.
     */
    private boolean isload = true;
    /**
     * Set once downPopwindow has created popWindow, so later taps only re-show it through
     * showPopwindos0.
     */
    private boolean isshow = false;
    private boolean isIsshow1 = false;
    /**
     * Tracks whether the price panel is open as far as the toggle in onClick is concerned, and the
     * panel's dismiss listener also sets it back to false.
     */
    private boolean click = false;
    private boolean click1 = false;
    private EditText ed_zuidijia;
    private EditText ed_zuigaojia;
    private TextView minprice;
    private TextView maxprice;
    private LinearLayout dismiss;
    /**
     * Set only when the filter panel is confirmed, and 0 whenever the typed text is empty or not
     * an integer.
     */
    private int min_price;
    private int max_price;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    private DisplayMetrics dm;
    private PopupWindow popWindow;
    private PopupWindow showpopWindow2;
    private PopPaixuAdapterYcodeGoods popPaixuAdapter;
    /**
     * One-based page number, and each request asks for 16 items.
     */
    private int page = 1;
    private boolean iscebian = true;
    @BindView(R.id.right_text)
    ImageView right_text;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    @BindView(R.id.line_home)
    View lineHome;

    @Override
    public int getLayout() {
        return R.layout.shangpin_list;
    }

    @Override
    public void initView() {
        // May be null when no extra is passed, and then every comparison with "home" falls through
        // to the market scope.
        from = getIntent().getStringExtra("from");
        right_text.setImageResource(R.mipmap.icon_yc_search);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both keys must be present, otherwise both ids keep their default of 0.
        if (bundle != null && bundle.containsKey("categoty_id") && bundle.containsKey("type_id")) {
            categoryid = bundle.getInt("categoty_id");
            typeid = bundle.getInt("type_id");
        }
        // BOTH enables pull-down (reload page 1) and pull-up (next page) in the refresh listener.
        scdpShangpin.setMode(PullToRefreshBase.Mode.BOTH);
        scdpShangpin.autoRefresh();
        goods = new GoodsCategoryResponse();
        data = new ArrayList<>();
        // Builds a one-category structure whose names are looked up in the cached category tree
        // when it is available, and which carries only the ids when it is not.
        GoodsCategoryResponse.DataBean b = new GoodsCategoryResponse.DataBean();
        b.setCategory_id(categoryid);
        List<GoodsCategoryResponse.DataBean.TypesBean> types = new ArrayList<>();
        GoodsCategoryResponse.DataBean.TypesBean t = new GoodsCategoryResponse.DataBean.TypesBean();
        t.setType_id(typeid);
        GoodsCategoryResponse goodscatagory = CONTANCES.goodscatagory;
        if (goodscatagory != null) {
            // This local list shadows the field of the same name, and the field is filled only at
            // the end of the method.
            List<GoodsCategoryResponse.DataBean> data = goodscatagory.getData();
            for (int i = 0; i < data.size(); i++) {
                // Ids are matched by their string forms, for example categoryid 3 becomes "3" and
                // is compared with "" + getCategory_id().
                String categoryids = "" + categoryid;
                if (categoryids.equals("" + data.get(i).getCategory_id())) {
                    b.setName(data.get(i).getName());
                }
                List<GoodsCategoryResponse.DataBean.TypesBean> types_s = data.get(i).getTypes();
                for (int j = 0; j < types_s.size(); j++) {
                    GoodsCategoryResponse.DataBean.TypesBean typesBean = types_s.get(j);
                    String typeids = "" + typeid;
                    // A match on the type id in any category adds t, so the same object is added
                    // once per category that holds that type id.
                    if (typeids.equals("" + typesBean.getType_id())) {
                        t.setName(typesBean.getName());
                        types.add(t);
                        // With no category id given, the category is taken from whichever category
                        // contains the type, for example type 7 found under category 2 makes b
                        // category 2 with that category's name.
                        if (categoryid == 0) {
                            b.setCategory_id(data.get(i).getCategory_id());
                            b.setName(data.get(i).getName());
                        }
                        b.setTypes(types);
                    }
                }
            }
        }
        data.add(b);
        goods.setData(data);
    }

    @Override
    public void initData() {
        // The screen height gathered here sizes both dropdown panels, so it must be filled before
        // either panel is built.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }


    @Override
    public void initListener() {
        scdpShangpin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the adapter's current list, which holds every page appended
                // so far, so the grid position lines up with it.
                List<ShangpinListResponse.DataBean.ListBean> data = mGoodsListAdapter.getData();
                if (data != null) {
                    toGoodsDetailsActivity("" + data.get(position).getGoods_id());
                }

            }
        });
        //刷新监听
        scdpShangpin.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A pull-down starts over, so the next response replaces the adapter rather than
                // adding to it.
                isload = true;
                page = 1;
                initShangpinList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // isload is left as it is, so this page is appended, and a failed request rolls
                // page back in initGoodsList's onError.
                page++;
                initShangpinList();
            }
        });
    }

    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            // The first tap opens the price panel (building it only once) and a second tap closes
            // it and restores the idle tab colors.
            case R.id.re_1:
                if (!click) {
                    if (!isshow) {
                        downPopwindow();
                        isshow = true;
                    } else {
                        showPopwindos0();
                    }
                    click = true;
                } else {
                    popWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                break;

            // Same toggle as the price tab, for the sort and price-range panel, using click1 and
            // isIsshow1.
            case R.id.re_2:
                if (!click1) {
                    if (!isIsshow1) {
                        downPopwindow1();
                        isIsshow1 = true;
                    } else {
                        showPopwindos1();
                    }
                    click1 = true;
                } else {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }


                break;

            case R.id.right_text:
                // Passes the same "from" scope to the search screen.
                startActivity(new Intent(ShangPinListActivity.this, SearchShangpinActivity.class).putExtra("from",from));
                break;
        }
    }

    private void changeslec(int selenum) {
        switch (selenum) {
            case 1:
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.color_666666));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                break;
            case 2:
                if (popWindow != null) {
                    popWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.color_666666));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }

                break;
        }
    }

    private void downPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        // Falls back to 0 when the system has no status_bar_height dimension resource.
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // The panel fills the screen below the status bar, the title bar and the tab row, for
        // example 1920 - 72 - 144 - 96 = 1608 pixels.
        int screenHeight = dm.heightPixels - height1.getHeight() - statusBarHeight1 - xia.getHeight();
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        popWindow.setClippingEnabled(true);
        // Neither focusable nor outside-touchable, so touches outside pass to the activity and
        // tapping the price tab again reaches onClick to close it.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        // Fires on every dismissal, including the list and backdrop paths, so the tab colors and
        // click stay in step with the panel.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });

        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        LinearLayout dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        List<String> sortList = new ArrayList<>();
        sortList.add("由高到低");
        sortList.add("由低到高");
        popPaixuAdapter = new PopPaixuAdapterYcodeGoods(this, sortList);
        lv.setAdapter(popPaixuAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 maps to descending price and row 1 to ascending, and either choice starts
                // again from page 1 with a fresh adapter.
                popPaixuAdapter.selectnum(position);
                if (position == 0) {
                    order = "price_desc";
                    isload = true;
                    tv1.setText("从高到低");
                    page = 1;
                } else {
                    order = "price_asc";
                    tv1.setText("从低到高");
                    isload = true;
                    page = 1;
                }
                // A price order replaces any choice from the sort panel, so that tab's label goes
                // back to its default.
                tv2.setText("排序");
                initShangpinList();
                // The request is started before dismissing, and the dismiss listener then resets
                // the tab state.
                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        //计算状态栏+标题栏+菜单切换菜单的高度

        popWindow.showAtLocation(xia, Gravity.NO_GRAVITY, 0, height1.getHeight() + statusBarHeight1 + xia.getHeight());
        // Marks the price tab as active while its panel is showing.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }


    private void showPopwindos0() {
        // Re-shows the panel that was built earlier, anchored directly under the tab row.
        popWindow.showAsDropDown(xia);
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    private void downPopwindow1() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_shangpin_sx, null);

        // Same status-bar lookup and height formula as the price panel, so both panels cover the
        // same area.
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - height1.getHeight() - statusBarHeight1 - xia.getHeight();
        showpopWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // Focusable so the two price EditTexts can take keyboard input.
        showpopWindow2.setFocusable(true);


        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow2.setOutsideTouchable(false);

        minprice = (TextView) contentView.findViewById(R.id.minprice);
        maxprice = (TextView) contentView.findViewById(R.id.maxprice);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        ed_zuidijia = (EditText) contentView.findViewById(R.id.zuidijia);
        ed_zuigaojia = (EditText) contentView.findViewById(R.id.zuigaojia);
        Button chongzhi = (Button) contentView.findViewById(R.id.chongzhi);
        Button quedingl = (Button) contentView.findViewById(R.id.queding);
        //更改排序颜色
        if ("sort_asc".equals(order)) {
            minprice.setTextColor(mContext.getResources().getColor(R.color.main_green));
            maxprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if ("add_time_desc".equals(order)) {
            minprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            maxprice.setTextColor(mContext.getResources().getColor(R.color.main_green));
        } else {
            maxprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            minprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        minprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to this sort clears the price-tab label back to "价格", and updates the
                // price list's selection only if that panel has ever been built.
                order = "sort_asc";
                tv2.setText("默认排序");
                isload = true;
                page = 1;
                initShangpinList();
                showpopWindow2.dismiss();
                tv1.setText("价格");
                if (popPaixuAdapter!=null)
                popPaixuAdapter.selectnum(5);
            }
        });
        maxprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the other sort choice, but orders newest first under the label "新品优先".
                order = "add_time_desc";
                isload = true;
                tv2.setText("新品优先");
                page = 1;
                initShangpinList();
                showpopWindow2.dismiss();
                tv1.setText("价格");
                if (popPaixuAdapter!=null)
                popPaixuAdapter.selectnum(5);
            }
        });
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the fields, and the stored min_price and max_price keep their old
                // values until the confirm button is pressed.
                ed_zuidijia.setText("");
                ed_zuigaojia.setText("");
            }
        });
        quedingl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow2.dismiss();
                // Empty or non-numeric input, or a number too large for an int, falls back to 0,
                // so "50" and "" give min 50 and max 0.
                try {
                    min_price = Integer.parseInt(ed_zuidijia.getText().toString());
                } catch (Exception e) {
                    min_price = 0;
                }
                try {
                    max_price = Integer.parseInt(ed_zuigaojia.getText().toString());
                } catch (Exception e) {
                    max_price = 0;
                }
                // The current order is kept and only the price range changes, reloading from page
                // 1.
                isload = true;
                page = 1;
                initShangpinList();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow2.dismiss();
            }
        });

        // Keeps click1 and the tab colors in step however the panel closes.
        showpopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
        // Shown at the same offset as the price panel, just below the tab row.
        showpopWindow2.showAtLocation(xia2, Gravity.NO_GRAVITY, 0, height1.getHeight() + statusBarHeight1 + xia2.getHeight());
    }

    private void showPopwindos1() {
        showpopWindow2.showAsDropDown(xia2);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        // minprice is set only once the panel has been built, and the highlight is reapplied
        // because the price panel may have changed order while this one was closed.
        if (minprice != null) {
            if ("sort_asc".equals(order)) {
                minprice.setTextColor(mContext.getResources().getColor(R.color.main_green));
                maxprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if ("add_time_desc".equals(order)) {
                minprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                maxprice.setTextColor(mContext.getResources().getColor(R.color.main_green));
            } else {
                maxprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                minprice.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }
    }

    private GoodsCategoryResponse goods;

    private void initMoreAdapter(int pos) {
        if (goods.getData().size() > 0) {
            moreCatgoryAdapter = new MoreCatgoryAdapter(this, goods.getData().get(pos));
            morelist.setAdapter(moreCatgoryAdapter);
            moreCatgoryAdapter.notifyDataSetChanged();
        }
    }

    private void initShangpinList() {
        // "home" requests are scoped by the current city id with no market, and all others by the
        // current market id with no city.
        if ("home".equals(from)) {
            initGoodsList(page, shop_id, categoryid, typeid, order, min_price, max_price, null, MyApp.getInstance().getCityBean().getId());
        } else {
            initGoodsList(page, shop_id, categoryid, typeid, order, min_price, max_price, MyApp.getInstance().getMarketBean().getMarket_id(), null);
        }
    }

    Observer<ShangpinListResponse> obserShangpinlist = new Observer<ShangpinListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            scdpShangpin.onRefreshComplete();
        }

        @Override
        public void onNext(ShangpinListResponse splist) {
            if (splist.getStatus() == 200) {
                if (isload) {
                    mGoodsListAdapter = new GoodsListAdapter(mContext, splist.getData().getList(), from);
                    scdpShangpin.setAdapter(mGoodsListAdapter);
                    scdpShangpin.setFocusable(false);
                    isload = false;
                } else {
                    mGoodsListAdapter.addData(splist.getData().getList());
                }
                scdpShangpin.onRefreshComplete();
            } else {
                ToastUtil.showToast(splist.getMsg());
            }
            scdpShangpin.onRefreshComplete();
            dismissProgressDialog();
        }
    };

    /**
     * The parameters shadow the fields, so page here is the page requested by this call, which
     * onError compares with the current field.
     */
    private void initGoodsList(int page, String shop_id, int catagory_id, int typeid, String order, int min_price, int max_price, String market_id, String city_id) {

        // The response arrives as JSON text that is mapped to ShangpinListResponse before the
        // subscriber sees it, and numeric filters are sent as strings.
        Http(RetrofitSingleton.getInstance().
                getApiService()
                .getGoodsList(SP_AppStatus.getToken(), page, 16, shop_id + "", catagory_id + "", typeid + "", null, min_price + "", max_price + "", order, market_id, city_id)
                .map(json -> GsonUtils.parseJson(json, ShangpinListResponse.class)), new Subscriber<ShangpinListResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // Rolls back only a failed next-page request, and only if no newer request has
                // changed the field since, for example page 3 fails while the field is still 3, so
                // it returns to 2 and the next pull-up asks for 3 again.
                if (page > 1 && ShangPinListActivity.this.page == page) {
                    ShangPinListActivity.this.page = page - 1;
                }
                // Installs an empty-state view on the grid whenever a request fails.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (scdpShangpin != null) {
                    scdpShangpin.setEmptyView(inflate);
                    scdpShangpin.onRefreshComplete();
                }
            }

            @Override
            public void onNext(ShangpinListResponse bean) {
                if (bean != null && bean.getStatus() == 200) {
                    if (isload) {
                        // An empty first page hides the grid and shows the empty-data text
                        // instead, and isload stays true.
                        if (bean.getData().getList().size() == 0) {
                            tvEmptyDataContext.setVisibility(View.VISIBLE);
                            scdpShangpin.setVisibility(View.GONE);
                        } else {
                            tvEmptyDataContext.setVisibility(View.GONE);
                            scdpShangpin.setVisibility(View.VISIBLE);
                            // A non-empty first page replaces the adapter, and from then on
                            // responses are appended until a pull-down or filter change sets
                            // isload again.
                            mGoodsListAdapter = new GoodsListAdapter(mContext, bean.getData().getList(), from);
                            scdpShangpin.setAdapter(mGoodsListAdapter);
                            isload = false;
                        }
                    } else {
                        // An empty later page shows the "all loaded" toast and leaves the adapter
                        // unchanged.
                        if (bean.getData().getList().size() == 0) {
                            ToastUtil.showToast("已经全部加载完毕");
                        } else {
                            mGoodsListAdapter.addData(bean.getData().getList());
                        }
                    }
                } else if (bean != null) {
                    ToastUtil.showToast(bean.getMsg());
                }
                // Runs for success and failure alike, so the pull indicator always stops.
                scdpShangpin.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the price panel if it is still showing before the activity's window goes away.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroy();
    }
}
