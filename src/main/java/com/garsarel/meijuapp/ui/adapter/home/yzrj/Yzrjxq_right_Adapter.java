/*
 * Backs the diary's drawer menu with getData() of a DiaryMenuResponse: one row per entry, labelled
 * by its name, with the row views left to PopSelectAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;

import com.garsarel.meijuapp.response.DiaryMenuResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Drawer menu of a diary: one row per entry, tapping one scrolls to it.
 */
public class Yzrjxq_right_Adapter extends PopSelectAdapter {
    private DiaryMenuResponse mdata;

    public Yzrjxq_right_Adapter(Context context, DiaryMenuResponse data) {
        super(context);
        this.mdata = data;
    }

    /**
     * Lets the screen mark a row itself by forwarding to the base class's selectnum; position
     * indexes the same getData() list.
     */
    public void chageSelect(int position) {
        selectnum(position);
    }

    @Override
    public int getCount() {
        return mdata.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().get(position);
    }

    @Override
    protected String getName(int position) {
        return mdata.getData().get(position).getName();
    }
}
