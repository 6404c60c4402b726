package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.bean.HomeGoodsBean;

/**
 * Grid of selected goods: image, name and price. Taps are handled by the grid's item listener.
 */
public class HomeGoodsSelectAdapter extends PictureListAdapter<HomeGoodsBean.ListBeanX.ListBean> {

    public HomeGoodsSelectAdapter(Context mContext) {
        super(mContext, R.layout.item_adapters_b_grid, true);
    }

    @Override
    protected String image(HomeGoodsBean.ListBeanX.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(HomeGoodsBean.ListBeanX.ListBean bean) {
        return bean.getName();
    }

    @Override
    protected String sub(HomeGoodsBean.ListBeanX.ListBean bean) {
        return "¥" + bean.getPrice();
    }
}
