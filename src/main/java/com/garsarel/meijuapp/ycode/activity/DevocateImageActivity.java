/*
 * Activity showing three tabbed fragment pages in a ViewPager driven by a PagerSlidingTabStrip.
 * getLayout names the layout, and initData builds the titles and fragments, then wires up the
 * adapter and the tab strip. initListener sends a broadcast whenever the selected page changes,
 * and the back view finishes the activity.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeMorePicFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeOnePicFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeZhuantiFragment;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class DevocateImageActivity extends BaseActivity {
    @BindView(R.id.resource_viewpage)
    ViewPager resourceViewpage;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @BindView(R.id.im_search)
    ImageView imSearch;
    private List<Fragment> fragmentList;
    private CollectionTabAdapter collectionTabAdapter;
    private HomeOnePicFragment homeOnePicFragment;
    private HomeMorePicFragment homeMorePicFragment;
    private HomeZhuantiFragment homeZhuantiFragment;
    private List<String> homePicFragname;

    @Override
    public int getLayout() {
        return R.layout.home_zxmt_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // Titles and fragments are added in the same order, so index i of one list labels index i
        // of the other.
        homePicFragname = new ArrayList<>();
        homePicFragname.add("单图");
        homePicFragname.add("套图");
        homePicFragname.add("专题");


        fragmentList = new ArrayList<>();

        fragmentList.add(homeOnePicFragment = new HomeOnePicFragment());
        fragmentList.add(homeMorePicFragment = new HomeMorePicFragment());
        fragmentList.add(homeZhuantiFragment = new HomeZhuantiFragment());

        //配置adapter
        collectionTabAdapter = new CollectionTabAdapter(getSupportFragmentManager(), fragmentList, homePicFragname);
        //结合
        resourceViewpage.setAdapter(collectionTabAdapter);
        // A limit of 3 keeps every other page alive next to the visible one, so none of the three
        // fragments is destroyed when switching tabs.
        resourceViewpage.setOffscreenPageLimit(3);
        // The strip is attached only after the adapter is set, because it builds its tabs from the
        // pager's adapter.
        tabs.setViewPager(resourceViewpage);
        // Opens on the second page, index 1, rather than the first.
        resourceViewpage.setCurrentItem(1);
        tabs.setShouldExpand(false);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0);
        tabs.setTabPaddingLeftRight(20);
    }

    @Override
    public void initListener() {

        //监听页面切换,切换界面时popuwindow消失
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Every selection sends a plain broadcast with action com.garsarel.popdismiss and
                // no extras.
                Intent mIntent = new Intent("com.garsarel.popdismiss");
               DevocateImageActivity.this.sendBroadcast(mIntent);


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View Id) {

        // Only the back view is bound to this handler, so any other id falls through with no
        // effect.
        switch (Id.getId()) {
            case R.id.back:
                finish();

                break;

        }
    }
}
