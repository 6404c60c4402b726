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
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of decorating videos: cover and title. A tap plays the video.
 */
public class DevocateVideoStudyDevocateAdapter extends BaseAdapter {
    private Context mContext;
    private List<DevocateListBean.VideoBean> mList = new ArrayList<>();

    public DevocateVideoStudyDevocateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<DevocateListBean.VideoBean> list) {
        mList.clear();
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
            convertView = View.inflate(mContext, R.layout.item_adapters_b_row, null);
        }
        final DevocateListBean.VideoBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImg()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        convertView.findViewById(R.id.tv_sub).setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShipinBofangActivity.class);
                intent.putExtra("video", bean.getVideo_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
