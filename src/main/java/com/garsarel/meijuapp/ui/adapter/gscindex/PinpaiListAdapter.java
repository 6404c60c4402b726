/*
 * Feeds ImageTextAdapter with the brand list of one PinpaiResponse page. Each row's image and
 * title come from the brand at that position. The second line stays hidden and no row is ever
 * ticked, because sub and ischeck keep their defaults.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.PinpaiResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Brand list: logo and name of each brand; later pages are appended.
 */
public class PinpaiListAdapter extends ImageTextAdapter {
    protected PinpaiResponse.DataBean mdata;

    public PinpaiListAdapter(Context context, PinpaiResponse.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public PinpaiResponse.DataBean getData() {
        return mdata;
    }

    public void addData(PinpaiResponse.DataBean data) {
        // Appends in place to the first page's list, so getData then returns every page loaded so
        // far. The incoming page's other fields are dropped.
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.getList().get(position).getImage();
    }

    @Override
    protected String title(int position) {
        return mdata.getList().get(position).getName();
    }
}
