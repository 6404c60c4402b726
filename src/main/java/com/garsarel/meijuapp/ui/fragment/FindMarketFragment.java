/*
 * Builds the market home screen: it requests a market index, a decoration index and a news list,
 * binds them into banners, grids, lists and a scrolling ticker, and routes taps to detail screens.
 * onCreateView binds the views, registers the message-count receiver, sizes the image slots from
 * the screen width, starts the requests and attaches the listeners. Results arrive on the main
 * thread through the Observer fields, which store the market payload in indexdata and the
 * decoration payload in indexdataDecoration before building adapters. The data-driven click
 * handlers read those two fields. The "market" SharedPreferences file supplies the market id,
 * names and first-launch flag, and onDestroyView undoes the receiver registration and the three
 * subscriptions.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.CageNewsBean;
import com.garsarel.meijuapp.response.IndexGscResponse;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.activity.DecorationForActivity;
import com.garsarel.meijuapp.ui.activity.gsc.CuxiaoHdActivity;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.KanGoodsActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinPaiListActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiTemaiXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ui.activity.gsc.ScDitu_Activity;
import com.garsarel.meijuapp.ui.activity.home.CityActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGsActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.HomeTjscActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.ShichangXinwenActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.XinwenXqActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.gscindex.GscIndexActivity_Adapter;
import com.garsarel.meijuapp.ui.adapter.gscindex.IndexGscGoods_Adapter;
import com.garsarel.meijuapp.ui.adapter.gscindex.IndexGscShop_Adapter;
import com.garsarel.meijuapp.ui.adapter.gscindex.IndexPinpai_Adapter;
import com.garsarel.meijuapp.ui.adapter.gscindex.IndexXianxiaShiC_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.IndexZzx_Sjs_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.Index_Zxgs_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.DensityUtil;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.view.scrollerview.RxTextViewVertical;
import com.garsarel.meijuapp.view.scrollerview.ScrollViewListener;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发现市场首页
 */

public class FindMarketFragment extends Fragment {

