/*
 * Turns a designer's case list into a list of image URLs and hands it to the string-based image
 * grid.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import com.garsarel.meijuapp.response.SjsListRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * Case images of a designer row, one cell per case.
 */
public class GridViewImageAdapter extends GridViewImageAdapterYCforString {

    public GridViewImageAdapter(Context context, List<SjsListRespose.DataBean.CaseListBean> list) {
        super(context, images(list));
    }

    /**
     * Static because it runs inside the super call, before the instance exists; a null list yields
     * an empty grid.
     */
    private static List<String> images(List<SjsListRespose.DataBean.CaseListBean> list) {
        List<String> images = new ArrayList<>();
        if (list != null) {
            for (SjsListRespose.DataBean.CaseListBean bean : list) {
                images.add(bean.getImage());
            }
        }
        return images;
    }
}
