/*
 * Shows a multi-picture article as a swipeable pager of images, with a page counter, a title, a
 * favourite toggle and a share button. initView reads the list item and start position from the
 * launching Intent's extras and calls getPicDetails, which sets the favourite icon, sends a
 * view-count request and fetches the details; observerPicDetails then fills the title, counter and
 * adapter on the main thread. The list item held in data is shared state: its is_fav flag decides
 * whether a tap adds or removes a favourite, and revertFav reads it to undo a change. Tapping the
 * background toggles the header, and onDestroy unsubscribes the details request.
 */
package com.garsarel.meijuapp.ui.activity.zzx;

import android.content.Intent;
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
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.picarticle.PicDetails;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.adapter.PicPagerAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZzxBigImageMoreActivity extends BaseActivity {

    @BindView(R.id.img_head)
    RelativeLayout imgHead;//头部
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.buttom)
    RelativeLayout buttom;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;

    @BindView(R.id.touch_bg)
    RelativeLayout touchBg;


    /**
     * Set in onPageSelected when the selected page is the last one (sumpic - 1) and read in
     * onPageScrolled.
     */
    private boolean isLastPage = false;//判断是否是最后一页
    private EdgeEffectCompat leftEdge;
    private EdgeEffectCompat rightEdge;
    private boolean isDragPage = false;
    private boolean canJumpPage = true;
    private PicDetails picDetails;
    private boolean showflag = true;//头部显示与隐藏标志
    private PicPagerAdapter picPagerAdapter;
    private int index = 0;
    private boolean isScrolled;
    private int i = 0;
    /**
     * Filled from the content size on a status-200 details reply; while it is 0 no position equals
     * sumpic - 1, so isLastPage stays false.
     */
    private int sumpic = 0;//图片总数
    private boolean flag = false;
    private boolean isstars = true;


    @Override
    public int getLayout() {
        return R.layout.big_imgmore_activity;
    }

    @Override
    public void initView() {
        // The bottom bar stays hidden in this screen.
        buttom.setVisibility(View.GONE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires the launching Intent to carry extras with the list item under "piclist"; the
        // cast throws if another type is stored there.
        data = (IndexZzxResponse.DataBean.PictureBean.ListBean) bundle.get("piclist");
        index = bundle.getInt("postion");
        // Must run after data is assigned, because getPicDetails reads its is_fav flag; the page
        // margin below is 15 dp in pixels, e.g. 30 px at density 2.0.
        getPicDetails(data.getPicture_id());

        //设置pager每页之间间距
        pager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));


        //判断收藏
        if (data.getIs_fav() != 0) {
            // Any non-zero is_fav counts as favourited.
            starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
        } else {
            starts.setBackground(getResources().getDrawable(R.drawable.guanzhu_b));
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isLastPage && rightEdge != null && !rightEdge.isFinished()) {
                    if (positionOffsetPixels == 0) {
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of eight pages shows "3/8".
                num.setText((position + 1) + "/" + picDetails.getData().getContent().size());

                // With sumpic = 8, only position 7 marks the last page.
                if (position == sumpic - 1) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.touch_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // A null ticket means no login; returning here leaves the icon and the is_fav flag
                // untouched.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                // The icon and is_fav flip as soon as the request is sent, without waiting for the
                // reply; obserFavPic shows the server message on status 200 and flips them back
                // otherwise.
                if (data.getIs_fav() == 0) {
                    //收藏
                    shoucang();
                    // Setting is_fav to 1 here makes the next tap take the removal branch.
                    changeDrawData();
                } else {
                    //取消收藏
                    removeSc();
                    changeDrawDataRemove();
                }
                break;
            case R.id.share:
                //分享
                UMImage thumb = new UMImage(this, R.drawable.con_128_y);
                // Until the details reply arrives picDetails is null, and the tap does nothing.
                if (picDetails == null) {
                    break;
                }
                // The link is shareUrl + "image/" + picture id, so picture id 42 gives a link
                // ending in "image/42".
                UMWeb web = new UMWeb(CONTANCES.shareUrl + "image/" + picDetails.getData().getPicture_id());
                web.setTitle(picDetails.getData().getTitle());//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(mContext.getString(R.string.app_name) + "--互联网装修平台");
                // The share panel offers only these three platforms; outcomes go to shareListener.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.touch_bg:
                // INVISIBLE rather than GONE, so the header keeps its layout space while hidden.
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

    /**
     * Errors are ignored, so a failed request leaves the title hidden and no adapter set.
     */
    Observer<PicDetails> observerPicDetails = new Observer<PicDetails>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PicDetails picDetails) {
            // Only status 200 fills the screen; any other status shows the server message as a
            // toast.
            if (picDetails.getStatus() == 200) {
                ZzxBigImageMoreActivity.this.picDetails = picDetails;
                title.setVisibility(View.VISIBLE);
                title.setText(ZzxBigImageMoreActivity.this.picDetails.getData().getTitle());
                // sumpic has to be set here so that onPageSelected can detect the last page.
                sumpic = picDetails.getData().getContent().size();

                num.setText("1/" + ZzxBigImageMoreActivity.this.picDetails.getData().getContent().size());
                picPagerAdapter = new PicPagerAdapter(ZzxBigImageMoreActivity.this, picDetails);
                pager.setCurrentItem(20);
                pager.setAdapter(picPagerAdapter);

            } else {
                ToastUtil.showToast(picDetails.getMsg());
            }
        }
    };

    //收藏与取消收藏的Observer
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        // A network failure also undoes the icon and flag change made when the request was sent.
        @Override
        public void onError(Throwable e) {
            revertFav();
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            } else {
                revertFav();
            }
        }
    };

    /**
     * Flips the icon and flag back to the opposite of the current value: after an add (is_fav now
     * 1) it sets 0, and after a removal (is_fav now 0) it sets 1.
     */
    private void revertFav() {
        if (data.getIs_fav() == 0) {
            changeDrawData();
        } else {
            changeDrawDataRemove();
        }
    }

    /**
     * Only the details request is stored, so only it can be cancelled in onDestroy.
     */
    private Subscription detailsSubscription;

    @Override
    protected void onDestroy() {
        if (detailsSubscription != null) {
            // Stops the details observer from touching views after the activity is gone.
            detailsSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    //浏览量用的Observer
    Observer<BaseFav> obserAddview = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // The view-count reply has no effect on the screen.
            if (o.getStatus() == 200) {

            }
        }
    };
    /**
     * The list item passed in by the caller; changeDrawData and changeDrawDataRemove change its
     * is_fav flag in place.
     */
    private IndexZzxResponse.DataBean.PictureBean.ListBean data;

    /**
     * pic_ic is the picture id; the icon is set from is_fav again, the view count is sent without
     * waiting, then the details are fetched.
     */
    private void getPicDetails(int pic_ic) {
        if (data.getIs_fav() != 0) {
            starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
        } else {
            starts.setBackground(getResources().getDrawable(R.drawable.guanzhu_b));
        }
        addviewNum(pic_ic);
        // The request runs on the io scheduler and the observer runs on the main thread, so it can
        // update views.
        detailsSubscription = NetWorks.getPictureArticle()
                .getPicdetails(CONTANCES.ticket, pic_ic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPicDetails);
    }


    /**
     * Adds a favourite of type "multi_picture" for the current picture; the reply goes to
     * obserFavPic.
     */
    private void shoucang() {
        NetWorks.aboutFavorite()
                .addFavorite("multi_picture", data.getPicture_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Counterpart of shoucang that removes the favourite, using the same type, id, ticket and
     * observer.
     */
    private void removeSc() {
        NetWorks.aboutFavorite()
                .removeFavorite("multi_picture", data.getPicture_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Icon and flag are changed together, so later taps and revertFav see the shown state.
     */
    private void changeDrawData() {
        starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
        data.setIs_fav(1);
    }

    private void changeDrawDataRemove() {
        starts.setBackground(getResources().getDrawable(R.drawable.guanzhu_b));
        data.setIs_fav(0);
    }

    /**
     * Reports a view of the picture with the type "multi_picture"; obserAddview handles the reply.
     */
    private void addviewNum(int id) {
        NetWorks.addWatchNum()
                .addViewNum("multi_picture", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAddview);
    }

    /**
     * 分享回调（友盟）
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        // Only failure and cancel give feedback; the failure toast appends the Throwable's
        // message.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ZzxBigImageMoreActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ZzxBigImageMoreActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };


}
