package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ShangpinListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of goods: picture, name and price. Opened from the home page ("home") the goods come from
 * the whole city, so each cell also names its shop. Taps are handled by the grid's item listener
 * through getData().
 */
public class GoodsListAdapter extends BaseAdapter {
    private Context mContext;
    private String from;
    private List<ShangpinListResponse.DataBean.ListBean> mList = new ArrayList<>();

    public GoodsListAdapter(Context mContext, List<ShangpinListResponse.DataBean.ListBean> list, String from) {
        this.mContext = mContext;
        this.from = from;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void addData(List<ShangpinListResponse.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ShangpinListResponse.DataBean.ListBean> getData() {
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
            convertView = View.inflate(mContext, R.layout.item_adapters_b_grid, null);
        }
        ShangpinListResponse.DataBean.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        String title = bean.getName();
        if ("home".equals(from) && bean.getShop_info() != null) {
            title = title + " · " + bean.getShop_info().getName();
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText("¥" + bean.getPrice());
        return convertView;
    }
}
