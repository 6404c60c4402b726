/*
 * Shows the tags of a DesignerTab's data as one-name rows of the shared single-choice popup; row i
 * is tag i, and the base class keeps the highlight.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.DesignerTab;

/**
 * Sort options of the designer and inspector lists, one tag per row.
 */
public class PopSjsTabPaixuAdapter extends PopSelectAdapter {
    private DesignerTab.DataBean mdata;

    public PopSjsTabPaixuAdapter(Context context, DesignerTab.DataBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        // A null tag list throws here, before any row is drawn.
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
