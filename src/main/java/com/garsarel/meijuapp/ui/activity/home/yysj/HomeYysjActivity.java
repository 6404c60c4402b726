/*
 * Builds a two-page tab screen whose screen title and first tab title come from getTitleText and
 * whose pages come from getFragments. A subclass changes the content by overriding those two
 * methods and getPopDismissAction. The "from" extra is handed unchanged to getFragments, and the
 * "type" extra only chooses the starting page. Every page change broadcasts the action from
 * getPopDismissAction.
 */
package com.garsarel.meijuapp.ui.activity.home.yysj;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.home.yysj.ShaixuanSjsAnliFragment;
import com.garsarel.meijuapp.ui.fragment.home.yysj.ShaixuanSjsFragment;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 约设计师: designers and their cases in two tabs. "type" "case" opens the case tab; "from"
 * ("home"/"market") tells the lists whether to filter by city or by market.
 */
public class HomeYysjActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.resource_viewpage)
    ViewPager resourceViewpage;

    @Override
    public int getLayout() {
        return R.layout.home_yysj_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText(getTitleText());
    }

    @Override
    public void initData() {
        List<String> names = new ArrayList<>();
        names.add(getTitleText());
        names.add("案例");
        // The names and fragments must line up by index: names[0] titles the first fragment and
        // "案例" titles the second.
        resourceViewpage.setAdapter(new CollectionTabAdapter(getSupportFragmentManager(), getFragments(getIntent().getStringExtra("from")), names));
        // A limit of 2 keeps both pages alive whichever one is shown, so neither fragment is torn
        // down when the user switches tabs.
        resourceViewpage.setOffscreenPageLimit(2);
        tabs.setViewPager(resourceViewpage);
        tabs.setShouldExpand(true);
        // Any other value, or no extra at all, leaves the pager on page 0; calling equals on the
        // literal handles a null extra without a separate check.
        if ("case".equals(getIntent().getStringExtra("type"))) {
            resourceViewpage.setCurrentItem(1);
        }
    }

    protected String getTitleText() {
        return "设计师";
    }

    protected List<Fragment> getFragments(String from) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ShaixuanSjsFragment.getInstance(from));
        fragmentList.add(ShaixuanSjsAnliFragment.getInstance(from));
        return fragmentList;
    }

    /**
     * 切换页面时让弹出的筛选框隐藏
     */
    protected String getPopDismissAction() {
        return "com.garsarel.sjspopdismiss";
    }

    @Override
    public void initListener() {
        // The listener is set on the tab strip rather than on the pager, because the strip
        // registers itself as the pager's listener and forwards page events to this one.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                sendBroadcast(new Intent(getPopDismissAction()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
