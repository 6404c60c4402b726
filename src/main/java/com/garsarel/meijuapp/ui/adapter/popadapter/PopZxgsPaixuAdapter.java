/*
 * Lists the firm list's order options by name in the shared single-choice popup; position i is
 * entry i of the order list.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.ZXGSTabResponse;

/**
 * Sort options of the decoration firm list, one per row.
 */
public class PopZxgsPaixuAdapter extends PopSelectAdapter {
    private ZXGSTabResponse.DataBean.OrderListBean mdata;

    public PopZxgsPaixuAdapter(Context context, ZXGSTabResponse.DataBean.OrderListBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    /**
     * Unlike the tag-based sort adapters, the names come from getList() rather than getTags().
     */
    @Override
    protected String getName(int position) {
        return mdata.getList().get(position).getName();
    }
}
