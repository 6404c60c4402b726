/*
 * Shows three fragment pages in a ViewPager under a sliding tab strip. initData builds the titles
 * and the fragments in the same order, so indexes 0 to 2 pair each title with its page. It gives
 * both lists to CollectionTabAdapter and binds the strip to the pager. initListener then watches
 * page changes and broadcasts a dismiss request for open pop-up options, and the back button
 * finishes the activity.
 */
package com.garsarel.meijuapp.ui.activity.home;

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

public class HomeZxmtActivity extends BaseActivity {
    @BindView(R.id.resource_viewpage)
    ViewPager resourceViewpage;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.im_search)
    ImageView imSearch;

    private CollectionTabAdapter collectionTabAdapter;
    /**
     * Tab titles, indexed in step with fragmentList.
     */
    private List<String> homePicFragname;
    private List<Fragment> fragmentList;
    private HomeOnePicFragment homeOnePicFragment;    //单图
    private HomeMorePicFragment homeMorePicFragment;    //套图
    private HomeZhuantiFragment homeZhuantiFragment;    //专题


    @Override
    public int getLayout() {
        return R.layout.home_zxmt_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        homePicFragname = new ArrayList<>();
        homePicFragname.add("单图");
        homePicFragname.add("套图");
        homePicFragname.add("专题");

        fragmentList = new ArrayList<>();
        // Assigning inside add keeps a field reference to each page fragment as it is listed.
        fragmentList.add(homeOnePicFragment = new HomeOnePicFragment());
        fragmentList.add(homeMorePicFragment = new HomeMorePicFragment());
        fragmentList.add(homeZhuantiFragment = new HomeZhuantiFragment());

        collectionTabAdapter = new CollectionTabAdapter(getSupportFragmentManager(), fragmentList, homePicFragname);
        resourceViewpage.setAdapter(collectionTabAdapter);

        // With three pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment.
        resourceViewpage.setOffscreenPageLimit(3);
        tabs.setViewPager(resourceViewpage);
        // Opens on index 1, the second tab, rather than the first.
        resourceViewpage.setCurrentItem(1);
        tabs.setShouldExpand(true);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0);
        tabs.setTabPaddingLeftRight(30);


    }

    @Override
    public void initListener() {
        //TabLayout的监听
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //发一个广播，让弹出的选项隐藏
                Intent mIntent = new Intent("com.garsarel.popdismiss");
                sendBroadcast(mIntent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
        }
    }
}
