/*
 * Shows one image per URL in a grid: getCount tells the grid how many cells there are, and getView
 * loads the URL at each position into a centre-cropped ImageView with Glide.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;

import java.util.List;

/**
 * Grid cells showing one image each, loaded from the given URLs.
 */
public class GridViewImageAdapterYCforString extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public GridViewImageAdapterYCforString(Context context, List<String> list) {
        this.mContext = context;
        // The caller's list is kept as given, not copied, so later changes to it show after
        // notifyDataSetChanged.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout's root view must be an ImageView, since it is cast directly below.
            convertView = View.inflate(mContext, R.layout.item_adapters_b_image, null);
        }
        Glide.with(mContext).load(mList.get(position)).centerCrop().into((ImageView) convertView);
        return convertView;
    }
}
