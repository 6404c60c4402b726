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
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of owners' decoration diaries: cover, name and house details. A tap opens the diary.
 */
public class DevocateOwnerDiaryAdapter extends BaseAdapter {
    private Context mContext;
    private List<DevocateListBean.RecordBean> mList = new ArrayList<>();

    public DevocateOwnerDiaryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<DevocateListBean.RecordBean> list) {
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
        final DevocateListBean.RecordBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getHouse_detail());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YzrjXqActivity.class);
                intent.putExtra("diary_id", bean.getDiary_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
