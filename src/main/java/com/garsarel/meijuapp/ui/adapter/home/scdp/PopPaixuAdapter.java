/*
 * Feeds the sort popup from one category's tag list: the count, the item and the row label each
 * read mdata.getTags() when called, so rows follow that list's order, and the row views are left
 * to PopSelectAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Sort options of the shop list, one tag per row.
 */
public class PopPaixuAdapter extends PopSelectAdapter {
    private DianpuShouyeRes.DataBean.CategoryListBean mdata;

    public PopPaixuAdapter(Context context, DianpuShouyeRes.DataBean.CategoryListBean data) {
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

    @Override
    protected String getName(int position) {
        return mdata.getTags().get(position).getName();
    }
}
