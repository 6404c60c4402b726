/*
 * Backs a paged list of followed inspectors from a FollowSjsListResponse and reads rows from its
 * data's list: avatar as picture, name as title and city as subtitle. addData appends a later
 * page's list to the current one, updataData swaps the whole response, and both redraw.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.FollowSjsListResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Followed inspectors: photo, name and city; in select mode each row has a tick box.
 */
public class Follow_Yfs_Adapter extends ImageTextAdapter {
    protected FollowSjsListResponse mdata;

    public Follow_Yfs_Adapter(Context context, FollowSjsListResponse data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public FollowSjsListResponse getData() {
        return mdata;
    }

    /**
     * Only the incoming response's inner list is used; its other fields are dropped, and the
     * current response keeps its own.
     */
    public void addData(FollowSjsListResponse data) {
        mdata.getData().getList().addAll(data.getData().getList());
        notifyDataSetChanged();
    }

    public void updataData(FollowSjsListResponse data) {
        this.mdata = data;
        notifyDataSetChanged();
    }

    /**
     * Tick state is stored on each list item, so a redraw or a recycled row shows the same choice
     * for the same position.
     */
    @Override
    protected boolean ischeck(int position) {
        return mdata.getData().getList().get(position).ischeck();
    }

    @Override
    protected void setIscheck(int position, boolean check) {
        mdata.getData().getList().get(position).setIscheck(check);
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

    @Override
    protected String sub(int position) {
        return mdata.getData().getList().get(position).getCity();
    }
}
