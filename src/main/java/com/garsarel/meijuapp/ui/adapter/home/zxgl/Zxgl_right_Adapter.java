/*
 * Backs the category drawer with ZxglCategory.getData(), the same kind of list
 * Home_zxglitem_Adapter shows, and labels each row by the category's name.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.content.Context;

import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Drawer list of the guide categories, for jumping to one.
 */
public class Zxgl_right_Adapter extends PopSelectAdapter {
    private ZxglCategory mdata;

    public Zxgl_right_Adapter(Context context, ZxglCategory data) {
        super(context);
        this.mdata = data;
    }

    /**
     * Forwards to selectnum so the screen can mark the category at this index of getData().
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
