package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.ShaiXuanFysAnliResponse;

/**
 * Sort options of the inspector case list, one tag per row.
 */
public class PopSjsAnliPaixuAdapter extends PopSelectAdapter {
    private ShaiXuanFysAnliResponse.DataBean mdata;

    public PopSjsAnliPaixuAdapter(Context context, ShaiXuanFysAnliResponse.DataBean data) {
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
