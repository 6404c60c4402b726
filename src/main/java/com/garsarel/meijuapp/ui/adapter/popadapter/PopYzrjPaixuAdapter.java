package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.DiaryTagsResponse;

/**
 * Sort options of the owner diary list, one tag per row.
 */
public class PopYzrjPaixuAdapter extends PopSelectAdapter {
    private DiaryTagsResponse.DataBean mdata;

    public PopYzrjPaixuAdapter(Context context, DiaryTagsResponse.DataBean data) {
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
