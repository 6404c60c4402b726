/*
 * Lists a designer's case category tags by name in the shared single-choice popup and keeps the
 * tags' order, so position i is tag i.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.ShejishiInfo;

/**
 * Sort options of a designer's case list, one tag per row.
 */
public class PopYfsAnliPaixuAdapter extends PopSelectAdapter {
    private ShejishiInfo.DataBean.CategoryListBean mdata;

    public PopYfsAnliPaixuAdapter(Context context, ShejishiInfo.DataBean.CategoryListBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getTags().get(position);
    }

    /**
     * The base class calls this for each visible row, and getItem returns the same tag for that
     * position.
     */
    @Override
    protected String getName(int position) {
        return mdata.getTags().get(position).getName();
    }
}
