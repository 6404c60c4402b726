package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of the goods categories: row 0 is "推荐" (the recommended types), row n is category
 * n - 1.
 */
public class GoodsFirstAdapter extends PopPaixuAdapterYcodeGoods {

    public GoodsFirstAdapter(Context context, GoodsCategoryResponse response) {
        super(context, names(response));
    }

    private static List<String> names(GoodsCategoryResponse response) {
        List<String> names = new ArrayList<>();
        names.add("推荐");
        for (GoodsCategoryResponse.DataBean bean : response.getData()) {
            names.add(bean.getName());
        }
        return names;
    }
}
