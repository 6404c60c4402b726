/*
 * Lists top-level goods categories by name in the shared single-choice popup; row i is the
 * response's data entry i.
 */
package com.garsarel.meijuapp.ui.adapter.shangpinfenlei;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * First-level goods categories; the chosen one is highlighted.
 */
public class FirstCategoryAdapter extends PopSelectAdapter {
    private GoodsCategoryResponse mdata;

    public FirstCategoryAdapter(Context context, GoodsCategoryResponse data) {
        super(context);
        this.mdata = data;
    }

    /**
     * Delegates to selectnum, so choosing category 3 highlights row 3 and clears the previous row
     * on redraw; the position is not range-checked.
     */
    public void setSelectItem(int position) {
        selectnum(position);
    }

    @Override
    public int getCount() {
        return mdata.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getData().get(position).getName();
    }
}
