/*
 * Feeds collected goods to ImageTextAdapter from the list in one ShangpinListResponse.DataBean,
 * with a picture, name and price line per row. The tick state is stored on each list item through
 * ischeck and setIscheck, so it stays with the goods when rows are recycled.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Collected goods: picture, name and price; in select mode each row has a tick box.
 */
public class Collection_Tuangou_Adapter extends ImageTextAdapter {
    protected ShangpinListResponse.DataBean mdata;

    public Collection_Tuangou_Adapter(Context context, ShangpinListResponse.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public ShangpinListResponse.DataBean getData() {
        return mdata;
    }

    public void addData(ShangpinListResponse.DataBean data) {
        // addData appends a page to the current list, while updataData below swaps in a new bean
        // along with its tick flags.
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public void updataData(ShangpinListResponse.DataBean data) {
        this.mdata = data;
        notifyDataSetChanged();
    }

    @Override
    protected boolean ischeck(int position) {
        return mdata.getList().get(position).ischeck();
    }

    @Override
    protected void setIscheck(int position, boolean check) {
        mdata.getList().get(position).setIscheck(check);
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

    @Override
    protected String sub(int position) {
        // The price is prefixed with the yen sign: price 99 gives "¥99".
        return "¥" + mdata.getList().get(position).getPrice();
    }
}
