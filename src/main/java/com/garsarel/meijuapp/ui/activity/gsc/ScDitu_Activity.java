/*
 * Shows a market's floor maps in a ViewPager, one HotClickView2 page per map entry of the
 * MarketInfoBean read from the intent extra "indexGsc". Tapping a hot area on a map opens a bottom
 * popup with the first shop listed at that point. Tapping the title opens a drop-down floor list
 * that moves the pager to the chosen floor. The "more shops" button opens a popup listing the
 * current floor's shops, filterable by category. db_list holds the floor currently selected; page
 * changes update it, and the shop-list popup reads it.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.adapter.ShopCategoryAdatper;
import com.garsarel.meijuapp.adapter.ShopListAdatper;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.ShopBean;
import com.garsarel.meijuapp.ui.adapter.PopLouCengAdapter;
import com.garsarel.meijuapp.view.HotArea;
import com.garsarel.meijuapp.view.HotClickView2;
import com.garsarel.meijuapp.view.dialog.NoShopDialog;
import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HotClickView2.OnClickListener to receive map taps through OnClick(View, HotArea), and
 * View.OnClickListener for the toolbar buttons and the shop-detail row inside the area popup.
 */
public class ScDitu_Activity extends BaseActivity implements HotClickView2.OnClickListener,View.OnClickListener {
    /**
     * Starts as the first map entry and is replaced in onPageSelected, so it always follows the
     * page the user has selected.
     */
    private MarketInfoBean.MapInfoBean db_list;//当前显示的商铺
    /**
     * Overwritten each time the pager instantiates a page, so it can point at an offscreen
     * neighbour rather than the visible floor.
     */
    private MarketInfoBean.MapInfoBean db;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindowShopList;
    View inflate1;
    /**
     * Stays false until the floor popup has been built once; after that, the same popWindow2 is
     * shown again.
     */
    private boolean isshow = false;
    /**
     * All categorised shops of the current floor, rebuilt by setShopList each time the shop-list
     * popup opens.
     */
    private List<ShopBean> listShop = new ArrayList<>();
    /**
     * Filtered subset of listShop that is handed to the shop adapter when a category is picked.
     */
    private List<ShopBean> listShopTemp = new ArrayList<>();
    /**
     * Category names for the category bar, with "全部" always first after setShopList runs.
     */
    private List<String> listCategory = new ArrayList<>();
    private RecyclerView shopList, shopCategory;
    private ShopListAdatper mShopListAdatper;
    private ShopCategoryAdatper mShopCategoryAdatper;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.loucengpic)
    PhotoView loucengpic;
    @BindView(R.id.height1)
    LinearLayout height1;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.tv_4)
    TextView tv4;
    private GridView gridview;
    private int height;
    private PopupWindow popWindow;
    private PopupWindow popWindow2;
    private DisplayMetrics dm;
    private int width;
    private PopLouCengAdapter popLouCengAdapter;
    private MarketInfoBean maplist;
    private LinearLayout dismiss;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_more_shop)
    TextView tv_more_shop;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;



    /**
     * Holds the most recently created pager page.
     */
    private HotClickView2 view;

    @Override
    public int getLayout() {
        return R.layout.scditu_activity;
    }

    @Override
    public void initView() {
        // Requires the extras to carry a serializable MarketInfoBean under "indexGsc" with a
        // non-empty map_info list, or this line or the next throws.
        maplist = (MarketInfoBean) getIntent().getExtras().getSerializable("indexGsc");
        db_list = maplist.getMap_info().get(0);
        dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        loucengpic.enable();
        loucengpic.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Converts a 15dp gap to pixels; for example, density 3.0 gives a margin of 45px between
        // pages.
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        pager.setCurrentItem(0);
        pager.setOffscreenPageLimit(1);//默认为1
        // Any failure while reading the title is ignored, and the text view keeps its layout text.
        try {
            tv4.setText(maplist.getMap_info().get(0).getTitle());
        } catch (Exception e) {
        }
        // Creates one page per map_info entry and uses the page view itself as the key object, so
        // isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return maplist.getMap_info().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Builds a fresh view for each page and registers this activity as its listener,
                // so taps on hot areas arrive in OnClick.
                view = new HotClickView2(ScDitu_Activity.this);
                db = maplist.getMap_info().get(position);
                view.setImageBitmap(maplist.getMap_info().get(position), maplist.getMap_info().get(position).getImage(), (short) 1);
                view.setOnClickListener2(ScDitu_Activity.this);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page and frees its bitmap through gcBitmap, and closes any open shop
                // popup when a page is destroyed.
                container.removeView((View) object);
                HotClickView2 h = (HotClickView2) object;
                if (h != null) {
                    h.gcBitmap();
                    Log.e("===", "清理了BItmap");
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // On each page change, keeps the title, the area popup and db_list in step with the
        // selected floor, so "more shops" lists that floor.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv4.setText(maplist.getMap_info().get(position).getTitle());
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                db_list = maplist.getMap_info().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * ll_shop_detail is not among the bound ids; it reaches this method because OnClick sets this
     * activity as the listener of the popup's detail row.
     */
    @OnClick({R.id.back, R.id.tv_4, R.id.tv_more_shop})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_4:
                // The first tap builds and shows the floor popup; later taps re-show the existing
                // popWindow2 rather than rebuilding it.
                if (!isshow) {
                    downPopwindow();
                    isshow = true;
                } else {
                    showPopwindos1();
                }
                break;
            case R.id.tv_more_shop://更多的点击事件
                // Tests the number of points, not shops, so a floor whose points hold only
                // uncategorised shops still opens the popup with an empty list.
                if (db_list.getPoint_list().size() == 0) {
                    NoShopDialog noShopDialog = new NoShopDialog(this);
                    noShopDialog.show();
                } else {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list, null);
                    // Builds a new popup on every tap, with its height set to 85% of the display;
                    // for example, 1920px gives 1632px.
                    mPopupWindowShopList = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    mPopupWindowShopList.setHeight((int) (getDisplayHight(mContext) * 0.85));
                    mPopupWindowShopList.setAnimationStyle(R.style.mypopwindow_anim_style);
                    mPopupWindowShopList.setOutsideTouchable(true);
                    // A transparent background together with outside-touchable lets a tap outside
                    // close the popup, and touch modal is switched off by reflection.
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    mPopupWindowShopList.setBackgroundDrawable(dw);
                    setPopupWindowTouchModal(mPopupWindowShopList, false);
                    // Restores full window opacity, undoing the 0.5 dim applied when the popup is
                    // shown.
                    mPopupWindowShopList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                    TextView close = (TextView) inflate.findViewById(R.id.tv_more_shop);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mPopupWindowShopList.isShowing()) {
                                mPopupWindowShopList.dismiss();
                            }
                        }
                    });

                    RecyclerView mRecyclerViewShop = (RecyclerView) inflate.findViewById(R.id.recycler_view_shop);
                    RecyclerView mRecyclerViewCategory = (RecyclerView) inflate.findViewById(R.id.recycler_view_category);
                    //设置分类数据，添加“全部”商铺类型
                    if (!listCategory.contains("全部")) {
                        listCategory.add("全部");
                    }
                    // setShopList must run first because it refills listCategory, and
                    // setShopCategory's adapter then takes that list.
                    setShopList(mRecyclerViewShop);
                    setShopCategory(mRecyclerViewCategory);
                    if (mPopupWindowShopList != null && !mPopupWindowShopList.isShowing()) {
                        mPopupWindowShopList.showAtLocation(ll_top, Gravity.BOTTOM, 10, 10);// 屏幕底部
                        backgroundAlpha(0.5f);
                    }
                }
                break;
            // Looks through the tapped area's point list for points whose id equals the area id,
            // and opens the details of the first shop of each such point that has shops.
            case R.id.ll_shop_detail:
                //具体详情
                if (hotArea != null) {
                    for (int i = 0; i < hotArea.getIs().getPoint_list().size(); i++) {
                        if (hotArea.getAreaId().equals(hotArea.getIs().getPoint_list().get(i).getId())) {
                            if (hotArea.getIs().getPoint_list().get(i).getData_list().size() > 0) {
                                if (hotArea != null && hotArea.getIs() != null) {
                                    toShopDetailsActivity(hotArea.getIs().getPoint_list().get(i).getData_list().get(0).getShop_id() + "");
                                }
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Sets the activity window's alpha: 0.5 while a shop-list popup is open and 1 after it closes.
     * It also adds FLAG_DIM_BEHIND on each call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Returns the display height in pixels.
     */
    private float getDisplayHight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Builds the floor list popup under re4. Its height is the screen height minus the height1 bar
     * minus the status bar; for example, 1920 − 150 − 72 = 1698px. The status bar height is looked
     * up by its system dimen name and counts as 0 when that name is not found.
     */
    private void downPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.louceng_daogou, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - height1.getHeight() - statusBarHeight1;
        popWindow2 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, screenHeight);
        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        popLouCengAdapter = new PopLouCengAdapter(this, maplist);
        lv.setAdapter(popLouCengAdapter);
        // Highlights the chosen row, sets the title, and moves the pager, which fires
        // onPageSelected and updates db_list. It then loads that floor's image into loucengpic
        // with Glide and closes the list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                popLouCengAdapter.selectnum(position);
                tv4.setText(maplist.getMap_info().get(position).getTitle());
                pager.setCurrentItem(position);
                Glide.with(ScDitu_Activity.this).load(maplist.getMap_info().get(position).getImage()).into(loucengpic);
                popWindow2.dismiss();
            }
        });
        // The arrow icon flips to "up" when the list is shown and back to the filter icon when it
        // closes.
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                jiantou.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        popWindow2.setFocusable(true);
        // A non-null background is set so that focus plus outside-touchable let a tap outside the
        // list close it.
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(true);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow2.dismiss();
            }
        });
        popWindow2.showAsDropDown(re4);
        jiantou.setBackground(getResources().getDrawable(R.drawable.up));
    }

    /**
     * Relies on popWindow2 having been built by downPopwindow; the isshow flag in onClick makes
     * sure this happens first.
     */
    private void showPopwindos1() {
        popWindow2.showAsDropDown(re4);
        jiantou.setBackground(getResources().getDrawable(R.drawable.up));
    }

    //点击单个地图
    private HotArea hotArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void OnClick(View view, HotArea hotArea) {
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            inflate1 = LayoutInflater.from(mContext).inflate(R.layout.item_floor_shop, null);
            mPopupWindow = new PopupWindow(inflate1, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(dw);
            setPopupWindowTouchModal(mPopupWindow, false);
        } else {
            tv_more_shop.setVisibility(View.GONE);
        }
        ImageView iamge = (ImageView) inflate1.findViewById(R.id.img_head);
        TextView name = (TextView) inflate1.findViewById(R.id.name);
        TextView fenlei = (TextView) inflate1.findViewById(R.id.fenlei);
        TextView dizhi = (TextView) inflate1.findViewById(R.id.dizhi);
        LinearLayout shopDetail = (LinearLayout) inflate1.findViewById(R.id.ll_shop_detail);
        this.hotArea = hotArea;
        shopDetail.setOnClickListener(this);
        // Shows tv_more_shop again once the area popup closes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_more_shop.setVisibility(View.VISIBLE);
            }
        });
        //点击空白地方，关闭对话框
        inflate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Finds the point whose id matches the tapped area and fills the popup from its first
        // shop. The popup is shown and the method returns at the first match only if it was not
        // already showing; otherwise the views are just refreshed.
        for (int i = 0; i < hotArea.getIs().getPoint_list().size(); i++) {
            if (hotArea.getAreaId().equals(hotArea.getIs().getPoint_list().get(i).getId())) {
                if (hotArea.getIs().getPoint_list().get(i).getData_list().size() > 0) {
                    Glide.with(mContext).load(hotArea.getIs().getPoint_list().get(i).getData_list().get(0).getImage()).into(iamge);
                    name.setText(hotArea.getIs().getPoint_list().get(i).getData_list().get(0).getName());
                    fenlei.setText(hotArea.getIs().getPoint_list().get(i).getData_list().get(0).getCategory_name());
                    dizhi.setText(hotArea.getIs().getPoint_list().get(i).getData_list().get(0).getAddress());
                    if (!mPopupWindow.isShowing()) {
                        mPopupWindow.showAtLocation(ll_top, Gravity.BOTTOM, 10, 10);// 屏幕底部
                        return;
                    }
                }
            }
        }
    }

    /**
     * 设置PopupWindow内外触摸事件是否拦截
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        if (popupWindow == null) {
            return;
        }
        Method method;
        try {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds listShop and listCategory from db_list. Each data entry with a non-null category
     * becomes a ShopBean, and each category is added once, in first-seen order, after "全部". For
     * example, shops in categories A, B, A give ["全部", "A", "B"]. If db_list is null, both lists
     * keep their earlier contents.
     */
    public void setShopList(RecyclerView listview) {
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        listview.setHasFixedSize(true);

        if (db_list != null) {
            listShop.clear();
            listCategory.clear();
            listCategory.add("全部");
            List<MarketInfoBean.MapInfoBean.PointListBean> point_list = db_list.getPoint_list();
            for (int i = 0; i < point_list.size(); i++) {
                List<MarketInfoBean.MapInfoBean.PointListBean.DataListBean> data_list = point_list.get(i).getData_list();
                for (int j = 0; j < data_list.size(); j++) {
                    MarketInfoBean.MapInfoBean.PointListBean.DataListBean dataListBean = data_list.get(j);
                    if (dataListBean.getCategory_name() != null) {//过滤无效分类的数据
                        ShopBean shopBean = new ShopBean();
                        shopBean.setName(dataListBean.getName());
                        shopBean.setAddress(dataListBean.getAddress());
                        shopBean.setId(dataListBean.getId());
                        shopBean.setImage(dataListBean.getImage());
                        shopBean.setStar_rank(dataListBean.getStar_rank());
                        shopBean.setShop_id(dataListBean.getShop_id());
                        shopBean.setType(dataListBean.getType());
                        shopBean.setContact(dataListBean.getContact());
                        shopBean.setType_id(dataListBean.getType_id());
                        shopBean.setCategory_id(dataListBean.getCategory_id());
                        shopBean.setCategory_name(dataListBean.getCategory_name());
                        listShop.add(shopBean);
                        if (!listCategory.contains(dataListBean.getCategory_name())) {
                            listCategory.add(dataListBean.getCategory_name());
                        }
                    }

                }
            }
        }
        // A new adapter is made each time. Tapping a shop opens its details by shop_id converted
        // to a string.
        mShopListAdatper = new ShopListAdatper(mContext, listShop);
        listview.setAdapter(mShopListAdatper);
        mShopListAdatper.setOnClickListener(new ShopListAdatper.OnClickListener() {
            @Override
            public void onClick(ShopBean shopBean) {
                if (shopBean != null) {
                    toShopDetailsActivity(shopBean.getShop_id() + "");
                }
            }
        });
    }


    /**
     * Shares listCategory with its adapter. Picking a category copies the shops with exactly that
     * name from listShop into listShopTemp. "全部" fills listShopTemp with every shop; for example,
     * picking "A" from A, B, A keeps two shops.
     */
    public void setShopCategory(RecyclerView shopCategory) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        shopCategory.setLayoutManager(layoutManager);
        shopCategory.setHasFixedSize(true);
        mShopCategoryAdatper = new ShopCategoryAdatper(mContext, listCategory);
        shopCategory.setAdapter(mShopCategoryAdatper);
        mShopCategoryAdatper.setOnClickListener(new ShopCategoryAdatper.OnClickListener() {
            @Override
            public void onClick(String categoryName) {
                if (mShopListAdatper != null) {
                    listShopTemp.clear();
                    for (int i = 0; i < listShop.size(); i++) {
                        // Category names are never null here, because setShopList skips entries
                        // without a category.
                        if (listShop.get(i).getCategory_name().equals(categoryName)) {
                            listShopTemp.add(listShop.get(i));
                        }
                    }
                    if ("全部".equals(categoryName)) {
                        listShopTemp.clear();
                        for (int i = 0; i < listShop.size(); i++) {
                            listShopTemp.add(listShop.get(i));
                        }
                    }

                    mShopListAdatper.setCategotyName(listShopTemp);
                }
            }
        });
    }


}
