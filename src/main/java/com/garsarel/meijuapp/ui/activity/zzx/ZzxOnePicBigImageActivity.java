/*
 * Shows a single picture full screen in a PhotoView, taken from the list item the caller chose.
 * initView reads the DataBean under "piclist", hides the title bar and installs a one-page adapter
 * whose page loads that item's cover through Glide, using the index passed under "postion".
 * Tapping the background toggles the title bar and header together: the first tap moves the title
 * bar from GONE to INVISIBLE, and the second shows both bars. Back finishes the activity.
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

public class ZzxOnePicBigImageActivity extends BaseActivity {

    @BindView(R.id.img_head)
    RelativeLayout imgHead;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.touch_bg)
    RelativeLayout touchBg;
    private int seletcnum;
    /**
     * true while the header is shown; each background tap flips it.
     */
    private boolean showflag=true;
    @Override
    public int getLayout() {
        return R.layout.yzrj_big_imgmore_activity;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Declared final so the anonymous adapter can read it later; extras must hold a DataBean
        // under "piclist".
        final IndexZzxResponse.DataBean imgbean = (IndexZzxResponse.DataBean) bundle.get ("piclist" );
        rlTitle.setVisibility (View.GONE );

        // 15 dp in pixels, as in the multi-picture screen.
        pager.setPageMargin((int) (15*getResources().getDisplayMetrics().density));
        pager.setAdapter (new PagerAdapter () {
            @Override
            public int getCount() {
                // There is always exactly one page whatever the list size; which picture it shows
                // is chosen inside instantiateItem.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are matched by identity because instantiateItem returns the view itself as
                // the key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView=new PhotoView (ZzxOnePicBigImageActivity.this );
                photoView.enable ();
                // FIT_CENTER scales the whole image to fit the view and keeps its aspect ratio.
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loads the cover of the picture tapped, at the "postion" the caller passed.
                Glide.with (ZzxOnePicBigImageActivity.this ).load (imgbean.getPicture ().getList ().get (bundle.getInt ("postion") ).getCover ()).into (photoView);
                // The added view is also returned as the page key that isViewFromObject and
                // destroyItem receive.
                container.addView (photoView );
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView ((View) object );
            }
        });
        // With a single page, the only valid item is 0.
        pager.setCurrentItem (seletcnum );
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.back, R.id.touch_bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.touch_bg:
                // Both bars change together so that they always share the same visibility after a
                // tap.
                if (showflag) {
                    rlTitle.setVisibility (View.INVISIBLE );
                    imgHead.setVisibility(View.INVISIBLE);
                    showflag = false;
                } else {
                    rlTitle.setVisibility (View.VISIBLE );
                    imgHead.setVisibility(View.VISIBLE);
                    showflag = true;
                }
                break;
        }
    }
}
