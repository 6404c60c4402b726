package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.bean.HomeGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of selected goods: image, name and price. Taps are handled by the grid's item listener.
 */
public class HomeGoodsSelectAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeGoodsBean.ListBeanX.ListBean> mList = new ArrayList<>();

    public HomeGoodsSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<HomeGoodsBean.ListBeanX.ListBean> list) {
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
            convertView = View.inflate(mContext, R.layout.item_adapters_b_grid, null);
        }
        final HomeGoodsBean.ListBeanX.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText("¥" + bean.getPrice());
        return convertView;
    }
}
