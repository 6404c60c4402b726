/*
 * Shows a goods detail screen for the goods_id from the intent extras, with a banner, name, price,
 * description and parameter tabs, and a favorite star. initView starts two requests at once: one
 * fills the views from the goods info, and one reads the favorite status that drives the star.
 * Favorite state is shared among obserCheck, which stores the status and resets the tap parity,
 * onClick, which flips the icon at once and sends the add or remove, and obserFavPic, which undoes
 * or rereads on failure. The goods info is kept both in a field and in the static
 * CONTANCES.goodsinfo. Share, contact and shop navigation do nothing useful until the goods
 * request has succeeded.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.GoodsInfomation;
import com.garsarel.meijuapp.ui.adapter.home.scdp.ShangpinTags_Adapter;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.DianpuServiceAdapter;
import com.garsarel.meijuapp.ui.fragment.home.shangpin.ShangpinCanshuFragment;
import com.garsarel.meijuapp.ui.fragment.home.shangpin.ShangpinXqFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.CustomViewPager;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.gxz.PagerSlidingTabStrip;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShangpinXqActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_shangpinname)
    TextView tvShangpinname;
    @BindView(R.id.spPic1)
    TextView spPic1;
    @BindView(R.id.xq_line)
    View xqLine;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.xq_line2)
    View xqLine2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.istehui)
    TextView istehui;
    @BindView(R.id.istemai)
    TextView istemai;
    @BindView(R.id.sp_price)
    TextView spPrice;
    @BindView(R.id.tedian)
    TextView tedian;
    @BindView(R.id.tv_spcs)
    TextView tvSpcs;
    @BindView(R.id.tv_spcs_value)
    TextView tvSpcsValue;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.chuju)
    TextView chuju;
    @BindView(R.id.sp_tags_listview)
    ListView spTagsListview;
    @BindView(R.id.sp_canshu)
    LinearLayout spcanshu;
    @BindView(R.id.spbioaqian)
    GridView spbioaqian;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.resource_viewpage)
    CustomViewPager resourceViewpage;
    @BindView(R.id.btn_jrdp)
    Button btnJrdp;
    @BindView(R.id.height2)
    RelativeLayout height2;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    /**
     * Parity of star taps since the last status response; obserCheck resets it to false and
     * revertFav flips it back.
     */
    private boolean isstaert = false;
    /**
     * Null until a goods response with status 200 arrives; the share, contact and shop handlers
     * test it.
     */
    private GoodsInfomation mGoodsInfomation;
    private List<String> shangpincanshu;
    private int goods_id;
    private PhoneDailog phoneDailog;
    /**
     * Last favorite-status response; null until the first one arrives, and it keeps its old value
     * when a status request fails.
     */
    private BaseFav isshoucang;
    /**
     * Appended on each successful goods response and never cleared.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<Fragment> fragmentList;
    private ShangpinTags_Adapter shangpinTags_adapter;
    private CollectionTabAdapter collectionTabAdapter;
    private ShangpinXqFragment shangpinXqFragment;
    private ShangpinCanshuFragment shangpinCanshuFragment;
    private DianpuServiceAdapter shangpinBiaoQianAdapter;
    private GoodsInfomation goodsinfo;
    private String tedianarray = "";

    @Override
    public int getLayout() {
        return R.layout.shangpin_xiangqing;
    }

    @Override
    public void initView() {
        // Starts with the description tab underlined; the goods response hides the parameter views
        // to match.
        xqLine2.setVisibility(View.GONE);
        // Requires the starting intent to carry extras; a missing goods_id key gives 0 under
        // Bundle.getInt.
        goods_id = getIntent().getExtras().getInt("goods_id");
        // The two requests run in parallel with no set order of replies, which is why the star
        // handler checks for a missing status.
        checkFav();
        initRequestGoodsinfo();
    }

    @Override
    public void initData() {
    }

    public void initDatas() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back, R.id.yjszyd, R.id.share, R.id.re_1, R.id.re_2, R.id.starts, R.id.btn_jrdp})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // isshoucang is set only by obserCheck. Until the status check has returned, a tap
                // asks for the status again. Status 200 means the goods were a favorite on open,
                // and -1 means they were not. isstaert records whether the star has been tapped an
                // odd number of times. The initial status decides whether an odd tap removes or
                // adds the favorite. Any other status asks the user to log in.
                if (isshoucang == null) {
                    checkFav();
                    break;
                }
                // Example with status -1: the first tap adds and sets isstaert true, and the
                // second removes and sets it false. The icon changes before the server answers.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = true;
                    } else {
                        shoucang();
                        changeDrawData();
                        isstaert = false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (!isstaert) {
                        shoucang();
                        changeDrawData();
                        isstaert = true;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = false;
                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }

                break;

            case R.id.share:
                // Sharing needs the loaded goods info for the link, title and description.
                if (mGoodsInfomation == null) {
                    break;
                }
                // Copied again to the static slot because the Glide callback reads
                // CONTANCES.goodsinfo rather than the field. The share sheet opens only from
                // onResourceReady, after the shop image has loaded.
                CONTANCES.goodsinfo = mGoodsInfomation;
                Glide.with(mContext)
                        .load(CONTANCES.goodsinfo.getData().getShop_info().getImage())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                String img = "";
                                // The thumbnail prefers the first banner image and falls back to
                                // the single main image when the list is empty.
                                if (CONTANCES.goodsinfo.getData().getImage_list().size() > 0) {
                                    img = CONTANCES.goodsinfo.getData().getImage_list().get(0);
                                } else {
                                    img = CONTANCES.goodsinfo.getData().getImage();
                                }
                                UMImage image = new UMImage(mContext, img);
                                // For example, goods_id 42 gives CONTANCES.shareUrl followed by
                                // "goods/42".
                                UMWeb web = new UMWeb(CONTANCES.shareUrl+"goods/" + goods_id);
                                web.setTitle(CONTANCES.goodsinfo.getData().getName() + "——" + CONTANCES.goodsinfo.getData().getShop_info().getName());//标题
                                web.setThumb(image);  //缩略图
                                web.setDescription("向您推荐" + CONTANCES.goodsinfo.getData().getMarket_name() + CONTANCES.goodsinfo.getData().getShop_info().getName() + "的精品" + CONTANCES.goodsinfo.getData().getName());
                                new ShareAction(ShangpinXqActivity.this).withMedia(web)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                        .setCallback(shareListener).open();

                            }
                        });
                break;
            case R.id.yjszyd:
                // A new dialog is built on each tap; it gets the shop contact only when the goods
                // info is loaded.
                phoneDailog = new PhoneDailog(this);
                if (mGoodsInfomation != null) {
                    phoneDailog.setData(mGoodsInfomation.getData().getShop_info().getContact());
                }
                break;
            case R.id.re_1:
                // re_1 and re_2 act as two tabs. Each shows its own underline and content and
                // hides the other's: the rich-text description here, and the parameter layout with
                // the tags list below.
                xqLine.setVisibility(View.VISIBLE);
                xqLine2.setVisibility(View.GONE);
                spPic1.setVisibility(View.VISIBLE);
                spcanshu.setVisibility(View.GONE);
                spTagsListview.setVisibility(View.GONE);
                break;
            case R.id.re_2:
                xqLine.setVisibility(View.GONE);
                xqLine2.setVisibility(View.VISIBLE);
                spPic1.setVisibility(View.GONE);
                spcanshu.setVisibility(View.VISIBLE);
                spTagsListview.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_jrdp:
                if (mGoodsInfomation == null) {
                    break;
                }
                Intent intent = new Intent(this, ScdpXqActivity.class);
                Bundle bundle = new Bundle();
                // Takes the shop id from this screen's goods info, so this also requires a successful
                // goods request first.
                bundle.putInt("shop_id", mGoodsInfomation.getData().getShop_info().getShop_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void initRequestGoodsinfo() {
        // Each request method runs its call on the io scheduler and delivers on the main thread,
        // so the shared observer fields can update views directly. Each passes CONTANCES.ticket
        // along with goods_id.
        NetWorks.aboutGoods().getGoodsInfo(CONTANCES.ticket, goods_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obsergoodsinfo);
    }

    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("goods", goods_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private void shoucang() {
        // Adding and removing both report to obserFavPic, which handles the outcome the same way
        // for either action.
        NetWorks.aboutFavorite().addFavorite("goods", goods_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void removeSc() {
        NetWorks.aboutFavorite().removeFavorite("goods", goods_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void changeDrawData() {
        starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
    }

    private void changeDrawDataRemove() {
        starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
    }

    /**
     * Undoes the flip made by the last tap. The icon shows collected when (initial status is 200)
     * differs from isstaert. For example, with status 200 one tap makes isstaert true and shows
     * guanzhu; on an error isstaert becomes false, 200 != false holds, and collect_on returns. It
     * is reached only after a tap, so isshoucang is already set.
     */
    private void revertFav() {
        isstaert = !isstaert;
        if ((isshoucang.getStatus() == 200) != isstaert) {
            changeDrawData();
        } else {
            changeDrawDataRemove();
        }
    }


    Observer<GoodsInfomation> obsergoodsinfo = new Observer<GoodsInfomation>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("网络异常，请稍后重试");
        }

        @Override
        public void onNext(GoodsInfomation goodsInfomation) {
            if (goodsInfomation.getStatus() == 200) {
                CONTANCES.goodsinfo = goodsInfomation;
                mGoodsInfomation = goodsInfomation;
                initDatas();
                // Repeated successful responses would add the same images to the banner again,
                // since the list is not cleared.
                for (int i = 0; i < goodsInfomation.getData().getImage_list().size(); i++) {
                    bannerImages.add(goodsInfomation.getData().getImage_list().get(i));
                }

                advertismentHead();
                tvShangpinname.setText(goodsInfomation.getData().getName());

                // A null or "-" price shows "¥ :店洽"; otherwise it shows the price string, for
                // example "¥ :199".
                spPrice.setText("¥ :" + (goodsInfomation.getData().getPrice() == null || "-".equals(goodsInfomation.getData().getPrice()) ? "店洽" : goodsInfomation.getData().getPrice()));
                tedian.setText(goodsInfomation.getData().getSubname());

                List<String> datalist = new ArrayList<>();
                datalist = goodsInfomation.getData().getTags();


                shangpinBiaoQianAdapter = new DianpuServiceAdapter(ShangpinXqActivity.this, datalist);

                Log.e("dd", CONTANCES.goodsinfo.getData().getContent());
                // Drops opening p tags and turns closing ones into line breaks, so
                // "<p>a</p><p>b</p>" becomes "a<br>b<br>".
                String content1 = CONTANCES.goodsinfo.getData().getContent().replace("<p>", "").replace("</p>", "<br>");

                spbioaqian.setAdapter(shangpinBiaoQianAdapter);


                RichText.fromHtml(content1)
                        .into(spPic1);

                // The parameter value shown is the numeric goods id, turned into text by
                // concatenation with "".
                tvSpcsValue.setText("" + CONTANCES.goodsinfo.getData().getGoods_id());
                pinpai.setText(CONTANCES.goodsinfo.getData().getBrand_info().getName());
                chuju.setText(CONTANCES.goodsinfo.getData().getCategory_name());
                shangpinTags_adapter = new ShangpinTags_Adapter(ShangpinXqActivity.this, CONTANCES.goodsinfo);
                spTagsListview.setAdapter(shangpinTags_adapter);
                // Runs after the adapter is set, because the height is computed from that
                // adapter's rows.
                setListViewHeightBasedOnChildren(spTagsListview);


                // The parameter views stay hidden until re_2 is tapped, which matches the
                // description tab selected in initView.
                spcanshu.setVisibility(View.GONE);
                spTagsListview.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(goodsInfomation.getMsg());
            }
        }
    };


    private void advertismentHead() {
        // Must be configured before start, which reads the images, loader, 3000 ms autoplay delay
        // and centered indicator set here.
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(bannerImages);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    /**
     * Leaves images 200 px wide or more at their own size with auto-fix off, and draws narrower
     * ones at double size, for example 150x80 as 300x160.
     */
    private final ImageFixCallback callback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {

        }

        @Override
        public void onLoading(ImageHolder holder) {

        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth,
                                int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            Log.e("imageReady", "" + imageWidth);
            if (imageWidth >= 200) {
                holder.setAutoFix(false);
            } else {
                holder.setSize(imageWidth * 2, imageHeight * 2);
            }
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {

        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };

    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("网络异常，请稍后重试");
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Each fresh status resets the tap parity, so later taps count from this answer. Only
            // status 200 shows the collected icon.
            isshoucang = baseFav;
            isstaert = false;
            if (baseFav.getStatus() == 200) {
                starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
            } else {
                starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
            }
        }
    };

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            revertFav();
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Shows a toast only on success. On an error the star goes back to its state before
            // the tap; on a refusal the star is read again from the server.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            } else {
                // checkFav's reply also resets isstaert to false, so the next tap starts over from
                // the reread status.
                checkFav();
            }

        }
    };

    /**
     * Gives the list a fixed height equal to all its rows, so it can sit inside a scrolling
     * parent. Each row adds its measured height plus the status bar height twice, and dividers are
     * added between rows. For example, three 40 px rows with a 24 px status bar and a 1 px divider
     * give 3 × 88 + 2 = 266 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {

        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int statusBarHeight1 = 0;
        // Looks up the platform status_bar_height dimension by name; when it is not found the id
        // is 0 and the added height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {

            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        int totalHeight = 0;
        int statusBarHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            // No recycled view is passed, so each row is built fresh, and measure(0, 0) uses
            // unspecified specs so the row takes its natural size.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            statusBarHeight = listItem.getMeasuredHeight() + statusBarHeight1;
            totalHeight = totalHeight + statusBarHeight + statusBarHeight1;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows, hence count minus one.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
