/*
 * Feeds a ViewPager from a fragment list held by reference. FragmentPagerAdapter keeps the
 * fragments it has created in the manager, so getItem is called only for positions that are not
 * yet added.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public BaseViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
