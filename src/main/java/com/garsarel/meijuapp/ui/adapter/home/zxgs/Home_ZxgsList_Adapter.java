/*
 * Feeds firm rows to ImageTextAdapter from getData().getList() of the response given to the
 * constructor, using each firm's avatar as the picture and its name as the title.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Decoration firm list: logo and name of each firm; later pages are appended.
 */
public class Home_ZxgsList_Adapter extends ImageTextAdapter {
    protected ZXgsListResponse mdata;

    public Home_ZxgsList_Adapter(Context context, ZXgsListResponse data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public ZXgsListResponse getData() {
        return mdata;
    }

    /**
     * Appends the next page's firms into the first response's own list, which getData() also
     * returns, then refreshes. The new response object itself is not kept.
     */
    public void addData(ZXgsListResponse data) {
        mdata.getData().getList().addAll(data.getData().getList());
        notifyDataSetChanged();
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
        return mdata.getData().getList().get(position).getAvatar();
    }

    @Override
    protected String title(int position) {
        return mdata.getData().getList().get(position).getName();
    }
}
