/*
 * Wraps a list of strings for PopSelectAdapter. Each string is both the item and the name shown
 * for it.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;

import java.util.List;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Filter options given as plain names.
 */
public class PopHomeAdapter extends PopSelectAdapter {
    private List<String> mdata;

    public PopHomeAdapter(Context context, List<String> data) {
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
        // toString on a String returns the same text. A null entry throws here.
        return mdata.get(position).toString();
    }
}
