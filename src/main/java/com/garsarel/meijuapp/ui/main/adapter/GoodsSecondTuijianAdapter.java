package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;

/**
 * The recommended types (is_recommend "1") of one goods category, by name. getdata() maps each grid
 * position to its index in the category's types list.
 */
public class GoodsSecondTuijianAdapter extends GoodsSecondAdapter {

    // The callers catch CloneNotSupportedException around this constructor, so it is declared.
    public GoodsSecondTuijianAdapter(Context context, GoodsCategoryResponse.DataBean bean) throws CloneNotSupportedException {
        super(context, bean, true);
    }
}
