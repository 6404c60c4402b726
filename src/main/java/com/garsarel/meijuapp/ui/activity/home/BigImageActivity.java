/*
 * Full-screen swipeable gallery of pictures handed over in a SinglePicBean, which supplies the
 * list, the starting position, the page index and the filter values used to load more. Each page
 * is a zoomable PhotoView loaded with Glide, and creating a page posts a view count for that
 * picture. Reaching the last item fetches the next page with the same filters and appends it to
 * the shared list. startsPos follows the selected page so the star icon, share and favourite
 * toggle act on it, and favourite changes show at once and are rolled back if the request fails.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.statusColor.StatusBarCompat;
import com.garsarel.meijuapp.ycode.bean.SinglePicBean;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigImageActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.buttom)
    RelativeLayout buttom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.touch_bg)
    RelativeLayout touchbg;
    @BindView(R.id.img_head)
    RelativeLayout head;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    /**
     * Position to open at, read from the bean; stays 0 when no bean is passed.
     */
    private int seletcnum;
    /**
     * True while the header is visible; flipped by taps on touch_bg.
     */
    private boolean showflag = true;
    private PagerAdapter mPagerAdapter;
    private SharedPreferences sharedPreferences;
    private PicArticle.DataBean data;
    /**
     * Index of the selected page, set in onPageSelected; star, share and favourite actions all
     * read the item at this index.
     */
    private int startsPos;


    @Override
    public int getLayout() {
        return R.layout.big_imgmore_activity;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.black),false);
        buttom.setVisibility(View.GONE);
        Intent mIntent = getIntent();
        mIntent.getExtras().getString("type");
        mSinglePicBean = (SinglePicBean) mIntent.getSerializableExtra("SinglePicBean");
        if(mSinglePicBean != null){
              seletcnum = mSinglePicBean.getPosition();
              data = mSinglePicBean.getData();
              index = mSinglePicBean.getIndex();
        }
        tvTitle.setVisibility(View.GONE);
        // The counter is 1-based: seletcnum 2 with 20 items reads "3/20".
        num.setText(seletcnum + 1+ "/" + data.getList().size());
        num.setVisibility(View.GONE);
        setBig();

        //获取本次按钮状态
        if(data.getList().get(0).getIs_fav() != 0){
            starts.setImageResource(R.mipmap.collect_on);
        }else{
            starts.setImageResource(R.mipmap.guanzhu);
        }
        // The margin is 15 density-independent pixels: on a screen with density 2.0 that is 30 px
        // between pages.
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        // setBig has attached the adapter by now, so this moves the pager to the chosen picture.
        pager.setCurrentItem(seletcnum);
    }
    private void setBig() {
        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                // The count is read from the live list, so items appended by observerPic become
                // pages after notifyDataSetChanged.
                return data.getList().size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the PhotoView itself as the page key, so identity
                // comparison is the whole test.
                return arg0 == arg1;
            }


            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                 if(data.getList().size() == position - 1){
                     ToastUtil.showToast("暂无更多");
                 }
                PhotoView view = new PhotoView(BigImageActivity.this);
                // enable() turns on the PhotoView's gesture zoom.
                view.enable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A stored setting of "0" shows the plain cover; any other value shows the
                // watermarked image.
                if("0".equals(SP_AppStatus.getIsSelectWaterMark())){
                    Glide.with(BigImageActivity.this).load(data.getList().get(position).getCover()).into(view);
                }else {
                    Glide.with(BigImageActivity.this).load(data.getList().get(position).getWatermark()).into(view);
                }
                // ViewPager also creates neighbouring pages ahead of time and recreates pages
                // scrolled back to, so a count is posted for each creation, not only for pages the
                // user looks at.
                addviewNum(data.getList().get(position).getPicture_id());//浏览数加1
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        pager.setCurrentItem(seletcnum);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                startsPos = position;
                num.setText((position + 1) + "/" + data.getList().size());
                // A nonzero is_fav marks the picture as a favourite and picks the filled star.
                if (data.getList().get(position).getIs_fav() != 0) {
                    starts.setImageResource(R.mipmap.collect_on);
                } else {
                    starts.setImageResource(R.mipmap.guanzhu);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // The values match ViewPager's scroll states: 0 idle, 1 dragging, 2 settling.
                switch (state) {
                    case 0://闲置滑动

                        // On the last page, index moves forward and that page is requested only
                        // while every page loaded so far was a full one of 15.
                        if(pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && !isScrolled){
                            // With 30 items loaded, 30 % 15 == 0, so page index+1 is requested;
                            // with 37 the last page was short and only the end toast shows.
                            if(  data.getList().size() % 15 == 0){
                                index ++;
                                getPicRequest(index);
                            }else{
                                ToastUtil.showToast("已经到底啦");
                            }
                        }
                        if(pager.getCurrentItem() == 0 && !isScrolled){
                            // The list always starts with page 1, so there is nothing before it.
                            ToastUtil.showToast("已经到头啦");
                        }

                        // isScrolled is cleared only while dragging and set again when settling
                        // starts, so the edge checks run only when idle follows a drag with no
                        // settling in between, such as a drag that cannot move the pager further;
                        // setting it here keeps a later idle from repeating them.
                        isScrolled = true;
                        break;
                    case 1://拖拽中
                        isScrolled = false;
                        break;
                    case 2://拖拽后

                        isScrolled = true;
                        break;

                }



            }
        });
        pager.setAdapter(mPagerAdapter);
    }

    private boolean isScrolled;
    private Subscription picSubscription;

    @Override
    public void onDestroy() {
        // Only the paging request is tracked; cancelling it stops observerPic from touching views
        // after destroy.
        if (picSubscription != null) {
            picSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.starts, R.id.share, R.id.back, R.id.touch_bg,R.id.buttom})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.starts:
                // Favouriting needs a stored token; without one only the login toast is shown.
                if (StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    ToastUtil.showToast("请先登录");
                } else {
                    // The item flag and star change immediately after the request is sent; the
                    // server's answer arrives later, and a failure is undone by restoreFav.
                    if (data.getList().get(startsPos).getIs_fav() == 0) {
                        shoucang();
                        changeDrawData();
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                    }
                }
                break;

            case R.id.share:
                // The thumbnail, link and title all use the current page.
                UMImage image = new UMImage(this, data.getList().get(startsPos).getCover());//网络图片
                UMWeb web = new UMWeb("https://m.shop.example/singleDragramDetail?id=" + data.getList().get(startsPos).getPicture_id());
                web.setTitle(data.getList().get(startsPos).getStyle_name()+"|"+data.getList().get(startsPos).getSpace_name()+"|"+data.getList().get(startsPos).getPlace_name()+"|"+data.getList().get(startsPos).getColor_name());//标题
                web.setThumb(image);  //缩略图
                // With no market name the app name is used, so the description always names a
                // market.
                String market_name = MyApp.getInstance().getMarketBean().getName();
                if(StringUtils.isEmpty(market_name)){
                    market_name = mContext.getString(R.string.app_name);
                }else{
                    market_name = market_name + "";
                }
                web.setDescription("线下建材家居城，线上"+mContext.getString(R.string.app_name)+"网——"+market_name+"向您推荐！");//描述
                // The share panel offers four platforms, and shareListener ignores every outcome.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();

                break;
            case R.id.touch_bg:
                // INVISIBLE keeps the header's space in the layout, so hiding it does not shift
                // the pager.
                if (showflag) {
                    head.setVisibility(View.INVISIBLE);
                    showflag = false;
                } else {
                    head.setVisibility(View.VISIBLE);
                    showflag = true;
                }

                break;
            case R.id.buttom:
                startActivity(new Intent(this, HomeYysjActivity.class));
                break;
        }
    }

    private void changeDrawData() {
        starts.setImageResource(R.mipmap.collect_on);
        data.getList().get(startsPos).setIs_fav(1);
    }

    private void changeDrawDataRemove() {
        starts.setImageResource(R.mipmap.guanzhu);
        data.getList().get(startsPos).setIs_fav(0);
    }

    private void shoucang() {
        // pos is captured so a rollback targets the tapped item even if the user swipes before the
        // reply: favourite on item 3, swipe to 4, failure resets item 3 to 0 and leaves the star
        // of item 4 alone.
        final int pos = startsPos;
        NetWorks.aboutFavorite().addFavorite("single_picture", data.getList().get(startsPos).getPicture_id(), CONTANCES.ticket).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        restoreFav(pos, 0);
                    }
                }).subscribe(obserFavPic);
    }

    /**
     * The flag is always restored, but the icon is redrawn only if that item is still the selected
     * page.
     */
    private void restoreFav(int pos, int isFav) {
        data.getList().get(pos).setIs_fav(isFav);
        if (pos == startsPos) {
            starts.setImageResource(isFav != 0 ? R.mipmap.collect_on : R.mipmap.guanzhu);
        }
    }

    /**
     * 移除单品图收藏
     */
    private void removeSc() {
        final int pos = startsPos;
        NetWorks.aboutFavorite().removeFavorite("single_picture", data.getList().get(startsPos).getPicture_id(), CONTANCES.ticket).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed removal puts the item back to favourite (1).
                        restoreFav(pos, 1);
                    }
                }).subscribe(obserFavPic);
    }

    /**
     * Shared by add and remove requests; only a 200 status has any effect.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                // Posts the string "OneSuccess" under the tag "OneSuccess" on the default
                // EventBus, then shows the server's message.
                EventBus.getDefault().post("OneSuccess", "OneSuccess");
                ToastUtil.showToast(o.getMsg());
            }
        }
    };
    /**
     * Result of a view-count request; every response and error is ignored.
     */
    Observer<BaseFav> addview = new Observer<BaseFav>() {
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
     * 添加浏览数
     *
     * @param id
     */
    private void addviewNum(int id) {

        // The subscription is not kept, so this request is not cancelled in onDestroy.
        NetWorks.addWatchNum().addViewNum("single_picture", id, CONTANCES.ticket).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(addview);

    }

    /**
     * Number of the last page loaded, seeded from the bean; raised before each fetch and lowered
     * again if it fails.
     */
    private int index = 0;
    private SinglePicBean mSinglePicBean;

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Handles the next-page fetch started by getPicRequest and always closes its progress dialog.
     */
    Observer<PicArticle> observerPic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Undoing the increment makes the next end-of-list drag retry the same page.
            index--;
            dismissProgressDialog();
        }

        @Override
        public void onNext(PicArticle picArticle) {
            //当有数据时，直接刷新适配器
            if (picArticle != null) {
                //代表数据已经到达底部了不用刷新适配器
                if (picArticle.getData().getList().size() == 0) {
                    // An empty page appends nothing and leaves index at its raised value.
                    ToastUtil.showToast("没有更多数据了");
                    dismissProgressDialog();
                    return;
                } else {
                    //没有到底部可以刷新适配器数据
                    data.getList().addAll(picArticle.getData().getList());

                    // Needed so getCount's new size reaches the pager before moving to a new item.
                    mPagerAdapter.notifyDataSetChanged();

                    // Jumps to the first appended picture: 15 old plus 15 new gives 30 - 15 = item
                    // 15.
                    pager.setCurrentItem(data.getList().size() - picArticle.getData().getList().size());
                }
            }

            // Also reached when the response is null, so the dialog never stays open.
            dismissProgressDialog();
        }
    };
    /**
     * 加载指定页的图片列表
     * @param page
     */
    private void getPicRequest(int page) {
        // The dialog is closed in observerPic's onNext or onError.
        showProgressDialog();
        // The page number goes as a string and "15" matches the % 15 end check; the filter values
        // come from the bean, so appended pages follow the query that built the list.
        picSubscription = NetWorks.getPictureArticle().getpicArticle(SP_AppStatus.getToken(), "" + page, "15",
                "1", mSinglePicBean.getStyle(), mSinglePicBean.getSpace(), mSinglePicBean.getPlace()
                , mSinglePicBean.getColor(), mSinglePicBean.getLayout(), mSinglePicBean.getArea()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observerPic);


    }
}
