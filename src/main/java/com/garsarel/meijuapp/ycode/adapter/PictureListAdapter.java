/*
 * Base for the picture lists: a subclass supplies image and title, and optionally sub and intent,
 * for one item, and getView places them into the inflated layout. Items live in mList, which this
 * adapter owns; setData replaces them, or subclasses fill the list directly.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Items shown in item_adapters_b_row or item_adapters_b_grid: picture, title and, if withSub, a second line.
 * Where intent gives one, a tap starts it; else taps go to the list's item listener.
 */
public abstract class PictureListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private int layout;
    private boolean withSub;
    /**
     * Never null; getCount relies on that.
     */
    protected List<T> mList = new ArrayList<>();

    protected PictureListAdapter(Context mContext, int layout, boolean withSub) {
        this.mContext = mContext;
        this.layout = layout;
        this.withSub = withSub;
    }

    protected abstract String image(T bean);

    protected abstract String title(T bean);

    protected String sub(T bean) {
        return null;
    }

    protected Intent intent(T bean) {
        return null;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<T> list) {
        mList.clear();
        // The list must not be null, because ArrayList.addAll throws on a null argument.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
            // The layout must contain iv_image as an ImageView and tv_title and tv_sub as
            // TextViews, since getView casts them.
            convertView = View.inflate(mContext, layout, null);
        }
        final T bean = mList.get(position);
        Glide.with(mContext).load(image(bean)).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(title(bean));
        if (withSub) {
            ((TextView) convertView.findViewById(R.id.tv_sub)).setText(sub(bean));
        } else {
            // withSub is fixed for each adapter, so a reused view hidden here never needs to be
            // shown again.
            convertView.findViewById(R.id.tv_sub).setVisibility(View.GONE);
        }
        // intent is called here to decide and again on each click, so each tap gets a fresh
        // Intent; mContext should be an Activity, since starting one from another context without
        // FLAG_ACTIVITY_NEW_TASK throws.
        if (intent(bean) != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(intent(bean));
                }
            });
        }
        return convertView;
    }
}
