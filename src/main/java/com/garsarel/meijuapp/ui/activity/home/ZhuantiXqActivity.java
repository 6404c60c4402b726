/*
 * Shows one topic as a swipeable pager and lets the user favourite and share it. initView reads
 * the "pic_id" and "is_fav" extras and sets the star icon. initData sends a view-count request and
 * a detail request. When the first detail reply has status 200, it is stored in static CONTANCES
 * fields and in topic, and the same detail request is sent again. Only a 200 second reply builds
 * the fragment list and the pager, and the fragments are built from the CONTANCES data that the
 * first reply stored.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.picarticle.PicDetails;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.adapter.BaseViewPagerAdapter;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti.ZhuantiFenxFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti.ZhuantiOneFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti.ZhuantiTwoInstanceFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuantiXqActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> list;

    private PicDetails picDetailsZhuanti;
    /** This screen's topic, once its detail has arrived; share reads it. */
    private ZhuantiPic topic;
    private SharedPreferences sharedPreferences;
    /**
     * Topic id from the "pic_id" extra, sent with the view-count, detail and favourite requests.
     */
    private int picture_id;

    /**
     * Nonzero means favourited; it starts from the "is_fav" extra and each star tap flips it.
     */
    private int isfav;

    private int rondomid;


    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.mytitle)
    TextView mytitle;

    @BindView(R.id.share)
    ImageView share;

    @Override
    public int getLayout() {
        return R.layout.zhuantixiangqing;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
         // getInt gives 0 when the key is absent, so a missing id is sent to the server as 0.
         picture_id= bundle.getInt("pic_id");
        mytitle.setText("专题详情");
        isfav = bundle.getInt("is_fav");
        // Any nonzero value shows the filled star, not only 1.
        if(isfav!=0)
        {
            starts.setImageResource(R.mipmap.collect_on);
        }else
        {
            starts.setImageResource(R.mipmap.guanzhu);
        }
    }

    @Override
    public void initData() {
        //添加浏览量
        addviewNum(picture_id);
        // Both requests run at the same time, and neither reply waits for the other.
        initRequest();
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.back, R.id.starts,R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // Without a login ticket no request is sent, and the icon and isfav stay as they
                // are.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    // The icon and isfav flip at once without waiting for obserFavPic, so quick
                    // repeated taps send add and remove requests in turn.
                    if (isfav == 0) {
                        shoucang();
                        changeDrawData();
                        isfav = 1;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isfav = 0;
                    }
                }
                break;
            case R.id.share:
                //分享
                if (topic == null) {
                    break;
                }
                UMImage thumb = new UMImage(this, topic.getData().getCover());
                // The link carries the topic's picture id and the key of its first tag as style,
                // so the topic needs at least one tag.
                UMWeb web = new UMWeb("https://m.meiju-app.example/specialTitleDetail?id=" +
                        topic.getData().getPicture_id() + "&style=" + topic.getData().getTags().get(0).getKey());
                web.setTitle(topic.getData().getTitle());//标题
                web.setThumb(thumb);  //缩略图
                String market_name = MyApp.getInstance().getMarketBean().getName();
                // The description ends with the market name, or with the app name when the market
                // name is empty.
                if (StringUtils.isEmpty(market_name))
                    market_name = mContext.getString(R.string.app_name);
                else
                    market_name = market_name + "";
                web.setDescription(topic.getData().getDetail() + "——" + market_name + "向您推荐！");//描述
                // The panel offers WeChat, WeChat Moments, QQ and Sina, and every shareListener
                // callback is empty.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }


    private void viewPagerinit() {
        // A limit of 30 keeps up to 30 pages on each side of the current one alive, so content
        // fragments are seldom rebuilt while swiping.
        viewPager.setOffscreenPageLimit(30);
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), list));
    }

    private void initFragment() {
        // Pages are the intro fragment, then one page per content item with its 1-based index and
        // the total count, then the share page; with 3 items the pager holds 5 pages.
        list = new ArrayList<>();
        //第一个fragment
        list.add(new ZhuantiOneFragment());
        for(int i=0;i<CONTANCES.picDetailsZhuanti.getData().getContent().size();i++)
        {
            list.add(ZhuantiTwoInstanceFragment.newInstance(CONTANCES.picDetailsZhuanti.getData().getContent().get(i),i+1,CONTANCES.picDetailsZhuanti.getData().getContent().size()));
        }
        //最后一个fragment
        list.add(new ZhuantiFenxFragment());
    }


    private void addviewNum(int id)
    {
        // Counts one view of an album_picture; the reply goes to addview, which does nothing with
        // it.
        NetWorks.addWatchNum().addViewNum("album_picture",id,CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addview);
    }

    /**
     * 请求专题详情数据
     */
    Observer<ZhuantiPic> observerZhuantixq=new Observer<ZhuantiPic>() {
        @Override
        public void onCompleted() {

        }

        // A failed request shows nothing and builds no pages.
        @Override
        public void onError(Throwable e) {

        }

        // On status 200 the topic is stored in the static CONTANCES fields that the fragments
        // read and in topic for share, and the second request is sent.
        @Override
        public void onNext(ZhuantiPic zhuantiPic) {
            if(zhuantiPic.getStatus()==200)
            {
                CONTANCES.picDetailsZhuanti=zhuantiPic;
                topic=zhuantiPic;
                // The style key comes from the first tag, so a topic with no tags throws here.
                CONTANCES.zhuantistyle=zhuantiPic.getData().getTags().get(0).getKey();
                //首次请求接口成功后，再请求一次专题数据
                initRequestrondom();
            }else
            {
                // A status other than 200 shows the server's message, and the second request is
                // not sent.
                ToastUtil.showToast(zhuantiPic.getMsg());
            }
        }
    };

    private void initRequestrondom()
    {
        // Same endpoint and arguments as initRequest.
        NetWorks.getPictureArticle().getPicdetailsZhuanti(CONTANCES.ticket,picture_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(observerZhuantixqRondom);
    }

    /**
     * 第二次请求专题详情数据，成功后初始化页面
     */
    Observer<ZhuantiPic> observerZhuantixqRondom=new Observer<ZhuantiPic>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ZhuantiPic zhuantiPic) {
            // This reply is not stored; initFragment reads CONTANCES.picDetailsZhuanti from the
            // first reply.
            if(zhuantiPic.getStatus()==200) {
                initFragment();
                viewPagerinit();
            }else
            {
                ToastUtil.showToast(zhuantiPic.getMsg());
            }
        }
    };

    private void initRequest()
    {
        NetWorks.getPictureArticle().getPicdetailsZhuanti(CONTANCES.ticket,picture_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(observerZhuantixq);
    }

    /*
    *收藏/取消收藏图集接口
     */
    Observer<BaseFav> obserFavPic=new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav zhuantiPic) {
            if(zhuantiPic.getStatus()==200)
            {
                ToastUtil.showToast(zhuantiPic.getMsg());
                // Posts the string on the simple EventBus under the tag "Picsuccess", for
                // subscribers registered with that tag.
                EventBus.getDefault().post("Picsuccess","Picsuccess");

            }
        }
    };
    Observer<BaseFav> addview=new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav zhuantiPic) {
            if(zhuantiPic.getStatus()==200)
            {
            }
        }
    };
    private void shoucang()
    {
        // Add and remove both use type album_picture and both report to obserFavPic.
        NetWorks.aboutFavorite().addFavorite("album_picture",picture_id,CONTANCES.ticket).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserFavPic);
    }

    private void removeSc()
    {
        NetWorks.aboutFavorite().removeFavorite("album_picture",picture_id,CONTANCES.ticket).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserFavPic);
    }
    private void changeDrawData()
    {
        starts.setImageResource(R.mipmap.collect_on);
    }

    private void changeDrawDataRemove()
    {
        starts.setImageResource(R.mipmap.guanzhu);
    }


    /**
     * 第三方分享回调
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
         * @param share_media 平台类型
         */

        @Override
        public void onResult(SHARE_MEDIA share_media) {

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

}
