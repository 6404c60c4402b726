/*
 * Gives PictureListAdapter each brand's image URL and name for a grid cell, and an intent to the
 * brand detail screen that every cell starts on tap.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ycode.bean.MarketBrandBean;

/**
 * Grid of the market's brands: logo and name. A tap opens the brand.
 */
public class NetMarketBrandSelectAdapter extends PictureListAdapter<MarketBrandBean.ListBeanX.ListBean> {

    public NetMarketBrandSelectAdapter(Context mContext) {
        // No second line, so sub stays null.
        super(mContext, R.layout.item_adapters_b_grid, false);
    }

    @Override
    protected String image(MarketBrandBean.ListBeanX.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(MarketBrandBean.ListBeanX.ListBean bean) {
        return bean.getName();
    }

    @Override
    protected Intent intent(MarketBrandBean.ListBeanX.ListBean bean) {
        Intent intent = new Intent(mContext, PinpaiXq_Activity.class);
        // The brand screen gets only brand_id, under the same key.
        intent.putExtra("brand_id", bean.getBrand_id());
        return intent;
    }
}
