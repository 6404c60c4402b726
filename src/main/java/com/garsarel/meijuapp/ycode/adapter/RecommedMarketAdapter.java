/*
 * Turns each MarketBean into one list row, position for position: getItem, getItemId and getView
 * all index straight into the stored list, so row 2 is item 2 with id 2. Each change through
 * setData or addData ends with notifyDataSetChanged, which makes the attached list view call
 * getCount and getView again.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.bean.MarketBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of markets: picture, name and address. It shows the caller's own list and setData/addData
 * change that list, so the caller's item listener can read the tapped market from it.
 */
public class RecommedMarketAdapter extends BaseAdapter {
    private Context mContext;
    private List<MarketBean> mList;

    public RecommedMarketAdapter(Context mContext, List<MarketBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setData(List<MarketBean> list) {
        // Copying before clear keeps setData correct when the caller passes the adapter's own
        // list: with 3 items, clear would otherwise empty the source too and leave 0 rows, while
        // the copy puts all 3 back.
        List<MarketBean> copy = new ArrayList<>(list);
        mList.clear();
        mList.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(List<MarketBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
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
        // Rows are recycled: a view offered for reuse is kept, and all three views are set on
        // every call, so a reused row never keeps another market's picture or text.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_adapters_b_row, null);
        }
        MarketBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getAddress());
        return convertView;
    }
}
