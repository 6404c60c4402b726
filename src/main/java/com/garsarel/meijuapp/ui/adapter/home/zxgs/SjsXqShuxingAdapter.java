/*
 * Lists the marks in getDesigner_mark_data() of one designer info bean. The count, item and label
 * are all read at call time, each cell is labelled by the mark's name, and the views are left to
 * PopSelectAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Marks of a designer (e.g. certified), one cell each.
 */
public class SjsXqShuxingAdapter extends PopSelectAdapter {
    private ShejishiInfo.DataBean.DecoratorInfoBean mdata;

    public SjsXqShuxingAdapter(Context context, ShejishiInfo.DataBean.DecoratorInfoBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getDesigner_mark_data().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getDesigner_mark_data().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getDesigner_mark_data().get(position).getName();
    }
}
