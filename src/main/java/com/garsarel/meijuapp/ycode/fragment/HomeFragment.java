/*
 * Builds the home screen for the currently chosen city: one home payload feeds a banner carousel,
 * a vertically scrolling headline ticker and several list and grid sections, and taps on them open
 * detail, list or web pages. initData sends an advertisement request that stores the
 * customer-service number, and a background login from saved credentials. check runs whenever the
 * fragment becomes visible and refreshes the unread-message badge, the home payload and the
 * per-city feature flags. The last payload is kept in data and the flags in mCheckTabBean; click
 * handlers read both, so a tap before a response arrives shows a toast or does nothing. Scrolling
 * fades the header and status bar from transparent to white and swaps the header icons from white
 * to black versions.
 */
package com.garsarel.meijuapp.ycode.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.AdvertismentResponse;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.activity.ExtendActivity;
import com.garsarel.meijuapp.ycode.activity.GoodsCategroyActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.garsarel.meijuapp.ycode.activity.ShopSelectActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.adapter.DevocateXTSeeImageStudySingerAdapter;
import com.garsarel.meijuapp.ycode.adapter.HomeDevocateCaseAdapter;
import com.garsarel.meijuapp.ycode.adapter.HomeGoodsSelectAdapter;
import com.garsarel.meijuapp.ycode.adapter.HomeShopSelectAdapter;
import com.garsarel.meijuapp.ycode.adapter.HomeStudyDevocateAdapter;
import com.garsarel.meijuapp.ycode.adapter.RecommedMarketAdapter;
import com.garsarel.meijuapp.ycode.bean.CheckTabBean;
import com.garsarel.meijuapp.ycode.bean.DemoBean;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;
import com.garsarel.meijuapp.ycode.bean.HomeBannerBean;
import com.garsarel.meijuapp.ycode.bean.HomeBean;
import com.garsarel.meijuapp.ycode.bean.HomeCaseBean;
import com.garsarel.meijuapp.ycode.bean.HomeDiscountBean;
import com.garsarel.meijuapp.ycode.bean.HomeGoodsBean;
import com.garsarel.meijuapp.ycode.bean.HomeMarketBean;
import com.garsarel.meijuapp.ycode.bean.HomeMaterialBean;
import com.garsarel.meijuapp.ycode.bean.HomeShopBean;
import com.garsarel.meijuapp.ycode.bean.HomeTouTiaoBean;
import com.garsarel.meijuapp.ycode.bean.MarketBean;
import com.garsarel.meijuapp.ycode.bean.MessageCountBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StatusbarUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;
import com.garsarel.meijuapp.ycode.view.ObservableScrollView;
import com.garsarel.meijuapp.ycode.view.VerticalScrollTextView;
import com.garsarel.meijuapp.ycode.view.cityview.model.City;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.sofia.Sofia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the observable scroll listener with an empty callback; the header fade is driven
 * instead by the NestedScrollView listener set in initListener.
 */
