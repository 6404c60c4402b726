/*
 * Full-screen pager over a list of pictures passed in through the intent as a SinglePicBean, with
 * favorite, share and view-count calls to the server. initView reads the start position, the
 * picture list and the page number, builds the adapter in setBig and shows the chosen picture.
 * onPageSelected then keeps startsPos, the counter text and the favorite icon in step with the
 * visible page. Swiping past the last page requests the next page of 15 through getPicRequest, and
 * obserpic appends the result to the same list the adapter reads. Favorite clicks change the item
 * and icon at once, and obserFavPic undoes the change if the request fails.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigImageCollectionActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.num)
    TextView num;
    private PagerAdapter mPagerAdapter;
    @BindView(R.id.rl_title)
    RelativeLayout title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    RelativeLayout head;
    @BindView(R.id.touch_bg)
    RelativeLayout touchbg;
    @BindView(R.id.buttom)
    RelativeLayout buttom;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.icon)
    ImageView icon;
    private boolean showflag = true;
    /**
     * Position of the picture to open with, taken from the intent; it stays 0 when no
     * SinglePicBean is passed.
     */
    private int seletcnum;
    private boolean isScrolled;
    /**
     * Page number of the last loaded page of favorites; it goes up before each load-more request
     * and back down if that request fails.
     */
    private int index = 0;
    /**
     * Position whose favorite state the last click changed, kept apart from startsPos so a failure
     * answer flips the right item even after the user has swiped on.
     */
    private int favPos;
    /**
     * Picture ids already reported as viewed on this screen, so each id is counted once per
     * activity instance however often its page is shown again.
     */
    private final Set<Integer> viewedIds = new HashSet<>();
    private SinglePicBean mSinglePicBean;
    private PicArticle.DataBean data;//详情图片集合
    private SharedPreferences sharedPreferences;
    /**
     * Handles the answer to both the add and the remove favorite request.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The click already flipped is_fav, so flipping it again restores the old value: an
            // add sets 1, and a failed add turns it back to 0.
            data.getList().get(favPos).setIs_fav(data.getList().get(favPos).getIs_fav() != 0 ? 0 : 1);
            // The icon belongs to the visible page, so it is redrawn only when the failed item is
            // still the one shown.
            if (favPos == startsPos) {
                starts.setImageResource(data.getList().get(favPos).getIs_fav() != 0 ? R.mipmap.collect_on : R.mipmap.guanzhu);
            }
        }

        @Override
        public void onNext(BaseFav favListPic) {
            if (favListPic.getStatus() == 200) {
                // Posted with the tag OneSuccess so subscribers elsewhere can refresh; other
                // statuses keep the local change and show nothing.
                EventBus.getDefault().post("OneSuccess", "OneSuccess");
                Log.e("===", "图片刷新成功111");
                ToastUtil.showToast(favListPic.getMsg());
            }
        }
    };

    /**
     * The view-count answer changes nothing on this screen, whatever its status.
     */
    Observer<BaseFav> addview = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav baseFav) {
            if (baseFav.getStatus() == 200) {

            }
        }
    };
    private PicArticle bigpicArticle;
    /**
     * Position of the page last reported by onPageSelected; the favorite and share buttons act on
     * the item at this position.
     */
    private int startsPos;
    //分享的监听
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

    @Override
    public int getLayout() {
        return R.layout.big_imgmore_activity;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);
        buttom.setVisibility(View.GONE);
        mSinglePicBean = (SinglePicBean) getIntent().getSerializableExtra("SinglePicBean");
        if (mSinglePicBean != null) {
            //得到图片pager的下标
            seletcnum = mSinglePicBean.getPosition();
            //图片集合
            data = mSinglePicBean.getData();
            index = mSinglePicBean.getIndex();
        }
        tvTitle.setVisibility(View.GONE);
        // Counter text is the position plus one over the list size, e.g. 3/15 for position 2; it
        // is hidden at once but still updated on each page change.
        num.setText((seletcnum + 1) + "/" + data.getList().size());
        num.setVisibility(View.GONE);
        setBig();
        if (data.getList().get(0).getIs_fav() != 0) {
            starts.setImageResource(R.mipmap.collect_on);
        } else {
            starts.setImageResource(R.mipmap.guanzhu);
        }
        // Gap of 15 dp between pages, converted to pixels with the screen density, e.g. 45 px at
        // density 3.
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        pager.setCurrentItem(seletcnum);
        // The opening picture is reported as viewed here; later pictures are reported from
        // onPageSelected.
        countView(seletcnum);
    }

    private void setBig() {
        // The adapter reads data.getList() on every call, so items appended by obserpic appear
        // once notifyDataSetChanged runs; getItemPosition keeps its default, so pages already
        // built stay where they are.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return data.getList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }


            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                if (data.getList().size() == position - 1) {
                    ToastUtil.showToast("暂无更多");
                }
                // A new zoomable PhotoView is built for each page and removed again in
                // destroyItem; views are not reused.
                PhotoView imageView = new PhotoView(BigImageCollectionActivity.this);
                imageView.enable();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(BigImageCollectionActivity.this).load(data.getList().get(position).getCover()).into(imageView);
                container.addView(imageView);
                return imageView;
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
                countView(position);
                num.setText((position + 1) + "/" + data.getList().size());
                // The icon follows the is_fav flag of the newly shown item, which the click
                // handlers and obserFavPic keep current.
                if (data.getList().get(position).getIs_fav() != 0) {
                    starts.setImageResource(R.mipmap.collect_on);
                } else {
                    starts.setImageResource(R.mipmap.guanzhu);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // isScrolled stays false only when a drag ends in idle without settling, which is
                // what happens when the user pulls against the first or last page; a drag that
                // reaches another page passes through settling and so skips the edge checks below.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 停在最后一页或第一页时翻页加载
                        if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1 && !isScrolled) {
                            // index is the page number sent to getPicRequest. Forward paging goes on
                            // while every page loaded so far was a full one of 15.
                            if (data.getList().size() % 15 == 0) {
                                // With 30 items the check passes and the next page is requested;
                                // with 37 the last page was short, so only the end toast shows.
                                index++;
                                getPicRequest(index);
                            } else {
                                ToastUtil.showToast("已经到底啦");
                            }
                        }
                        if (pager.getCurrentItem() == 0 && !isScrolled) {
                            // The list always starts with page 1, so there is nothing before it.
                            ToastUtil.showToast("已经到头啦");
                        }
                        // Marks this idle as handled, so the edge checks do not run again until
                        // the next drag.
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
        pager.setAdapter(mPagerAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }

    @Override
    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.touch_bg, R.id.buttom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                favPos = startsPos;
                // The action depends on the flag now stored on the item, so each click toggles
                // between add and remove.
                if (data.getList().get(startsPos).getIs_fav() == 0) {
                    shoucang();
                    // The icon and the local is_fav flag change right away, before the server
                    // answers. onError restores them if the request fails.
                    changeDrawData();
                } else {
                    // Removal follows the same pattern: icon and flag reset at once, and onError
                    // restores them if the request fails.
                    removeSc();
                    changeDrawDataRemove();
                }
                break;
            case R.id.share:
                // The thumbnail, like the link and title below, comes from the current picture.
                UMImage UMImagethumb = new UMImage(this, data.getList().get(startsPos).getCover());

                // The link points at the picture's page on the share site, built from its
                // picture_id.
                String weburl = CONTANCES.shareUrl + "image/" + data.getList().get(startsPos).getPicture_id();
                UMWeb web = new UMWeb(weburl);
                // The title joins the style, space, place and color names with vertical bars.
                String title = data.getList().get(startsPos).getStyle_name() + "|" + data.getList().get(startsPos).getSpace_name() + "|" +
                        data.getList().get(startsPos).getPlace_name() + "|" + data.getList().get(startsPos).getColor_name();
                web.setTitle(title);//标题
                web.setThumb(UMImagethumb);  //缩略图

                sharedPreferences = mContext.getSharedPreferences("market", Context.MODE_PRIVATE);
                int market_id = sharedPreferences.getInt("market_id", 0);
                String mediaTitle = sharedPreferences.getString("MarketName", mContext.getString(R.string.app_name));
                // A stored market id of 0, which is also the default when none is saved, means no
                // market is chosen, so the description uses the app name instead of MarketName.
                if (market_id == 0) {
                    mediaTitle = mContext.getString(R.string.app_name);
                } else {
                    mediaTitle = "" + mediaTitle;
                }
                web.setDescription("线下建材家居城，线上" + mContext.getString(R.string.app_name) + "网——" + mediaTitle + "向您推荐！");//描述
                // The share panel offers WeChat, WeChat Moments, QQ and Sina Weibo.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();
                break;
            case R.id.touch_bg:
                // showflag mirrors the header state; INVISIBLE keeps its space, so the layout does
                // not shift when the header comes back.
                if (showflag) {
                    head.setVisibility(View.INVISIBLE);
                    showflag = false;
                } else {
                    head.setVisibility(View.VISIBLE);
                    showflag = true;
                }
                break;
            case R.id.buttom:
                startActivity(new Intent(BigImageCollectionActivity.this, HomeYysjActivity.class));
                break;
        }
    }

    /**
     * 收藏改变状态
     */
    private void changeDrawData() {
        starts.setImageResource(R.mipmap.collect_on);
        data.getList().get(startsPos).setIs_fav(1);
    }

    /**
     * 取消收藏改变状态
     */
    private void changeDrawDataRemove() {
        starts.setImageResource(R.mipmap.guanzhu);
        data.getList().get(startsPos).setIs_fav(0);
    }

    /**
     * 收藏
     */
    private void shoucang() {
        NetWorks.aboutFavorite()
                .addFavorite("single_picture", data.getList().get(startsPos).getPicture_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * 取消
     */
    private void removeSc() {
        NetWorks.aboutFavorite()
                .removeFavorite("single_picture", data.getList().get(startsPos).getPicture_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Sends one view-count hit for the given picture id; countView makes sure each id reaches here
     * only once.
     */
    private void addviewNum(int uuid) {
        NetWorks.addWatchNum()
                .addViewNum("single_picture", uuid, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addview);
    }

    /**
     * Reports a view only when the picture id is new to viewedIds, since HashSet.add returns false
     * for a repeat.
     */
    private void countView(int position) {
        int id = data.getList().get(position).getPicture_id();
        if (viewedIds.add(id)) {
            addviewNum(id);
        }
    }

    Observer<PicArticle> obserpic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Undoes the increment made before the request, so the next idle at the last page asks
            // for the same page again.
            index--;
        }

        @Override
        public void onNext(PicArticle picArticle) {

            if (picArticle != null) {
                // An empty page adds nothing and leaves the pager where it is, while index still
                // points at that empty page.
                if (picArticle.getData().getList().size() == 0) {
                    ToastUtil.showToast("没有更多数据了");
                    return;
                }
                // Pictures are appended and the pager jumps to the first new item: with 15 shown
                // and 15 loaded, the size is 30 and it moves to item 15.
                data.getList().addAll(picArticle.getData().getList());
                mPagerAdapter.notifyDataSetChanged();
                pager.setCurrentItem(data.getList().size() - (picArticle.getData().getList().size()));
            }
            dismissProgressDialog();
        }
    };

    /**
     * 加载更多
     */
    private void getPicRequest(int newPoi) {
        // Asks for page newPoi of the user's favorite single pictures, 15 per page, the same size
        // the load-more check divides by.
        NetWorks.aboutFavorite()
                .getFavPicList("single_picture", newPoi, 15, SP_AppStatus.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

}
