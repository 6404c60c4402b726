/*
 * Turns one category's sub-tags into a name list for the shared goods popup and keeps the tag
 * bean, so callers can map a tapped row back to its tag.
 */
package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.ycode.adapter.PopPaixuAdapterYcodeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Right column of the shop attributes: the sub-tags of one category, by name.
 */
public class DianpuSecondAdapter extends PopPaixuAdapterYcodeGoods {
    private DianpuCaregory.DataBean.CategoryListBean.TagsBeanX data;

    public DianpuSecondAdapter(Context context, DianpuCaregory.DataBean.CategoryListBean.TagsBeanX data) {
        super(context, names(data));
        this.data = data;
    }

    /**
     * Static because it runs inside the super call, before any field is set; null tags give an
     * empty list, so the popup shows no rows.
     */
    private static List<String> names(DianpuCaregory.DataBean.CategoryListBean.TagsBeanX data) {
        List<String> names = new ArrayList<>();
        if (data.getTags() != null) {
            for (int i = 0; i < data.getTags().size(); i++) {
                names.add(data.getTags().get(i).getName());
            }
        }
        return names;
    }

    public DianpuCaregory.DataBean.CategoryListBean.TagsBeanX getdata() {
        return data;
    }
}
