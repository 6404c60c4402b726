/*
 * Shows a firm's case category tags in the shared single-choice popup, one tag name per row, while
 * the base class tracks which row is highlighted.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;

/**
 * Sort options of a firm's case filter, one tag per row.
 */
public class PopPaixuBaseAdapter extends PopSelectAdapter {
    private ZxCompanyInfoResponse.DataBean.CaseCategoryBean mdata;

    public PopPaixuBaseAdapter(Context context, ZxCompanyInfoResponse.DataBean.CaseCategoryBean data) {
        super(context);
        this.mdata = data;
    }

    /**
     * The category's tag list must be non-null; row i maps to tag i in the same order.
     */
    @Override
    public int getCount() {
        return mdata.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getTags().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getTags().get(position).getName();
    }
}
