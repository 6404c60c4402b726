package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.bean.HomeShopBean;

/**
 * Grid of selected shops: image, name and category. Taps are handled by the grid's item listener.
 */
public class HomeShopSelectAdapter extends PictureListAdapter<HomeShopBean.ListBeanX.ListBean> {

    public HomeShopSelectAdapter(Context mContext) {
        super(mContext, R.layout.item_adapters_b_grid, true);
    }

    @Override
    protected String image(HomeShopBean.ListBeanX.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(HomeShopBean.ListBeanX.ListBean bean) {
        return bean.getName();
    }

    @Override
    protected String sub(HomeShopBean.ListBeanX.ListBean bean) {
        return bean.getCategory_name();
    }
}
