/*
 * Lists point records from getData().getList() through ImageTextAdapter, with each title as row
 * text and its points as subtitle. Null is passed as the picture for every row.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.JifenResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Point records: what each was for and the points it gave.
 */
public class Jifen_Adapter extends ImageTextAdapter {
    protected JifenResponse mdata;

    public Jifen_Adapter(Context context, JifenResponse data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().getList().get(position);
    }

    @Override
    protected String image(int position) {
        return null;
    }

    @Override
    protected String title(int position) {
        return mdata.getData().getList().get(position).getTitle();
    }

    @Override
    protected String sub(int position) {
        // Appending "" turns the points number into text: 10 gives "10".
        return mdata.getData().getList().get(position).getPoint() + "";
    }
}
