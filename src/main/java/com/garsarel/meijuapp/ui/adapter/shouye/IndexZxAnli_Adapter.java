/*
 * Shows the home page case list as cards built by the shared image-and-text adapter, taking each
 * card's picture and title from the case list entry at the same position.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Decoration cases of the home page: picture and title.
 */
public class IndexZxAnli_Adapter extends ImageTextAdapter {
    protected IndexResponse.DataBean.CaseXBean mdata;

    public IndexZxAnli_Adapter(Context context, IndexResponse.DataBean.CaseXBean data) {
        // The card layout is chosen here, while the row-based adapters pass the row layout
        // instead.
        super(context, R.layout.item_adapters_a_card);
        this.mdata = data;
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
        return mdata.getList().get(position).getTitle();
    }
}
