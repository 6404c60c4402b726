/*
 * Lists every tag of the first category_list group in a PopSelectAdapter, with no limit of ten,
 * unlike the shop home grid. getdata returns the page bean the adapter holds, not a copy.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Every shop category of the first filter group.
 */
public class Home_scdp_AllfenleiAdapter extends PopSelectAdapter {
    private DianpuShouyeRes.DataBean mdata;

    public Home_scdp_AllfenleiAdapter(Context context, DianpuShouyeRes.DataBean data) {
        super(context);
        this.mdata = data;
    }

    public DianpuShouyeRes.DataBean getdata() {
        return mdata;
    }

    @Override
    public int getCount() {
        // The count is read on every call, and an empty category_list throws on get(0).
        return mdata.getCategory_list().get(0).getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getCategory_list().get(0).getTags().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getCategory_list().get(0).getTags().get(position).getName();
    }
}
