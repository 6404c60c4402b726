/*
 * Lists a stage's events from EventResponse.getData() through ImageTextAdapter, with the title as
 * row text and a done or not-done label as subtitle. Every row passes null as its picture.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.EventResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * To-do events of a decoration stage, each marked done or not.
 */
public class EventZxjieduanAdapter extends ImageTextAdapter {
    protected EventResponse mdata;

    public EventZxjieduanAdapter(Context context, EventResponse data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().get(position);
    }

    @Override
    protected String image(int position) {
        return null;
    }

    @Override
    protected String title(int position) {
        return mdata.getData().get(position).getTitle();
    }

    @Override
    protected String sub(int position) {
        // Only is_finish equal to 1 counts as done; 0 or any other value shows 未完成.
        return mdata.getData().get(position).getIs_finish() == 1 ? "已完成" : "未完成";
    }
}
