/*
 * Builds the home screen and routes taps on it to detail screens. onCreateView binds the views,
 * registers a receiver for the unread-message badge, sizes the header images and starts two RxJava
 * requests: the index data and the goods categories. When a successful index response arrives on
 * the main thread, it is stored in indexdata and bindDataToView fills the carousel, the section
 * header images and the grids and list, then stretches each grid and list to its full content
 * height. Click handlers read indexdata to choose a target activity and pass that activity an id
 * in a Bundle. The grid, list and carousel handlers read indexdata without null checks, so they
 * assume a response has already been bound.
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
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.ui.activity.gsc.CuxiaoHdActivity;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.KanGoodsActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiTemaiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGlActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGsActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxmtActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.DpListActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.HomeTjscActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.SjsAnliListActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.home.znbj.ZhinengBjActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexActivity_Adapter;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexGoods_Adapter;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexShop_Adapter;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexXueZx_Adapter;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexYzRj_Adapter;
import com.garsarel.meijuapp.ui.adapter.shouye.IndexZxAnli_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.view.scrollerview.ScrollViewListener;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Scratch intent shared by several click handlers; each handler assigns a new Intent before it
     * calls startActivity, so no value carries over between clicks that set it.
     */
    private Intent intent;
    private DisplayMetrics dm;
    private SharedPreferences sharedPreferences;
    /**
     * Market id read from the "market" preferences in onCreateView, or -1 when none is stored;
     * getindex reads it only to build the request body.
     */
    private int market_id;
    /**
     * Null until obserIndex receives a response with status 200; bindDataToView and most click
     * handlers read from it.
     */
    private IndexResponse indexdata;
    private String market_id1;
    private IndexActivity_Adapter indexActivity_adapter;
    private IndexShop_Adapter indexShop_adapter;
    private IndexGoods_Adapter indexGoods_adapter;
    private IndexZxAnli_Adapter indexZxAnli_adapter;
    private IndexXueZx_Adapter indexXueZx_adapter;
    private IndexYzRj_Adapter indexYzRj_adapter;
    /**
     * Scratch Bundle reused by several handlers; each handler that uses it replaces it with a new
     * Bundle before filling it.
     */
    private Bundle bundle;
    /**
     * Second scratch Bundle, used only by bannerJump for the wiki, shop, goods, company and
     * material targets.
     */
    private Bundle bundles;
    @BindView(R.id.head)
    Toolbar head;
    @BindView(R.id.scrcller)
    ObservableScrollView scrollView;
    @BindView(R.id.tv)
    TextView tv_pop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_banner)
    LinearLayout llbanner;
    @BindView(R.id.tv_zxmt)
    LinearLayout tvZxmt;
    @BindView(R.id.tv_scdp)
    LinearLayout tvScdp;
    @BindView(R.id.tv_zxgs)
    LinearLayout tvZxgs;
    @BindView(R.id.tv_zxgl)
    LinearLayout tvZxgl;
    @BindView(R.id.tv_ryrj)
    LinearLayout tvRyrj;
    @BindView(R.id.ll_tjsc)
    LinearLayout tjsc;
    @BindView(R.id.activity_gridview)
    GridView activityGridview;
    @BindView(R.id.dianpu_gridview)
    GridView dianpuGridview;
    @BindView(R.id.goods_gridview)
    GridView goodsGridview;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;
    @BindView(R.id.message_count)
    TextView messagecout;
    @BindView(R.id.activty_banner)
    ImageView activityBanner;
    @BindView(R.id.tuijianshic)
    TextView tuijianshichang;
    @BindView(R.id.rl_dpjx)
    RelativeLayout dpjx;
    @BindView(R.id.img_spjx_head)
    ImageView spjx_head;
    @BindView(R.id.img_dianpu)
    ImageView imgDianpu;
    @BindView(R.id.img_zxal_sp)
    ImageView zxal_sp;
    @BindView(R.id.zxal_gridview)
    GridView zxalGridview;
    @BindView(R.id.img_spxq)
    ImageView spxq;
    @BindView(R.id.rl_rmhd)
    RelativeLayout rmhd;
    @BindView(R.id.yzri_img)
    ImageView yzriImg;
    @BindView(R.id.yuyeuline)
    View yuyeuline;
    @BindView(R.id.zhinengbjline)
    View zhinengbjline;
    @BindView(R.id.bar_zxanli)
    RelativeLayout barzxanli;
    @BindView(R.id.zhinengbj)
    TextView zhinengbj;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.yueyuesj)
    RelativeLayout yueyuesj;
    @BindView(R.id.yzrj_bar)
    RelativeLayout yzrjbar;
    @BindView(R.id.rl_spjx)
    RelativeLayout spjx;
    @BindView(R.id.zhaomupic1)
    ImageView zhaomupic1;
    @BindView(R.id.zhaomutext1)
    TextView zhaomutext1;
    @BindView(R.id.zhaomutext2)
    TextView zhaomutext2;
    @BindView(R.id.xuezx_bar)
    RelativeLayout xuezxbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.xuezx_gridview)
    GridView xuezxGridview;
    @BindView(R.id.xuezx_banner)
    ImageView xuezxBanner;
    @BindView(R.id.yzrj_listview)
    ListView yzrjListview;
    /**
     * Carousel image URLs handed to the Banner; getAdpic clears and refills this list in banner
     * order before the carousel is started.
     */
    private List<String> images = new ArrayList<>();
    private PhoneDailog phonedialog;
    @BindView(R.id.rl_znbj)
    RelativeLayout znbj;
    @BindView(R.id.plan1)
    TextView plan1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.shubar)
    ImageView shubar;
    @BindView(R.id.shubar1)
    ImageView shubar1;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.shubar3)
    ImageView shubar3;
    @BindView(R.id.shubar4)
    ImageView shubar4;
    @BindView(R.id.shubar5)
    ImageView shubar5;
    @BindView(R.id.shubar6)
    ImageView shubar6;
    private Uri uri;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.home_frag, container, false);
        // Must run before any other step here, because the next two calls and everything after
        // them read @BindView fields that are null until binding.
        ButterKnife.bind(this, view);
        // The receiver is registered once per view, and onDestroyView unregisters it, so the two
        // calls stay paired across view recreation.
        registerBoradcastReceiver();
        initadheight();
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);// 固定值
        // A missing key yields -1, which getindex turns into an empty market_id value in the
        // request.
        market_id = sharedPreferences.getInt("market_id", -1);
        // Starts the network requests; their results are delivered through the main-thread
        // scheduler, so they run after this method returns and after the listeners below are set.
        initdata();
        initview();
        initListen();

        return view;
    }

    /**
     * Gives six header images one height derived from a 700:231 aspect ratio and the screen width.
     * For a 1080 px wide screen, bili is about 3.03 and the height is 1080 / 3.03 ≈ 356 px. All
     * six views receive the same LayoutParams instance, so a later change to one view's params
     * object affects the others.
     */
    private void initadheight() { //设置所有图片的方式
        float wid = 700;
        float height = 231;
        float bili = wid / height;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = activityBanner.getLayoutParams();
        params.height = (int) (dm.widthPixels / bili);
        activityBanner.setLayoutParams(params);
        spjx_head.setLayoutParams(params);
        spxq.setLayoutParams(params);
        zxal_sp.setLayoutParams(params);
        xuezxBanner.setLayoutParams(params);
        yzriImg.setLayoutParams(params);
    }

    /**
     * Called only from obserIndex.onNext after indexdata is set. It assumes that every section in
     * the response and every section's banner are present, and that the plan list has at least two
     * entries, because index 0 and index 1 are read directly.
     */
    private void bindDataToView() { //模块数据更新
        // Rebuilds the carousel list from the response before the sections are filled, so the
        // carousel positions match the banner list that bannerJump indexes.
        getAdpic(); //轮播广告图
        tuijianshichang.setText(indexdata.getData().getMarket().getName());
        /*第一部分*/
        Glide.with(getContext()).load(indexdata.getData().getActvity().getBanner().getImage())
                .placeholder(R.drawable.holder702_240).into(activityBanner);
        // Each adapter receives the whole section object. The grid and list click handlers in
        // initListen read the same section's list by position, so adapter order and list order
        // must stay the same.
        indexActivity_adapter = new IndexActivity_Adapter(getContext(), indexdata.getData().getActvity());
        activityGridview.setAdapter(indexActivity_adapter);

        /*第二部分  店铺推荐*/
        Glide.with(getContext()).load(indexdata.getData().getShop().getBanner().getImage())
                .placeholder(R.drawable.holder702_240).into(spjx_head);
        indexShop_adapter = new IndexShop_Adapter(getContext(), indexdata.getData().getShop());
        dianpuGridview.setAdapter(indexShop_adapter);
        // The height is set after setAdapter because setGridViewHeightBasedOnChildren reads the
        // adapter and returns without change when none is set.
        setGridViewHeightBasedOnChildren(dianpuGridview);

        /*第三部分  商品精选*/
        Glide.with(getContext()).load(indexdata.getData().getGoods().getBanner().getImage()) //头部广告
                .placeholder(R.drawable.holder702_240).into(spxq);
        indexGoods_adapter = new IndexGoods_Adapter(getContext(), indexdata.getData().getGoods());
        goodsGridview.setAdapter(indexGoods_adapter);
        setGridViewHeightBasedOnChildren(goodsGridview);

        /*第四部分  装修案例*/
        Glide.with(getContext()).load(indexdata.getData().getCaseX().getBanner().getImage()).placeholder(R.drawable.holder702_240).into(zxal_sp);//头部广告
        indexZxAnli_adapter = new IndexZxAnli_Adapter(getContext(), indexdata.getData().getCaseX());
        zxalGridview.setAdapter(indexZxAnli_adapter);
        setGridViewHeightBasedOnChildren(zxalGridview);

        /*第五部分  学装修*/
        Glide.with(getContext()).load(indexdata.getData().getMaterial().getBanner().getImage())
                .placeholder(R.drawable.holder702_240).into(xuezxBanner);//头部广告
        indexXueZx_adapter = new IndexXueZx_Adapter(getContext(), indexdata.getData().getMaterial());
        xuezxGridview.setAdapter(indexXueZx_adapter);
        setGridViewHeightBasedOnChildren(xuezxGridview);

        /*第六部分  业主日记*/
        Glide.with(getContext()).load(indexdata.getData().getDiary().getBanner().getImage())
                .placeholder(R.drawable.holder702_240)
                .into(yzriImg);//头部广告
        /*第六部分  业主日记 在 listview*/
        indexYzRj_adapter = new IndexYzRj_Adapter(getContext(), indexdata.getData().getDiary());
        yzrjListview.setAdapter(indexYzRj_adapter);
        // Expands the ListView to the height of all its rows plus dividers so that it shows fully
        // inside the outer scroll view.
        setListViewHeightBasedOnChildren(yzrjListview);

        /*第七部分  加盟计划*/
        Glide.with(getContext()).load(indexdata.getData().getPlan().getList().get(0).getImage()).into(zhaomupic1);
        Glide.with(getContext()).load(indexdata.getData().getPlan().getList().get(1).getImage()).into(imageView2);
        // The two recruitment captions stay hidden whenever data is bound; only the images are
        // shown.
        zhaomutext1.setVisibility(View.GONE);
        zhaomutext2.setVisibility(View.GONE);

    }

    /**
     * Section bars and icons open fixed list screens. Header images open the item named by their
     * banner's jump_id, and show a toast when any link in the data chain is missing.
     */
    @Override
    @OnClick({R.id.yuyue, R.id.img_zxal_sp, R.id.btn_message, R.id.btn_kefu, R.id.bar_zxanli, R.id.tv_zxmt, R.id.tv_scdp, R.id.tv_zxgs,
            R.id.tv_zxgl, R.id.tv_ryrj, R.id.ll_tjsc, R.id.yueyuesj, R.id.rl_znbj, R.id.rl_rmhd, R.id.activty_banner, R.id.rl_dpjx, R.id.img_spjx_head,
            R.id.yzrj_bar, R.id.yzri_img, R.id.xuezx_bar, R.id.xuezx_banner, R.id.zhaomupic1, R.id.rl_spjx, R.id.img_spxq,R.id.imageView2})
    public void onClick(View v) {
        switch (v.getId()) {
            //预约设计师 点击事件
            case R.id.yuyue:
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
            /*设计师案例点击事件*/
            case R.id.img_zxal_sp:
                // Each missing link shows the same toast. Case detail opens only when the case
                // banner has a non-null jump_type and a jump_id greater than 0; for example,
                // jump_id 0 falls to the toast.
                if (indexdata == null) {
                    ToastUtil.showToast("暂无装修案例");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getCaseX() != null) {
                        if (indexdata.getData().getCaseX().getBanner() != null) {
                            if (indexdata.getData().getCaseX().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getCaseX().getBanner().getJump_id() > 0) {
                                    intent = new Intent(getContext(), DesigerCaseDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("case_id", indexdata.getData().getCaseX().getBanner().getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无装修案例");
                                }

                            } else {
                                ToastUtil.showToast("暂无装修案例");
                            }

                        } else {
                            ToastUtil.showToast("暂无装修案例");
                        }

                    } else {
                        ToastUtil.showToast("暂无装修案例");
                    }

                } else {
                    ToastUtil.showToast("暂无装修案例");
                }

                break;

            //消息按钮点击事件
            case R.id.btn_message:
                // A non-null CONTANCES.ticket is the login test used here and by the quote entry
                // below.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            //现在咨询按钮点击事件
            case R.id.btn_kefu:
                // A new dialog is created on every tap and given a fixed number string.
                phonedialog = new PhoneDailog(getContext());
                phonedialog.setData("13000000000");
                break;
            //设计师案例点击事件
            case R.id.bar_zxanli:
                // Opens the designer case list. Unlike the case header image, this entry needs no
                // index data.
                intent = new Intent(getActivity(), SjsAnliListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zxmt:
                startActivity(new Intent(getActivity(), HomeZxmtActivity.class));
                break;
            //市场店铺点击事件
            case R.id.tv_scdp:
                startActivity(new Intent(getActivity(), HomeScdpActivity.class));
                break;
            //装修公司点击事件
            case R.id.tv_zxgs:
                startActivity(new Intent(getActivity(), HomeZxGsActivity.class));
                break;
            //装修攻略点击事件
            case R.id.tv_zxgl:
                startActivity(new Intent(getActivity(), HomeZxGlActivity.class));
                break;
            //业主日记点击事件
            case R.id.tv_ryrj:
                startActivity(new Intent(getActivity(), HomeYzrjActivity.class));
                break;
            //推荐市场点击事件
            case R.id.ll_tjsc:
                intent = new Intent(getActivity(), HomeTjscActivity.class);
                bundle = new Bundle();
                // When the market is missing, the tap does nothing and shows no toast.
                if (indexdata != null && indexdata.getData() != null && indexdata.getData().getMarket() != null) {
                    bundle.putInt("market_id", indexdata.getData().getMarket().getMarket_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.yueyuesj: //预约设计师
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
            case R.id.rl_znbj: //智能报价
                // Smart quote is gated on login in the same way as the message button.
                if (CONTANCES.ticket != null) {
                    startActivity(new Intent(getActivity(), ZhinengBjActivity.class));
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            //促销活动
            case R.id.rl_rmhd:
                startActivity(new Intent(getActivity(), CuxiaoHdActivity.class));
                break;
            case R.id.activty_banner:
                // This handler checks only that the banner exists, not jump_type or jump_id, so
                // the banner's jump_id is passed as activity_id even when it is 0.
                if (indexdata != null) {
                    if (indexdata.getData() != null) {
                        if (indexdata.getData().getActvity() != null) {
                            if (indexdata.getData().getActvity().getBanner() != null) {

                                intent = new Intent(getActivity(), HuodongXqActivity.class);
                                bundle = new Bundle();
                                bundle.putInt("activity_id", indexdata.getData().getActvity().getBanner().getJump_id());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("暂无数据");
                            }
                        } else {
                            ToastUtil.showToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            /**
             * 店铺推荐
             */
            case R.id.rl_dpjx:
                startActivity(new Intent(getActivity(), DpListActivity.class));
                break;
            case R.id.img_spjx_head:  //店铺详情
                // Opens shop detail with shop_id, under the same checks as the case banner:
                // non-null jump_type and jump_id greater than 0.
                if (indexdata == null) {
                    ToastUtil.showToast("暂无店铺精选");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getShop() != null) {
                        if (indexdata.getData().getShop().getBanner() != null) {
                            if (indexdata.getData().getShop().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getShop().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getContext(), ScdpXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("shop_id", indexdata.getData().getShop().getBanner().getJump_id());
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

            /**
             * 业主日记
             */
            case R.id.yzrj_bar:   //进入业主日记主页面
                startActivity(new Intent(getActivity(), HomeYzrjActivity.class));
                break;
            case R.id.yzri_img: //进入业主日记的专题
                // The diary banner checks jump_id greater than 0 but not jump_type. It passes
                // pic_id with is_fav 0 and a constant rondom_id, the same extras bannerJump builds
                // for a "picture" carousel entry.
                if (indexdata != null) {
                    if (indexdata.getData() != null) {
                        if (indexdata.getData().getDiary() != null) {
                            if (indexdata.getData().getDiary().getBanner() != null) {
                                if (indexdata.getData().getDiary().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    int pic_id = indexdata.getData().getDiary().getBanner().getJump_id();
                                    bundle.putInt("pic_id", pic_id);
                                    bundle.putInt("is_fav", 0);
                                    bundle.putInt("rondom_id", 213);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无数据");
                                }
                            } else {
                                ToastUtil.showToast("暂无数据");
                            }
                        } else {
                            ToastUtil.showToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                } else {
                    ToastUtil.showToast("暂无数据");
                }

                break;
            /**
             * 学装修
             */
            case R.id.xuezx_bar:  //进入装修知识主页面
                startActivity(new Intent(getActivity(), ZxbkActivity.class));
                break;
            case R.id.xuezx_banner: //进入当前专题详情页
                // The material banner opens ZxglXqActivity with category_id, under the same
                // jump_type and jump_id checks as the other header banners.
                if (indexdata == null) {
                    ToastUtil.showToast("暂无装修数据");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getMaterial() != null) {
                        if (indexdata.getData().getMaterial().getBanner() != null) {
                            if (indexdata.getData().getMaterial().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getMaterial().getBanner().getJump_id() > 0) {
                                    Intent intent = new Intent(getActivity(), ZxglXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("category_id", indexdata.getData().getMaterial().getBanner().getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无装修数据");
                                }
                            } else {
                                ToastUtil.showToast("暂无装修数据");
                            }
                        } else {
                            ToastUtil.showToast("暂无装修数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无装修数据");
                    }
                } else {
                    ToastUtil.showToast("暂无装修数据");
                }
                break;
            case R.id.zhaomupic1: //加盟计划
                if (indexdata != null) {
                    if (indexdata.getData() != null) {
                        if (indexdata.getData().getPlan() != null) {
                            if (indexdata.getData().getPlan().getList() != null) {
                                // Requires at least one plan entry, because entry 0 feeds this
                                // image; imageView2 below requires more than one entry for entry
                                // 1.
                                if (indexdata.getData().getPlan().getList().size() > 0) {
                                    intent = new Intent(getActivity(), PlanJiamengActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("article_id", indexdata.getData().getPlan().getList().get(0).getJump_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无数据");
                                }
                            } else {
                                ToastUtil.showToast("暂无数据");
                            }
                        } else {
                            ToastUtil.showToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;

            case R.id.rl_spjx:
                startActivity(new Intent(getActivity(), KanGoodsActivity.class));
                break;
            // Goods header banner opens goods detail with goods_id under the same jump_type and
            // jump_id checks.
            case R.id.img_spxq: //商品详情
                if (indexdata == null) {
                    ToastUtil.showToast("暂无商品精选");
                } else if (indexdata.getData() != null) {
                    if (indexdata.getData().getGoods() != null) {
                        if (indexdata.getData().getGoods().getBanner() != null) {
                            if (indexdata.getData().getGoods().getBanner().getJump_type() != null) {
                                if (indexdata.getData().getGoods().getBanner().getJump_id() > 0) {
                                    intent = new Intent(getContext(), ShangpinXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("goods_id", indexdata.getData().getGoods().getBanner().getJump_id());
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

            case R.id.imageView2: //加盟计划
                if (indexdata != null) {
                    if (indexdata.getData() != null) {
                        if (indexdata.getData().getPlan() != null) {
                            if (indexdata.getData().getPlan().getList() != null) {
                                // The size check is greater than 1 because this image shows plan
                                // entry 1; with a single entry the tap shows a toast.
                                if (indexdata.getData().getPlan().getList().size() > 1) {
                                    intent = new Intent(getActivity(), PlanJiamengActivity.class);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putInt("article_id", indexdata.getData().getPlan().getList().get(1).getJump_id());
                                    intent.putExtras(bundle2);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("暂无数据");
                                }
                            } else {
                                ToastUtil.showToast("暂无数据");
                            }
                        } else {
                            ToastUtil.showToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
        }
    }

    /**
     * Maps a carousel entry's jump type to a detail screen, passing that entry's jump_id under a
     * key chosen per type. "wiki" and "material" both use the key material_id but open different
     * activities. A type not listed here does nothing. A null type throws NullPointerException,
     * because a switch on a null String does.
     */
    private void bannerJump(int post, String jumptype) {
        switch (jumptype) {
            case "wiki"://百科详情
                intent = new Intent(getContext(), BaikeXqActivity.class);
                bundles = new Bundle();
                // post is the carousel position, which indexes the same banner list that getAdpic
                // used to build images, so the image and the target stay aligned.
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);

                break;
            case "picture"://业主图片，跳转到日记专题页面
                intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = indexdata.getData().getBanner().get(post).getJump_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                // The picture target gets the same extras as the diary header banner: pic_id,
                // is_fav 0 and a constant rondom_id.
                bundle.putInt("rondom_id", 213);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "article"://文章
                intent = new Intent(getActivity(), PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            case "shop"://店铺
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
            case "company"://公司
                intent = new Intent(getContext(), ZxgsXiangqingActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "material"://材料百科详情
                intent = new Intent(getContext(), CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;

        }
    }

    /**
     * Sizes the carousel container to 60% of the screen width and shows the stored market name, or
     * 全部 when none is stored. On a 1080 px wide screen the container becomes 648 px high.
     */
    private void initview() {
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float v = 360f / 750;
        ViewGroup.LayoutParams params = llbanner.getLayoutParams();
        params.height = (int) (dm.widthPixels * 0.6);
        llbanner.setLayoutParams(params);
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);// 固定值

        // Reads the name under MarketName from the "market" preferences, which onCreateView also
        // opens.
        tv_pop.setText(sharedPreferences.getString("MarketName", "全部"));

        tv_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CONTANCES.jumppos is reset to 0 before city selection opens, so the selection
                // screen sees this fragment's value.
                CONTANCES.jumppos = 0;
                Intent intent = new Intent(getContext(), SelectCityActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Wires the carousel, the scroll fade of the toolbar, and the item clicks on the grids and
     * list. Every item handler indexes indexdata by the tapped position, so each one relies on
     * bound data and on the adapter order matching the response lists.
     */
    private void initListen() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) { //轮播
                // The tapped position selects both the target id and the jump type from the banner
                // list, so a null jump_type on an entry reaches bannerJump as null.
                bannerJump(position, indexdata.getData().getBanner().get(position).getJump_type());
            }
        });
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fades the toolbar from clear to grey over the first 300 px of scroll. At scrollY
                // 150, y_offset = 1 - max(150 / 300, 0) = 0.5, giving alpha 127. At 300 px or
                // more, y_offset is 1 and alpha is 255. Two overrides follow: at exactly 0 the
                // alpha is 180, and from 330 px the color becomes opaque white.
                float scrolly = scrollView.getScrollY();
                float header_height = 300;
                float y_offset = 1 - Math.max((header_height - scrolly) / header_height, 0f);
                head.setBackgroundColor(Color.argb((int) (255 * y_offset), 210, 210, 210));
                // Checked after the fade so that the top position keeps a partly opaque bar rather
                // than the alpha 0 the formula gives at scrollY 0.
                if (scrolly == 0.0f) {
                    head.setBackgroundColor(Color.argb(180, 210, 210, 210));
                }
                // Checked last, so from 330 px opaque white wins over the grey set above.
                if (scrolly >= 330.0f) {
                    head.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        activityGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() { //装修活动
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bundle = new Bundle();
                // A jump_type of "market_activity" opens activity detail. Any other type opens
                // brand-sale detail and also passes the item's image URL. In both cases the id is
                // added with putString under activity_id.
                if (indexdata.getData().getActvity().getList().get(position).getJump_type().equals("market_activity")) {
                    intent = new Intent(getActivity(), HuodongXqActivity.class);
                } else {
                    intent = new Intent(getActivity(), PinpaiTemaiXqActivity.class);
                    bundle.putString("image_url", indexdata.getData().getActvity().getList().get(position).getImage());
                }
                bundle.putString("activity_id", indexdata.getData().getActvity().getList().get(position).getJump_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        dianpuGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//店铺精选
                Intent intent = new Intent(getContext(), ScdpXqActivity.class);//跳转到店铺详情
                Bundle bundle = new Bundle();
                // Shop grid items pass their own shop_id rather than a jump_id.
                bundle.putInt("shop_id", indexdata.getData().getShop().getList().get(position).getShop_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        goodsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //商品精选
                intent = new Intent(getContext(), ShangpinXqActivity.class);
                Bundle bundle = new Bundle();
                // Goods grid items pass goods_id taken from the same position in the goods list
                // that the adapter shows.
                bundle.putInt("goods_id", indexdata.getData().getGoods().getList().get(position).getGoods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //首页……装修案例
        zxalGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getContext(), DesigerCaseDetailsActivity.class); //跳转到装修案例详情
                Bundle bundle = new Bundle();
                // Case grid items open the same case detail screen as the case header banner,
                // keyed by case_id.
                bundle.putInt("case_id", indexdata.getData().getCaseX().getList().get(position).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //首页……学装修
        xuezxGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A non-zero material_id takes precedence and opens material detail. Otherwise a
                // non-zero wiki_id opens wiki detail, also under the key material_id.
                if (indexdata.getData().getMaterial().getList().get(position).getMaterial_id() != 0) {
                    intent = new Intent(getActivity(), CailiaoBaikeXqActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("material_id", indexdata.getData().getMaterial().getList().get(position).getMaterial_id());
                } else if (indexdata.getData().getMaterial().getList().get(position).getWiki_id() != 0) {
                    intent = new Intent(getActivity(), BaikeXqActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("material_id", indexdata.getData().getMaterial().getList().get(position).getWiki_id());
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //首页……业主日记 图片
        yzrjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getContext(), YzrjXqActivity.class));
            }
        });

        //首页……业主日记列表
        yzrjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) { //业主日记列表
                intent = new Intent(getContext(), YzrjXqActivity.class);
                bundle = new Bundle();
                bundle.putInt("diary_id", indexdata.getData().getDiary().getList().get(position).getDiary_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    //顶部广告
    private void advertismentHead() {
        //添加头部轮换广告栏
        banner.setImageLoader(new GlideImageLoaderAd());
        //设置是否自动播放
        banner.isAutoPlay(true);
        //设置图片集合
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 获取轮播广告图地址
     */
    private void getAdpic() {
        // Refills images with every banner image URL, in banner order, before the banner is started.
        images.clear();
        // Reads the banner list fresh on each response, so the number of carousel pages equals the
        // number of banner entries in that response.
        for (int i = 0; i < indexdata.getData().getBanner().size(); i++) {
            images.add(indexdata.getData().getBanner().get(i).getImage());
        }
        // Starts or restarts the carousel only after images is filled, because the Banner is
        // started at the end of advertismentHead.
        advertismentHead();
    }

    /**
     * The two requests run independently and either may finish first; only the index response
     * updates the views.
     */
    private void initdata() {
        getindex();
        getGoodsCategory();
    }


    /**
     * For request code 1 with RESULT_OK, copies the market name, city id and city name extras into
     * CONTANCES and shows the name in the toolbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == getActivity().RESULT_OK) {
                    // The extras must be present on an OK result, because data.getExtras() is
                    // dereferenced directly.
                    CONTANCES.marketName = data.getExtras().getString("MarketName");
                    CONTANCES.cityid = data.getExtras().getInt("cityid");
                    CONTANCES.cityname = data.getExtras().getString("cityName");
                    tv_pop.setText(CONTANCES.marketName);
                }
                break;
        }
    }

    /**
     * 观察者模式
     *
     */
    Observer<GoodsCategoryResponse> obsergoodsCatagory = new Observer<GoodsCategoryResponse>() {
        // Completion and errors are both ignored, so a failed category request leaves
        // CONTANCES.goodscatagory as it was.
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(GoodsCategoryResponse goodsCategoryResponse) {
            // Only a status of 200 replaces the shared category data.
            if (goodsCategoryResponse.getStatus() == 200) {
                CONTANCES.goodscatagory = goodsCategoryResponse;
            }
        }
    };

    //商品分类
    private void getGoodsCategory() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the observer writes shared state.
        NetWorks.aboutGoods().getGoodsCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obsergoodsCatagory);
    }


    /**
     * 获取model首页数据
     */
    Observer<IndexResponse> obserIndex = new Observer<IndexResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(IndexResponse indexResponse) {
            // A non-200 status shows the server message and leaves indexdata and the views
            // unchanged.
            if (indexResponse.getStatus() == 200) {
                // The response is also kept in CONTANCES.indexResponse, where code outside this
                // fragment can read it.
                CONTANCES.indexResponse = indexResponse;
                indexdata = indexResponse;

                // Runs on the main thread because of observeOn, which is required since
                // bindDataToView touches views.
                bindDataToView();

            } else {
                ToastUtil.showToast(indexResponse.getMsg());
            }
        }
    };

    private void getindex() {
        System.out.println("market_id    === " + market_id);
        Log.e("===","market_id--"+market_id);
        // The id is sent as a string: for market 5 the body is {"market_id":"5"}, and for -1 it is
        // {"market_id":""}.
        String market_ids = "";
        if (market_id != -1) {
            market_ids = market_id + "";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("market_id", market_ids);
        String jsondata = new Gson().toJson(map);

        // Sends the Gson output as a JSON request body with UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsondata);

        System.out.println("  首页数据 请求   jsondata   ===   " + jsondata);

        NetWorks.getIndex().getindex(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserIndex);

    }

    /**
     * Sets a GridView's height to fit all its rows so it does not scroll on its own inside the
     * outer scroll view. The column count and spacing come from GridView's private fields
     * mRequestedNumColumns and mRequestedHorizontalSpacing through reflection; the value stored in
     * verticalSpacing comes from the horizontal field. If reflection fails, numColumns stays 0 and
     * the method returns without changing the height.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) { //绑定高度

        // 获取gridview的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            getContext().getResources().getDimensionPixelSize(resourceId);
        }
        // Without an adapter there is nothing to measure, so the height is left as it is.
        if (listAdapter == null) {
            return;
        }
        /*使用反射将私有变量放开使用*/
        int numColumns = 0;
        int verticalSpacing = 0;
        Class<?> clazz = gridView.getClass();
        try {
            Field field = clazz.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            numColumns = (int) field.get(gridView);
            field = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            field.setAccessible(true);
            verticalSpacing = (int) field.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取行数
        int row = 0;
        if (numColumns == 0) {
            return;
        }
        // Rounds the row count up: 7 items in 3 columns gives 7 % 3 = 1, so 2 + 1 = 3 rows; 6
        // items gives exactly 2.
        if (listAdapter.getCount() % numColumns > 0) {
            row = listAdapter.getCount() / numColumns + 1;
        } else {
            row = listAdapter.getCount() / numColumns;
        }
        int listViewHeight = 0;
        // One item per row is measured: items 0 to row - 1 stand in for their rows, and 6 px is
        // added to each. Three rows of 200 px with spacing 10 give 3 × 206 + 2 × 10 = 638 px.
        for (int i = 0; i < row; i++) {
            // 获取子项布局
            View listItem = listAdapter.getView(i, null, gridView);
            // 计算子项布局的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            listViewHeight += listItem.getMeasuredHeight() + 6;
        }
        // 获取到gridview的layoutParams
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // 设置高度
        params.height = listViewHeight + (row - 1) * verticalSpacing;
        // Applying the LayoutParams triggers a new layout pass with the computed height.
        gridView.setLayoutParams(params);

    }

    /**
     * Sets a ListView's height to the sum of every row's measured height, plus the status bar
     * height when the system resource exists, plus one divider per item. Four 150 px rows, 2 px
     * dividers and a 72 px status bar give 600 + 72 + 8 = 680 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) { //绑定高度
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        int result = 0;
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Each row is inflated fresh with no recycled view and measured with unspecified specs, so
        // its natural height is used.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // 获取子项布局
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项布局的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // result stays 0 when the status_bar_height resource is not found.
        totalHeight += result;
        // 获取到listview的layoutParams
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 设置高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount()));

        listView.setLayoutParams(params);
    }

    /**
     * Updates the unread badge from CONTANCES.messageCount, which it reads rather than taking a
     * count from the broadcast. A count of 0 hides the badge; any other value shows it as text.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The action is compared again even though the filter admits only this action; a null
            // action would throw here.
            if (intent.getAction().equals("com.doongfangmeuju.message")) {

                if (CONTANCES.messageCount == 0) {
                    messagecout.setVisibility(View.GONE);
                } else {
                    messagecout.setVisibility(View.VISIBLE);
                    messagecout.setText(CONTANCES.messageCount + "");
                }

            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, matching the registration in onCreateView so
        // that a recreated view does not leave a second receiver registered.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    public void registerBoradcastReceiver() {
        // The badge starts hidden and stays hidden until the first message broadcast arrives.
        messagecout.setVisibility(View.GONE);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.doongfangmeuju.message");
        // 注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
