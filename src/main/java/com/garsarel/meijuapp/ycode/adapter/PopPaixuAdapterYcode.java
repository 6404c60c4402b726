/*
 * Reduces shop category tags to their names and shows them with the plain text list, one row per
 * tag in the same order, so selectnum(i) highlights tags.get(i).
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuCaregory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop sort options: one row per tag name.
 */
public class PopPaixuAdapterYcode extends PopPaixuAdapterYcodeGoods {

    public PopPaixuAdapterYcode(Context context, List<DianpuCaregory.DataBean.CategoryListBean.TagsBeanX> tags) {
        super(context, names(tags));
    }

    /**
     * Static so it can run inside the super call; tags must not be null.
     */
    private static List<String> names(List<DianpuCaregory.DataBean.CategoryListBean.TagsBeanX> tags) {
        List<String> names = new ArrayList<>();
        for (DianpuCaregory.DataBean.CategoryListBean.TagsBeanX tag : tags) {
            names.add(tag.getName());
        }
        return names;
    }
}
