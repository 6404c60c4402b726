/*
 * Lists one designer's style entries by name in the shared single-choice popup; row i is entry i
 * of the style data list.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;

import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Styles of one designer on the decoration home page.
 */
public class Index_SjsShuxingAdapter extends PopSelectAdapter {
    private IndexZzxResponse.DataBean.DesignerBean mdata;

    public Index_SjsShuxingAdapter(Context context, IndexZzxResponse.DataBean.DesignerBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        // Requires a non-null style list; an empty one yields a popup with no rows.
        return mdata.getStyle_data().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getStyle_data().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getStyle_data().get(position).getName();
    }
}
