/*
 * Backs a guide's drawer menu with getData().getList() of a CategoryMenu, each row labelled by its
 * section's title, with the row views left to PopSelectAdapter.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.content.Context;

import com.garsarel.meijuapp.bean.category.CategoryMenu;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSelectAdapter;

/**
 * Drawer menu of a guide: one title per section.
 */
public class Zxgl_Xq_right_Adapter extends PopSelectAdapter {
    private CategoryMenu mdata;

    public Zxgl_Xq_right_Adapter(Context context, CategoryMenu data) {
        super(context);
        this.mdata = data;
    }

    /**
     * Public route for the screen to mark a section row; it forwards to selectnum with an index
     * into the same getList().
     */
    public void chageSelect(int position) {
        selectnum(position);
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
    protected String getName(int position) {
        return mdata.getData().getList().get(position).getTitle();
    }
}
