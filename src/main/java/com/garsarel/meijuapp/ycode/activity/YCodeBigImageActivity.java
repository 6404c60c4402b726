/*
 * Shows a full-screen, swipeable pager of zoomable images with a counter, a header bar and a
 * favourite icon. initView reads a URL list and a start index from the launching intent's extras,
 * then setBig installs a pager adapter over that list. getPicRequest can fetch picture articles
 * instead: observerPic replaces the adapter with one built from the response's cover images, sends
 * a view count for each page it builds and switches the favourite icon on each page change. Both
 * adapters share pager, seletcnum, startsPos and the counter view, and tapping the touch
 * background toggles the header.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.statusColor.StatusBarCompat;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YCodeBigImageActivity extends BaseActivity {
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout title;
    @BindView(R.id.buttom)
    RelativeLayout buttom;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.img_head)
    RelativeLayout head;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.touch_bg)
    RelativeLayout touchbg;
    /**
     * Image URLs taken from the "piclist" extra; the first adapter pages over this list by index.
     */
    private ArrayList<String> data;
    /**
     * Zero-based page to open at, from the "postion" extra; the counter shows it plus one.
     */
    private int seletcnum = 0;
    /**
     * Last response delivered to observerPic; the second adapter reads its size and items on every
     * call, so it must be set before that adapter is installed.
     */
    private PicArticle bigpicArticle;
    private SharedPreferences sharedPreferences;
    /**
     * Index of the last selected page, written by both page listeners; it stays 0 until the user
     * changes page.
     */
    private int startsPos;

    @Override
    public int getLayout() {
        return R.layout.ycode_big_imgmore_activity;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);

        buttom.setVisibility(View.GONE);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras holding a string list under "piclist", or this
        // line fails.
        data = (ArrayList<String>) bundle.get("piclist");
        seletcnum = bundle.getInt("postion");
        tvTitle.setVisibility(View.GONE);
        // For example, "postion" 2 with 5 URLs gives "3/5". The counter is hidden here but is
        // still kept current.
        num.setText(seletcnum + 1 + "/" + data.size());
        num.setVisibility(View.GONE);
        setBig();
        // Converts 15 dp to pixels for the gap between pages, e.g. density 2.0 gives 30 px.
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
    }

    private void setBig() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the URL list, so an empty list shows no pages.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own view, which is what instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new PhotoView is built for every page the pager creates, and enable() turns on
                // its gesture handling.
                PhotoView imageView = new PhotoView(YCodeBigImageActivity.this);
                imageView.enable();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads the URL asynchronously into the view, tied to this activity's
                // lifecycle.
                Glide.with(YCodeBigImageActivity.this).load(data.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's view when the pager drops it from its offscreen window, so
                // views don't pile up.
                container.removeView((View) object);
            }
        });
        // Jumps to the start page only after the adapter exists. The listener is registered
        // afterwards, so this jump does not raise the edge toasts.
        pager.setCurrentItem(seletcnum);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                startsPos = position;
                // Updates the counter, e.g. position 4 of 5 URLs shows "5/5".
                num.setText((position + 1) + "/" + data.size());
                // Edge toasts: the first page shows one, the last page another, and a single-page
                // list would show both.
                if (position == 0) {
                    ToastUtil.showToast("已经到头啦");
                }
                if (position == data.size() - 1) {
                    ToastUtil.showToast("暂无更多");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Tracks whether the header is shown; it starts true to match the header's initial visibility.
     */
    private boolean showflag = true;

    @Override
    @OnClick({R.id.back, R.id.touch_bg, R.id.buttom, R.id.share, R.id.starts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.touch_bg:
                if (showflag) {
                    // INVISIBLE rather than GONE keeps the header's space, so the pager layout
                    // does not shift when it toggles.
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

    //添加浏览量
    private void addviewNum(int picture_id) {
        // Reports one view of a picture, with type "single_picture", its id and the shared ticket.
        // The request runs on the io scheduler and its result arrives on the main thread.
        NetWorks.addWatchNum().addViewNum("single_picture", picture_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addview);
    }

    /**
     * Receives view-count results; every outcome, including errors, is ignored.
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
     * Receives favourite results. On status 200 it posts "OneSuccess" with tag "OneSuccess" on the
     * default EventBus and toasts the server message; errors are ignored.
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
                EventBus.getDefault().post("OneSuccess", "OneSuccess");
                ToastUtil.showToast(o.getMsg());
            }
        }
    };


    /**
     * 自定义监听器
     */
    private UMShareListener shareListener = new UMShareListener() {

        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    private void getPicRequest() {
        // Requests picture articles with the filter values held in CONTANCES; the result goes to
        // observerPic on the main thread.
        NetWorks.getPictureArticle()
                .getpicArticle(CONTANCES.ticket, "1", "3000", "1", CONTANCES.style, CONTANCES.space, CONTANCES.place, CONTANCES.color, CONTANCES.layout1, CONTANCES.area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPic);
    }

    Observer<PicArticle> observerPic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Stored first, because every method of the adapter below reads the list from this
            // field.
            bigpicArticle = picArticle;
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return bigpicArticle.getData().getList().size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    if (bigpicArticle.getData().getList().size() == position - 1) {
                        ToastUtil.showToast("暂无更多");
                    }
                    PhotoView imageView = new PhotoView(YCodeBigImageActivity.this);
                    imageView.enable();
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(YCodeBigImageActivity.this).load(bigpicArticle.getData().getList().get(position).getCover()).into(imageView);
                    // Sends a view count each time the pager builds this page, including
                    // neighbours it builds ahead of display and pages rebuilt after being
                    // destroyed.
                    addviewNum(bigpicArticle.getData().getList().get(position).getPicture_id());
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            // Reuses the intent's start index as a position in the fetched list.
            pager.setCurrentItem(seletcnum);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    startsPos = position;
                    num.setText((position + 1) + "/" + bigpicArticle.getData().getList().size());
                    if (position == 0) {
                        ToastUtil.showToast("已经到头啦");
                    }
                    // A nonzero is_fav shows the collect_on icon; zero shows guanzhu.
                    if (bigpicArticle.getData().getList().get(position).getIs_fav() != 0) {
                        starts.setImageResource(R.mipmap.collect_on);
                    } else {
                        starts.setImageResource(R.mipmap.guanzhu);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }
    };
}
