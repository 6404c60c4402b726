package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Shop category grid of the shop home: at most ten cells, the tenth (position 9) named "全部",
 * which opens the full category screen.
 */
public class Home_scdp_fenleiAdapter extends PopSelectAdapter {
    private DianpuShouyeRes.DataBean mdata;

    public Home_scdp_fenleiAdapter(Context context, DianpuShouyeRes.DataBean data) {
        super(context);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return Math.min(mdata.getCategory_list().get(0).getTags().size(), 10);
    }

    @Override
    public Object getItem(int position) {
        return mdata.getCategory_list().get(0).getTags().get(position);
    }

    @Override
    protected String getName(int position) {
        return position == 9 ? "全部" : mdata.getCategory_list().get(0).getTags().get(position).getName();
    }
}
