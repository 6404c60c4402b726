/*
 * Shows the home page of the selected market. The page has a banner carousel, scrolling headlines,
 * market details with business tags, a discount area, and capped lists of shops, goods, designers,
 * decoration companies and brands. Each time the fragment becomes visible with a market id set,
 * check() starts two requests: one for the page data, which setUI renders and keeps in data, and
 * one for the flags kept in mCheckTabBean, which decide whether several entries open a screen or
 * only show a toast. Click handlers read the stored beans through null-guarded chains and open
 * activities or a WebActivity whose address YcodeUtils.getUrl builds. Scrolling fades the header
 * and status bar from transparent to white.
 */
package com.garsarel.meijuapp.ycode.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.response.IndexGscResponse;
import com.garsarel.meijuapp.ui.activity.gsc.PinPaiListActivity;
import com.garsarel.meijuapp.ui.activity.gsc.ScDitu_Activity;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.ShichangXqActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyActivity;
import com.garsarel.meijuapp.ycode.activity.GoodsCategroyActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.garsarel.meijuapp.ycode.activity.ShopSelectActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.adapter.NetMarketBrandSelectAdapter;
import com.garsarel.meijuapp.ycode.adapter.NetMarketDecovateCompanyAdapter;
import com.garsarel.meijuapp.ycode.adapter.NetMarketDesingerAdapter;
import com.garsarel.meijuapp.ycode.adapter.NetMarketGoodsSelectAdapter;
import com.garsarel.meijuapp.ycode.adapter.NetMarketShopSelectAdapter;
import com.garsarel.meijuapp.ycode.bean.CheckTabBean;
import com.garsarel.meijuapp.ycode.bean.HMarketBean;
import com.garsarel.meijuapp.ycode.bean.HomeBannerBean;
import com.garsarel.meijuapp.ycode.bean.HomeDiscountBean;
import com.garsarel.meijuapp.ycode.bean.HomeGoodsBean;
import com.garsarel.meijuapp.ycode.bean.HomeShopBean;
import com.garsarel.meijuapp.ycode.bean.HomeTouTiaoBean;
import com.garsarel.meijuapp.ycode.bean.MarketBean;
import com.garsarel.meijuapp.ycode.bean.MarketBrandBean;
import com.garsarel.meijuapp.ycode.bean.MarketCompanyBean;
import com.garsarel.meijuapp.ycode.bean.MarketDegsinBean;
import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StatusbarUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;
import com.garsarel.meijuapp.ycode.view.ObservableScrollView;
import com.garsarel.meijuapp.ycode.view.VerticalScrollTextView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.sofia.Sofia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Fragment for one market's page. ButterKnife binds the annotated view fields in onCreateView, and
 * the scroll listener installed in initListener drives the header colour through setTitleColor.
 */
