/*
 * Backs a paged video list with one DataBean whose list gives each row's cover image and title.
 * addData appends later pages to that list and redraws, and getData exposes the bean to callers.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Video list: cover and title of each video; later pages are appended.
 */
public class Video_list_Adapter extends ImageTextAdapter {
    protected VideoListResponse.DataBean mdata;

    public Video_list_Adapter(Context context, VideoListResponse.DataBean data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public VideoListResponse.DataBean getData() {
        return mdata;
    }

    /**
     * Appends in place: with 10 videos shown and a new page of 10, rows 10 to 19 hold the new page
     * and rows 0 to 9 stay put.
     */
    public void addData(VideoListResponse.DataBean data) {
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.getList().get(position).getImg();
    }

    @Override
    protected String title(int position) {
        return mdata.getList().get(position).getTitle();
    }
}
