/*
 * Shows a multi-image article full screen in a ViewPager, identified either by a single picture_id
 * extra or by a list of articles passed in the bundle together with a start position. Loading an
 * article first reports a view and then requests its details; the details observer replaces the
 * pager adapter, title and page counter. A separate favourite-status request fills isshoucang, and
 * the star button ignores taps until that answer arrives. In list mode, dragging past the last or
 * first page loads the next or previous article in the list and rechecks its favourite status.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.bean.picarticle.PicDetails;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.adapter.PicPagerAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.statusColor.StatusBarCompat;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigImageMoreActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buttom)
    RelativeLayout buttom;
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * Last article whose details came back with status 200; null until then, so the share button
     * does nothing before the first load.
     */
    private PicDetails currentPicDetails;
    /**
     * Article list from the bundle, used only when picture_id is not positive; index points into
     * its getList().
     */
    private PicArticle.DataBean data;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.img_head)
    RelativeLayout imgHead;
    @BindView(R.id.touch_bg)
    RelativeLayout touchBg;
    /**
     * Favourite-status answer for the shown article; null until checkFav responds and reset to
     * null when switching articles, which makes the star button do nothing meanwhile.
     */
    private BaseFav isshoucang;
    private PicPagerAdapter picPagerAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * Positive means a single article with list navigation off; the default 0 when the extra is
     * absent selects list mode.
     */
    private int picture_id;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private EdgeEffectCompat leftEdge;
    private EdgeEffectCompat rightEdge;
    private boolean isLastPage = false;//是否是最后一页
    private boolean isDragPage = false;//是否向右拽
    private boolean canJumpPage = true;
    /**
     * False only while the last scroll state was DRAGGING, so an IDLE that follows a drag directly
     * means the user pulled at an edge and the pager did not move.
     */
    private boolean isScrolled;
    /**
     * Whether the header is shown; flipped by tapping the background.
     */
    private boolean showflag = true;
    private int index = 0;
    private int pageCounter = 0;
    /**
     * Image count of the current article, set when details arrive and used to work out isLastPage.
     */
    private int sumpic = 0;
    private boolean flag = false;
    private boolean isstars = true;
    /**
     * Whether the favourite has been toggled since the last status check; combined with
     * isshoucang's status it decides whether the next tap adds or removes.
     */
    private boolean isstaert = false;

    @Override
    public int getLayout() {
        return R.layout.big_imgmore_activity;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);
        buttom.setVisibility(View.GONE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("piclist")) {
            data = (PicArticle.DataBean) bundle.get("piclist");//传入的集合
            index = bundle.getInt("postion");
        }
        data = (PicArticle.DataBean) bundle.get("piclist");//传入的集合
        index = bundle.getInt("postion");
        // The single-article id wins over the list position when both are present.
        picture_id = getIntent().getIntExtra("picture_id", 0);
        if (picture_id > 0) {
            getPicDetails(picture_id);
            checkFav(picture_id);

        } else {
            // In list mode the star is first drawn from the list's own is_fav flag, then redrawn
            // once checkFav answers.
            if (data.getList().get(index).getIs_fav() != 0) {
                starts.setImageResource(R.mipmap.collect_on);
            } else {
                starts.setImageResource(R.mipmap.guanzhu);
            }
            getPicDetails(data.getList().get(index).getPicture_id());
            checkFav(data.getList().get(index).getPicture_id());
        }
