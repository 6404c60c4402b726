/*
 * Lists a market's map_info entries in a PopSelectAdapter. Count and item come from that list, and
 * each row shows the entry's title.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.content.Context;

import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Floors of a market map, one title per row.
 */
public class PopLouCengAdapter extends PopSelectAdapter {
    private MarketInfoBean mdata;

    public PopLouCengAdapter(Context context, MarketInfoBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getMap_info().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getMap_info().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getMap_info().get(position).getTitle();
    }
}
