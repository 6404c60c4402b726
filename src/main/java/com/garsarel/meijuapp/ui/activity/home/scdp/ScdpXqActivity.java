/*
 * Shows one shop's detail page, keyed by the shop_id int extra: a banner of shop images, name,
 * star rating, tags, address, storefront-link icons and a paged grid of the shop's goods. initView
 * starts four independent RxJava requests (view count, favourite status, shop detail, first goods
 * page), and each is handled by its own Observer field on the main thread, filling views and
 * shared fields such as mdianpu and isshoucang. Most click handlers do nothing until the detail
 * response has set mdianpu. Two popup windows change the goods query: one picks a category and
 * type, the other picks a price order. Each choice resets page to 1 and sets isload so that the
 * next goods response replaces the grid instead of appending to it.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.DianpuXiangQingResponse;
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.HomeTjscActivity;
import com.garsarel.meijuapp.ui.adapter.home.BaseShangpin_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.DianpuServiceAdapter;
import com.garsarel.meijuapp.ui.adapter.shangpinfenlei.FirstCategoryAdapter;
import com.garsarel.meijuapp.ui.adapter.shangpinfenlei.MoreCatgoryAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.view.scrollerview.ScrollViewListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScdpXqActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.dp_logo)
    ImageView dpLogo;
    @BindView(R.id.dp_name)
    TextView dpName;
    @BindView(R.id.dp_tags)
    TextView dpTags;
    @BindView(R.id.dp_tags2)
    TextView dpTags2;
    @BindView(R.id.dianpujiejian)
    RelativeLayout dianpujiejian;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.llhide)
    LinearLayout llhide;
    @BindView(R.id.scdp_shangpin)
    GridView scdpShangpin;
    @BindView(R.id.right_go)
    ImageView rightGo;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.jianjiego)
    ImageView jianjiego;
    @BindView(R.id.szsc)
    TextView szsc;
    @BindView(R.id.taobao)
    ImageView taobao;
    @BindView(R.id.jd)
    ImageView jd;
    @BindView(R.id.tianamo)
    ImageView tianamo;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.scrollerview)
    ObservableScrollView scrollerview;
    @BindView(R.id.dp_fl)
    RelativeLayout dpFl;
    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.height)
    RelativeLayout height;
    @BindView(R.id.height2)
    LinearLayout height2;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.dianpuShuxing)
    GridView dianpuShuxing;
    @BindView(R.id.dp_start)
    LinearLayout dpStart;
    @BindView(R.id.zxgsjs)
    RelativeLayout zxgsjs;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.fuck_height)
    LinearLayout fuckHeight;
    @BindView(R.id.moretext)
    TextView moretext;
    /**
     * Controls found inside the popup layouts each time a popup is built; dismiss is reassigned by
     * whichever popup was built last.
     */
    private Button chongzhi, quedingl;
    private TextView minprice, maxprice;
    private LinearLayout dismiss;
    private EditText ed_zuidijia, ed_zuigaojia;
    /**
     * popWindow holds the category popup and popWindow1 the price-order popup; each is null until
     * its filter row is first tapped, and is replaced on every later opening.
     */
    private PopupWindow popWindow, popWindow1;
    private ListView mainlist;
    private ListView morelist;
    private FirstCategoryAdapter firstCategoryAdapter;
    private MoreCatgoryAdapter moreCatgoryAdapter;
    private BaseShangpin_Adapter baseShangpin_adapter;
    /**
     * Category tree from the last category response, read by the first-level list's click handler
     * to get a category id and to build the second-level adapter.
     */
    public GoodsCategoryResponse goodscatagory;
    private DianpuServiceAdapter dianpuServiceAdapter;
    private PhoneDailog phoneDailog;
    private Uri uri;
    private Intent mintent;
    private List<String> piclist = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    /**
     * True when the next goods response must build a new adapter (first load or changed filter);
     * obserShangpinlist sets it to false after that, so later pages are appended.
     */
    private boolean isload = true;
    /**
     * Track whether the category popup (isshow) and the price-order popup (isshow1) are open, so
     * that tapping the same row again closes it; each popup's dismiss listener sets its flag back
     * to false.
     */
    private boolean isshow = false;
    private boolean isshow1 = false;
    /**
     * One-based page number sent with the goods request; the scroll handler increments it and each
     * filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Count of ACTION_MOVE events since the activity started; a release only loads the next page
     * once it exceeds 1, so a plain tap at the bottom does not page.
     */
    private int index = 0;
    /**
     * True when the user has toggled the favourite an odd number of times since the status check,
     * meaning the current state is the opposite of what isshoucang reports.
     */
    private boolean isstaert = false;
    private int shop_id;
    /**
     * Favourite-status response from checkFav; its status (200, -1 or other) decides what the
     * follow button does, and the button ignores taps while this is null.
     */
    private BaseFav isshoucang;
    /**
     * Shop detail response, set only on status 200; share, address, intro, contact and market
     * clicks check it for null first.
     */
    private DianpuXiangQingResponse mdianpu;
    /**
     * Screen size in pixels, used to size the popups to the area below the filter bar.
     */
    private DisplayMetrics dm;
    private String tianmaolink, jdlink, tblink;
    /**
     * Sort key sent with the goods request; null until a price-order option is chosen, then
     * price_asc or price_desc.
     */
    private String order;
    private int min_price;
    private int max_price;
    /**
     * Type and category ids sent with the goods request; both stay 0 until chosen in the category
     * popup.
     */
    private int typeid;
    private int categoryid;
    /**
     * Banner image URLs; getAdpic appends to it and the banner is given this list.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public int getLayout() {

        return R.layout.scdp_xiangqing;

    }

    @Override
    public void initView() {
//        初始化上个界面传过来的数据
        Intent intent = getIntent();
        // The launching intent must carry an int extra named shop_id, since every request below is
        // keyed on it.
        Bundle bundle = intent.getExtras();
        shop_id = bundle.getInt("shop_id");
//        公用的网络请求
        addviewNum(shop_id);
        // These four requests run in parallel and can finish in any order, so each response
        // handler touches only its own views and fields.
        checkFav();
        initRequestXq();
        initShangpinList(page);
        // Screen metrics are read here so that the popups can be sized before any filter row is
        // tapped.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void initData() {
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Keeps the grid from taking focus, which stops the enclosing scroll view from jumping to
        // the grid when it is filled.
        scdpShangpin.setFocusable(false);
    }

    @Override
    public void initListener() {
//        商品列表适配器点击事件
        scdpShangpin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the adapter's full list, which holds every loaded page, so
                // items appended by later pages open the right goods id.
                Intent intent = new Intent(ScdpXqActivity.this, ShangpinXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", baseShangpin_adapter.getData().getList().get(position).getGoods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
//      滑动加载下一页
        scrollerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE changes state here; the DOWN and UP cases are listed but do
                // nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        index++;
                        break;
                }
                // A release after some dragging checks for the bottom: the scroll view is at its
                // end when scrollY equals child height minus its own height, for example 3000 -
                // 1200 = 1800.
                if (event.getAction() == MotionEvent.ACTION_UP && index > 1) {
                    if (scrollerview.getChildAt(0).getHeight() - scrollerview.getHeight() == scrollerview.getScrollY()) {
                        page++;
                        // Requests the next page with isload false, so obserShangpinlist appends
                        // the result to the existing adapter.
                        initShangpinList(page);
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
        scrollerview.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                float alpha;
                float scrollY = scrollView.getScrollY();   //滑动距离y

                float headerBarOffsetY = 400;  //滑动总高度
                // For a scroll of 100 px the ratio is (400 - 100) / 400 = 0.75, and it is clamped
                // at 0 once scrollY passes 400.
                float ratio = Math.max((headerBarOffsetY - scrollY) / headerBarOffsetY, 0);
                alpha = 1 - ratio;
                // The header gets a translucent grey on any scroll position and goes back to
                // opaque white only at exactly zero.
                head.setBackgroundColor(Color.argb(200, 210, 210, 210));
                if (scrollY == 0) {
                    head.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }


            }
        });
    }

    //    点击事件
    @Override
    @OnClick({R.id.share, R.id.yjsc, R.id.yjszyd, R.id.img_setting, R.id.re_1, R.id.re_4
            , R.id.dizhi, R.id.jiantou, R.id.dianpujiejian, R.id.jianjiego, R.id.taobao, R.id.jd, R.id.szsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                if (mdianpu == null) {
                    break;
                }
                // Sharing waits for the shop image to load as a Bitmap, because the share card
                // needs it as its thumbnail; the share panel opens only from this callback.
                Glide.with(mContext).load(mdianpu.getData().getShop_info().getImage())
                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                UMImage umImage = new UMImage(mContext, resource);

                                // The shared page address is the configured share base plus shop/
                                // and the shop id, for example base + shop/42.
                                UMWeb web = new UMWeb(CONTANCES.shareUrl + "shop/" + shop_id);
                                // Title is the shop name and market name joined by two dashes; the
                                // description is built from the market name, category name and
                                // address.
                                web.setTitle(mdianpu.getData().getShop_info().getName() + "--" + mdianpu.getData().getShop_info().getMarket_info().getName());//标题
                                web.setThumb(umImage); //缩略图
                                web.setDescription("向您推荐" + mdianpu.getData().getShop_info().getMarket_info().getName() +
                                        "的" + mdianpu.getData().getShop_info().getCategory_name() + "精品店，" + mdianpu.getData().getShop_info().getAddress());
                                // Offers four share targets and reports the outcome to
                                // shareListener.
                                new ShareAction(ScdpXqActivity.this)
                                        .withMedia(web)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                        .setCallback(shareListener)
                                        .open();

                            }
                        });
                break;
            case R.id.yjsc:
                // Taps are ignored until the favourite-status check has answered.
                if (isshoucang == null) {
                    break;
                }
                // Status 200 means the shop was favourited when the page loaded: the first tap
                // removes it and the second adds it back, with isstaert recording which of the two
                // the next tap does.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {
                        removeSc();
                        yjsc.setText("关注");
                        isstaert = true;
                    } else {
                        shoucang();
                        yjsc.setText("取消关注");
                        isstaert = false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (!isstaert) {
                        shoucang();
                        yjsc.setText("取消关注");
                        isstaert = true;
                    } else {
                        removeSc();
                        yjsc.setText("关注");
                        isstaert = false;
                    }
                } else {
                    // Any other status is treated as not logged in, and no request is sent.
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.yjszyd:
                // A new contact dialog is created on each tap and gets the shop contact only when
                // the details are loaded.
                phoneDailog = new PhoneDailog(this);
                if (mdianpu != null) {
                    phoneDailog.setData(mdianpu.getData().getShop_info().getContact());
                }
                break;
            case R.id.img_setting:
                finish();
                break;
            case R.id.re_1:
                // Opening the category popup hides llhide and closes the price-order popup if one
                // exists; tapping again while it is open closes it, which also runs its dismiss
                // listener.
                if (!isshow) {
                    llhide.setVisibility(View.GONE);
                    downPopwindow();
                    isshow = true;
                    // Dismissing popWindow1 runs its listener, which makes llhide visible again,
                    // so the next line hides it once more.
                    if (popWindow1 != null) {
                        popWindow1.dismiss();
                        llhide.setVisibility(View.GONE);
                    }
                } else {
                    // isshow is true only after downPopwindow has run, so popWindow is not null
                    // here.
                    llhide.setVisibility(View.VISIBLE);
                    popWindow.dismiss();
                    isshow = false;
                }
                break;
            // Same toggle for the price-order popup, mirroring the category case with the roles of
            // the two popups swapped.
            case R.id.re_4:
                if (!isshow1) {
                    llhide.setVisibility(View.GONE);
                    downPopwindow1();
                    isshow1 = true;
                    if (popWindow != null) {
                        popWindow.dismiss();
                        llhide.setVisibility(View.GONE);
                    }
                } else {
                    llhide.setVisibility(View.VISIBLE);
                    popWindow1.dismiss();
                    isshow1 = false;
                }
                break;
            case R.id.dizhi:
                if (mdianpu == null) {
                    break;
                }
                // The map screen receives coordinates as strings under lng and lat, plus the shop
                // name.
                Intent intent1 = new Intent(this, MapNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("lng", mdianpu.getData().getShop_info().getLng());
                bundle.putString("lat", mdianpu.getData().getShop_info().getLat());
                bundle.putString("name", mdianpu.getData().getShop_info().getName());
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.jiantou:
                phoneDailog = new PhoneDailog(this);
                if (mdianpu != null) {
                    phoneDailog.setData(mdianpu.getData().getShop_info().getContact());
                }
                break;
            case R.id.dianpujiejian:
                if (mdianpu == null) {
                    break;
                }
                // The intro screen receives the whole detail response as a Serializable under the
                // key shop; jianjiego below opens the same screen the same way.
                Intent intent5 = new Intent(this, ScdpJjActivity.class);
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("shop", mdianpu);
                intent5.putExtras(bundle5);
                startActivity(intent5);
                break;
            case R.id.jianjiego:
                if (mdianpu == null) {
                    break;
                }
                Intent intent6 = new Intent(this, ScdpJjActivity.class);
                Bundle bundle6 = new Bundle();
                bundle6.putSerializable("shop", mdianpu);
                intent6.putExtras(bundle6);
                startActivity(intent6);
                break;
            case R.id.taobao:
                Intent intentls6 = new Intent();
                intentls6.setAction("android.intent.action.VIEW");
                // The stored link has no scheme, so one is prepended; changeShopIcon disables this
                // icon when the link is one character or shorter.
                Uri content_url = Uri.parse("http://" + tblink);
                intentls6.setData(content_url);
                startActivity(intentls6);
                break;
            case R.id.jd:
                // Same as above, but the link is trimmed first; this icon is also disabled by
                // changeShopIcon when its link is too short.
                uri = Uri.parse("http://" + jdlink.trim());
                mintent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mintent);
                break;
            case R.id.szsc:
                if (mdianpu == null) {
                    break;
                }
                // Opens the market screen for the market that this shop belongs to.
                Intent intent71 = new Intent(this, HomeTjscActivity.class);
                Bundle bundle10 = new Bundle();
                bundle10.putInt("market_id", mdianpu.getData().getShop_info().getMarket_id());
                intent71.putExtras(bundle10);
                startActivity(intent71);
                break;
            default:
                break;
        }
    }

    //    收藏店铺
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        // Shared by both the add and remove favourite requests.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On a failed add or remove, isstaert is flipped back and the label is rebuilt from
            // it; for example, with status 200 and a failed removal, isstaert returns to false,
            // (true != false) holds, and the favourited label is restored.
            isstaert = !isstaert;
            if ((isshoucang.getStatus() == 200) != isstaert) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // A successful response changes nothing, because the label was already switched when
            // the button was tapped.
            if (baseFav.getStatus() == 200) {
            }
        }
    };

    /**
     * Adds this shop as a favourite under the type shop, using the current login ticket; the
     * result goes to obserFavPic.
     */
    private void shoucang() {
        NetWorks.aboutFavorite().addFavorite("shop", shop_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);

    }

    //    取消收藏店铺
    private void removeSc() {
        // Removes this shop from favourites; failures are rolled back in obserFavPic.
        NetWorks.aboutFavorite().removeFavorite("shop", shop_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    //    检查收藏
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        // Errors from the status check are ignored, so isshoucang stays null and the follow button
        // stays inert.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // Stores the whole response, because the follow button's branching depends on its
            // status.
            isshoucang = o;
            // Status 200 shows the favourited label; every other status, including the
            // not-logged-in case, shows the plain label.
            if (o.getStatus() == 200) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }
        }
    };

    /**
     * Asks the server whether this shop is already a favourite; the answer sets isshoucang and the
     * button label.
     */
    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("shop", shop_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    //        增加浏览量
    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {

            }
        }
    };

    /**
     * Reports one view of this shop; the response is received but does not change the screen.
     */
    private void addviewNum(int id) {
        NetWorks.addWatchNum().addViewNum("shop", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }

    /**
     * Fills the shop header from the detail response and stores it in mdianpu, which turns on the
     * detail-dependent click handlers.
     */
    Observer<DianpuXiangQingResponse> obserDianpuXq = new Observer<DianpuXiangQingResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DianpuXiangQingResponse dianpu) {
            if (dianpu.getStatus() == 200) {
                mdianpu = dianpu;
                // getAdpic reads mdianpu, so mdianpu must be assigned first.
                getAdpic();
                dpName.setText(dianpu.getData().getShop_info().getName());
                Glide.with(ScdpXqActivity.this).load(dianpu.getData().getShop_info().getImage()).into(dpLogo);
                // The star rank arrives as a string and is parsed to an int; startXuanran lights
                // up only ranks 1 to 5.
                startXuanran(Integer.parseInt(dianpu.getData().getShop_info().getStar_rank()));
                dizhi.setText(mdianpu.getData().getShop_info().getAddress());
                dpTags.setText(mdianpu.getData().getShop_info().getCategory_name());
                // Tags are a single string separated by semicolons, for example a;b;c gives three
                // service items; an empty string hides the tag grid instead.
                String[] ss = dianpu.getData().getShop_info().getTags().split(";");
                if (dianpu.getData().getShop_info().getTags().equals("")) {
                    dianpuShuxing.setVisibility(View.GONE);
                } else {
                    List<String> mytag = Arrays.asList(ss);
                    dianpuServiceAdapter = new DianpuServiceAdapter(ScdpXqActivity.this, mytag);
                    dianpuShuxing.setAdapter(dianpuServiceAdapter);
                }
                // Also reads mdianpu, so it has to follow the assignment above.
                changeShopIcon();
                szsc.setText(dianpu.getData().getShop_info().getMarket_info().getName());
                // Stored for the storefront icon clicks, which prepend a scheme to these links.
                tblink = dianpu.getData().getShop_info().getTaobao_link();//淘宝链接
                tianmaolink = dianpu.getData().getShop_info().getAws_link();
                jdlink = dianpu.getData().getShop_info().getJd_link();//京东链接
            } else {
                ToastUtil.showToast(dianpu.getMsg());
            }
        }
    };

    //    下拉筛选列表
    private void downPopwindow() {
        // The layout is inflated again on each opening, so the category lists are rebuilt and the
        // categories are requested again.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_shangpin, null);
        int statusBarHeight1 = 0;
        // Status bar height comes from the system dimension resource and stays 0 if that resource
        // is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        // The popup fills the screen below the header and filter bar; for example 1920 - 150 - 72
        // - 120 = 1578 px high.
        int i = (dm.heightPixels) - height.getHeight() - statusBarHeight1 - fuckHeight.getHeight();
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, i);
        // Not focusable and not closed by outside touches, so it closes only through a choice, the
        // close view or another tap on the filter row.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        popWindow.setClippingEnabled(true);
        // Every way of closing ends here, which restores llhide, clears isshow and returns the
        // filter row to its idle colour and icon.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llhide.setVisibility(View.VISIBLE);
                isshow = false;
                tv1.setTextColor(ScdpXqActivity.this.getResources().getColor(R.color.def_text));
                imgxia1.setBackground(ScdpXqActivity.this.getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        mainlist = contentView.findViewById(R.id.classify_mainlist);
        morelist = contentView.findViewById(R.id.classify_morelist);
        dismiss = contentView.findViewById(R.id.djqx);
        // Requests this shop's categories; obserShopCate fills mainlist when they arrive, and taps
        // on the lists before then have no data to use.
        initRequestCate();
        mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a first-level category only stores its id and shows its types; the goods
                // list is not reloaded until a type is chosen.
                categoryid = goodscatagory.getData().get(position).getCategory_id();
                initMoreAdapter(position);
                firstCategoryAdapter.setSelectItem(position);
                firstCategoryAdapter.notifyDataSetChanged();
            }
        });
        // Single-choice mode; the highlighted row itself is drawn by the adapter's selected item.
        mainlist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a type applies both the category and the type: page resets to 1 and
                // isload is set, so the grid is replaced, and then the popup closes.
                typeid = moreCatgoryAdapter.getData().getTypes().get(position).getType_id();
                tv1.setText(moreCatgoryAdapter.getData().getTypes().get(position).getName());
                page = 1;
                isload=true;
                initShangpinList(page);
                moreCatgoryAdapter.setSelectItem(position);
                moreCatgoryAdapter.notifyDataSetChanged();
                popWindow.dismiss();
            }
        });
        // Tapping the popup's close view dismisses it without changing any filter.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The popup's y position assumes the page is at the top, so the page scrolls there first
        // and the filter bar sits directly above the popup.
        scrollerview.scrollTo(0, 0);
        // Placed at y = header + status bar + filter bar heights, 150 + 72 + 120 = 342 px in the
        // example above.
        popWindow.showAtLocation(fuckHeight, Gravity.NO_GRAVITY, 0,
                (height.getHeight() + statusBarHeight1 + fuckHeight.getHeight()));
        // Marks the filter row as active until the popup's dismiss listener resets it.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //下拉排序
    private void downPopwindow1() {
        // Built the same way as the category popup, using the same height calculation and
        // placement.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_shangpin_sx, null);
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        int i = (dm.heightPixels) - height.getHeight() - statusBarHeight1 - fuckHeight.getHeight();
        popWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, i);
        // Unlike the category popup this one is focusable, so its text fields can receive input.
        popWindow1.setFocusable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setOutsideTouchable(false);
        popWindow1.setClippingEnabled(true);
        minprice = contentView.findViewById(R.id.minprice);
        maxprice = contentView.findViewById(R.id.maxprice);
        dismiss = contentView.findViewById(R.id.dismiss);
        // The min and max price fields are looked up, but the shown handlers read only the two
        // order options.
        ed_zuidijia = contentView.findViewById(R.id.zuidijia);
        ed_zuigaojia = contentView.findViewById(R.id.zuigaojia);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llhide.setVisibility(View.VISIBLE);
                isshow1 = false;
                tv4.setTextColor(ScdpXqActivity.this.getResources().getColor(R.color.def_text));
                imgxia2.setBackground(ScdpXqActivity.this.getResources().getDrawable(R.drawable.shaixuan));
            }
        });

        // Each order option sets the sort key and label, restarts at page 1 with isload set so the
        // grid is replaced, then closes the popup.
        minprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = "price_asc";
                isload=true;
                tv4.setText("从低到高");
                page = 1;
                initShangpinList(1);
                popWindow1.dismiss();
            }
        });
        maxprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = "price_desc";
                isload=true;
                tv4.setText("从高到低");
                page = 1;
                initShangpinList(1);
                popWindow1.dismiss();
            }
        });
        // The close view only dismisses the popup, leaving the current order unchanged.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
            }
        });
        // Scrolls to the top before showing, for the same placement reason as the category popup.
        scrollerview.scrollTo(0, 0);
        popWindow1.showAtLocation(fuckHeight, Gravity.NO_GRAVITY, 0,
                (height.getHeight() + statusBarHeight1 + fuckHeight.getHeight()));
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //更多分类列表适配器
    private void initMoreAdapter(int pos) {
        // Shows the types of the tapped first-level category, taken from the stored category tree.
        moreCatgoryAdapter = new MoreCatgoryAdapter(this, goodscatagory.getData().get(pos));
        morelist.setAdapter(moreCatgoryAdapter);
        moreCatgoryAdapter.notifyDataSetChanged();

    }

    /**
     * Same as initMoreAdapter but takes the response directly, so it works before goodscatagory is
     * read elsewhere.
     */
    private void initMoreAdapterV2(int pos, GoodsCategoryResponse s) {
        moreCatgoryAdapter = new MoreCatgoryAdapter(this, s.getData().get(pos));
        morelist.setAdapter(moreCatgoryAdapter);
        moreCatgoryAdapter.notifyDataSetChanged();

    }

    //    请求店铺详情
    private void initRequestXq() {
        // Loads the shop details with the login ticket; obserDianpuXq handles the result, and
        // errors are ignored.
        NetWorks.getDianpuIndex().getShaopInfo(CONTANCES.ticket, shop_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDianpuXq);
    }

    //请求分类接口
    Observer<GoodsCategoryResponse> obserShopCate = new Observer<GoodsCategoryResponse>() {
        // Fills the category popup's lists, which must already exist from downPopwindow when the
        // response arrives.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(GoodsCategoryResponse dianpu) {
            if (dianpu.getStatus() == 200) {
                // Stored so that first-level taps can look up category ids and types by position.
                goodscatagory = dianpu;
                firstCategoryAdapter = new FirstCategoryAdapter(ScdpXqActivity.this, dianpu);
                // The first category starts selected and its types are shown straight away.
                firstCategoryAdapter.setSelectItem(0);
                mainlist.setAdapter(firstCategoryAdapter);
                initMoreAdapterV2(0, dianpu);
            } else {
                ToastUtil.showToast(dianpu.getMsg());
            }
        }
    };

    /**
     * Fetches the goods categories for this shop only.
     */
    private void initRequestCate() {
        NetWorks.getDianpuIndex().getShopCate(shop_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserShopCate);
    }

    //        店铺轮播图
    private void advertismentHead() {
        // Banner setup must finish before start(), which begins showing the images list.
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(images);
        // Slides advance every 5000 ms.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

    }

    /**
     * Builds the banner list from the detail response, then starts the banner.
     */
    private void getAdpic() {
        // A shop with no gallery images shows its main image as a single slide.
        if (mdianpu.getData().getShop_info().getImage_list().size() == 0) {
            images.add(mdianpu.getData().getShop_info().getImage());
        }
        // Appends every gallery image in order; the list is only appended to, never cleared here.
        for (int i = 0; i < mdianpu.getData().getShop_info().getImage_list().size(); i++) {
            images.add(mdianpu.getData().getShop_info().getImage_list().get(i));
        }
        advertismentHead();
    }

    //    根据链接修改图标的可用性
    private void changeShopIcon() {
        // A link is treated as present when it is longer than one character; otherwise the icon is
        // dimmed and disabled, so its click handler never runs for that link.
        if (mdianpu.getData().getShop_info().getTaobao_link().length() > 1) {
            taobao.setImageResource(R.drawable.tao_on);
        } else {
            taobao.setImageResource(R.drawable.tao);
            taobao.setEnabled(false);
        }
        if (mdianpu.getData().getShop_info().getJd_link().length() > 1) {
            jd.setImageResource(R.drawable.jd_on);
        } else {
            jd.setImageResource(R.drawable.jd);
            jd.setEnabled(false);
        }
        if (mdianpu.getData().getShop_info().getAws_link().length() > 1) {
            tianamo.setImageResource(R.drawable.amazon_on);
        } else {
            tianamo.setImageResource(R.drawable.amazon);
            tianamo.setEnabled(false);
        }


    }

    /**
     * Handles every goods page; isload decides whether to replace the grid or to extend it.
     */
    Observer<ShangpinListResponse> obserShangpinlist = new Observer<ShangpinListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShangpinListResponse splist) {
            if (splist.getStatus() == 200) {
                // The first page, or the first page after a filter change, gets a new adapter,
                // which drops all items loaded earlier.
                if (isload) {
                    baseShangpin_adapter = new BaseShangpin_Adapter(ScdpXqActivity.this, splist.getData());
                    scdpShangpin.setAdapter(baseShangpin_adapter);
                    // The grid sits inside a scroll view, so its height is set explicitly to fit
                    // every row.
                    setGridViewHeightBasedOnChildren(scdpShangpin);

                    scdpShangpin.setFocusable(false);
                    // Later responses append until a filter change sets isload back to true.
                    isload = false;
                    moretext.setVisibility(View.GONE);
                    // Fewer than 15 items, the page size requested in initShangpinList, means this
                    // was the last page, so the end-of-list text is shown.
                    if (splist.getData().getList().size() < 15) {
                        moretext.setVisibility(View.VISIBLE);
                    }
                    if (splist.getData().getList().size() == 0) {
                        moretext.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Appends the new page to the adapter's data and then grows the grid to fit.
                    baseShangpin_adapter.addData(splist.getData());
                    setGridViewHeightBasedOnChildren(scdpShangpin);
                    if (splist.getData().getList().size() < 15) {
                        moretext.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ToastUtil.showToast(splist.getMsg());
            }
        }
    };

    /**
     * Requests one page of 15 goods for this shop, using the current category, type, price bounds
     * and sort order.
     */
    private void initShangpinList(int page) {
        NetWorks.aboutGoods().getGoodsList(CONTANCES.ticket, page, 15, shop_id, categoryid, typeid, "",
                min_price, max_price, order).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserShangpinlist);
    }

    /**
     * 动态设置GridView的高度
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // Nothing to measure until an adapter is set.
        if (listAdapter == null) {
            return;
        }
        // The column count and spacing are read from GridView's private fields by reflection; if
        // that fails, columns stays 0 and the method returns without resizing.
        int rows;
        int columns = 0;
        int horizontalBorderHeight = 0;
        Class<?> clazz = gridView.getClass();
        try {
            //利用反射，取得每行显示的个数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (Integer) column.get(gridView);

            //利用反射，取得横向分割线高度
            Field horizontalSpacing = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacing.setAccessible(true);
            horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (columns == 0) {
            return;
        }
        //判断数据总数除以每行个数是否整除。不能整除代表有多余，需要多加一行
        if (listAdapter.getCount() % columns > 0) {
            // Rows are the item count divided by columns, rounded up; for example 15 items in 2
            // columns give 7 full rows plus 1, so 8 rows.
            rows = listAdapter.getCount() / columns + 1;
        } else {
            rows = listAdapter.getCount() / columns;
        }
        int totalHeight = 0;
        // Measures item i for each row i, taking one item's height as the height of the whole row,
        // so rows are assumed to be equally tall.
        for (int i = 0; i < rows; i++) { //只计算每项高度*行数
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0, 0) uses unspecified specs, so each item reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Adds the spacing once between each pair of rows; for example 8 rows of 300 px with 10 px
        // spacing give 2400 + 70 = 2470 px.
        params.height = totalHeight + (horizontalBorderHeight * (rows - 1));
        gridView.setLayoutParams(params);
    }

    /**
     * Lights the first num star images; any value outside 1 to 5 leaves all five as they are.
     */
    private void startXuanran(int num) {
        switch (num) {
            case 1:
                img1.setImageResource(R.mipmap.stars);
                break;
            case 2:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                break;
            case 3:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);

                break;
            case 4:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);
                img4.setImageResource(R.mipmap.stars);

                break;
            case 5:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);
                img4.setImageResource(R.mipmap.stars);
                img5.setImageResource(R.mipmap.stars);

                break;
        }
    }

    /**
     * Given to every share action as its callback; none of the callbacks change the screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler to this activity; those fields
        // stay null until this call runs.
        ButterKnife.bind(this);
    }
}
