/*
 * Lists only the first group of getCategory_list(), reading the count, item and name from its
 * getList() at call time; the row views are left to PopSelectAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Every firm type of the first filter group.
 */
public class Home_Zxgs_AllfenleiAdapter extends PopSelectAdapter {
    private ZXGSTabResponse.DataBean mdata;

    public Home_Zxgs_AllfenleiAdapter(Context context, ZXGSTabResponse.DataBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        // Needs at least one group: with an empty getCategory_list(), get(0) throws
        // IndexOutOfBoundsException.
        return mdata.getCategory_list().get(0).getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getCategory_list().get(0).getList().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getCategory_list().get(0).getList().get(position).getName();
    }
}