public class HomeFragment extends BaseFragment implements ObservableScrollView.OnObservableScrollViewListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_more_market)
    TextView tvMoreMarket;
    @BindView(R.id.ll_recomment_market)
    LinearLayout llRecommentMarket;
    @BindView(R.id.list_view_recommend_market)
    MyListView listViewRecommendMarket;
    @BindView(R.id.banner_rebate_area)
    ImageView bannerRebateArea;
    @BindView(R.id.ll_rebate_area)
    LinearLayout llRebateArea;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.iv)
    ImageView iv;
    ImageView ivMore;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.rll_news)
    RelativeLayout rllNews;
    @BindView(R.id.iv_zhekou_left)
    ImageView ivZhekouLeft;
    @BindView(R.id.iv_zhekou_right_top)
    ImageView ivZhekouRightTop;
    @BindView(R.id.iv_zhekou_right_bottom)
    ImageView ivZhekouRightBottom;
    @BindView(R.id.rll_rebate_area_more)
    RelativeLayout rllRebateAreaMore;
    @BindView(R.id.banner_shop_select)
    ImageView bannerShopSelect;
    @BindView(R.id.ll_shop_select)
    LinearLayout llShopSelect;
    @BindView(R.id.list_view_shop_select)
    MyGridView listViewShopSelect;
    @BindView(R.id.rll_shop_select_more)
    RelativeLayout rllShopSelectMore;
    @BindView(R.id.banner_goods_select)
    ImageView bannerGoodsSelect;
    @BindView(R.id.ll_goods_select)
    LinearLayout llGoodsSelect;
    @BindView(R.id.list_view_goods_select)
    MyGridView listViewGoodsSelect;
    @BindView(R.id.rll_goods_select_more)
    RelativeLayout rllGoodsSelectMore;
    @BindView(R.id.banner_devocate_case)
    ImageView bannerDevocateCase;
    @BindView(R.id.ll_devocate_case)
    LinearLayout llDevocateCase;
    @BindView(R.id.list_view_decovate_case)
    MyGridView listViewDecovateCase;
    @BindView(R.id.rll_devocate_case_more)
    RelativeLayout rllDevocateCaseMore;
    @BindView(R.id.banner_study_devovate)
    ImageView bannerStudyDevovate;
    @BindView(R.id.ll_study_devocate)
    LinearLayout llStudyDevocate;
    @BindView(R.id.list_view_study_decovate)
    MyGridView listViewStudyDecovate;
    @BindView(R.id.rll_study_devocate_more)
    RelativeLayout rllStudyDevocateMore;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.scrcller)
    NestedScrollView scrollView;
    @BindView(R.id.text)
    VerticalScrollTextView mRxVText;
    @BindView(R.id.ll_best_shop)
    LinearLayout llBestShop;
    @BindView(R.id.ll_goods_categroy)
    LinearLayout llGoodsCategroy;
    @BindView(R.id.ll_sale_activity)
    LinearLayout llSaleActivity;
    @BindView(R.id.ll_devocate_iamge)
    LinearLayout llDevocateIamge;
    @BindView(R.id.list_view_see_image_study_desige)
    com.garsarel.meijuapp.ycode.view.MyGridView listViewSeeImageStudyDesige;
    @BindView(R.id.rll_see_image_study_desige_more)
    RelativeLayout rllSeeImageStudyDesigeMore;
    @BindView(R.id.ll_see_image_study_desige)
    LinearLayout ll_see_image_study_desige;
    @BindView(R.id.cv_contact_left)
    CardView cvContactLeft;
    @BindView(R.id.cv_contact_right)
    CardView cvContactRight;
    @BindView(R.id.ll_home_left)
    LinearLayout llHomeLeft;
    @BindView(R.id.ll_home_right_top)
    RelativeLayout llHomeRightTop;
    @BindView(R.id.ll_home_right_bottom)
    RelativeLayout llHomeRightBottom;
    /**
     * Last home payload accepted by setUI. The banner, ticker, grid and section-header handlers
     * all read it, so it stays null until the first successful getHomeData response, and each
     * handler checks it before use.
     */
    private HomeBean data;
    private LinearLayoutManager mLayoutManager;
    private RecommedMarketAdapter adapterRecommendMarket;
    private HomeShopSelectAdapter mHomeShopSelectAdapter;
    private HomeGoodsSelectAdapter mHomeGoodsSelectAdapter;
    private HomeDevocateCaseAdapter mHomeDevocateCaseAdapter;
    private HomeStudyDevocateAdapter mHomeStudyDevocateAdapter;
    private DevocateXTSeeImageStudySingerAdapter mDevocateXTSeeImageStudySingerAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * Per-city feature flags from checkTabData. When this is null, or when a flag equals "0", the
     * matching entry button shows a toast instead of opening its screen.
     */
    private CheckTabBean mCheckTabBean;
    private List<DemoBean> homeRecommendMarketList = new ArrayList<>();
    /**
     * Banner image URLs, rebuilt from scratch on each setUI call and passed to the banner widget
     * in the same order as data.getBanner().
     */
    private List<String> images = new ArrayList<>();
    /**
     * List passed to the RecommedMarketAdapter constructor; the market item click handler looks up
     * the tapped MarketBean in this list by position.
     */
    private List<MarketBean> mList = new ArrayList<>();

    @Override
    public void initData() {
        // The request runs on the IO scheduler and delivers its result to obserAd on the main
        // thread, so obserAd can show toasts and update shared state there.
        NetWorks.getAd().getAdvertisment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAd);

        // Sends a login request only when both credentials were saved earlier; see requestLogin.
        requestLogin();
    }

    /**
     * Sets up the carousel with a Glide-based loader, auto-play, a 5000 ms interval and centred
     * indicators, then starts it. setUI stops auto-play before it rebuilds images and calls this
     * method, so every refresh restarts the carousel with the new URL list.
     */
    private void advertismentHead(List<String> images) {

        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(images);
        //轮播时间
        banner.setDelayTime(5 * 1000);

        banner.setIndicatorGravity(BannerConfig.CENTER);
        //开始轮播
        banner.start();
    }

    /**
     * Shows the saved city name, or prompts the user to choose a city when none is saved. It also
     * makes a tap on the headline ticker open the headline that is currently displayed.
     */
    private void setdata() {


        if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {

            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "请选择城市");
        } else {
            tvCityName.setText(SP_AppStatus.getCityName());
        }
        // The news page opens on ACTION_UP, so one press and release counts as one tap; returning
        // false does not consume the event.
        mRxVText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("===", "index---" + mRxVText.getIndex());
                    if (data != null) {
                        HomeTouTiaoBean toutiao = data.getToutiao();
                        if (toutiao != null) {
                            List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
                            if (list != null && list.size() > 0) {
                                // getIndex gives the position of the title now shown. setUI gives
                                // the ticker titles in the same order as the headline list, so
                                // this index picks the matching news_id.
                                toNewsActivity(list.get(mRxVText.getIndex()).getNews_id());
                            } else {
                                com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "暂无汇头条数据");
                            }
                        }
                    }
                }
                return false;
            }
        });

    }

    @Override
    public int getMyLayout() {
        // Layout id returned to BaseFragment for this screen.
        return R.layout.fragmnet_home;
    }

    @Override
    public void onPause() {
        super.onPause();
        // ButterKnife sets bound fields to null on unbind, so the null check covers a pause that
        // comes after onDestroyView.
        if (mRxVText != null) {
            mRxVText.stopPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            check();
        }
    }

    /**
     * Restarts the ticker, reapplies the header colour for the scroll offset saved in mScrollY,
     * then sends three independent requests. Their responses can arrive in any order, and each one
     * updates only its own state: the badge, data with the sections, or mCheckTabBean.
     */
    private void check() {
        if (mRxVText != null) {
            mRxVText.startPlay();
        }
        // setTilteColor reads the height of head and changes both icons, so it is called only once
        // those views are bound.
        if (head != null && btnMessage != null && btnCall != null) {
            setTilteColor(mScrollY);
        }
        getMessageCount();
        getHomeData();
        checkTabData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            check();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        btnCall.setVisibility(View.GONE);
        // These two colours are the ends of the header fade that setTilteColor interpolates
        // between.
        startColor = ContextCompat.getColor(mContext, R.color.transparent);
        endColor = ContextCompat.getColor(mContext, R.color.white);
        // Sofia makes the status bar transparent with a dark font, lets the layout extend
        // underneath it and fits head to the status-bar area, so the banner shows behind a clear
        // header at the top.
        Sofia.with(mActivity)
                .statusBarBackground(ContextCompat.getColor(mContext, R.color.transparent))
                .statusBarDarkFont()
                .invasionStatusBar()
                .fitsStatusBarView((View) head);
        // Alpha 0 makes the header background and status bar fully transparent before any
        // scrolling.
        setAnyBarAlpha(0);
        head.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        btnMessage.setImageResource(R.drawable.bg_message_change_white);
        btnCall.setImageResource(R.mipmap.icon_call_white);
        // The message icon stays unselected until getMessageCount reports an unread total above
        // zero.
        btnMessage.setSelected(false);

        // The adapters must exist before setUI calls setData on them, so they are created here,
        // before any home response can arrive.
        initRecyclerView();
        setdata();

    }

    /**
     * Attaches one adapter to each section and wires the item taps of the market list, the shop
     * and goods grids, and the banner.
     */
    private void initRecyclerView() {
        adapterRecommendMarket = new RecommedMarketAdapter(mContext, mList);
        listViewRecommendMarket.setAdapter(adapterRecommendMarket);//推荐市场
        listViewRecommendMarket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList != null) {
                    MarketBean marketBean = mList.get(position);
                    MyApp.getInstance().saveMarketBean(marketBean);
                }
                // Stores the tapped market on the application object, marks the city as changed,
                // and posts the string event "home_to_market" with the same tag to the default
                // EventBus.
                SP_AppStatus.setCityChange(true);
                EventBus.getDefault().post("home_to_market", "home_to_market");
            }
        });
        mHomeShopSelectAdapter = new HomeShopSelectAdapter(mContext);
        listViewShopSelect.setAdapter(mHomeShopSelectAdapter);//店铺精选
        mHomeGoodsSelectAdapter = new HomeGoodsSelectAdapter(mContext);
        listViewGoodsSelect.setAdapter(mHomeGoodsSelectAdapter);//商品精选
        mHomeDevocateCaseAdapter = new HomeDevocateCaseAdapter(mContext, 1);
        listViewDecovateCase.setAdapter(mHomeDevocateCaseAdapter);//装修案例
        mHomeStudyDevocateAdapter = new HomeStudyDevocateAdapter(mContext);
        listViewStudyDecovate.setAdapter(mHomeStudyDevocateAdapter);//装修知识
        mDevocateXTSeeImageStudySingerAdapter = new DevocateXTSeeImageStudySingerAdapter(mContext);
        listViewSeeImageStudyDesige.setAdapter(mDevocateXTSeeImageStudySingerAdapter); //看图学设计
        // The grid shows the first entries of data's shop list in order, so the grid position
        // indexes that same list. Each level is null-checked because any level of the payload can
        // be missing.
        listViewShopSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (data != null) {
                    HomeShopBean shop = data.getShop();
                    if (shop != null) {
                        HomeShopBean.ListBeanX list = shop.getList();
                        if (list != null) {
                            List<HomeShopBean.ListBeanX.ListBean> list1 = list.getList();
                            if (list1 != null) {
                                HomeShopBean.ListBeanX.ListBean listBean = list1.get(position);
                                if (listBean != null) {
                                    toShopDetailsActivity(listBean.getShop_id());
                                }
                            }
                        }
                    }
                }
            }
        });
        // Uses the same position-to-list lookup as the shop grid, against data's goods list.
        listViewGoodsSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (data != null) {
                    HomeGoodsBean goods = data.getGoods();
                    if (goods != null) {
                        HomeGoodsBean.ListBeanX list = goods.getList();
                        if (list != null) {
                            List<HomeGoodsBean.ListBeanX.ListBean> list1 = list.getList();
                            if (list1 != null) {
                                HomeGoodsBean.ListBeanX.ListBean listBean = list1.get(position);
                                if (listBean != null) {
                                    toGoodsDetailsActivity(listBean.getGoods_id());
                                }
                            }
                        }
                    }
                }
            }
        });

        // Banner positions follow the order of data.getBanner() because setUI builds images from
        // it. When that list is empty, images holds only the fixed entry "111"; the size check
        // then fails for position 0, and the tap does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (data != null) {
                    List<HomeBannerBean> banner = data.getBanner();
                    if (banner != null && position < banner.size()) {
                        HomeBannerBean homeBannerBean = banner.get(position);
                        if (homeBannerBean != null) {
                            bannerJump(homeBannerBean);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initListener() {


        // Every scroll step recolours the header. The offset is also saved so that check can
        // restore the same colour later.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollY = scrollY;
                setTilteColor(scrollY);
            }
        });
    }

    /**
     * The fraction is the scroll offset, capped at the header height, divided by that height. With
     * a 150 px header, scrollY 75 gives 0.5 and a colour halfway between transparent and white,
     * while any scrollY of 150 or more gives solid white.
     */
    private void setTilteColor(int scrollY) {
        int headerHeight = head.getHeight();
        int scrollDistance = Math.min(scrollY, headerHeight);
        float fraction = (float) scrollDistance / headerHeight;
        setToolbarStatusBarAlpha(StatusbarUtils.evaluate(fraction, startColor, endColor));
        // The icons switch to the dark versions only once the scroll passes the header height. At
        // exactly the height the background is already white, but the icons are still white.
        if (scrollY > head.getHeight()) {
            btnMessage.setImageResource(R.drawable.bg_message_change_black);
            btnCall.setImageResource(R.mipmap.icon_call_black);
        } else {
            btnMessage.setImageResource(R.drawable.bg_message_change_white);
            btnCall.setImageResource(R.mipmap.icon_call_white);
        }
    }

    /**
     * Opens the headline in WebActivity with a URL that YcodeUtils builds from "indexNew", city_id
     * and news_id. It calls getId on getCityBean directly, so a city must already be set.
     */
    private void toNewsActivity(String newId) {

        Intent intenths = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("city_id", MyApp.getInstance().getCityBean().getId());
        map4.put("news_id", newId);
        intenths.putExtra("address", YcodeUtils.getUrl(map4, "indexNew"));
        startActivity(intenths);
    }

    /**
     * Colour ends of the header fade, set in initView from the transparent and white colour
     * resources.
     */
    private int startColor;
    private int endColor;

    /**
     * Applies the same colour to the header and the status bar so that both fade together.
     */
    private void setToolbarStatusBarAlpha(int color) {
        head.setBackgroundColor(color);
        Sofia.with(mActivity)
                .statusBarBackground(color);

    }

    private void setAnyBarAlpha(int alpha) {
        // mutate gives the header's background drawable its own state, so the alpha change does
        // not reach other views that share the drawable.
        head.getBackground().mutate().setAlpha(alpha);
        Sofia.with(mActivity)
                .statusBarBackgroundAlpha(alpha);

    }

    @Override
    public void onClick(View v) {

    }

    // 占滑动距离
    private int mScrollY;
    // 滚动视图的高度
    private int mHeight;


    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {

    }


    /**
     * Only status 200 with data stores the customer-service number, both in the CONTANCES static
     * and in SP_AppStatus, where the call button reads it. Any other status shows the server
     * message, and errors are ignored.
     */
    Observer<AdvertismentResponse> obserAd = new Observer<AdvertismentResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(AdvertismentResponse ad) {

            if (ad.getStatus() == 200) {

                if (ad != null && ad.getData() != null) {
                    CONTANCES.kefuphone = ad.getData().getCustom_service();
                    SP_AppStatus.setCustomMobile(ad.getData().getCustom_service());
                }
            } else {

                ToastUtil.showToast(ad.getMsg());
            }

        }
    };


    /**
     * On status 200 it keeps the user model and ticket in CONTANCES statics and saves the ticket
     * as the token. getMessageCount, the message button and the web-page URLs read that token;
     * other statuses and errors leave the previous token unchanged.
     */
    Observer<UserModel> observerlogin = new Observer<UserModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserModel userModel) {
            if (userModel.getStatus() == 200) {
                CONTANCES.userModel = userModel;
                CONTANCES.ticket = userModel.getData().getTicket();
                SP_AppStatus.setToken(userModel.getData().getTicket());
            }
        }


    };

    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding has to follow super.onCreateView, because the views only exist in the returned
        // root; onDestroyView releases this binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why onPause and check test them before
        // use.
        unbinder.unbind();
    }


    /**
     * One handler serves every clickable area listed here. Cases that depend on server data check
     * data or mCheckTabBean first, and the others open their screen directly.
     */
    @OnClick({R.id.rll_see_image_study_desige_more, R.id.ll_devocate_iamge, R.id.ll_best_shop, R.id.ll_goods_categroy, R.id.rll_select_city, R.id.rll_news, R.id.tv_more_market, R.id.rll_rebate_area_more, R.id.rll_shop_select_more, R.id.rll_goods_select_more, R.id.rll_devocate_case_more, R.id.rll_study_devocate_more, R.id.rll_call, R.id.ll_sale_activity, R.id.cv_contact_left, R.id.cv_contact_right, R.id.ll_home_left, R.id.ll_home_right_top, R.id.ll_home_right_bottom, R.id.rll_message, R.id.banner_rebate_area, R.id.banner_shop_select, R.id.banner_goods_select, R.id.banner_devocate_case, R.id.banner_study_devovate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_see_image_study_desige_more://看图学设计更多
                startActivity(new Intent(getActivity(), DevocateImageActivity.class));
                break;
            case R.id.ll_devocate_iamge://看图学设计
                startActivity(new Intent(getActivity(), DevocateImageActivity.class));
                break;
            case R.id.ll_best_shop://精选店铺
                // The best-shop screen opens only when flags have arrived and the shop flag is not
                // "0". A missing bean, because the request has not been answered or failed, is
                // treated the same as a disabled feature.
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getIndex_excellcent_shop())) {
                        ToastUtil.showToast("该城市的店铺信息完善中，敬请期待");
                        break;
                    }
                } else {
                    ToastUtil.showToast("该城市的店铺信息完善中，敬请期待");
                    break;
                }
                Intent intentBest = new Intent(mContext, HomeScdpActivity.class);
                intentBest.putExtra("from", "home");
                startActivity(intentBest);
                break;
            case R.id.ll_goods_categroy://商品分类
                // Same gate as best shop, using the category flag.
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getIndex_category())) {
                        ToastUtil.showToast("该城市的商品信息完善中，敬请期待");
                        break;
                    }
                } else {
                    ToastUtil.showToast("该城市的商品信息完善中，敬请期待");
                    break;
                }
                Intent in = new Intent(getActivity(), GoodsCategroyActivity.class);
                in.putExtra("from", "home");
                startActivity(in);
                break;
            case R.id.ll_sale_activity:

                // Same gate again, using the sale-activity flag. On success the promotion page
                // opens in WebActivity.
                if (mCheckTabBean != null) {
                    if ("0".equals(mCheckTabBean.getIndex_sale_activity())) {
                        ToastUtil.showToast("该城市暂无促销活动");
                        break;
                    }
                } else {
                    ToastUtil.showToast("该城市暂无促销活动");
                    break;
                }
                Intent intente = new Intent(mContext, WebActivity.class);
                HashMap<String, String> map4 = new HashMap<>();
                // The promotion URL carries the login ticket only when a token is stored, plus the
                // current city id, which must be set.
                if (!StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    map4.put("ticket", SP_AppStatus.getToken());
                }
                map4.put("city_id", MyApp.getInstance().getCityBean().getId());
                intente.putExtra("address", YcodeUtils.getUrl(map4, "salesPromotion"));
                startActivity(intente);
                break;
            case R.id.rll_news://头条消息
                if (data != null) {
                    HomeTouTiaoBean toutiao = data.getToutiao();
                    if (toutiao != null) {
                        List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
                        if (list != null && list.size() > 0) {
                            // Same lookup as the ticker's touch handler: the ticker's current
                            // index picks the news item, and an empty list shows the no-data
                            // toast.
                            toNewsActivity(list.get(mRxVText.getIndex()).getNews_id());
                        } else {
                            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "暂无汇头条数据");
                        }
                    }
                }
                break;
            case R.id.tv_more_market://更多市场
                Intent ins = new Intent(mContext, SelectMarketActivity.class);
                startActivity(ins);
                break;
            case R.id.rll_rebate_area_more://折扣区更多
                Intent intenthz = new Intent(mContext, WebActivity.class);
                HashMap<String, String> map44 = new HashMap<>();
                // Builds the discount-area URL the same way as the promotion URL: the ticket when
                // one is stored, plus the city id.
                if (!StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    map44.put("ticket", SP_AppStatus.getToken());
                }
                map44.put("city_id", MyApp.getInstance().getCityBean().getId());
                intenthz.putExtra("address", YcodeUtils.getUrl(map44, "discountAreaContent"));
                startActivity(intenthz);
                break;
            case R.id.banner_rebate_area://折扣区顶部
                // The discount header banner passes its jump type, id and url to bannerJumpYC
                // whenever the banner exists.
                if (data != null && data.getDiscount() != null && data.getDiscount().getBanner() != null) {
                    bannerJumpYC(data.getDiscount().getBanner().getJump_type(), data.getDiscount().getBanner().getJump_id(), data.getDiscount().getBanner().getJump_url());

                    if (data.getDiscount().getBanner().getJump_id() > 0) {

                    }
                }
                break;
            case R.id.rll_shop_select_more://店铺精选更多
                Intent intentShop = new Intent(mContext, ShopSelectActivity.class);
                intentShop.putExtra("from", "home");
                startActivity(intentShop);
                break;
            case R.id.banner_shop_select://店铺精选顶部
                if (data != null && data.getShop() != null && data.getShop().getBanner() != null) {
                    // The shop, goods and case header banners jump only when a jump type is
                    // present.
                    if (data.getShop().getBanner().getJump_type() != null) {
                        bannerJumpYC(data.getShop().getBanner().getJump_type(), data.getShop().getBanner().getJump_id(), data.getShop().getBanner().getJump_url());
                    }

                }
                break;
            case R.id.rll_goods_select_more://商品精选更多
                Intent intentGood = new Intent(getActivity(), GoodsCategroyActivity.class);
                intentGood.putExtra("from", "home");
                startActivity(intentGood);
                break;
            case R.id.banner_goods_select://商品精选更顶部
                if (data != null) {
                    if (data != null && data.getGoods() != null && data.getGoods().getBanner() != null && data.getGoods().getBanner().getJump_type() != null) {

                        bannerJumpYC(data.getGoods().getBanner().getJump_type(), data.getGoods().getBanner().getJump_id(), data.getGoods().getBanner().getJump_url());
                    }
                }
                break;
            case R.id.rll_devocate_case_more://装修案例更多
                Intent intent = new Intent(mContext, HomeYysjActivity.class);
                intent.putExtra("type", "case");
                intent.putExtra("from", "home");
                startActivity(intent);
                break;
            case R.id.banner_devocate_case://装修案例顶部
                if (data != null) {
                    if (data != null && data.getCaseX() != null && data.getCaseX().getBanner() != null && data.getCaseX().getBanner().getJump_type() != null) {
                        bannerJumpYC(data.getCaseX().getBanner().getJump_type(), data.getCaseX().getBanner().getJump_id(), data.getCaseX().getBanner().getJump_url());
                    }
                }
                break;
            case R.id.rll_study_devocate_more://学装修更多
                startActivity(new Intent(getActivity(), ZxbkActivity.class));
                break;
            case R.id.banner_study_devovate://学装修顶部
                if (data != null && data.getMaterial() != null && data.getMaterial().getBanner() != null) {
                    bannerJumpYC(data.getMaterial().getBanner().getJump_type(), data.getMaterial().getBanner().getJump_id(), data.getMaterial().getBanner().getJump_url());
                }
                break;
            case R.id.cv_contact_left:
                // The left card opens ExtendActivity with type 1, plus the first plan entry's
                // jump_id when one exists. The screen still opens without plan data, just without
                // jump_id.
                Intent intentleft = new Intent(mContext, ExtendActivity.class);
                if (data != null) {
                    IndexResponse.DataBean.PlanBean plan = data.getPlan();
                    if (plan != null) {
                        List<IndexResponse.DataBean.PlanBean.ListBeanXXXXXX> list = plan.getList();
                        if (list != null && list.size() > 0) {
                            intentleft.putExtra("jump_id", list.get(0).getJump_id());
                        }
                    }
                }
                intentleft.putExtra("type", 1);
                startActivity(intentleft);
                break;
            case R.id.cv_contact_right:
                // The right card uses type 2 and the second plan entry, so it needs at least two
                // entries to pass a jump_id.
                Intent intentRight = new Intent(mContext, ExtendActivity.class);
                if (data != null) {
                    IndexResponse.DataBean.PlanBean plan = data.getPlan();
                    if (plan != null) {
                        List<IndexResponse.DataBean.PlanBean.ListBeanXXXXXX> list = plan.getList();
                        if (list != null && list.size() > 1) {
                            intentRight.putExtra("jump_id", list.get(1).getJump_id());
                        }
                    }
                }
                intentRight.putExtra("type", 2);
                startActivity(intentRight);
                break;
            case R.id.rll_message://消息
                // An empty stored token is treated as not logged in, so the message list does not
                // open.
                if (StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    ToastUtil.showToast("请先登陆");
                    break;
                }
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ll_home_left://折扣商品左
                // Indexes 0, 1 and 2 match the left, right-top and right-bottom discount tiles,
                // which setUI fills from the list in that order.
                toDicGoods(data, 0);
                break;
            case R.id.ll_home_right_top://折扣商品右上
                toDicGoods(data, 1);
                break;
            case R.id.ll_home_right_bottom://折扣商品右下
                toDicGoods(data, 2);
                break;
            case R.id.rll_select_city://选择城市
                Intent intent2 = new Intent(mContext, SelectCityActivity.class);
                // Request code 1 is the one onActivityResult checks to read the chosen city.
                startActivityForResult(intent2, 1);
                break;
            case R.id.rll_call://客服电话
                // The dialog appears only after CALL_PHONE is granted, because callPhone uses
                // ACTION_CALL, which dials directly and needs that permission.
                RxPermissions.getInstance(mContext)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean g) {
                                if (g) {
                                    // The number comes from the advertisement response saved by
                                    // obserAd; an empty value means no number has been received
                                    // yet.
                                    if (StringUtils.isEmpty(SP_AppStatus.getCustomMobile())) {
                                        ToastUtil.showToast("暂无客服");
                                        return;
                                    }
                                    DialogUtils.showDialog(mContext, SP_AppStatus.getCustomMobile(), "", "确定", "取消", new DialogUtils.OnClickYesListener() {
                                        @Override
                                        public void yesListener() {
                                            // Hyphens are removed before dialling, so a stored
                                            // value such as 010-1234 is dialled as 0101234.
                                            callPhone(SP_AppStatus.getCustomMobile().replace("-", ""));
                                        }


                                        @Override
                                        public void noListener() {

                                        }
                                    });

                                } else {
                                    com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "缺少相应的权限");
                                }
                            }
                        });
                break;
        }
    }

    private void callPhone(String phone) {
        // ACTION_CALL with a tel: URI starts the call at once, without opening the dialer first.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Headline titles given to the ticker; setUI clears and refills this list in place on every
     * refresh.
     */
    private ArrayList<String> newList = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1, the city picker, is handled. Its name is shown and
        // saved, then home data is reloaded. getHomeData takes the city id from MyApp, not from
        // this result.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            City city = (City) data.getSerializableExtra("city");
            if (city != null) {
                tvCityName.setText(city.getName());
                SP_AppStatus.setCityName(city.getName());
                getHomeData();
            }
        }
    }

    //首页数据
    public void getHomeData() {
        // Nothing is requested until a city is set. The request also sends the stored latitude and
        // longitude from the location bean.
        City cityBean = MyApp.getInstance().getCityBean();
        if (cityBean != null) {
            Http(RetrofitSingleton.getInstance().getApiService().getHomeData(cityBean.getId(), MyApp.getInstance().getLocatioinBean().getLat(), MyApp.getInstance().getLocatioinBean().getLng())
                            .map(new Func1<String, BaseBeanYCode>() {
                                @Override
                                public BaseBeanYCode call(String json) {
                                    // The raw JSON is parsed into the generic wrapper with
                                    // HomeBean as the data type, so the subscriber sees status and
                                    // data together.
                                    return GsonUtils.fromJson(json, HomeBean.class);
                                }
                            })
                    , new Subscriber<BaseBeanYCode<HomeBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only dismisses the progress dialog; the previous data and
                            // the views stay as they were.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(BaseBeanYCode<HomeBean> bean) {
                            // Only status 200 reaches setUI. Any other status leaves the screen as
                            // it was.
                            if (bean != null && bean.getStatus() == 200) {
                                setUI(bean);

                            }
                        }
                    });

        }
    }

    /**
     * Reloads the discount header image, then opens the goods details for the tile at position in
     * data's discount list. It is called with 0, 1 or 2 from the three discount tiles.
     */
    public void toDicGoods(HomeBean data, int position) {
        if (data != null) {
            HomeDiscountBean discount = data.getDiscount();
            if (discount != null) {
                HomeDiscountBean.BannerBean banner = discount.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerRebateArea, banner.getImage());
                }
                HomeDiscountBean.ListBeanX list = discount.getList();
                if (list != null) {
                    List<HomeDiscountBean.ListBeanX.ListBean> list1 = list.getList();
                    if (list1 != null && list1.size() > 0) {
                        toGoodsDetailsActivity(list1.get(position).getGoods_id());
                    }
                }
            }
        }
    }

    /**
     * Replaces data and redraws each section from it. A section whose sub-object or wrapper is
     * null keeps its old views; an empty list hides that section's container.
     */
    public void setUI(BaseBeanYCode<HomeBean> bean) {
        data = bean.getData();

        if (data != null) {

            String is_reelect = bean.getData().getIs_reelect();

            // The reelect flag from the payload is saved to SP_AppStatus unchanged.
            SP_AppStatus.setIsSelectMarket(is_reelect);

            List<HomeBannerBean> bannerList = data.getBanner(); //banner
            images.clear();
            // Auto-play is stopped before the URL list is rebuilt; advertismentHead starts it
            // again.
            banner.stopAutoPlay();
            if (bannerList != null) {
                for (int i = 0; i < bannerList.size(); i++) {
                    images.add(bannerList.get(i).getImage());
                }
                if (images.size() > 0) {
                    advertismentHead(images);
                } else {
                    // The fixed entry "111" makes sure the banner still starts with one page when
                    // the server sends no images.
                    images.add("111");
                    advertismentHead(images);
                }
            }
            HomeTouTiaoBean toutiao = data.getToutiao();//汇头条
            if (toutiao != null) {
                List<HomeTouTiaoBean.ListBean> list = toutiao.getList();
                if (list != null) {
                    newList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        newList.add(list.get(i).getTitle());
                    }
                    if (newList.size() > 0) {
                        mRxVText.setDataSource(newList);
                    } else {
                        // With no headlines, two blank titles are given to the ticker and play is
                        // restarted. The tap handlers then find an empty list and show the no-data
                        // toast instead of indexing.
                        newList.add(" ");
                        newList.add(" ");
                        mRxVText.setDataSource(newList);
                        mRxVText.startPlay();
                    }

                }
            }

            HomeMarketBean market = data.getMarket();//推荐市场
            if (market != null) {
                HomeMarketBean.ListBeanX list = market.getList();
                if (list != null) {
                    List<MarketBean> list1 = list.getList();
                    if (list1 != null) {
                        if (list1.size() > 0) {
                            llRecommentMarket.setVisibility(View.VISIBLE);
                            // At most five markets are shown. For a list of 8, subList(0, 5)
                            // passes a view of the first five, backed by list1.
                            if (list1.size() > 5) {
                                List<MarketBean> marketBeen = list1.subList(0, 5);
                                adapterRecommendMarket.setData(marketBeen);
                            } else {
                                adapterRecommendMarket.setData(list1);
                            }
                        } else {
                            llRecommentMarket.setVisibility(View.GONE);
                        }
                    }
                }
            }

            HomeDiscountBean discount = data.getDiscount();//折扣区
            if (discount != null) {
                HomeDiscountBean.BannerBean banner = discount.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerRebateArea, banner.getImage());
                }
                HomeDiscountBean.ListBeanX list = discount.getList();
                if (list != null) {
                    List<HomeDiscountBean.ListBeanX.ListBean> list1 = list.getList();
                    // The tiles are filled in the order left, right-top, right-bottom from the
                    // first three entries. The container becomes visible only when a third entry
                    // exists, so with one or two entries the whole discount area stays hidden
                    // after each tile is set.
                    if (list1 != null && list1.size() > 0) {
                        if (list1.size() > 0) {
                            Glide.with(mContext).load(list1.get(0).getImage()).crossFade().centerCrop().into(ivZhekouLeft);
                            llRebateArea.setVisibility(View.GONE);

                        }
                        if (list1.size() > 1) {
                            Glide.with(mContext).load(list1.get(1).getImage()).crossFade().centerCrop().into(ivZhekouRightTop);
                            llRebateArea.setVisibility(View.GONE);
                        }
                        if (list1.size() > 2) {
                            Glide.with(mContext).load(list1.get(2).getImage()).crossFade().centerCrop().into(ivZhekouRightBottom);
                            llRebateArea.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty discount list hides the area. A null wrapper leaves its
                        // visibility unchanged.
                        llRebateArea.setVisibility(View.GONE);
                    }
                }
            }

            HomeShopBean shop = data.getShop();//店铺精选
            if (shop != null) {
                HomeShopBean.BannerBean banner = shop.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerShopSelect, banner.getImage());
                }
                HomeShopBean.ListBeanX list = shop.getList();
                if (list != null) {
                    List<HomeShopBean.ListBeanX.ListBean> list1 = list.getList();
                    if (list1 != null && list1.size() > 0) {
                        llShopSelect.setVisibility(View.VISIBLE);
                        // Only the first four shops are shown, so the grid positions used by the
                        // shop click handler match indexes 0 to 3 of data's list.
                        if (list1.size() > 4) {
                            List<HomeShopBean.ListBeanX.ListBean> listBeen = list1.subList(0, 4);
                            mHomeShopSelectAdapter.setData(listBeen);
                        } else {
                            mHomeShopSelectAdapter.setData(list1);
                        }

                    } else {
                        llShopSelect.setVisibility(View.GONE);
                    }
                }
            }

            HomeGoodsBean goods = data.getGoods();//商品精选
            if (goods != null) {
                HomeGoodsBean.BannerBean banner = goods.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerGoodsSelect, banner.getImage());
                }
                HomeGoodsBean.ListBeanX list = goods.getList();
                if (list != null) {
                    List<HomeGoodsBean.ListBeanX.ListBean> list1 = list.getList();
                    if (list1 != null && list1.size() > 0) {
                        llGoodsSelect.setVisibility(View.VISIBLE);
                        // Goods are capped at four in the same way, which keeps the goods click
                        // handler's position lookup aligned with data.
                        if (list1.size() > 4) {
                            List<HomeGoodsBean.ListBeanX.ListBean> listBeen = list1.subList(0, 4);
                            mHomeGoodsSelectAdapter.setData(listBeen);
                        } else {
                            mHomeGoodsSelectAdapter.setData(list1);

                        }
                    } else {
                        llGoodsSelect.setVisibility(View.GONE);
                    }
                }
            }

            HomeCaseBean caseX = data.getCaseX();//装修案例
            if (caseX != null) {
                HomeCaseBean.BannerBean banner = caseX.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerDevocateCase, banner.getImage());
                }
                HomeCaseBean.ListBeanX list = caseX.getList();
                if (list != null) {
                    List<HomeCaseBean.ListBeanX.ListBean> list1 = list.getList();
                    if (list1 != null && list1.size() > 0) {
                        llDevocateCase.setVisibility(View.VISIBLE);
                        // Case items are also capped at four.
                        if (list1 != null && list1.size() > 4) {
                            List<HomeCaseBean.ListBeanX.ListBean> listBeen = list1.subList(0, 4);
                            mHomeDevocateCaseAdapter.setData(listBeen);
                        } else {
                            mHomeDevocateCaseAdapter.setData(list1);
                        }

                    } else {
                        llDevocateCase.setVisibility(View.GONE);
                    }
                }
            }

            // The design section has no wrapper or banner. The adapter gets at most four items,
            // and visibility depends only on whether the list is empty.
            List<DevocateListBean.DesignBean> design = data.getDesign();//看图学设计
            if (design != null) {
                if (design.size() > 4) {
                    List<DevocateListBean.DesignBean> designBeen = design.subList(0, 4);
                    mDevocateXTSeeImageStudySingerAdapter.setData(designBeen);
                } else {
                    mDevocateXTSeeImageStudySingerAdapter.setData(design);
                }
                if (design.size() == 0) {
                    ll_see_image_study_desige.setVisibility(View.GONE);
                } else {
                    ll_see_image_study_desige.setVisibility(View.VISIBLE);
                }
            }


            HomeMaterialBean material = data.getMaterial();//学装修
            if (material != null) {
                HomeMaterialBean.BannerBean banner = material.getBanner();
                if (banner != null) {
                    YcodeUtils.setImage(mContext, bannerStudyDevovate, banner.getImage());
                }
                HomeMaterialBean.ListBeanX list = material.getList();
                if (list != null) {
                    List<HomeMaterialBean.ListBeanX.ListBean> list1 = list.getList();
                    if (list1 != null) {
                        if (list1.size() > 0) {
                            llStudyDevocate.setVisibility(View.VISIBLE);
                            // Material items are capped at four, like the other grid sections.
                            if (list1.size() > 4) {
                                List<HomeMaterialBean.ListBeanX.ListBean> listBeen = list1.subList(0, 4);
                                mHomeStudyDevocateAdapter.setData(listBeen);
                            } else {
                                mHomeStudyDevocateAdapter.setData(list1);

                            }


                        } else {
                            llStudyDevocate.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }

    }

    /**
     * Adds up num over every returned message category. Any total above zero selects the message
     * icon; for example, counts 2 and 0 give 2 and a selected icon. The request is sent even when
     * no token is stored, and errors leave the icon unchanged.
     */
    public void getMessageCount() {
        Http(RetrofitSingleton.getInstance().getApiService().getMessageCount(SP_AppStatus.getToken())
                        .map(new Func1<String, MessageCountBean>() {
                            @Override
                            public MessageCountBean call(String json) {
                                // Parses straight into MessageCountBean, which carries its own
                                // status and data list, instead of the generic wrapper used for
                                // the home and flag requests.
                                return GsonUtils.parseJson(json, MessageCountBean.class);
                            }
                        })
                , new Subscriber<MessageCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MessageCountBean bean) {
                        if (bean != null && bean.getStatus() == 200) {
                            int num = 0;
                            List<MessageCountBean.DataBean> data = bean.getData();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    num = num + data.get(i).getNum();
                                }
                            }
                            if (num > 0) {
                                btnMessage.setSelected(true);
                            } else {
                                btnMessage.setSelected(false);
                            }
                        }
                    }
                });
    }

    private void requestLogin() {

        // Credentials come from the private "market" preferences file. A login is sent only when
        // both stored values are non-empty; the reply goes to observerlogin on the main thread.
        sharedPreferences = mContext.getSharedPreferences("market", Context.MODE_PRIVATE);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");
        if (username.length() > 0 && password.length() > 0) {
            NetWorks.userApi().login(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerlogin);

        }
    }

    /**
     * 该城市是否 开通相应功能
     */
    public void checkTabData() {
        // Flags are requested only when a city is set. On success they replace mCheckTabBean; on
        // failure the old flags stay, so the gated buttons keep their last known state.
        City cityBean = MyApp.getInstance().getCityBean();

        if (cityBean != null) {
            Http(RetrofitSingleton.getInstance().getApiService().checkTabData(null, cityBean.getId())
                            .map(new Func1<String, BaseBeanYCode>() {
                                @Override
                                public BaseBeanYCode call(String json) {
                                    return GsonUtils.fromJson(json, CheckTabBean.class);
                                }
                            })
                    , new Subscriber<BaseBeanYCode<CheckTabBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As with the home request, a failure only closes the progress dialog.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(BaseBeanYCode<CheckTabBean> bean) {
                            if (bean != null && bean.getStatus() == 200) {
                                mCheckTabBean = bean.getData();

                            }
                        }
                    });
        }
    }
}
