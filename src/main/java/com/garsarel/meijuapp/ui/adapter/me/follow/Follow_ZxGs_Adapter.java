/*
 * Reuses the home firm list's rows and data, and adds a replaceable response and per-item tick
 * state for the follow screen's select mode.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.content.Context;

import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_ZxgsList_Adapter;

/**
 * Followed decoration firms: logo and name; in select mode each row has a tick box.
 */
public class Follow_ZxGs_Adapter extends Home_ZxgsList_Adapter {

    public Follow_ZxGs_Adapter(Context context, ZXgsListResponse data) {
        super(context, data);
    }

    /**
     * Overwrites the inherited mdata field, so every inherited lookup reads the new response after
     * the redraw.
     */
    public void updataData(ZXgsListResponse data) {
        this.mdata = data;
        notifyDataSetChanged();
    }

    @Override
    protected boolean ischeck(int position) {
        return mdata.getData().getList().get(position).ischeck();
    }

    @Override
    protected void setIscheck(int position, boolean check) {
        mdata.getData().getList().get(position).setIscheck(check);
    }
}
