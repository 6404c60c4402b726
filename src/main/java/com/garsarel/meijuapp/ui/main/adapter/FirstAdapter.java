/*
 * Builds the city name list for the shared goods popup from a MarketCity response, in response
 * order, so row i names city i.
 */
package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of the city picker: one row per city name, the selected one highlighted.
 */
public class FirstAdapter extends PopPaixuAdapterYcodeGoods {

    public FirstAdapter(Context context, MarketCity marketCity) {
        super(context, names(marketCity));
    }

    private static List<String> names(MarketCity marketCity) {
        List<String> names = new ArrayList<>();
        // The city list must be non-null for this loop; an empty list gives no rows.
        for (MarketCity.DataBean city : marketCity.getData()) {
            names.add(city.getName());
        }
        return names;
    }

    public void setSelectItem(int position) {
        selectnum(position);
    }
}
