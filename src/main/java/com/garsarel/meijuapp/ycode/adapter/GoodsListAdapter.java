package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ShangpinListResponse;

import java.util.List;

/**
 * Grid of goods: picture, name and price. Opened from the home page ("home") the goods come from
 * the whole city, so each cell also names its shop. Taps are handled by the grid's item listener
 * through getData().
 */
public class GoodsListAdapter extends PictureListAdapter<ShangpinListResponse.DataBean.ListBean> {
    private String from;

    public GoodsListAdapter(Context mContext, List<ShangpinListResponse.DataBean.ListBean> list, String from) {
        super(mContext, R.layout.item_adapters_b_grid, true);
        this.from = from;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void addData(List<ShangpinListResponse.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ShangpinListResponse.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    protected String image(ShangpinListResponse.DataBean.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(ShangpinListResponse.DataBean.ListBean bean) {
        String title = bean.getName();
        if ("home".equals(from) && bean.getShop_info() != null) {
            title = title + " · " + bean.getShop_info().getName();
        }
        return title;
    }

    @Override
    protected String sub(ShangpinListResponse.DataBean.ListBean bean) {
        return "¥" + bean.getPrice();
    }
}
