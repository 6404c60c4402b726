/*
 * Gives PictureListAdapter each designer's avatar URL and name for a grid cell, and an intent to
 * the designer detail screen that every cell starts on tap.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;

/**
 * Grid of designers (see pictures, learn design): picture and name. A tap opens the designer's page.
 */
public class DevocateXTSeeImageStudySingerAdapter extends PictureListAdapter<DevocateListBean.DesignBean> {

    public DevocateXTSeeImageStudySingerAdapter(Context mContext) {
        // Grid cell layout without a second line; sub stays null.
        super(mContext, R.layout.item_adapters_b_grid, false);
    }

    @Override
    protected String image(DevocateListBean.DesignBean bean) {
        return bean.getAvatar();
    }

    @Override
    protected String title(DevocateListBean.DesignBean bean) {
        return bean.getName();
    }

    @Override
    protected Intent intent(DevocateListBean.DesignBean bean) {
        Intent intent = new Intent(mContext, DesigerDetailsActivity.class);
        // The designer is identified by decorator_id, sent as "sjs_id"; the title extra is the
        // same fixed text for every designer.
        intent.putExtra("sjs_id", bean.getDecorator_id());
        intent.putExtra("title", "设计师");
        return intent;
    }
}
