package com.garsarel.meijuapp.ui.adapter.me;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garsarel.meijuapp.ui.adapter.BaseViewPagerAdapter;

import java.util.List;

/**
 * Fragment pages with a tab title each (titles.get(i) names page i), for a tab strip.
 */
public class CollectionTabAdapter extends BaseViewPagerAdapter {
    private List<String> titles;

    public CollectionTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
