/*
 * Lists one goods category's types by name in the shared single-choice popup and exposes the
 * category, so callers can map a tapped row back to its type.
 */
package com.garsarel.meijuapp.ui.adapter.shangpinfenlei;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Second-level goods types of one category.
 */
public class MoreCatgoryAdapter extends PopSelectAdapter {
    private GoodsCategoryResponse.DataBean mdata;

    public MoreCatgoryAdapter(Context context, GoodsCategoryResponse.DataBean data) {
        super(context);
        this.mdata = data;
    }

    public void setSelectItem(int position) {
        selectnum(position);
    }

    /**
     * Row i corresponds to getTypes().get(i), so a caller can read the tapped type from this bean.
     */
    public GoodsCategoryResponse.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        return mdata.getTypes().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getTypes().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getTypes().get(position).getName();
    }
}