    @BindView(R.id.zhaodp)
    LinearLayout zhaodp;
    @BindView(R.id.kansp)
    LinearLayout kansp;
    @BindView(R.id.hyhuodong)
    LinearLayout hyhuodong;
    @BindView(R.id.scdt)
    LinearLayout scdt;
    @BindView(R.id.ll_remenhd)
    RelativeLayout remenhd;
    @BindView(R.id.ll_xianxsc)
    RelativeLayout xianxiasc;
    @BindView(R.id.ll_pinpaijx)
    RelativeLayout pinpai;
    @BindView(R.id.ll_zxgs)
    RelativeLayout zxgs;
    @BindView(R.id.ll_sjs)
    RelativeLayout lsjs;
    @BindView(R.id.ll_dpjx)
    RelativeLayout dpjx;
    @BindView(R.id.rl_spjx)
    RelativeLayout rlSpjx;
    @BindView(R.id.dianpu_gridview)
    GridView dianpuGridview;
    @BindView(R.id.goods_gridview)
    GridView goodsGridview;
    @BindView(R.id.pinpai_gridview)
    GridView pinpaiGridview;
    @BindView(R.id.zxgs_listview)
    ListView zxgsListview;
    @BindView(R.id.sjs_listview)
    ListView sjsListview;
    @BindView(R.id.activity_gridview)
    GridView activityGridview;
    @BindView(R.id.xianxiasc_listview)
    ListView xianxiascListview;
    @BindView(R.id.ll_banner)
    LinearLayout llbanner;
    /**
     * initadheight computes a height from this view's layout params and hands the same params to
     * scDpImg and imgSpxq, so the three section images end up the same height.
     */
    @BindView(R.id.activty_banner)
    ImageView activtyBanner;//活动
    @BindView(R.id.ll_zhuangxiu)
    LinearLayout llZhuangxiu;//装修
    @BindView(R.id.tv_new_name)//行业市场
    TextView tvNewName;
    @BindView(R.id.scrcller)
    ObservableScrollView scrollView;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;
    /**
     * Unread-count badge; hidden in registerBoradcastReceiver and changed afterwards only by
     * mBroadcastReceiver, from the global CONTANCES.messageCount.
     */
    @BindView(R.id.message_count)
    TextView messagecout;
    @BindView(R.id.img_spxq)
    ImageView imgSpxq;
    @BindView(R.id.sc_dp_img)
    ImageView scDpImg;//市场店铺
    @BindView(R.id.pinpai_img_banner)
    ImageView pinpaiImgBanner;
    /**
     * Vertical news ticker fed from titleList; onResume starts it, onPause stops it, and the news
     * observer restarts it when new titles arrive.
     */
    @BindView(R.id.text)
    RxTextViewVertical mRxVText;//新闻
    /**
     * Created in initdata, which runs in onCreateView before any click can arrive, so the btn_kefu
     * case can call show() without a null check.
     */
    private PhoneDailog phonedialog;

    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.tv)
    TextView tv;//市场名称
    /**
     * Toolbar whose background colour and alpha follow the scroll offset set up in initListen.
     */
    @BindView(R.id.head)
    Toolbar head;
    /**
     * Reassigned by initDecoration, initview, initdata and getindex, each time to the same
     * "market" preferences file.
     */
    private SharedPreferences sharedPreferences;
    private Uri uri;
    /**
     * Decoration payload; null until obserIndexDecoration receives a status-200 response, and read
     * by the designer and company row clicks.
     */
    private IndexZzxResponse indexdataDecoration;
    /**
     * Market payload; null until obserIndex receives a status-200 response. The banner-image cases
     * in onClick null-check it step by step, while the item listeners index its lists by row
     * position without checks.
     */
    private IndexGscResponse indexdata;
    /**
     * Each adapter is rebuilt from scratch on every successful response rather than updated in
     * place.
     */
    private IndexZzx_Sjs_Adapter indexZzx_sjs_adapter;
    private Index_Zxgs_Adapter index_zxgs_adapter;
    private GscIndexActivity_Adapter gscIndexActivity_adapter;
    private IndexXianxiaShiC_Adapter indexXianxiaShiC_adapter;
    private IndexGscShop_Adapter indexGscShop_adapter;
    private IndexGscGoods_Adapter indexGscGoods_adapter;
    private IndexPinpai_Adapter indexPinpai_adapter;
    /**
     * Banner image URLs. This same list instance is given to the banner, and getAdpic refills it
     * in the order of indexdata's banner list, so a banner position maps back to the matching
     * entry in bannerJump.
     */
    private List<String> images = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    /**
     * bundle and intent are shared by several click handlers that overwrite them on each click;
     * other handlers declare locals with the same names instead.
     */
    private Bundle bundle;
    private Intent intent;
    private DisplayMetrics dm;
    private Bundle bundles;
    /**
     * News items from the last status-200 response, kept in the same order as titleList so one
     * ticker position indexes both.
     */
    List<CageNewsBean.DataBean> data;
    /**
     * Copy of the FirstLaunch preference; it decides which decoration request initDecoration
     * sends.
     */
    private boolean isFirst;
    /**
     * Kept so onDestroyView can unsubscribe and stop late results from reaching views that are
     * gone.
     */
    private Subscription indexSubscription;
    private Subscription newsSubscription;
    private Subscription decorationSubscription;

    /**
     * ButterKnife.bind must come first because every later step reads bound views. The requests
     * started in initdata and initDecoration deliver through the main thread's queue, so initview
     * and initListen finish before any data is bound, and the banner and ticker are first set up
     * with empty lists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_market_frag, container, false);
        ButterKnife.bind(this, view);
        registerBoradcastReceiver();
        initadheight();
        pinpaiadhetight();
        initdata();
        initview();
        initListen();
        initDecoration();
        return view;
    }

    /**
     * 获取装修数据
     */
    private void initDecoration() {
        // Copies the saved market id into the global CONTANCES.market_id, 0 when none is saved.
        sharedPreferences = getActivity().getSharedPreferences("market", Context.MODE_PRIVATE);
        String cityname = sharedPreferences.getString("cityName", "");
        // A saved city of 全部 is sent as the empty string; any other saved name, including the
        // default "", goes through unchanged.
        if (cityname.equals("全部")) {
            cityname = "";
        }
        CONTANCES.market_id = sharedPreferences.getInt("market_id", 0);
        sharedPreferences.getInt("cityid", 1);
        // FirstLaunch defaults to true, so with nothing saved the request carries the market id
        // and city. Once the flag is saved as false, the one-argument call sends only "0" with no
        // city.
        isFirst = sharedPreferences.getBoolean("FirstLaunch",true);
        if(isFirst){
            decorationSubscription = NetWorks.getIndex().getZzxindex(CONTANCES.market_id + "",cityname)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndexDecoration);
        }else {
            decorationSubscription = NetWorks.getIndex().getZzxindex("0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndexDecoration);
        }
    }

    /**
     * Builds both decoration lists from the whole response data and stretches each ListView to its
     * content height. The row clicks in initListen index getDesigner() and getCompany() by
     * position, so rows have to follow those list orders.
     */
    private void bindDataToDecorationView() {
        indexZzx_sjs_adapter = new IndexZzx_Sjs_Adapter(getActivity(), indexdataDecoration.getData());
        sjsListview.setAdapter(indexZzx_sjs_adapter);
        // Has to follow setAdapter, because the height helper reads the adapter from the view and
        // changes nothing when none is set.
        setListViewHeightBasedOnChildren(sjsListview);

        index_zxgs_adapter = new Index_Zxgs_Adapter(getActivity(), indexdataDecoration.getData());
        zxgsListview.setAdapter(index_zxgs_adapter);
        setListViewHeightBasedOnChildren(zxgsListview);
    }

    /**
     * Sets the activity banner height from screen width at a 700:231 ratio. For example, 1080 px
     * wide gives 1080 / (700/231) ≈ 356.4, truncated to 356 px. The shop and goods images are
     * given the same params and so the same height.
     */
    private void initadheight() {
        float bili = (float) 700 / 231;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = activtyBanner.getLayoutParams();
        params.height = (int) (dm.widthPixels / bili);
        activtyBanner.setLayoutParams(params);
        scDpImg.setLayoutParams(params);
        imgSpxq.setLayoutParams(params);
    }

    /**
     * Same scheme for the brand banner at 750:360; for example, 1080 px wide gives 1080 / 2.083… ≈
     * 518.4, truncated to 518 px.
     */
    private void pinpaiadhetight() {
        float bili = (float) 750 / 360;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = pinpaiImgBanner.getLayoutParams();
        params.height = (int) (dm.widthPixels / bili);
        pinpaiImgBanner.setLayoutParams(params);
    }

    /**
     * Receives the decoration index. onError and onCompleted do nothing, so a failed request
     * leaves the designer and company lists without adapters and shows no message.
     */
    Observer<IndexZzxResponse> obserIndexDecoration = new Observer<IndexZzxResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(IndexZzxResponse indexZzxResponse) {
            // Only status 200 replaces indexdataDecoration and rebinds; any other status keeps the
            // previous data and shows the server's msg as a toast.
            if (indexZzxResponse.getStatus() == 200) {
                Log.w("indexZzxResponse ====  ", indexZzxResponse.toString());
                indexdataDecoration = indexZzxResponse;
                bindDataToDecorationView();
            } else {

                ToastUtil.showToast(indexZzxResponse.getMsg());
            }
        }
    };

    /**
     * Receives the market index requested in getindex. An error is only logged, leaving indexdata
     * as it was (null on first load), so the banner-image clicks keep showing their empty-state
     * toasts.
     */
    Observer<IndexGscResponse> obserIndex = new Observer<IndexGscResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("===", "出错--" + e.getMessage());
        }

        @Override
        public void onNext(IndexGscResponse indexGscResponse) {
            // indexdata is assigned before bindDataToView because that method and getAdpic read
            // the field rather than a parameter.
            if (indexGscResponse.getStatus() == 200) {
                indexdata = indexGscResponse;
                bindDataToView();
            } else {
                ToastUtil.showToast(indexGscResponse.getMsg());
            }
        }
    };

    /**
     * Fills the market sections from indexdata in order: the ad banner, the offline market list,
     * then the activity, shop, goods and brand sections. Each section gets a header image loaded
     * by Glide over the holder702_240 placeholder and a grid adapter. The list and the shop, goods
     * and brand grids are stretched to content height; the activity grid keeps its layout height.
     */
    private void bindDataToView() {
        // Refills the image list and restarts the banner before the sections below are bound.
        getAdpic();
        indexXianxiaShiC_adapter = new IndexXianxiaShiC_Adapter(getContext(), indexdata.getData());
        xianxiascListview.setAdapter(indexXianxiaShiC_adapter);
        setListViewHeightBasedOnChildren(xianxiascListview);
        Glide.with(getContext()).load(indexdata.getData().getActivty_data().getBanner().getImage()).placeholder(R.drawable.holder702_240).into(activtyBanner);
        gscIndexActivity_adapter = new GscIndexActivity_Adapter(getContext(), indexdata.getData().getActivty_data());
        activityGridview.setAdapter(gscIndexActivity_adapter);

        Glide.with(getContext()).load(indexdata.getData().getShop_data().getBanner().getImage()).placeholder(R.drawable.holder702_240).into(scDpImg);
        indexGscShop_adapter = new IndexGscShop_Adapter(getContext(), indexdata.getData().getShop_data());
        dianpuGridview.setAdapter(indexGscShop_adapter);
        setGridViewHeightBasedOnChildren(dianpuGridview);

        Glide.with(getContext()).load(indexdata.getData().getGoods_data().getBanner().getImage()).placeholder(R.drawable.holder702_240).into(imgSpxq);
        indexGscGoods_adapter = new IndexGscGoods_Adapter(getContext(), indexdata.getData().getGoods_data());
        goodsGridview.setAdapter(indexGscGoods_adapter);
        setGridViewHeightBasedOnChildren(goodsGridview);

        Glide.with(getContext()).load(indexdata.getData().getBrand_data().getBanner().getImage()).placeholder(R.drawable.holder702_240).into(pinpaiImgBanner);
        indexPinpai_adapter = new IndexPinpai_Adapter(getContext(), indexdata.getData().getBrand_data());
        pinpaiGridview.setAdapter(indexPinpai_adapter);
        setGridViewHeightBasedOnChildren(pinpaiGridview);

    }

    /**
     * Sizes the ad banner container to 60% of screen width (1080 px gives 648 px), wires the
     * market name to the city picker, and sets up the banner and news ticker with whatever data is
     * present, which on first run is none.
     */
    private void initview() {
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float bili = (float) 360 / 750;
        ViewGroup.LayoutParams params = llbanner.getLayoutParams();
        params.height = (int) (dm.widthPixels * 0.6);
        llbanner.setLayoutParams(params);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CONTANCES.jumppos = 2;
                startActivity(new Intent(getContext(), CityActivity.class));
            }
        });
        // Shows the saved market name, or 全部 when none is saved; initdata has already set the same
        // text just before this runs.
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        tv.setText(sharedPreferences.getString("MarketName", "全部"));

        //广告条
        advertismentHead();
        mRxVText.setTextList(titleList);
        // The second setText argument is (row height − text height) / 2 − 9. For example, if
        // dip2px returns 150 and sp2px returns 42, it is 54 − 9 = 45. The news observer computes
        // it the same way.
        int itemHeight = DensityUtil.dip2px(getActivity(),50);
        int px = DensityUtil.sp2px(getActivity(),14);
        mRxVText.setText(14, (itemHeight - px)/2-9, getActivity().getResources().getColor(R.color.time_black));
        // Each title stays 3000 ms and the switch animation takes 300 ms; onNext reapplies the
        // same settings.
        mRxVText.setTextStillTime(3000);
        mRxVText.setAnimTime(300);
        mRxVText.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener(){

            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), XinwenXqActivity.class);
                Bundle bundle = new Bundle();
                // With no news loaded, or a blank news_id, XinwenXqActivity still opens but
                // without a news_id extra. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException.
                if(data!=null && data.size()>0) {

                    String str = data.get(position).getNews_id();
                    if((str!=null)&&(!("".equals(str))))bundle.putInt("news_id",Integer.parseInt(data.get(position).getNews_id()));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Auto-scroll runs only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRxVText.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRxVText.startAutoScroll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerReceiver call made in onCreateView, so each created view registers
        // the receiver once and unregisters it once.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        // Unsubscribing keeps pending responses from reaching observers that bind into destroyed
        // views; each null check skips a subscription that was never assigned.
        if (indexSubscription != null) {
            indexSubscription.unsubscribe();
        }
        if (newsSubscription != null) {
            newsSubscription.unsubscribe();
        }
        if (decorationSubscription != null) {
            decorationSubscription.unsubscribe();
        }
    }

    //监听
    @OnClick({R.id.ll_zxgs, R.id.ll_sjs, R.id.scdt, R.id.zhaodp, R.id.kansp, R.id.hyhuodong,
            R.id.ll_zhuangxiu, R.id.rl_spjx, R.id.ll_remenhd, R.id.ll_dpjx,
            R.id.ll_xianxsc, R.id.ll_pinpaijx, R.id.tv_new_name, R.id.btn_message,
            R.id.btn_kefu, R.id.activty_banner, R.id.img_spxq, R.id.sc_dp_img, R.id.pinpai_img_banner})
    public void onClick(View v) {
        // One ButterKnife handler covers all listed ids. Navigation-only ids start their screens
        // directly. The banner-image ids walk indexdata level by level and show a section-specific
        // toast whenever a level is missing or the jump id is not positive, so a click before the
        // market index loads dereferences no null.
        switch (v.getId()) {
            case R.id.ll_zxgs:
                startActivity(new Intent(getActivity(), HomeZxGsActivity.class));
                break;
            case R.id.ll_sjs:
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
            case R.id.scdt:
                // A toast appears only when the map list is empty; a missing response, data, market
                // info or map list leaves the click silent.
                if (indexdata != null && indexdata.getData() != null) {
                    if (indexdata.getData().getMarket_info() != null) {
                        if (indexdata.getData().getMarket_info().getMap_info() != null) {
                            if (indexdata.getData().getMarket_info().getMap_info().size() > 0) {
                                intent = new Intent(getContext(), ScDitu_Activity.class);
                                bundle = new Bundle();
                                // The whole market_info object goes to the map screen as a
                                // Serializable under indexGsc.
                                bundle.putSerializable("indexGsc", indexdata.getData().getMarket_info());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("该市场没有市场地图");
                            }
                        }
                    }
                }

                break;
            case R.id.zhaodp:
                startActivity(new Intent(getActivity(), HomeScdpActivity.class));
                break;
            case R.id.kansp:
                startActivity(new Intent(getActivity(), KanGoodsActivity.class));//看商品
                break;
            case R.id.hyhuodong:
                startActivity(new Intent(getActivity(), CuxiaoHdActivity.class));//优惠活动
                break;
            case R.id.ll_zhuangxiu:
                startActivity(new Intent(getActivity(), DecorationForActivity.class));
                break;
            case R.id.tv_new_name:
                startActivity(new Intent(getActivity(), ShichangXinwenActivity.class));
                break;
            case R.id.btn_message:
                // A null CONTANCES.ticket is taken as logged out; in that case the login toast
                // replaces opening the message list.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            case R.id.btn_kefu:
                phonedialog.show();
                break;
            case R.id.activty_banner:
                if (indexdata == null) {
                    ToastUtil.showToast("暂无热门活动");
                } else {
                    if (indexdata.getData() != null) {
                        if (indexdata.getData().getActivty_data() != null) {
                            if (indexdata.getData().getActivty_data().getBanner() != null) {
                                // Only a positive jump_id opens HuodongXqActivity; 0 or a negative
                                // id gets the same toast as missing data. The id is put as an int
                                // under activity_id.
                                if (indexdata.getData().getActivty_data().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getActivity(), HuodongXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("activity_id", indexdata.getData().getActivty_data().getBanner().getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无热门活动");
                                }
                            } else {
                                ToastUtil.showToast("暂无热门活动");
                            }
                        } else {
                            ToastUtil.showToast("暂无热门活动");
                        }
                    } else {
                        ToastUtil.showToast("暂无热门活动");
                    }
                }
                break;
            case R.id.ll_remenhd:
                startActivity(new Intent(getActivity(), CuxiaoHdActivity.class));
                break;
            case R.id.ll_xianxsc: {
                Intent intent = new Intent(getActivity(), HomeTjscActivity.class);
                Bundle bundle = new Bundle();
                // Unlike the banner-image cases, missing data here opens nothing and shows no
                // toast; the empty branches just fall through to break.
                if (indexdata == null) {
                } else if (indexdata.getData() == null) {
                } else if (indexdata.getData().getMarket_info() == null) {
                } else {
                    bundle.putInt("market_id", indexdata.getData().getMarket_info().getMarket_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case R.id.rl_spjx:
                // rl_spjx and kansp both open KanGoodsActivity, just as ll_dpjx and zhaodp both
                // open HomeScdpActivity and ll_remenhd and hyhuodong both open CuxiaoHdActivity.
                startActivity(new Intent(getActivity(), KanGoodsActivity.class));
                break;
            case R.id.img_spxq://商品详情
                if (indexdata == null) {
                    ToastUtil.showToast("暂无商品精选");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getGoods_data() != null) {
                        if (indexdata.getData().getGoods_data().getBanner() != null) {
                            // jump_type has to be non-null here even though only jump_id is passed
                            // on; the activity and brand banner cases skip that check.
                            if (indexdata.getData().getGoods_data().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getGoods_data().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getContext(), ShangpinXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("goods_id", indexdata.getData().getGoods_data().getBanner().getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无商品精选");
                                }
                            } else {
                                ToastUtil.showToast("暂无商品精选");
                            }
                        } else {
                            ToastUtil.showToast("暂无商品精选");
                        }
                    } else {
                        ToastUtil.showToast("暂无商品精选");
                    }
                } else {
                    ToastUtil.showToast("暂无商品精选");
                }
                break;
            case R.id.ll_pinpaijx:
                startActivity(new Intent(getActivity(), PinPaiListActivity.class));
                break;
            case R.id.pinpai_img_banner://品牌精选
                if (indexdata == null) {
                    ToastUtil.showToast("暂无品牌精选");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getBrand_data() != null) {
                        if (indexdata.getData().getBrand_data().getBanner() != null) {
                            if (indexdata.getData().getBrand_data().getBanner().getJump_id() > 0) {
                                Intent intent = new Intent(getActivity(), PinpaiTemaiXqActivity.class);
                                Bundle bundle = new Bundle();
                                // The brand banner reuses the activity_id key, carrying jump_id as
                                // an int to PinpaiTemaiXqActivity.
                                bundle.putInt("activity_id", indexdata.getData().getBrand_data().getBanner().getJump_id());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("暂无品牌精选");
                            }
                        } else {
                            ToastUtil.showToast("暂无品牌精选");
                        }
                    } else {
                        ToastUtil.showToast("暂无品牌精选");
                    }
                } else {
                    ToastUtil.showToast("暂无品牌精选");
                }
                break;
            case R.id.ll_dpjx:
                startActivity(new Intent(getActivity(), HomeScdpActivity.class));
                break;
            case R.id.sc_dp_img://商场店铺
                if (indexdata == null) {
                    ToastUtil.showToast("暂无店铺精选");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getShop_data() != null) {
                        if (indexdata.getData().getShop_data().getBanner() != null) {
                            // Same gate as the goods banner, a non-null jump_type and a positive
                            // jump_id. For example, jump_id 12 opens ScdpXqActivity with shop_id
                            // 12, while jump_id 0 shows the toast.
                            if (indexdata.getData().getShop_data().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getShop_data().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getContext(), ScdpXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("shop_id", indexdata.getData().getShop_data().getBanner().getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无店铺精选");
                                }
                            } else {
                                ToastUtil.showToast("暂无店铺精选");
                            }
                        } else {
                            ToastUtil.showToast("暂无店铺精选");
                        }
                    } else {
                        ToastUtil.showToast("暂无店铺精选");
                    }
                } else {
                    ToastUtil.showToast("暂无店铺精选");
                }
                break;
        }
    }

    /**
     * Attaches the banner, scroll and item listeners once, at view creation. The banner and item
     * listeners read indexdata or indexdataDecoration without null checks; they act on slides and
     * rows, and those are built only from a stored response by the binding methods.
     */
    private void initListen() {
        //banner监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes indexdata's banner list directly because getAdpic filled
                // images from that list in the same order.
                bannerJump(position, indexdata.getData().getBanner().get(position).getJump_type());
            }
        });

        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                float scrollY = scrollView.getScrollY(); //滑动距离

                float headerBarOffsetY = 300;
                // The header fades in over the first 300 px: alpha = 1 − max((300 − y) / 300, 0).
                // For example, y = 150 gives 0.5 and colour alpha 127, and y ≥ 300 gives 1 and
                // 255.
                float alpha = 1 - Math.max((headerBarOffsetY - scrollY) / headerBarOffsetY, 0);

                head.setBackgroundColor(Color.argb((int) (alpha * 255), 210, 210, 210));
                // At the very top the computed alpha would be 0, so a fixed translucent grey with
                // alpha 180 is used instead.
                if (scrollY == 0) {
                    head.setBackgroundColor(Color.argb(180, 210, 210, 210));
                }
                // From 330 px on, the bar turns opaque white; between 300 and 330 it stays opaque
                // grey.
                if (scrollY >= 330) {
                    head.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        activityGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bundle = new Bundle();
                // A jump_type of market_activity opens HuodongXqActivity; any other type opens
                // PinpaiTemaiXqActivity and also passes the item's image as image_url.
                if (indexdata.getData().getActivty_data().getList().get(position).getJump_type().equals("market_activity")) {
                    //热门活动详情页
                    intent = new Intent(getActivity(), HuodongXqActivity.class);
                } else {
                    intent = new Intent(getActivity(), PinpaiTemaiXqActivity.class);
                    bundle.putString("image_url", indexdata.getData().getActivty_data().getList().get(position).getImage());
                }
                // Both targets get activity_id as a String here, while the activity and brand
                // banner clicks put it as an int.
                bundle.putString("activity_id", indexdata.getData().getActivty_data().getList().get(position).getJump_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Every row of the offline market list opens the same market page. The row position is
        // ignored, and market_id comes from market_info.
        xianxiascListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(), HomeTjscActivity.class);
                bundle = new Bundle();
                bundle.putInt("market_id", indexdata.getData().getMarket_info().getMarket_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Grid positions index the section lists directly, so each grid adapter has to show items
        // in the order of that section's getList().
        dianpuGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ScdpXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("shop_id", indexdata.getData().getShop_data().getList().get(position).getShop_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        goodsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getContext(), ShangpinXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", indexdata.getData().getGoods_data().getList().get(position).getGoods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pinpaiGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getContext(), PinpaiXq_Activity.class);
                bundle = new Bundle();
                bundle.putInt("brand_id", indexdata.getData().getBrand_data().getList().get(position).getBrand_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Designer rows map to getDesigner() by position and pass decorator_id under sjs_id.
        sjsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sjs_id", indexdataDecoration.getData().getDesigner().get(position).getDecorator_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        zxgsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ZxgsXiangqingActivity.class);
                Bundle bundle = new Bundle();
                // Company rows map to getCompany() by position and pass company_id to
                // ZxgsXiangqingActivity.
                bundle.putInt("company_id", indexdataDecoration.getData().getCompany().get(position).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Configures and starts the ad banner on the shared images list. initview calls it while the
     * list may still be empty, and getAdpic calls it again after each refill.
     */
    private void advertismentHead() {
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

    }

    /**
     * Clears and then refills images from indexdata's banner list, so a reload drops old URLs. For
     * example, three banner entries give three URLs at positions 0–2, matching the positions
     * OnBannerClick reports.
     */
    private void getAdpic() {
        images.clear();
        for (int i = 0; i < indexdata.getData().getBanner().size(); i++) {
            images.add(indexdata.getData().getBanner().get(i).getImage());
        }
        advertismentHead();
    }

    /**
     * Starts the market and news requests through getindex, shows the saved market name, and
     * builds the customer-service dialog: its cancel button dismisses it and its call button opens
     * the dialer.
     */
    private void initdata() {
        getindex();
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        tv.setText(sharedPreferences.getString("MarketName", "全部"));
        phonedialog = new PhoneDailog(getContext());
        phonedialog.setphonemnum("13000000000");
        phonedialog.setqxlistnet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phonedialog.dismiss();
            }
        });
        phonedialog.setHujiaolistnet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the dialer with the number from phonedialog.getPhone();
                // the user still places the call, so no call permission is involved.
                intent.setData(Uri.parse("tel:" + phonedialog.getPhone()));
                startActivity(intent);
            }
        });

    }

    /**
     * Posts a JSON body to the market index and requests news for the saved market. Coordinates
     * come from the global CONTANCES.location. When it is null the map stays empty and the body is
     * {}, so even market_id is left out, while the news call still sends market_id as text, for
     * example "0" when none is saved.
     */
    private void getindex() {
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        // Read from preferences here rather than from CONTANCES.market_id, because initDecoration
        // assigns that global only later in onCreateView.
        int market_id = sharedPreferences.getInt("market_id", 0);

        HashMap<String, Object> map = new HashMap<>();
        if (CONTANCES.location != null) {
            map.put("market_id", market_id);
            map.put("lng", CONTANCES.location.getLongitude());
            map.put("lat", CONTANCES.location.getLatitude());
        }
        // For example, market_id 5 with lng 113.2 and lat 23.1 serialises to one JSON object
        // holding those three keys.
        String jsondata = new Gson().toJson(map);
        Log.e("===", "输入参数--" + jsondata);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsondata);

        try {
            indexSubscription = NetWorks.getIndex().getGscindex(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);
        } catch (Exception e) {
            indexSubscription = NetWorks.getIndex().getGscindex(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);
        }

        //获取滚动新闻
        newsSubscription = NetWorks.getIndex().getRecommend(""+market_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(news);
    }

    /**
     * 新闻
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Receives the scrolling news. Errors are dropped silently, so the ticker keeps its previous
     * titles, which are none on first load.
     */
    Observer<CageNewsBean> news = new Observer<CageNewsBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(CageNewsBean indexGscResponse) {
            // Only status 200 replaces data and titleList together, keeping ticker positions
            // aligned with data; other statuses show the msg as a toast.
            if (indexGscResponse.getStatus() == 200) {
                data = indexGscResponse.getData();
                // titleList is refilled with the titles of this response only.
                titleList.clear();
                for (int i = 0; i < data.size(); i++) {
                    titleList.add(data.get(i).getTitle());
                }
                // The observer already runs on the main thread through observeOn, so runOnUiThread
                // executes this block immediately. It reapplies the ticker settings from initview
                // and restarts scrolling with the new titles.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int itemHeight = DensityUtil.dip2px(getActivity(),50);
                        mRxVText.setTextList(titleList);
                        int px = DensityUtil.sp2px(getActivity(),14);
                        mRxVText.setText(14, (itemHeight -px)/2-9, getActivity().getResources().getColor(R.color.time_black));
                        mRxVText.setTextStillTime(3000);
                        mRxVText.setAnimTime(300);
                        mRxVText.startAutoScroll();
                    }
                });

            } else {
                ToastUtil.showToast(indexGscResponse.getMsg());
            }
        }
    };

    /**
     * 动态设置GridView的高度
     *
     * @param gridView
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // Sets a GridView's height to the total of its rows. The column count and a spacing value
        // are read by reflection from GridView's private mRequestedNumColumns and
        // mRequestedHorizontalSpacing. With no adapter, a failed reflection or 0 columns, the
        // height is left as it was.
        if (listAdapter == null) {
            return;
        }
        int rows = 0;// gridView的行数
        int columns = 0;// gridView每行的列数
        int horizontalBorderHeight = 0;// 边框的高度
        Class<?> clazz = gridView.getClass();
        try {
            // 利用反射，取得每行显示的列数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (int) column.get(gridView);
            // 利用反射，取得横向分割线高度
            Field horizontal = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            horizontal.setAccessible(true);
            horizontalBorderHeight = (int) horizontal.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (columns == 0) {
            return;
        }
        // 判断数据总数除以每行列数的余数
        if (listAdapter.getCount() % columns > 0) {
            // Rows round up. For example, 7 items in 3 columns give 7 % 3 = 1, so 7 / 3 + 1 = 3
            // rows; 6 items give exactly 2.
            rows = listAdapter.getCount() / columns + 1;// 余数不为0，gridView行数 = 总行数+1
        } else {
            rows = listAdapter.getCount() / columns;// 余数为0，gridView行数就等于总行数
        }
        int totalHeight = 0;
        // Measures adapter items 0 to rows − 1, one per row, and takes each as that row's height;
        // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural size.
        for (int i = 0; i < rows; i++) { // 计算gridView的实际高度
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The spacing value is added once between each pair of rows. For example, 3 rows of 200 px
        // with spacing 10 give 600 + 10 × 2 = 620 px.
        params.height = totalHeight + horizontalBorderHeight * (rows - 1);// 设置gridView高度
        gridView.setLayoutParams(params);
    }

    /**
     * 动态设置listview的高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Sets a ListView's height to all its rows plus the dividers between them, so the whole
        // list shows at full length.
        int height = 0;
        // 获取状态栏高度
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        // Without an adapter the height is left unchanged.
        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0, size = len; i < size; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, 4 rows of 120 px with a 2 px divider give 480 + 2 × 3 = 486 px.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
        }
    }



    /**
     * Opens the detail screen for a banner entry by its jump_type and passes the entry's jump_id.
     * wiki and material both use the material_id key but open different screens. An unknown type
     * does nothing, and a null jump_type throws NullPointerException from the string switch.
     */
    private void bannerJump(int post, String jumptype) {
        switch (jumptype) {
            case "wiki": //百科
                intent = new Intent(getContext(), BaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "picture": //专题
                intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = indexdata.getData().getBanner().get(post).getJump_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                bundle.putInt("rondom_id", 213);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "article": //文章
                intent = new Intent(getActivity(), PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            case "shop": //店铺
                intent = new Intent(getContext(), ScdpXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("shop_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "goods": //商品
                intent = new Intent(getContext(), ShangpinXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("goods_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "company": //装修
                intent = new Intent(getContext(), ZxgsXiangqingActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "material": //辅材
                intent = new Intent(getContext(), CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
        }
    }

    /**
     * Updates the unread badge whenever the message broadcast arrives. The count is read from the
     * global CONTANCES.messageCount, not from the intent, so the badge shows whatever that global
     * holds at delivery time.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {//进行广播监听，有广播的话就进行内部消息的处理
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in registerBoradcastReceiver admits only this action, so
            // getAction() is non-null here.
            if (intent.getAction().equals("com.doongfangmeuju.message")) {
                if (CONTANCES.messageCount == 0) {//消息数为0的话就直接隐藏
                    messagecout.setVisibility(View.GONE);
                } else {
                    messagecout.setVisibility(View.VISIBLE);//有消息提示显示
                    messagecout.setText(CONTANCES.messageCount + "");
                }
            }
        }
    };

    /**
     * Called right after view binding. The badge starts hidden and appears only once a broadcast
     * finds a non-zero count; the matching unregister is in onDestroyView.
     */
    public void registerBoradcastReceiver() {
        messagecout.setVisibility(View.GONE);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.doongfangmeuju.message");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
