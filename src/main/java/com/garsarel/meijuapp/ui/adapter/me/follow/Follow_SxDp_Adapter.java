/*
 * Backs a paged list of followed shops with one DataBean whose list supplies each row's picture,
 * name and address. addData appends a later page to that same list, updataData swaps in a fresh
 * bean, and both trigger a redraw. Each row's tick state lives on its list item, so it is read and
 * written through ischeck and setIscheck.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Followed shops: picture, name and address; in select mode each row has a tick box.
 */
public class Follow_SxDp_Adapter extends ImageTextAdapter {
    protected DianpuLieBiaoResponse.DataBean mdata;

    public Follow_SxDp_Adapter(Context context, DianpuLieBiaoResponse.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public DianpuLieBiaoResponse.DataBean getData() {
        return mdata;
    }

    /**
     * Appends in place: the new page's items follow the current ones, so rows already shown keep
     * their items and tick states.
     */
    public void addData(DianpuLieBiaoResponse.DataBean data) {
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole bean, so earlier tick states go with it unless the new items carry their
     * own.
     */
    public void updataData(DianpuLieBiaoResponse.DataBean data) {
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
        return mdata.getList().get(position).getAddress();
    }
}
