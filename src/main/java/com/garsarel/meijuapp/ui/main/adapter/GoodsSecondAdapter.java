package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * The types of one goods category that are not recommended (is_recommend other than "1"), by name.
 * getdata() maps each grid position to its index in the category's types list.
 */
public class GoodsSecondAdapter extends PopPaixuAdapterYcodeGoods {
    private List<Integer> data;

    // The callers catch CloneNotSupportedException around this constructor, so it is declared.
    public GoodsSecondAdapter(Context context, GoodsCategoryResponse.DataBean bean) throws CloneNotSupportedException {
        this(context, bean, false);
    }

    GoodsSecondAdapter(Context context, GoodsCategoryResponse.DataBean bean, boolean recommended) {
        this(context, bean, indexes(bean, recommended));
    }

    private GoodsSecondAdapter(Context context, GoodsCategoryResponse.DataBean bean, List<Integer> data) {
        super(context, names(bean, data));
        this.data = data;
    }

    private static List<Integer> indexes(GoodsCategoryResponse.DataBean bean, boolean recommended) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < bean.getTypes().size(); i++) {
            if ("1".equals(bean.getTypes().get(i).getIs_recommend()) == recommended) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private static List<String> names(GoodsCategoryResponse.DataBean bean, List<Integer> indexes) {
        List<String> names = new ArrayList<>();
        for (int i : indexes) {
            names.add(bean.getTypes().get(i).getName());
        }
        return names;
    }

    public List<Integer> getdata() {
        return data;
    }
}
