/*
 * Feeds PictureListAdapter each material entry's image URL and title for a grid cell and returns
 * an intent to the material detail screen, so every cell opens its entry on tap.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ycode.bean.HomeMaterialBean;

/**
 * Grid of material wiki entries (learn decorating): image and title. A tap opens the entry.
 */
public class HomeStudyDevocateAdapter extends PictureListAdapter<HomeMaterialBean.ListBeanX.ListBean> {

    public HomeStudyDevocateAdapter(Context mContext) {
        // No second line: sub keeps its null default.
        super(mContext, R.layout.item_adapters_b_grid, false);
    }

    @Override
    protected String image(HomeMaterialBean.ListBeanX.ListBean bean) {
        return bean.getImg();
    }

    @Override
    protected String title(HomeMaterialBean.ListBeanX.ListBean bean) {
        return bean.getTitle();
    }

    @Override
    protected Intent intent(HomeMaterialBean.ListBeanX.ListBean bean) {
        Intent intent = new Intent(mContext, CailiaoBaikeXqActivity.class);
        // The entry is identified by material_id, passed under the same key name.
        intent.putExtra("material_id", bean.getMaterial_id());
        return intent;
    }
}
