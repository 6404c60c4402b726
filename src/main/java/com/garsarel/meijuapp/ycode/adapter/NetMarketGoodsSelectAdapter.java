package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.ycode.bean.HomeGoodsBean;

import java.util.List;

/**
 * The market page's grid of selected goods, drawn like the home page's.
 */
public class NetMarketGoodsSelectAdapter extends HomeGoodsSelectAdapter {

    public NetMarketGoodsSelectAdapter(Context mContext) {
        super(mContext);
    }

    public void refreshData(List<HomeGoodsBean.ListBeanX.ListBean> list) {
        setData(list);
    }
}
