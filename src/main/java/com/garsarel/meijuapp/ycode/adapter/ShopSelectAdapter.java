package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of shops: picture, name, category and address. Opened from the home page ("home") the list
 * spans the whole city, so each row also shows its distance. Taps are handled by the list's item
 * listener through getData().
 */
public class ShopSelectAdapter extends BaseAdapter {
    private Context mContext;
    private String from;
    private List<DianpuLieBiaoResponse.DataBean.ListBean> mList = new ArrayList<>();

    public ShopSelectAdapter(Context mContext, String from) {
        this.mContext = mContext;
        this.from = from;
    }

    public void setData(List<DianpuLieBiaoResponse.DataBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<DianpuLieBiaoResponse.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<DianpuLieBiaoResponse.DataBean.ListBean> getData() {
        return mList;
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
        DianpuLieBiaoResponse.DataBean.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getCategory_name() + "  " + bean.getAddress());
        TextView info = (TextView) convertView.findViewById(R.id.tv_info);
        info.setVisibility("home".equals(from) ? View.VISIBLE : View.GONE);
        info.setText(bean.getDistance());
        return convertView;
    }
}
