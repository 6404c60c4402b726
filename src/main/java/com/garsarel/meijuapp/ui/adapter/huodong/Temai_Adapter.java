/*
 * Feeds brand sale rows to ImageTextAdapter from the list in one PinpaiTemai.DataBean, with each
 * sale's image as the picture and its title as the row title.
 */
package com.garsarel.meijuapp.ui.adapter.huodong;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.shichang.PinpaiTemai;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Brand sales: banner and title of each sale; later pages are appended.
 */
public class Temai_Adapter extends ImageTextAdapter {
    protected PinpaiTemai.DataBean mdata;

    public Temai_Adapter(Context context, PinpaiTemai.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public PinpaiTemai.DataBean getData() {
        return mdata;
    }

    public void addData(PinpaiTemai.DataBean data) {
        // Pages are appended into the first bean's list, the same object getData() returns, and
        // the view refreshes; the incoming bean itself is dropped.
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
        return mdata.getList().get(position).getTitle();
    }
}
