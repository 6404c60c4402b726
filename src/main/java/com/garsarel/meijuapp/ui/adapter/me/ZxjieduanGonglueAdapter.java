/*
 * Lists the entries of a MenuInfo's data as one-line rows of the shared image-and-text layout,
 * using only each entry's title.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.category.MenuInfo;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Guide sections of the current decoration stage, by title.
 */
public class ZxjieduanGonglueAdapter extends ImageTextAdapter {
    protected MenuInfo mdata;

    public ZxjieduanGonglueAdapter(Context context, MenuInfo data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().get(position);
    }

    /**
     * No row is given a picture; what the base layout does with a null image is decided in
     * ImageTextAdapter.
     */
    @Override
    protected String image(int position) {
        return null;
    }

    @Override
    protected String title(int position) {
        return mdata.getData().get(position).getTitle();
    }
}
