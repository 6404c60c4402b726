/*
 * Hosts three collection fragments (单图, 套图, 专题) in a ViewPager under a tab strip. It coordinates
 * select-all mode only through broadcasts. Tapping opertion sends "com.garsarel.quanxuan" and
 * shows opertion_qx; tapping opertion_qx sends "com.garsarel.zhengcheng" and shows opertion again.
 * The activity also listens for "com.garsarel.zhengcheng" from the time initView runs until
 * onDestroy, so any sender of that action restores the select-all button.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.me.collection.CollectionMorePicFragment;
import com.garsarel.meijuapp.ui.fragment.me.collection.CollectionOnePicFragment;
import com.garsarel.meijuapp.ui.fragment.me.collection.CollectionZhuantiFragment;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的图片，由单图、套图、专题组成
 */
public class CollectionPicActivity extends BaseActivity{
  @BindView(R.id.mytitle)
  TextView mytitle;
  @BindView(R.id.opertion)
  TextView opertion;
  @BindView(R.id.opertion_qx)
  TextView opertion_qx;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.resource_viewpage)
  ViewPager resourceViewpage;
  @BindView(R.id.tabs)
  PagerSlidingTabStrip tabs;
  @BindView(R.id.im_search)
  ImageView imSearch;
  /**
   * fragmentList and collcetionPicFragname are parallel lists, and the title at index i labels
   * fragment i, so both must be filled in the same order.
   */
  private List<Fragment> fragmentList;
  private List<String> collcetionPicFragname;
  private CollectionOnePicFragment collectionOnePicFragment;//单张
  private CollectionMorePicFragment collectionMorePicFragment;//多张（套图）
  private CollectionZhuantiFragment collectionZhuantiFragment;//专题
  private CollectionTabAdapter collectionTabAdapter;
  private boolean click = true;
  @Override
  public int getLayout() {
    return R.layout.collectionpic_activity;
  }

  @Override
  public void initView() {
    registerBoradcastReceiver();
  }
  //注册广播
  public void registerBoradcastReceiver() {
    IntentFilter myIntentFilter = new IntentFilter();
    myIntentFilter.addAction("com.garsarel.zhengcheng");//只有持有相同的action的接受者才能接收此广播
    //注册广播
    registerReceiver(mBroadcastReceiver, myIntentFilter);
  }

  @Override
  protected void onDestroy() {
    // Pairs with the registration in initView; Android throws IllegalArgumentException when
    // unregistering a receiver that was never registered.
    unregisterReceiver(mBroadcastReceiver);
    super.onDestroy();
  }

  @Override
  public void initData() {
    collcetionPicFragname = new ArrayList<String>();
    collcetionPicFragname.add("单图");
    collcetionPicFragname.add("套图");
    collcetionPicFragname.add("专题");
    fragmentList = new ArrayList<>();
    // Each fragment is kept in its own field as well as in the list handed to the pager adapter.
    fragmentList.add(collectionOnePicFragment = new CollectionOnePicFragment());
    fragmentList.add(collectionMorePicFragment = new CollectionMorePicFragment());
    fragmentList.add(collectionZhuantiFragment = new CollectionZhuantiFragment());
    collectionTabAdapter = new CollectionTabAdapter(getSupportFragmentManager(), fragmentList,collcetionPicFragname);
    resourceViewpage.setAdapter(collectionTabAdapter);
    // The tab strip takes its tabs and titles from the pager's adapter, so the adapter must be set
    // first.
    tabs.setViewPager(resourceViewpage);//用viewpager初始化
    resourceViewpage.setCurrentItem(0);
    // A limit of 4 covers more than the three pages, so once created, every fragment stays
    // attached while the user switches tabs.
    resourceViewpage.setOffscreenPageLimit(4);
    tabs.setShouldExpand(false);
    tabs.setFadeEnabled(false);
    tabs.setZoomMax(0.0f);
    tabs.setTabPaddingLeftRight(20);
  }

  @Override
  public void initListener() {
  }

  @OnClick({R.id.back,R.id.opertion,R.id.opertion_qx})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.opertion:
        // This activity does not register for this action, so only other receivers react to it.
        Intent mIntent = new Intent("com.garsarel.quanxuan");
// 发送广播【将这个消息发送出去】
        sendBroadcast(mIntent);
        opertion.setVisibility(View.GONE);
        opertion_qx.setVisibility(View.VISIBLE);
        break;
      case R.id.opertion_qx:
        Intent mIntents = new Intent("com.garsarel.zhengcheng");
// 发送广播【将这个消息发送出去】
        sendBroadcast(mIntents);
        opertion.setVisibility(View.VISIBLE);
        opertion_qx.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * 收到取消全选的广播时恢复全选按钮
   */
  private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The activity's own zhengcheng broadcast also arrives here and sets the same visibility
      // again.
      if (intent.getAction().equals("com.garsarel.zhengcheng")){
        opertion.setVisibility(View.VISIBLE);
        opertion_qx.setVisibility(View.GONE);
      }
    }
  };
}
