/*
 * Builds the list of market names for one city for the shared goods popup, in response order, so
 * row i names market i.
 */
package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.bean.city.Market;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Right column of the city picker: the markets of the chosen city, the tapped one highlighted.
 */
public class MoreAdapter extends PopPaixuAdapterYcodeGoods {

    public MoreAdapter(Context context, Market market) {
        super(context, names(market));
    }

    private static List<String> names(Market market) {
        List<String> names = new ArrayList<>();
        // A missing data object or list yields an empty name list, so a city without markets shows
        // an empty column instead of throwing.
        if (market.getData() != null && market.getData().getList() != null) {
            for (Market.DataBean.ListBean bean : market.getData().getList()) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    public void setSelectItem(int position) {
        selectnum(position);
    }
}
