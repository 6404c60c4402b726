/*
 * Hosts three tabs, for single images, picture sets and topics, as fragments in a ViewPager driven
 * by a sliding tab strip, with a back button that finishes the activity. initData fills a title
 * list and a fragment list in matching order and gives both, with the support FragmentManager, to
 * CollectionTabAdapter. It then attaches the strip to the pager and styles the tabs.
 */
package com.garsarel.meijuapp.ui.activity.zzx.mtmj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.activity.zzx.mtmj.dantu.ZzxZxmjSimpleGraph;
import com.garsarel.meijuapp.ui.activity.zzx.mtmj.taotu.ZzxZxmjFPoctures;
import com.garsarel.meijuapp.ui.activity.zzx.mtmj.zhuanti.ZzxZxmjSpecial;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 美图美居：单图、套图、专题三个标签页
 */
public class ZzxMtmj  extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.seek_zzx_tabs)
    PagerSlidingTabStrip seekZzxTabs;
    @BindView(R.id.seek_zzx_viewpage)
    ViewPager seekZzxViewpage;
    @BindView(R.id.im_search)
    ImageView imSearch;




    /**
     * Built in initData from fragmentList and homePicFragname, which are filled in the same order
     * with three entries each.
     */
    private CollectionTabAdapter collectionTabAdapter;
    //列表
    private List<Fragment> fragmentList;
    private ZzxZxmjSimpleGraph zzxZxmjSimpleGraph;
    private ZzxZxmjFPoctures zzxZxmjFPoctures;
    private ZzxZxmjSpecial zzxZxmjSpecial;
    //Tab名称
    private List<String> homePicFragname;

    private View view;

    @Override
    public int getLayout() {
        return R.layout.activity_zzx_mtmj;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        //实例化
        homePicFragname = new ArrayList<>();
        homePicFragname.add("单图");
        homePicFragname.add("套图");
        homePicFragname.add("专题");

        fragmentList = new ArrayList<>();
        zzxZxmjSimpleGraph = new ZzxZxmjSimpleGraph();
        zzxZxmjFPoctures = new ZzxZxmjFPoctures();
        zzxZxmjSpecial = new ZzxZxmjSpecial();
        fragmentList.add(zzxZxmjSimpleGraph);
        fragmentList.add(zzxZxmjFPoctures);
        fragmentList.add(zzxZxmjSpecial);
        // Keep the two lists aligned: adding a tab means adding a title and a fragment at the same
        // position.
        collectionTabAdapter = new CollectionTabAdapter(getSupportFragmentManager(), fragmentList, homePicFragname);
        seekZzxViewpage.setAdapter(collectionTabAdapter);
        // The strip is attached only after the pager has its adapter, because the strip builds its
        // tabs from that adapter.
        seekZzxTabs.setViewPager(seekZzxViewpage);
        //设置默认页
        seekZzxViewpage.setCurrentItem(0);

        //属性设置
        seekZzxTabs.setShouldExpand(true);
        seekZzxTabs.setFadeEnabled(false);
        seekZzxTabs.setZoomMax(0);
        seekZzxTabs.setTabPaddingLeftRight(30);
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back id is handled; any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, so back, seekZzxTabs, seekZzxViewpage and imSearch are
        // usable only after this call.
        ButterKnife.bind(this);
    }

}
