package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsRecommendResponse;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended goods types, by name, in the order of the response (grid position = data index).
 * A response not yet loaded (null) shows nothing.
 */
public class GoodsTuijianAdapter extends PopPaixuAdapterYcodeGoods {

    public GoodsTuijianAdapter(Context context, GoodsRecommendResponse response) {
        super(context, names(response));
    }

    private static List<String> names(GoodsRecommendResponse response) {
        List<String> names = new ArrayList<>();
        if (response != null && response.getData() != null) {
            for (GoodsRecommendResponse.DataBean bean : response.getData()) {
                names.add(bean.getName());
            }
        }
        return names;
    }
}
