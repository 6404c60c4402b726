/*
 * Narrows the shared collection tab adapter to BaikeFragment pages and passes the fragment
 * manager, pages and titles straight through, so paging and titling behave as in
 * CollectionTabAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.support.v4.app.FragmentManager;

import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.BaikeFragment;

import java.util.List;

/**
 * Decoration wiki categories, one BaikeFragment page per titled tab.
 */
public class BaikeTabAdapter extends CollectionTabAdapter {

    public BaikeTabAdapter(FragmentManager fm, List<BaikeFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
