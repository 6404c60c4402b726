package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;

import com.garsarel.meijuapp.response.ShaiXuanFysAnliResponse;

/**
 * Sort options of the inspector case list, one tag per row.
 */
public class PopSjsAnliPaixuAdapter extends PopSjsTabPaixuAdapter {

    public PopSjsAnliPaixuAdapter(Context context, ShaiXuanFysAnliResponse.DataBean data) {
        super(context, data);
    }
}
