/*
 * Shows full-screen pictures of one item in a ViewPager, starting at a chosen index. The item and
 * the index come from the launching intent's extras. The pager builds a PhotoView for each page on
 * demand, and a tap on the background area toggles the header views.
 */
package com.garsarel.meijuapp.ui.activity.zzx;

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
import com.garsarel.meijuapp.response.IndexZzxResponse;

/**
 * 展示大图
 */
public class ZzxBigImageActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.img_head)
    RelativeLayout imgHead;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.touch_bg)
    RelativeLayout touchBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int seletcnum;
    private boolean showflag=true;

    @Override
    public int getLayout() {
        return R.layout.yzrj_big_imgmore_activity;
    }

    @Override
    public void initView() {
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launcher must put the item under piclist and the starting index under postion.
        // Without the extras, bundle is null and the call on it throws; without piclist, data is
        // null and getCount throws.
        final IndexZzxResponse.DataBean data = (IndexZzxResponse.DataBean) bundle.get("piclist");
        seletcnum = bundle.getInt("postion");
        // The title bar starts GONE; the toggle below only switches it between INVISIBLE and
        // VISIBLE.
        rlTitle.setVisibility(View.GONE);

        // 15 dp between pages, converted to pixels: at density 2.0 this is 30 px.
        pager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.getPicture().getList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {

                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == obj;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // A new PhotoView is made each time a page is instantiated, and it is enabled
                // before its image loads.
                PhotoView view = new PhotoView(ZzxBigImageActivity.this);
                view.enable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ZzxBigImageActivity.this)
                        .load(data.getPicture().getList().get(position).getCover())
                        .into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                // Removing the view that instantiateItem returned keeps only live pages in the
                // container.
                container.removeView((View) object);
            }
        });
        // The starting page is set after the adapter, so the index is checked against the
        // adapter's page count.
        pager.setCurrentItem(seletcnum);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.back,R.id.touch_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.touch_bg:
                // showflag starts true, so the first tap hides both views and the second shows
                // them. On that first tap rlTitle goes from GONE to INVISIBLE.
                if (showflag){
                    rlTitle.setVisibility(View.INVISIBLE);
                    imgHead.setVisibility(View.INVISIBLE);
                    showflag=false;
                }else {
                    rlTitle.setVisibility(View.VISIBLE);
                    imgHead.setVisibility(View.VISIBLE);
                    showflag=true;
                }

                break;
        }
    }
}
