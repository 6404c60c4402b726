/*
 * Shows the firms of the decoration home page response as rows from the shared image-and-text
 * adapter, with each firm's avatar as its picture and its name as its title.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Decoration firms of the decoration home page: logo and name.
 */
public class Index_Zxgs_Adapter extends ImageTextAdapter {
    protected IndexZzxResponse.DataBean mdata;

    public Index_Zxgs_Adapter(Context context, IndexZzxResponse.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        // The whole home page bean is kept but only its company list is read, so the count and the
        // rows follow that list.
        return mdata.getCompany().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getCompany().get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.getCompany().get(position).getAvatar();
    }

    @Override
    protected String title(int position) {
        return mdata.getCompany().get(position).getName();
    }
}
