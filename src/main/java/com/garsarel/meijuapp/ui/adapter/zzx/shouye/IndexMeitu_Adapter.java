/*
 * Fills the home page picture grid with cards from the shared image-and-text adapter, each showing
 * the cover of the picture at its position.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Picture grid of the decoration home page.
 */
public class IndexMeitu_Adapter extends ImageTextAdapter {
    protected IndexZzxResponse.DataBean.PictureBean mdata;

    public IndexMeitu_Adapter(Context context, IndexZzxResponse.DataBean.PictureBean data) {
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
        return mdata.getList().get(position).getCover();
    }

    /**
     * Every card gets an empty title, so the cover is its only content.
     */
    @Override
    protected String title(int position) {
        return "";
    }
}
