/*
 * Lists a designer's styles from getDecorator_info().getStyle_data(), one PopSelectAdapter row
 * each, labelled by the style's name; every call reads the list again, so the rows follow whatever
 * the list holds.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Styles a designer works in.
 */
public class SjsFenggeAdapter extends PopSelectAdapter {
    private ShejishiInfo.DataBean mdata;

    public SjsFenggeAdapter(Context context, ShejishiInfo.DataBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getDecorator_info().getStyle_data().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getDecorator_info().getStyle_data().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getDecorator_info().getStyle_data().get(position).getName();
    }
}