public class MarketFragment extends BaseFragment implements ObservableScrollView.OnObservableScrollViewListener {


    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.ll_sale_activity)
    LinearLayout llSaleActivity;
    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are null again, which is why check() and onPause test views for null
     * before using them.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_zhekou_left)
    ImageView ivZhekouLeft;
    @BindView(R.id.iv_zhekou_right_top)
    ImageView ivZhekouRightTop;
    @BindView(R.id.iv_zhekou_right_bottom)
    ImageView ivZhekouRightBottom;
    @BindView(R.id.ll_rebate_area)
    LinearLayout llRebateArea;
    @BindView(R.id.banner_rebate_area)
    ImageView bannerRebateArea;
    @BindView(R.id.rll_rebate_area_more)
    RelativeLayout rllRebateAreaMore;
    @BindView(R.id.ll_home_left)
    LinearLayout llHomeLeft;
    @BindView(R.id.ll_home_right_top)
    RelativeLayout llHomeRightTop;
    @BindView(R.id.ll_home_right_bottom)
    RelativeLayout llHomeRightBottom;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.scrcller)
    NestedScrollView scrollView;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.ll_goods_categroy)
    LinearLayout llGoodsCategroy;//分类
    @BindView(R.id.ll_best_shop)
    LinearLayout llBestShop;//精品店铺
    @BindView(R.id.ll_market_map)
    LinearLayout llMarketMap;//地图&导航
    @BindView(R.id.ll_shop_select)
    LinearLayout llShopSelect;
    @BindView(R.id.list_view_shop_select)
    MyGridView listViewShopSelect;
    @BindView(R.id.rll_shop_select_more)
    RelativeLayout rllShopSelectMore;
    @BindView(R.id.banner_shop_select)
    ImageView bannerShopSelect;
    @BindView(R.id.ll_goods_select)
    LinearLayout llGoodsSelect;
    @BindView(R.id.list_view_goods_select)
    MyGridView listViewGoodsSelect;
    @BindView(R.id.rll_goods_select_more)
    RelativeLayout rllGoodsSelectMore;
    @BindView(R.id.banner_goods_select)
    ImageView bannerGoodsSelect;
    @BindView(R.id.ll_designer)
    LinearLayout llDesigner;
    @BindView(R.id.list_view_designer)
    MyListView listViewDesigner;
    @BindView(R.id.rll_designer_more)
    RelativeLayout rllDesignerMore;
    @BindView(R.id.ll_select_brand)
    LinearLayout llSelectBrand;
    @BindView(R.id.list_view_select_brand)
    MyGridView listViewSelectBrand;
    @BindView(R.id.banner_select_brand_case)
    ImageView bannerSelectBrandCase;
    @BindView(R.id.rll_select_brand_more)
    RelativeLayout rllSelectBrandMore;
    @BindView(R.id.ll_decovate_company)
    LinearLayout llDecovateCompany;
    @BindView(R.id.list_view_decovate_company)
    MyListView listViewDecovateCompany;
    @BindView(R.id.banner_decovate_company)
    ImageView bannerDecovateCompany;
    @BindView(R.id.rll_decovate_company_more)
    RelativeLayout rllDecovateCompanyMore;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.text)
    VerticalScrollTextView mRxVText;
    @BindView(R.id.tv_market_name)
    TextView tv_market_name;
    @BindView(R.id.tv_all_text)
    TextView tv_all_text;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rll_news)
    RelativeLayout rllNews;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;


    /**
     * One adapter per list section; all are created empty in setDemo and filled by setUI each time
     * a page response arrives.
     */
    private NetMarketShopSelectAdapter mNetMarketShopSelectAdapter;
    private NetMarketGoodsSelectAdapter mNetMarketGoodsSelectAdapter;
    private NetMarketBrandSelectAdapter mNetMarketBrandSelectAdapter;
    private NetMarketDecovateCompanyAdapter mNetMarketDecovateCompanyAdapter;
    private NetMarketDesingerAdapter mNetMarketDesingerAdapter;
    private IndexGscResponse indexdata;
    /**
     * Per-section availability flags from checkTabData. A flag of "0", or a bean that is still
     * null, makes the matching entry show a toast instead of navigating.
     */
    private CheckTabBean mCheckTabBean;
    /**
     * Last page data accepted by setUI. It stays null until the first status-200 response, so
     * every click path that reads it checks for null first.
     */
    private HMarketBean data;
    /**
     * Transparent colour at scroll offset 0. Together with endColor (white) it bounds the blend
     * that setTitleColor computes.
     */
    private int startColor;
    private int endColor;
    /**
     * Latest vertical scroll offset, kept so check() can repaint the header for the current
     * position when the page is shown again.
     */
    private int mScrollY;
    /**
     * Reused buffer of headline titles handed to the vertical text view. setUI clears it on each
     * response, so titles from an earlier response do not pile up.
     */
    private ArrayList<String> newList = new ArrayList<>();

    @Override
    public void initData() {
        setdata();
    }

    /**
     * Configures the carousel with the Glide ad loader, automatic paging every 5000 ms and a
     * centred indicator. start() comes last so the carousel runs with these settings and the given
     * image list.
     */
    private void advertismentHead(List<String> list) {
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(list);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    private void setdata() {

    }

    @Override
    public void onPause() {
        super.onPause();

        // The view field is null after onDestroyView has unbound it, so this check keeps onPause
        // from touching a released view.
        if (mRxVText != null) {
            mRxVText.stopPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through a hide transaction still resumes with its host, so the refresh
        // runs only when it is actually shown. onHiddenChanged covers the moment it becomes
        // visible again.
        if (!isHidden()) {
            check();
        }
    }

    /**
     * Refreshes only when a market id is set. It resumes the headline scrolling, repaints the
     * header for the saved offset, requests the page data and the tab flags, and shows the market
     * name. The view null checks skip that work while the views are not bound, and checkTabData
     * runs either way.
     */
    private void check() {
        if (!StringUtils.isEmpty(MyApp.getInstance().getMarketBean().getMarket_id())) {
            if (mRxVText != null) {
                mRxVText.startPlay();
            }
            if (head != null && btnShare != null) {
                setTitleColor(mScrollY);
            }
            if (tv_market_name != null) {
                getMarketData();
                tv_market_name.setText(MyApp.getInstance().getMarketBean().getName());
            }
            checkTabData();
            // This step runs after both requests have already been issued with the current market
            // id. Only when a city change is reported and the select-market flag is "1" is the
            // stored market bean cleared.
            if (SP_AppStatus.isCityChange()) {
                if ("1".equals(SP_AppStatus.getIsSelectMarket())) {
                    MyApp.getInstance().clearMarketBean();
                }
            }
        }
    }

    public void updataData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onResume for fragments toggled with hide/show, where onResume is not called
        // again on each show.
        if (!hidden) {
            check();
        }
    }

    @Override
    public int getMyLayout() {
        return R.layout.fragmnet_market;
    }

    @Override
    public void initView() {
        // These two colours are the ends of the blend in setTitleColor: transparent at the top of
        // the page, white once the header height has been scrolled.
        startColor = ContextCompat.getColor(mContext, R.color.transparent);
        endColor = ContextCompat.getColor(mContext, R.color.white);
        // Sofia gives the status bar a transparent background with dark icons and fits the head
        // view to the status bar area.
        Sofia.with(mActivity).statusBarBackground(ContextCompat.getColor(mContext, R.color.transparent)).statusBarDarkFont()
                .fitsStatusBarView(head);
        // The page starts with a fully transparent header and a white share icon, matching a
        // scroll offset of 0 in setTitleColor.
        setAnyBarAlpha(0);
        head.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        btnShare.setImageResource(R.mipmap.icon_share_white);

        // Adds the underline flag to the text view's paint so the text is drawn underlined.
        tv_all_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // setDemo dereferences the bound grids, lists, text view and banner, so it has to run
        // after ButterKnife has bound them.
        setDemo();
    }

    /**
     * Creates the section adapters and installs the item, touch and banner click handlers. Each
     * handler reads the data field at click time rather than a captured list, so it always sees
     * what setUI stored last.
     */
    private void setDemo() {
        mNetMarketShopSelectAdapter = new NetMarketShopSelectAdapter(mContext, 2);
        listViewShopSelect.setAdapter(mNetMarketShopSelectAdapter);

        mNetMarketGoodsSelectAdapter = new NetMarketGoodsSelectAdapter(mContext);
        listViewGoodsSelect.setAdapter(mNetMarketGoodsSelectAdapter);

        mNetMarketBrandSelectAdapter = new NetMarketBrandSelectAdapter(mContext);
        listViewSelectBrand.setAdapter(mNetMarketBrandSelectAdapter);

        mNetMarketDecovateCompanyAdapter = new NetMarketDecovateCompanyAdapter(mContext);
        listViewDecovateCompany.setAdapter(mNetMarketDecovateCompanyAdapter);

        mNetMarketDesingerAdapter = new NetMarketDesingerAdapter(mContext);
        listViewDesigner.setAdapter(mNetMarketDesingerAdapter);

        listViewShopSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Walks from data through the shop section, its wrapper and inner list, returning
                // quietly at any null level. The grid position indexes the same inner list whose
                // first four items setUI gave to the adapter.
                if (data == null) {
                    return;
                }
                HomeShopBean shop = data.getShop_data();
                if (shop == null) {
                    return;
                }
                HomeShopBean.ListBeanX list = shop.getList();
                if (list == null) {
                    return;
                }
                List<HomeShopBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen == null) {
                    return;
                }
                // Positions 0 to 3 match the items the adapter shows, because the adapter received
                // a subList starting at index 0 of this list.
                HomeShopBean.ListBeanX.ListBean listBean1 = listBeen.get(position);
                if (listBean1 == null) {
                    return;
                }
                toShopDetailsActivity(listBean1.getShop_id());
            }
        });

        listViewGoodsSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same null-guarded walk for the goods section; the goods id at the clicked
                // position goes to toGoodsDetailsActivity.
                if (data == null) {
                    return;
                }
                HomeGoodsBean goods = data.getGoods_data();
                if (goods == null) {
                    return;
                }
                HomeGoodsBean.ListBeanX list = goods.getList();
                if (list == null) {
                    return;
                }
                List<HomeGoodsBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen == null) {
                    return;
                }
                toGoodsDetailsActivity(listBeen.get(position).getGoods_id());
            }
        });
        mRxVText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to ACTION_UP so one tap opens one article. Returning false on every
                // path leaves the event unconsumed, so the view's own touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("===", "index---" + mRxVText.getIndex());
                    if (data == null) {
                        return false;
                    }
                    HomeTouTiaoBean toutiao = data.getToutiao();
                    if (toutiao == null) {
                        return false;
                    }
                    List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
                    if (list != null && list.size() > 0) {
                        // The index reported by the scrolling text view selects which news_id from
                        // the toutiao list is opened.
                        toNewsActivity(list.get(mRxVText.getIndex()).getNews_id());
                    } else {
                        // Reached when the headline list is empty. In that case setUI fed the text
                        // view two blank entries, so nothing can be opened.
                        ToastUtil.showShort(mContext, "暂无新闻头条数据");
                    }
                }
                return false;
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (data == null) {
                    return;
                }
                List<HomeBannerBean> banner = data.getBanner();
                // Drops clicks on pages beyond the stored banner list. For example, when
                // data.getBanner() is empty, setUI still starts the carousel with one image, and a
                // click on position 0 returns here because 0 is not less than size 0.
                if (banner == null || position >= banner.size()) {
                    return;
                }
                HomeBannerBean homeBannerBean = banner.get(position);
                if (homeBannerBean != null) {
                    bannerJump(homeBannerBean);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Every scroll saves the offset before recomputing the colour; check() later reuses
        // mScrollY to restore the header when the page returns.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollY = scrollY;
                setTitleColor(scrollY);
            }
        });

    }

    /**
     * Blends the header from startColor to endColor in proportion to how much of the header height
     * has been scrolled, capped at the full height. With a 200 px header, scrollY 50 gives
     * fraction 0.25, and scrollY 300 is capped to 200 and gives 1.0, the end colour.
     */
    private void setTitleColor(int scrollY) {
        int headerHeight = head.getHeight();
        int scrollDistance = Math.min(scrollY, headerHeight);
        //根据ScrollView滚动的距离scrollY，计算占headerHeight的百分比fraction
        float fraction = (float) scrollDistance / headerHeight;
        setToolbarStatusBarAlpha(StatusbarUtils.evaluate(fraction, startColor, endColor));

        // The share icon switches to the black image once the scroll passes the header height and
        // back to the white image otherwise. For example, with a 200 px header, 201 gives black
        // and 200 gives white.
        if (scrollY > head.getHeight()) {
            btnShare.setImageResource(R.mipmap.icon_share_black);
        } else {
            btnShare.setImageResource(R.mipmap.icon_share_white);
        }
    }

    /*跳转新闻头条活动*/
    private void toNewsActivity(String newId) {
        // Opens the article in WebActivity. The address is built by YcodeUtils.getUrl from the
        // market id and news id under the indexNew key.
        Intent intenth = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("market_id", MyApp.getInstance().getMarketBean().getMarket_id());
        map4.put("news_id", newId);
        intenth.putExtra("address", YcodeUtils.getUrl(map4, "indexNew"));
        startActivity(intenth);
    }
    /**
     * 设置toolbar和statusbar背景色。
     *
     * @param color 背景色
     */
    private void setToolbarStatusBarAlpha(@ColorInt int color) {
        // Header view and status bar get the same colour, so the two change together while
        // scrolling.
        head.setBackgroundColor(color);
        Sofia.with(mActivity).statusBarBackground(color);
    }

    /**
     * Takes an alpha from 0 to 255. mutate() keeps the change on this view's background drawable
     * instead of state shared with other drawables loaded from the same resource.
     */
    private void setAnyBarAlpha(@IntRange(from = 0, to = 255) int alpha) {
        head.getBackground().mutate().setAlpha(alpha);
        Sofia.with(mActivity).statusBarBackgroundAlpha(alpha);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding against that root makes the @BindView fields
        // point at its views.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView and sets their fields back to null, which the
        // null checks elsewhere rely on.
        unbinder.unbind();
    }

    /**
     * One handler serves every listed id. Nothing follows the switch, so break and return inside a
     * case both end the call.
     */
    @OnClick({R.id.ll_best_shop, R.id.ll_goods_categroy, R.id.ll_sale_activity, R.id.rll_news, R.id.rll_rebate_area_more,
            R.id.banner_rebate_area, R.id.rll_shop_select_more, R.id.banner_shop_select,
            R.id.rll_goods_select_more, R.id.banner_goods_select, R.id.ll_market_map, R.id.rll_jj1, R.id.rll_jj2, R.id.tv_mobile,
            R.id.tv_address, R.id.rll_select_brand_more, R.id.banner_select_brand_case, R.id.rll_decovate_company_more,
            R.id.banner_decovate_company, R.id.rll_designer_more, R.id
                    .ll_home_left, R.id.ll_home_right_top, R.id.ll_home_right_bottom, R.id.rll_select_market, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_best_shop://精品店铺
                // The entry opens only when mCheckTabBean has arrived and its flag is not "0". A
                // missing bean, for example before checkTabData answers or after it fails, gives
                // the same toast as a "0" flag. Category, sale activity and map use the same gate.
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getMarket_excellcent_shop())) {
                        com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的店铺信息完善中，敬请期待");
                        break;
                    }
                } else {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的店铺信息完善中，敬请期待");
                    break;
                }
                Intent intentBest = new Intent(mContext, HomeScdpActivity.class);
                intentBest.putExtra("from", "market");
                startActivity(intentBest);
                break;
            case R.id.ll_goods_categroy://分类
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getIndex_category())) {
                        com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的商品信息完善中，敬请期待");
                        break;
                    }
                } else {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的商品信息完善中，敬请期待");
                    break;
                }
                Intent inss = new Intent(getActivity(), GoodsCategroyActivity.class);
                inss.putExtra("from", "market");
                startActivity(inss);
                break;
            // Same lookup as the headline touch listener: the text view's current index picks the
            // news item from the toutiao list.
            case R.id.rll_news:
                if (data == null) {
                    return;
                }
                HomeTouTiaoBean toutiao = data.getToutiao();
                if (toutiao == null) {
                    return;
                }
                List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
                if (list != null && list.size() > 0) {
                    toNewsActivity(list.get(mRxVText.getIndex()).getNews_id());
                } else {
                    ToastUtil.showShort(mContext, "暂无新闻头条数据");
                }
                break;
            case R.id.ll_sale_activity://促销活动
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getMarket_sale_activity())) {
                        com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场暂无促销活动");
                        break;
                    }
                } else {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场暂无促销活动");
                    break;
                }
                Intent intente = new Intent(mContext, WebActivity.class);
                HashMap<String, String> map4 = new HashMap<>();
                // A ticket parameter is added only when a token is stored. With no token, the URL
                // carries just the market id.
                if (!StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    map4.put("ticket", SP_AppStatus.getToken());
                }
                map4.put("market_id", MyApp.getInstance().getMarketBean().getMarket_id());
                // The salesPromotion key selects the page that getUrl builds the address for, with
                // the parameters from map4.
                intente.putExtra("address", YcodeUtils.getUrl(map4, "salesPromotion"));
                startActivity(intente);
                break;

            case R.id.rll_rebate_area_more://特惠跳转
                Intent intenthz = new Intent(mContext, WebActivity.class);
                HashMap<String, String> map44 = new HashMap<>();
                if (!StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    map44.put("ticket", SP_AppStatus.getToken());
                }
                map44.put("market_id", MyApp.getInstance().getMarketBean().getMarket_id());
                // Opens the discount page without consulting mCheckTabBean or data, so it works
                // before any response has arrived.
                intenthz.putExtra("address", YcodeUtils.getUrl(map44, "discountAreaContent"));
                startActivity(intenthz);
                break;
            case R.id.banner_rebate_area://折扣区
                if (data == null) {
                    return;
                }
                if (data.getDiscount_data() == null) {
                    return;
                }
                if (data.getDiscount_data().getBanner() == null) {
                    return;
                }
                // Forwards the discount banner's jump type, id and URL to bannerJumpYC; any null
                // level before this ends the click silently.
                bannerJumpYC(data.getDiscount_data().getBanner().getJump_type(),
                        data.getDiscount_data().getBanner().getJump_id(), data.getDiscount_data().getBanner().getJump_url());
                break;

            case R.id.rll_shop_select_more://优选店铺更多
                Intent intentShop = new Intent(mContext, ShopSelectActivity.class);
                intentShop.putExtra("from", "market");
                startActivity(intentShop);
                break;
            case R.id.banner_shop_select://优选店铺横幅
                if (data == null) {
                    return;
                }
                if (data.getShop_data() == null) {
                    return;
                }
                if (data.getShop_data().getBanner() == null) {
                    return;
                }
                // The shop and goods banners also require a non-null jump type before calling
                // bannerJumpYC; the discount, brand and company banners do not check it.
                if (data.getShop_data().getBanner().getJump_type() == null) {
                    return;
                }
                bannerJumpYC(data.getShop_data().getBanner().getJump_type(), data.getShop_data().getBanner().getJump_id(),
                        data.getShop_data().getBanner().getJump_url());
                break;

            case R.id.rll_goods_select_more://优选商品更多
                Intent inm = new Intent(getActivity(), GoodsCategroyActivity.class);
                inm.putExtra("from", "market");
                startActivity(inm);
                break;

            case R.id.banner_goods_select://优选商品横幅
                if (data == null) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (data.getGoods_data() == null) {
                    return;
                }
                if (data.getGoods_data().getBanner() == null) {
                    return;
                }
                if (data.getGoods_data().getBanner().getJump_type() == null) {
                    return;
                }
                bannerJumpYC(data.getGoods_data().getBanner().getJump_type(), data.getGoods_data().getBanner().getJump_id(),
                        data.getGoods_data().getBanner().getJump_url());
                break;
            case R.id.ll_market_map://地图&导航
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getMarket_map_info())) {
                        com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的地图信息完善中，敬请期待");
                        break;
                    }
                } else {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的地图信息完善中，敬请期待");
                    break;
                }
                // After the tab gate, the map screen opens only if market_info carries at least
                // one map_info entry. The whole market_info bean is passed serialised under
                // "indexGsc".
                if (data == null) {
                    return;
                }
                if (data.getMarket_info() == null) {
                    return;
                }
                if (data.getMarket_info().getMap_info() == null) {
                    return;
                }
                if (data.getMarket_info().getMap_info().size() > 0) {
                    Intent intent = new Intent(getContext(), ScDitu_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("indexGsc", data.getMarket_info());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("该市场的地图信息完善中，敬请期待");
                }
                break;

            // Both intro rows open the same detail screen. With no data yet, an empty bundle is
            // sent, so that screen receives no "indexGsc" extra.
            case R.id.rll_jj1://市场简介
            case R.id.rll_jj2:
                Intent intentInfo = new Intent(mContext, ShichangXqActivity.class);
                Bundle bundleInfo = new Bundle();
                if (data != null) {
                    bundleInfo.putSerializable("indexGsc", data.getMarket_info());
                }
                intentInfo.putExtras(bundleInfo);
                startActivity(intentInfo);
                break;
            case R.id.tv_mobile://电话

                if (data == null) {
                    return;
                }
                if (data.getMarket_info() == null) {
                    return;
                }
                // Captured as a final local so the permission callback and the dialog listener,
                // which run later, use the number from the data present at tap time.
                final String phone = data.getMarket_info().getContact();
                // CALL_PHONE is requested first because callPhone dials with ACTION_CALL, which
                // needs that permission. After a grant, an empty contact gives a toast; otherwise
                // a confirm dialog shows the number, and dialing happens only on yes.
                RxPermissions.getInstance(mContext).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            if (StringUtils.isEmpty(phone)) {
                                com.garsarel.meijuapp.utils.ToastUtil.showToast("未获取到联系方式");
                            } else {
                                DialogUtils.showDialog(mContext, phone, "", "确定", "取消", new DialogUtils.OnClickYesListener() {
                                    @Override
                                    public void yesListener() {
                                        // Hyphens are stripped before dialing; for example,
                                        // "12-345" becomes "12345".
                                        callPhone(phone.replace("-", ""));
                                    }

                                    @Override
                                    public void noListener() {

                                    }
                                });
                            }
                        } else {
                            ToastUtil.showShort(mContext, "缺少相应的权限");
                        }
                    }
                });
                break;
            case R.id.tv_address://地址
                //启动导航
                if (data == null) {
                    return;
                }
                if (data.getMarket_info() == null) {
                    return;
                }
                Intent intent = new Intent(mContext, MapNaviActivity.class);
                Bundle bundle = new Bundle();
                MarketInfoBean market_info = data.getMarket_info();
                // Longitude, latitude and name go to the navigation screen as strings exactly as
                // the bean holds them, without any emptiness check here.
                bundle.putString("lng", market_info.getLng());
                bundle.putString("lat", market_info.getLat());
                bundle.putString("name", market_info.getName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rll_select_brand_more://品牌列表
                startActivity(new Intent(getActivity(), PinPaiListActivity.class));
                break;
            case R.id.banner_select_brand_case://品牌案例横幅
                if (data == null) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (data.getBrand_data() == null) {
                    return;
                }
                if (data.getBrand_data().getBanner() == null) {
                    return;
                }
                bannerJumpYC(data.getBrand_data().getBanner().getJump_type(), data.getBrand_data().getBanner().getJump_id(),
                        data.getBrand_data().getBanner().getJump_url());
                break;
            case R.id.rll_decovate_company_more: //装修公司列表
                startActivity(new Intent(getActivity(), DevocateCompanyActivity.class));
                break;
            case R.id.banner_decovate_company:  //装修公司横幅

                if (data == null) {
                    return;
                }
                //市场公司信息
                if (data.getCompany_data() == null) {
                    return;
                }
                if (data.getCompany_data().getBanner() == null) {
                    return;
                }
                bannerJumpYC(data.getCompany_data().getBanner().getJump_type(),
                        data.getCompany_data().getBanner().getJump_id(), data.getCompany_data().getBanner().getJump_url());
                break;

            case R.id.rll_designer_more:
                Intent intent1 = new Intent(mContext, HomeYysjActivity.class);
                // The same HomeYysjActivity is told which list to show through the "type" extra
                // and which page it came from through "from".
                intent1.putExtra("type", "desiger");
                intent1.putExtra("from", "market");
                startActivity(intent1);
                break;

            // The three discount tiles map to positions 0, 1 and 2 of the discount list that setUI
            // loaded into the left, right-top and right-bottom images.
            case R.id.ll_home_left://折扣区一
                toDicGoods(data, 0);
                break;
            case R.id.ll_home_right_top://折扣区二
                toDicGoods(data, 1);
                break;
            case R.id.ll_home_right_bottom://折扣区三
                toDicGoods(data, 2);
                break;


            case R.id.rll_select_market://状态栏更多
                //跳转市场选择界面
                Intent in = new Intent(mContext, SelectMarketActivity.class);
                startActivity(in);
                break;
            case R.id.btn_share://分享

                // Sharing needs a cover image. A missing data bean, a missing market_info or an
                // empty cover all give the same toast and stop here.
                if (data == null) {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("市场缺少封面图");
                    return;
                }
                if (data.getMarket_info() == null) {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("市场缺少封面图");
                    return;
                }
                if (StringUtils.isEmpty(data.getMarket_info().getCover())) {
                    com.garsarel.meijuapp.utils.ToastUtil.showToast("市场缺少封面图");
                    return;
                }
                String imagePath = data.getMarket_info().getCover();
                HashMap<String, String> mapShare = new HashMap<>();
                // The shared link is the indexshare URL built from the stored market id and the
                // current location's longitude and latitude.
                mapShare.put("market_id", MyApp.getInstance().getMarketBean().getMarket_id());
                mapShare.put("lng", MyApp.getInstance().getLocatioinBean().getLng());
                mapShare.put("lat", MyApp.getInstance().getLocatioinBean().getLat());
                String indexshare = YcodeUtils.getUrl(mapShare, "indexshare");
                // The cover is loaded as a bitmap, and the share panel is opened only inside
                // onResourceReady. If the image never loads, no panel appears.
                Glide.with(mContext).load(imagePath).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, resource);
                        Log.e("===", "分享地址==" + indexshare);
                        UMWeb web = new UMWeb(indexshare);
                        web.setTitle(MyApp.getInstance().getMarketBean().getName());//标题
                        web.setThumb(thumb);  //缩略图
                        // Title and description come from the stored market bean's name plus the
                        // address in market_info, read when the bitmap arrives rather than at tap
                        // time.
                        web.setDescription("欢迎来到" + MyApp.getInstance().getMarketBean().getName() +
                                ",百城千店万种商品尽在这里。" + data.getMarket_info().getAddress());//描述
                        // Opens the share panel with four target platforms, reporting outcomes to
                        // shareListener.
                        new ShareAction(getActivity())
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                                        , SHARE_MEDIA.QQ
                                        , SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .open();
                    }
                });

                break;

        }
    }

    /**
     * Callback object handed to ShareAction in the share case; it receives the start, result,
     * error and cancel notifications.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNum 电话号码
     */
    private void callPhone(String phoneNum) {
        // ACTION_CALL dials without the dialer's confirmation step and needs the CALL_PHONE
        // permission, which onViewClicked requests before reaching here. The number is passed as a
        // tel: URI.
        Intent intent = new Intent();
        //意图：设置动作为拨打电话
        intent.setAction(Intent.ACTION_CALL);
        //意图：设置需要拨打的号码
        intent.setData(Uri.parse("tel:" + phoneNum));
        //执行意图，拨出电话
        startActivity(intent);
    }

    /*折扣区传点击事件*/
    public void toDicGoods(HMarketBean data, int position) {
        // Walks from the given bean through the discount section, wrapper and item list, returning
        // at any null level. On each tap it also reloads the discount banner image into
        // bannerRebateArea before opening goods details for the item at position.
        if (data == null) {
            return;
        }
        HomeDiscountBean discount = data.getDiscount_data();
        if (discount == null) {
            return;
        }
        HomeDiscountBean.BannerBean banner = discount.getBanner();
        if (banner != null) {
            YcodeUtils.setImage(mContext, bannerRebateArea, banner.getImage());
        }
        HomeDiscountBean.ListBeanX list = discount.getList();
        if (list == null) {
            return;
        }
        List<HomeDiscountBean.ListBeanX.ListBean> listBeen = list.getList();
        if (listBeen == null) {
            return;
        }
        // Opens details only for a non-empty list. The position comes from the tile that was
        // tapped, 0 to 2.
        if (listBeen != null && listBeen.size() > 0) {
            toGoodsDetailsActivity(listBeen.get(position).getGoods_id());
        }
    }

    /**
     * 获取市场信息.
     */
    public void getMarketData() {
        // Requests page data for the stored market and the current location, passing the
        // observable and subscriber to the base class Http helper. The map step parses the raw
        // JSON with GsonUtils into BaseBeanYCode with HMarketBean as the data type, so the
        // subscriber receives a typed wrapper.
        MarketBean marketBean = MyApp.getInstance().getMarketBean();
        if (marketBean != null) {
            Http(RetrofitSingleton.getInstance().getApiService().getMarketData(marketBean.getMarket_id(),
                    MyApp.getInstance().getLocatioinBean().getLat(), MyApp.getInstance().getLocatioinBean().getLng())
                            .map(new Func1<String, BaseBeanYCode>() {
                                @Override
                                public BaseBeanYCode call(String json) {
                                    return GsonUtils.fromJson(json, HMarketBean.class);
                                }
                            }), new Subscriber<BaseBeanYCode<HMarketBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failure is only logged and the progress dialog dismissed; the previous
                    // data field and views stay as they were.
                    Log.e("===", "chucuo "+e.getMessage());
                    dismissProgressDialog();
                }

                @Override
                public void onNext(BaseBeanYCode<HMarketBean> bean) {
                    // Only status 200 reaches setUI; any other status leaves the page unchanged.
                    if (bean != null && bean.getStatus() == 200) {
                        setUI(bean);
                    }
                }
            });
        }
    }

    /**
     * 获取市场Tab栏是否有数据.
     */
    public void checkTabData() {
        // Asks which entries of this market have content, passing null as the second request
        // argument. The answer lands asynchronously, so taps made before it arrives see a null or
        // older mCheckTabBean.
        MarketBean marketBean = MyApp.getInstance().getMarketBean();
        if (marketBean != null) {
            Http(RetrofitSingleton.getInstance().getApiService().checkTabData(marketBean.getMarket_id(), null)
                            .map(new Func1<String, BaseBeanYCode>() {
                                @Override
                                public BaseBeanYCode call(String json) {
                                    return GsonUtils.fromJson(json, CheckTabBean.class);
                                }
                            }),
                    new Subscriber<BaseBeanYCode<CheckTabBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(BaseBeanYCode<CheckTabBean> bean) {
                            if (bean != null && bean.getStatus() == 200) {
                                // Flags are replaced only on status 200. A failed or non-200 reply
                                // keeps whatever flags were stored before.
                                mCheckTabBean = bean.getData();
                            }
                        }
                    });
        }
    }


    /**
     * Stores the response data and fills each section in turn. A null section bean or null list
     * wrapper leaves that section's views as they were, while an item list that is null or empty
     * hides the container. Lists are cut with subList to fixed sizes: shops and goods 4, designers
     * and companies 3, brands 9.
     */
    public void setUI(BaseBeanYCode<HMarketBean> bean) {
        // data is replaced before the null check, so a response without data clears the field, and
        // later clicks fall into their null guards.
        data = bean.getData();
        if (data == null) {
            return;
        }
        List<HomeBannerBean> bannerList = data.getBanner();
        if (bannerList != null) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                images.add(bannerList.get(i).getImage());
            }
            // An empty banner list still starts the carousel, with one extra string entry, so
            // images is never empty when handed to advertismentHead. A null banner list skips the
            // carousel setup.
            if (images.size() > 0) {
                advertismentHead(images);
            } else {
                images.add("111");
                advertismentHead(images);
            }
        }

        MarketInfoBean market_info = data.getMarket_info();
        if (market_info != null) {
            tvTitle.setText(market_info.getName());
            // RichText renders the HTML held in market info into the text view.
            RichText.fromHtml(market_info.getInfo()).into(tvInfo);
            tvMobile.setText(market_info.getContact());
            tvAddress.setText(market_info.getAddress());
            tvDistance.setText(market_info.getDistance());
            List<String> cate_name = market_info.getBusiness();
            if (cate_name != null) {
                // Old tags are removed first so repeated responses do not stack duplicates. Each
                // tag gets fixed dimension sizes and 11sp centred text.
                ll_tag.removeAllViews();
                for (int i = 0; i < cate_name.size(); i++) {
                    TextView tv = new TextView(mContext);
                    tv.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.W65));
                    tv.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.H36));
                    tv.setBackgroundResource(R.drawable.shape_bg_tag);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_tag));
                    tv.setTextSize(11);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(cate_name.get(i));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so every tag after the first sits 10 px to the
                    // right of its neighbour; the first has no margin.
                    if (i == 0) {
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        params.setMargins(10, 0, 0, 0);
                    }
                    tv.setLayoutParams(params);
                    ll_tag.addView(tv);
                }
            }
        }

        HomeTouTiaoBean toutiao = data.getToutiao();
        if (toutiao != null) {
            List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
            if (list != null) {
                newList.clear();
                for (int i = 0; i < list.size(); i++) {
                    newList.add(list.get(i).getTitle());
                }
                // When there are titles, the text view just gets the new list. When there are
                // none, two single-space entries are set and playback is started here, so the view
                // keeps running on blank lines.
                if (newList.size() > 0) {
                    mRxVText.setDataSource(newList);
                } else {
                    newList.add(" ");
                    newList.add(" ");
                    mRxVText.setDataSource(newList);
                    mRxVText.startPlay();
                }
            }
        }

        HomeDiscountBean discount = data.getDiscount_data();
        if (discount != null) {
            HomeDiscountBean.BannerBean banner = discount.getBanner();
            if (banner != null) {
                YcodeUtils.setImage(mContext, bannerRebateArea, banner.getImage());
            }
            HomeDiscountBean.ListBeanX list = discount.getList();
            if (list != null) {
                List<HomeDiscountBean.ListBeanX.ListBean> listBeen = list.getList();
                // Visibility depends on the item count. With one or two items, only the first one
                // or two images load and the area stays GONE; with three or more, all three tiles
                // load and it becomes VISIBLE. Items beyond the third are not shown.
                if (listBeen != null && listBeen.size() > 0) {
                    if (listBeen.size() > 0) {
                        Glide.with(mContext).load(listBeen.get(0).getImage()).crossFade().centerCrop().into(ivZhekouLeft);
                        llRebateArea.setVisibility(View.GONE);
                    }
                    if (listBeen.size() > 1) {
                        Glide.with(mContext).load(listBeen.get(1).getImage()).crossFade().centerCrop().into(ivZhekouRightTop);
                        llRebateArea.setVisibility(View.GONE);
                    }
                    if (listBeen.size() > 2) {
                        Glide.with(mContext).load(listBeen.get(2).getImage()).crossFade().centerCrop().into(ivZhekouRightBottom);
                        llRebateArea.setVisibility(View.VISIBLE);
                    }
                } else {
                    llRebateArea.setVisibility(View.GONE);
                }
            }
        }
        //优选店铺
        HomeShopBean shop = data.getShop_data();
        if (shop != null) {
            HomeShopBean.BannerBean banner = shop.getBanner();
            if (banner != null) {
                YcodeUtils.setImage(mContext, bannerShopSelect, banner.getImage());
            }
            HomeShopBean.ListBeanX list = shop.getList();
            if (list != null) {
                List<HomeShopBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen != null && listBeen.size() > 0) {
                    llShopSelect.setVisibility(View.VISIBLE);
                    // For example, six shops give subList(0, 4), the first four. subList is a view
                    // backed by the response list, not a copy.
                    if (listBeen.size() > 4) {
                        List<HomeShopBean.ListBeanX.ListBean> listBeen1 = listBeen.subList(0, 4);
                        mNetMarketShopSelectAdapter.setData(listBeen1);
                    } else {
                        mNetMarketShopSelectAdapter.setData(listBeen);
                    }
                } else {
                    llShopSelect.setVisibility(View.GONE);
                }
            }
        }

        //优选商品
        HomeGoodsBean goods = data.getGoods_data();
        if (goods != null) {
            HomeGoodsBean.BannerBean banner = goods.getBanner();
            if (banner != null) {
                YcodeUtils.setImage(mContext, bannerGoodsSelect, banner.getImage());
            }
            HomeGoodsBean.ListBeanX list = goods.getList();
            if (list != null) {
                List<HomeGoodsBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen != null && listBeen.size() > 0) {
                    llGoodsSelect.setVisibility(View.VISIBLE);
                    // Goods use the same cap of four but go through refreshData rather than
                    // setData.
                    if (listBeen.size() > 4) {
                        List<HomeGoodsBean.ListBeanX.ListBean> listBeen1 = listBeen.subList(0, 4);
                        mNetMarketGoodsSelectAdapter.refreshData(listBeen1);
                    } else {
                        mNetMarketGoodsSelectAdapter.refreshData(listBeen);
                    }
                } else {
                    llGoodsSelect.setVisibility(View.GONE);
                }
            }
        }

        //设计师
        MarketDegsinBean degsin_data = data.getDegsin_data();
        if (degsin_data != null) {
            MarketDegsinBean.ListBeanX list = degsin_data.getList();
            if (list != null) {
                List<MarketDegsinBean.ListBeanX.ListBean> listBeen = list.getList();
                // A null or empty designer list hides the section; at most three designers reach
                // the adapter.
                if (listBeen != null) {
                    if (listBeen.size() > 0) {
                        llDesigner.setVisibility(View.VISIBLE);
                        if (listBeen.size() > 3) {
                            List<MarketDegsinBean.ListBeanX.ListBean> listBeen1 = listBeen.subList(0, 3);
                            mNetMarketDesingerAdapter.setData(listBeen1);
                        } else {
                            mNetMarketDesingerAdapter.setData(listBeen);
                        }
                    } else {
                        llDesigner.setVisibility(View.GONE);
                    }
                } else {
                    llDesigner.setVisibility(View.GONE);
                }
            }
        }

        //装修公司
        MarketCompanyBean company_data = data.getCompany_data();
        if (company_data != null) {
            MarketCompanyBean.BannerBean banner = company_data.getBanner();
            if (banner != null) {
                YcodeUtils.setImage(mContext, bannerDecovateCompany, banner.getImage());
            }
            MarketCompanyBean.ListBeanX list = company_data.getList();
            if (list != null) {
                List<MarketCompanyBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen != null) {
                    if (listBeen.size() > 0) {
                        llDecovateCompany.setVisibility(View.VISIBLE);
                        // For example, five companies give subList(0, 3), the first three.
                        if (listBeen.size() > 3) {
                            List<MarketCompanyBean.ListBeanX.ListBean> listBeen1 = listBeen.subList(0, 3);
                            mNetMarketDecovateCompanyAdapter.setData(listBeen1);
                        } else {
                            mNetMarketDecovateCompanyAdapter.setData(listBeen);
                        }
                    } else {
                        llDecovateCompany.setVisibility(View.GONE);
                    }
                } else {
                    llDecovateCompany.setVisibility(View.GONE);
                }
            }
        }

        //品牌
        MarketBrandBean brand_data = data.getBrand_data();
        if (brand_data != null) {
            MarketBrandBean.BannerBean banner = brand_data.getBanner();
            if (banner != null) {
                YcodeUtils.setImage(mContext, bannerSelectBrandCase, banner.getImage());
            }
            MarketBrandBean.ListBeanX list = brand_data.getList();
            if (list != null) {
                List<MarketBrandBean.ListBeanX.ListBean> listBeen = list.getList();
                if (listBeen != null) {
                    if (listBeen.size() > 0) {
                        llSelectBrand.setVisibility(View.VISIBLE);
                        // For example, twelve brands give subList(0, 9), the first nine; nine or
                        // fewer are passed whole.
                        if (listBeen.size() > 9) {
                            List<MarketBrandBean.ListBeanX.ListBean> listBeen1 = listBeen.subList(0, 9);
                            mNetMarketBrandSelectAdapter.setData(listBeen1);
                        } else {
                            mNetMarketBrandSelectAdapter.setData(listBeen);
                        }
                    } else {
                        llSelectBrand.setVisibility(View.GONE);
                    }
                } else {
                    llSelectBrand.setVisibility(View.GONE);
                }
            }
        }
    }


}
