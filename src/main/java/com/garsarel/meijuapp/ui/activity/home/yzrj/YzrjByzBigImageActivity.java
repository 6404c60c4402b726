/*
 * Full-screen, swipeable viewer for a diary's "over" images, opening at the "postion" index. The
 * images come from the whole diary response passed as the "yzrj" extra. initView builds a pager
 * adapter with one PhotoView per image, each loaded by Glide with the launcher icon as the error
 * image. It also adds a page listener that keeps the title and the "n/total" counter matched to
 * the current page. Tapping touch_bg toggles the header, and back finishes the screen.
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

public class YzrjByzBigImageActivity extends BaseActivity {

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
    private int seletcnum;
    private boolean showflag = true;
    /**
     * Whole diary response. Only getData().getDiary_info().getOver_images() is read here, and each
     * use walks that chain again rather than keeping the list.
     */
    private DiaryInfoResponse data;

    @Override
    public int getLayout() {

        return R.layout.yzrj_big_imgmore_activity;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        data = (DiaryInfoResponse) bundle.get("yzrj");

        // Zero-based start index; it also indexes the title lookup below, so it must lie within
        // the over-image list.
        seletcnum = bundle.getInt("postion");


        starts.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        // The title is read from the starting over image, so an empty list throws here. Later pages
        // update the title in onPageSelected.
        tvTitle.setText(data.getData().getDiary_info().getOver_images().get(seletcnum).getTit());
        // One-based counter: starting at index 0 of 4 images shows "1/4".
        num.setText((seletcnum + 1) + "/" + data.getData().getDiary_info().getOver_images().size());
        // 15 dp converted to pixels for the gap between pages, for example 30 px at density 2.0.
        int punum = (int) (getResources().getDisplayMetrics().density * 15);

        pager.setPageMargin(punum);
        pager.setCurrentItem(20);
        pager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return data.getData().getDiary_info().getOver_images().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                PhotoView view = new PhotoView(YzrjByzBigImageActivity.this);
                // These pages call disenable() on the PhotoView, whereas YzrjBigImageActivity
                // calls enable().
                view.disenable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // If the image fails to load, Glide shows R.mipmap.ic_launcher in its place.
                Glide.with(YzrjByzBigImageActivity.this).load(data.getData().getDiary_info().getOver_images().get(position).getImg()).error(R.mipmap.ic_launcher).into(view);
                container.addView(view);
                // The view doubles as the page key, which matches the identity check in
                // isViewFromObject and the cast in destroyItem.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Selecting the start page after the adapter exists lets the index be checked against
        // getCount(). The listener is added afterwards, so this jump does not run onPageSelected
        // and the title set above stays.
        pager.setCurrentItem(seletcnum);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(data.getData().getDiary_info().getOver_images().get(position).getTit());
                num.setText((position + 1) + "/" + data.getData().getDiary_info().getOver_images().size());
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
                    // Hides the header while keeping its space in the layout; showflag records
                    // which branch the next tap takes.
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
