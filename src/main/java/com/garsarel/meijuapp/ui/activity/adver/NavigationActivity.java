/*
 * Fetches navigation data, then builds a four-page ViewPager of navigation fragments with a circle
 * indicator. Pages are created only after a status-200 reply has been stored in
 * CONTANCES.navegation, so nothing is paged before the request succeeds. A static NeedPageChanged
 * listener, set to the live instance, lets any caller of sendPageChanged move the pager. onDestroy
 * clears that listener.
 */
package com.garsarel.meijuapp.ui.activity.adver;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.NavegationRes;
import com.garsarel.meijuapp.ui.adapter.BaseViewPagerAdapter;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment1;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment2;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment3;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment4;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.NeedPageChanged;
import com.garsarel.meijuapp.utils.PageChangedManager;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NavigationActivity extends BaseActivity implements NeedPageChanged {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator2)
    MagicIndicator magicIndicator;
    private BaseViewPagerAdapter baseViewPagerAdapter;
    private List<Fragment> fragmentList;
    private PageChangedManager pageChangedManager;

    @Override
    public int getLayout() {
        return R.layout.navigation_activity;
    }

    /**
     * Static so sendPageChanged works without a reference to the activity; it holds one listener,
     * the last one set.
     */
    public static NeedPageChanged listener;

    public void setNeedPageChanged(NeedPageChanged npc){
        listener = npc;
    }
    /**
     * Calls made while no listener is registered are dropped.
     */
    public static void sendPageChanged(int page){
        if (listener != null) {
            listener.pageChanged(page);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears only its own registration, so a newer instance that already replaced the listener
        // keeps it.
        if (listener == this) {
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The request goes out before fragmentList exists; onNext is delivered on the main thread,
        // which cannot run it until initView returns, so the list is ready by then.
        initRequestNav();
        fragmentList = new ArrayList<>();
        pageChangedManager = new PageChangedManager();
        setNeedPageChanged(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private void initMagicIndicator2() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        // Must run after fragmentList is filled; with four fragments this draws four circles.
        circleNavigator.setCircleCount(fragmentList.size());
        circleNavigator.setCircleColor(getResources().getColor(R.color.main_green));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(circleNavigator);
        // Links page-scroll callbacks so the indicator follows the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initRequestNav() {
        NetWorks.getAd().getNavagaton()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    Observer<Object> obsernava = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {

        }
    };
    Observer<NavegationRes> observer = new Observer<NavegationRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // After a failure the pager gets no adapter; the user sees only the toast.
            Log.e("NavigationActivity", "navigation request failed", e);
            ToastUtil.showToast("网络错误，请稍后重试");
        }

        @Override
        public void onNext(NavegationRes navegation) {
            if (navegation.getStatus() == 200) {
                // Saved globally before the fragments are created and attached.
                CONTANCES.navegation = navegation;
                fragmentList.add(new NavigationFragment1());
                fragmentList.add(new NavigationFragment2());
                fragmentList.add(new NavigationFragment3());
                fragmentList.add(new NavigationFragment4());

                baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(baseViewPagerAdapter);
                // A limit of 5 exceeds the four pages, so all of them stay created once the pager
                // is set up.
                viewPager.setOffscreenPageLimit(5);
                // The indicator is built last because its circle count comes from fragmentList.
                initMagicIndicator2();
            } else ToastUtil.showToast(navegation.getMsg());
        }
    };

    @Override
    public void pageChanged(int page) {
        Log.e("page", "" + page);
        // page is a zero-based index; 0 to 3 select the four pages.
        viewPager.setCurrentItem(page);
    }
}
