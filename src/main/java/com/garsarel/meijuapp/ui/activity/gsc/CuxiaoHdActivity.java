/*
 * Builds a two-tab screen: a tab strip above a pager whose pages are a market-activity fragment
 * and a brand-sale fragment, with a back button that closes the activity. initView creates
 * parallel title and fragment lists, hands them to a tab adapter, links the strip to the pager and
 * styles the strip, while initData and initListener do nothing.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.gsc.PinPaiTeMaiFragment;
import com.garsarel.meijuapp.ui.fragment.gsc.ShicHuodongFragment;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CuxiaoHdActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.resource_viewpage)
    ViewPager resourceViewpage;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.im_search)
    ImageView imSearch;
    private List<String> homePicFragname;
    private List<Fragment> fragmentList;
    private CollectionTabAdapter collectionTabAdapter;
    private ShicHuodongFragment shicHuodongFragment;
    private PinPaiTeMaiFragment pinPaiTeMaiFragment;

    @Override
    public int getLayout() {
        return R.layout.cuxiaohd_activity;
    }

    @Override
    public void initView() {
        // Titles and fragments are matched by index, so the two lists must keep the same length
        // and order: index 0 is the market-activity tab and index 1 the brand-sale tab.
        homePicFragname = new ArrayList<>();
        homePicFragname.add("市场活动");
        homePicFragname.add("品牌特卖");

        fragmentList = new ArrayList<>();
        shicHuodongFragment = new ShicHuodongFragment();
        pinPaiTeMaiFragment = new PinPaiTeMaiFragment();
        fragmentList.add(shicHuodongFragment);
        fragmentList.add(pinPaiTeMaiFragment);
        collectionTabAdapter = new CollectionTabAdapter(getSupportFragmentManager(), fragmentList, homePicFragname);
        resourceViewpage.setAdapter(collectionTabAdapter);
        // The strip builds its tabs from the pager's adapter, so the adapter has to be set on the
        // pager before the pager is linked here.
        tabs.setViewPager(resourceViewpage);
        resourceViewpage.setCurrentItem(0);

        tabs.setShouldExpand(true);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0);
        tabs.setTabPaddingLeftRight(30);
        tabs.setDividerColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Only the back view is bound to this handler, so the switch needs that single id.
     */
    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
