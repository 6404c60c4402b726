/*
 * Shows one diary entry's images full screen in a swipeable pager, starting at the page given by
 * the "postion" extra. The entry arrives as the "yzrj" extra. initView reads it, builds a pager
 * adapter that makes one PhotoView per image, and adds a page listener that keeps the title and
 * the "n/total" counter in step with the visible page. A tap on the touch_bg area hides or shows
 * the header, and back closes the screen.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.content.Intent;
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
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.utils.statusColor.StatusBarCompat;

public class YzrjBigImageActivity extends BaseActivity {

    @BindView(R.id.img_head)
    RelativeLayout head;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;

    @BindView(R.id.rl_title)
    RelativeLayout title;
    @BindView(R.id.touch_bg)
    RelativeLayout touchbg;
    /**
     * Zero-based index of the image to open first, taken from the intent.
     */
    private int seletcnum;
    /**
     * Tracks whether the header is showing; onClick flips it together with the header's
     * visibility.
     */
    private boolean showflag = true;
    private DiaryInfoResponse.DataBean.DiaryContentListBean data;

    @Override
    public int getLayout() {

        return R.layout.yzrj_big_imgmore_activity;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black),false);
        starts.setVisibility(View.GONE);
        share.setVisibility(View.GONE);

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        data = (DiaryInfoResponse.DataBean.DiaryContentListBean) bundle.get("yzrj");

        seletcnum = bundle.getInt("postion");


        // The title is first read from image 0, so an empty image list throws here. It is then set
        // from the starting page below, and later pages update it in onPageSelected.
        tvTitle.setText(data.getImage_content().get(0).getTit());
        // The counter is one-based for display: index 2 of 5 images shows "3/5".
        num.setText((seletcnum + 1) + "/" + data.getImage_content().size());
        // 15 dp converted to pixels for the gap between pages; at density 3.0 the gap is 45 px.
        int punum = (int) (getResources().getDisplayMetrics().density * 15);

        pager.setPageMargin(punum);
        pager.setCurrentItem(20);
        pager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return data.getImage_content().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // Each page gets a fresh PhotoView and nothing is recycled, so destroyItem has to
                // remove it again.
                PhotoView view = new PhotoView(YzrjBigImageActivity.this);
                view.enable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads the image asynchronously into the view; the view is added to the
                // container right after.
                Glide.with(YzrjBigImageActivity.this).load(data.getImage_content().get(position).getImg()).into(view);
                container.addView(view);
                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The start page is selected only after the adapter is set, so the index can be checked
        // against getCount().
        pager.setCurrentItem(seletcnum);
        // The page listener is registered below, after the jump, so it is not told about this
        // first page; the title for it is set by hand here.
        tvTitle.setText(data.getImage_content().get(pager.getCurrentItem()).getTit());
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(data.getImage_content().get(position).getTit());
                num.setText((position + 1) + "/" + data.getImage_content().size());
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

    @OnClick({R.id.back, R.id.touch_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.touch_bg:
                if (showflag) {
                    // INVISIBLE rather than GONE hides the header but keeps its space reserved in
                    // the layout.
                    head.setVisibility(View.INVISIBLE);
                    showflag = false;
                } else {
                    head.setVisibility(View.VISIBLE);
                    showflag = true;
                }
                break;
        }
    }

}
