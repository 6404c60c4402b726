/*
 * Fills the shared single-choice popup with plain strings, so each row shows the string at its
 * position and the base class decides which row is highlighted.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import java.util.List;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Decoration styles offered by the style dialog.
 */
public class ZxfsAdapter extends PopSelectAdapter {
    private List<String> mdata;

    public ZxfsAdapter(Context context, List<String> data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    protected String getName(int position) {
        // A null entry in the list would throw here when its row is drawn.
        return mdata.get(position).toString();
    }
}
