package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;

import com.garsarel.meijuapp.bean.PicArticle;

/**
 * Picture grid of the single-picture screen; each cell keeps its picture's own height (the cell
 * image adjusts its bounds), which the staggered grid lays out.
 */
public class OnepicHeight_RecycleAdapter extends Onepic_RecycleAdapter {

    public OnepicHeight_RecycleAdapter(Context context, PicArticle.DataBean data) {
        super(context, data);
    }
}
