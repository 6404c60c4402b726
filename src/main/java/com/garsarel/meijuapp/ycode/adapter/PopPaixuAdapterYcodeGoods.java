/*
 * Shows each string as a TextView row and redraws all rows when selectnum changes the chosen
 * position, so only that row carries the highlight.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsarel.meijuapp.R;

import java.util.List;

/**
 * One line of text per entry; the entry chosen with selectnum is drawn in the highlight colour. An
 * index outside the list (or the initial -1) highlights nothing.
 */
public class PopPaixuAdapterYcodeGoods extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private int select = -1;

    public PopPaixuAdapterYcodeGoods(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void selectnum(int position) {
        this.select = position;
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
        if (convertView == null) {
            // The layout root must be a TextView, since it is cast below.
            convertView = View.inflate(mContext, R.layout.item_adapters_b_text, null);
        }
        TextView tv = (TextView) convertView;
        tv.setText(mList.get(position));
        boolean selected = position == select;
        // Both text colour and background are set on every bind, so a reused view never keeps the
        // look of the row it showed before.
        tv.setTextColor(mContext.getResources().getColor(selected ? R.color.adapters_b_selected : R.color.adapters_b_normal));
        // Example: after selectnum(2), row 2 gets the selected text on white and rows 0, 1 and 3
        // get the normal text on the normal background; selectnum(-1) returns all rows to normal.
        tv.setBackgroundColor(mContext.getResources().getColor(selected ? android.R.color.white : R.color.adapters_b_bg_normal));
        return convertView;
    }
}
