/*
 * Narrows the shared collection tab adapter to CailiaoFragment pages and passes the fragment
 * manager, pages and titles straight through, so paging and titling behave as in
 * CollectionTabAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.support.v4.app.FragmentManager;

import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.CailiaoFragment;

import java.util.List;

/**
 * Material wiki categories, one CailiaoFragment page per titled tab.
 */
public class CailiaoBaikeTabAdapter extends CollectionTabAdapter {

    public CailiaoBaikeTabAdapter(FragmentManager fm, List<CailiaoFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
