/*
 * Serves the tags of the decorate-status group to PopSelectAdapter. getCount, getItem and getName
 * all read the same getTag() list on every call, so that list has to be set in the bean before the
 * adapter draws.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.NavegationRes;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Onboarding step 1: the decoration stage tags.
 */
public class Navitagion_Adapter extends PopSelectAdapter {
    private NavegationRes.DataBean.DecorateStatusBean mdata;

    public Navitagion_Adapter(Context context, NavegationRes.DataBean.DecorateStatusBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getTag().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getTag().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getTag().get(position).getName();
    }
}
