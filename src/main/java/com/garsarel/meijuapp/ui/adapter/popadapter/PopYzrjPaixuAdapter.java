package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.DiaryTagsResponse;

/**
 * Sort options of the owner diary list, one tag per row.
 */
public class PopYzrjPaixuAdapter extends PopSjsTabPaixuAdapter {

    public PopYzrjPaixuAdapter(Context context, DiaryTagsResponse.DataBean data) {
        super(context, data);
    }
}
