/*
 * Shows a topic's pictures in a swipeable banner, with the caption of the current picture below
 * it. initView takes the topic from the shared CONTANCES.picDetailsZhuanti and shows the first
 * item's caption. It then fills images from the content items before configuring and starting the
 * banner. initListener keeps the caption in step as pages change, and a tap on the yuyuesj layout
 * opens HomeYysjActivity.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiTwoFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.yuyuesj)
    RelativeLayout yuyuesj;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.details)
    TextView details;
    /**
     * Holds the image addresses in the same order as the topic's content items, so picture i and
     * caption i share an index.
     */
    private List<String> images = new ArrayList<>();
    private ZhuantiPic zhuantiPic;

    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.home_zhuantixq_activity;
    }

    @Override
    public void initView() {
        zhuantiPic= CONTANCES.picDetailsZhuanti;
        // Requires at least one content item; index 0 holds the caption for the first picture
        // shown.
        details.setText(zhuantiPic.getData().getContent().get(0).getInfo());
        getAdpic();
    }

    @Override
    public void initListener() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The caption index is position - 1, so position 1 shows item 0's info. If the
                // lookup throws, for example at position 0 where the index is -1, the exception is
                // swallowed and the previous caption stays.
                try {
                    Log.e("postion", "" + position);
                    details.setText(zhuantiPic.getData().getContent().get(position - 1).getInfo());
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.yuyuesj})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yuyuesj:
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
        }
    }

    private void advertismentHead() {
        banner.setImageLoader(new GlideImageLoaderAd());
        //设置是否自动轮播
        banner.isAutoPlay(false);
        //设置图片集合
        banner.setImages(images);
        //设置banner样式
        banner.setBannerStyle(0);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void getAdpic() {
        // Images are refilled in content-list order, which keeps the position - 1 caption lookup
        // aligned with the pictures when the view is built again.
        images.clear();
        for (int i = 0; i < zhuantiPic.getData().getContent().size(); i++) {
            images.add(zhuantiPic.getData().getContent().get(i).getImg());
        }
        advertismentHead();
    }
}