//设置相邻的分页之间的距离
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
    }


    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //在当前试图改变页面和下一个页面之间偏移位置就会触发这个事件
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isLastPage) {//处在最后一页
                    if (rightEdge != null && !rightEdge.isFinished() && positionOffsetPixels == 0) {
                    }
                }

            }
            //新的页面被选中的时调用
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to one-based, e.g. position 2 in a five-image
                // article shows "3/5".
                num.setText(position + 1 + "/" + currentPicDetails.getData().getContent().size());
                // sumpic is 0 before details arrive, so no position can match and isLastPage stays
                // false.
                isLastPage = position == sumpic - 1;

            }
            //监听viewpager滑动状态，0待机 1滑动 2持续滑动
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://0未滑动
                        // Example: on the last of 4 pages the user drags left, the pager cannot
                        // move, states go DRAGGING then IDLE with isScrolled false, so the next
                        // article in the list loads.
                        if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && !isScrolled) {
                            if (picture_id <= 0) {
                                if (index < data.getList().size() - 1) {
                                    index++;
                                    if (picture_id > 0) {
                                        getPicDetails(picture_id);
                                    } else {
                                        getPicDetails(data.getList().get(index).getPicture_id());
                                    }
                                    // Clearing the status blocks star taps until checkFav answers
                                    // for the new article, and isstaert restarts from untoggled.
                                    isshoucang = null;
                                    isstaert = false;
                                    checkFav(data.getList().get(index).getPicture_id());
                                    // Setting this before the backward check stops a one-image
                                    // article, where page 0 is also the last page, from moving
                                    // forward and then straight back.
                                    isScrolled = true;

                                } else {
                                    ToastUtil.showToast("已经到底啦");
                                }
                            }
                            if (picture_id <= 0 && pager.getCurrentItem() == 0 && !isScrolled) {
                                // Only steps back when a previous article exists; at index 0 a
                                // toast is shown instead.
                                if (index < data.getList().size() && index > 0) {
                                    index--;
                                    if (picture_id > 0) {
                                        getPicDetails(picture_id);
                                    } else {
                                        getPicDetails(data.getList().get(index).getPicture_id());
                                    }
                                    isshoucang = null;
                                    isstaert = false;
                                    checkFav(data.getList().get(index).getPicture_id());
                                } else {
                                    ToastUtil.showToast("已经到头啦");
                                }
                            }
                        }
                        // Any IDLE marks the gesture as handled, so the edge checks above run at
                        // most once per drag.
                        isScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isScrolled = true;
                        break;
                }
            }
        });

    }


    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.touch_bg})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // Ignores taps until the favourite status for the current article is known.
                if (isshoucang == null) {
                    break;
                }
                // Status 200 means it was a favourite at check time: the first tap removes it, the
                // next tap adds it back, alternating via isstaert.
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
                if (currentPicDetails == null) {
                    break;
                }
                // The cover image becomes the share thumbnail, and the link carries the current
                // article's picture id.
                UMImage thumb = new UMImage(this, currentPicDetails.getData().getCover());

                UMWeb web = new UMWeb("https://m.pictures.example/coverDragramDetail?id=" + currentPicDetails.getData().getPicture_id());
                web.setTitle(currentPicDetails.getData().getTitle());//标题
                web.setThumb(thumb);  //缩略图
                String market_name = MyApp.getInstance().getMarketBean().getName();
                // Falls back to the app name when the market has no name.
                if (StringUtils.isEmpty(market_name)) {
                    market_name = mContext.getString(R.string.app_name);
                } else {
                    market_name = market_name + "";
                }
                web.setDescription("线下建材家居城，线上" + mContext.getString(R.string.app_name) + "网——" + market_name + "向您推荐！");//描述
                // Opens the share panel for WeChat, WeChat Moments, QQ and Sina, reporting failure
                // or cancel through shareListener.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();
                break;
            case R.id.touch_bg:
                // Hides the header with INVISIBLE, so it keeps its layout space.
                if (showflag) {
                    imgHead.setVisibility(View.INVISIBLE);
                    showflag = false;
                } else {
                    imgHead.setVisibility(View.VISIBLE);
                    showflag = true;
                }
                break;

        }
    }

    Observer<PicDetails> observerPicDetails = new Observer<PicDetails>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PicDetails picDetails) {
            // Any status other than 200 only shows the server message and keeps the previous
            // article on screen.
            if (picDetails.getStatus() == 200) {
                currentPicDetails = picDetails;
                title.setVisibility(View.VISIBLE);
                title.setText(currentPicDetails.getData().getTitle());
                sumpic = picDetails.getData().getContent().size();
                num.setText("1/" + currentPicDetails.getData().getContent().size() + "");
                // A new adapter on each load puts the pager back on page 0, matching the "1/"
                // counter set just above.
                picPagerAdapter = new PicPagerAdapter(BigImageMoreActivity.this, picDetails);
                pager.setAdapter(picPagerAdapter);
            } else {
                ToastUtil.showToast(picDetails.getMsg());
            }
        }
    };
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
                // The same observer serves both add and remove, so both post this tagged event and
                // show the server message.
                EventBus.getDefault().post("moreSuccess", "moreSuccess");
                ToastUtil.showToast(o.getMsg());
            }
        }
    }; Observer<BaseFav> obserAddview = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // The view-count response has no visible effect.
            if (o.getStatus() == 200) {
            }
        }
    };
    private void getPicDetails(int pic_ic) {
        // The view count is reported on every load, including each move to another article in the
        // list.
        addviewNum(pic_ic);
        NetWorks.getPictureArticle().getPicdetails(CONTANCES.ticket, pic_ic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPicDetails);
    }

    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the dialog on failure too, but leaves isshoucang null so the star stays
            // disabled.
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaseFav o) {
            // The whole response is kept; its status later decides what the star tap does.
            isshoucang = o;
            if (o.getStatus() == 200) {
                starts.setImageResource(R.mipmap.collect_on);
            } else {
                starts.setImageResource(R.mipmap.guanzhu);
            }
            dismissProgressDialog();
        }
    };

    private void checkFav(int pid) {
        // The dialog opened here is closed by obserCheck on success or error.
        showProgressDialog();
        NetWorks.aboutFavorite().favstatus("multi_picture", pid, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private void shoucang() {
        // Picks the same id the screen was loaded with: picture_id in single mode, otherwise the
        // list entry at index.
        int pid = 0;
        if (picture_id > 0) {
            pid = picture_id;
        } else {
            pid = data.getList().get(index).getPicture_id();
        }
        NetWorks.aboutFavorite().addFavorite("multi_picture", pid, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void removeSc() {
        int pid = 0;
        if (picture_id > 0) {
            pid = picture_id;
        } else {
            pid = data.getList().get(index).getPicture_id();
        }
        NetWorks.aboutFavorite().removeFavorite("multi_picture", pid, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void changeDrawData() {
        starts.setImageResource(R.mipmap.collect_on);
        // Only list mode has a list entry to update; keeping is_fav in step means returning to
        // this article later draws the right initial star.
        if (picture_id <= 0) {
            data.getList().get(index).setIs_fav(1);
        }
    }

    private void changeDrawDataRemove() {
        starts.setImageResource(R.mipmap.guanzhu);
        if (picture_id <= 0) {
            data.getList().get(index).setIs_fav(0);
        }
    }

    /**
     * Runs on the io scheduler and delivers to obserAddview on the main thread, like the other
     * requests here.
     */
    private void addviewNum(int id) {
        NetWorks.addWatchNum().addViewNum("multi_picture", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAddview);
    }

    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the error message from the share library after the failure prefix.
            Toast.makeText(BigImageMoreActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BigImageMoreActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };


}
