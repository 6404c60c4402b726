package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

import java.util.List;

/**
 * Rows of shops: picture, name, category and address. Opened from the home page ("home") the list
 * spans the whole city, so each row also shows its distance. Taps are handled by the list's item
 * listener through getData().
 */
public class ShopSelectAdapter extends PictureListAdapter<DianpuLieBiaoResponse.DataBean.ListBean> {
    private String from;

    public ShopSelectAdapter(Context mContext, String from) {
        super(mContext, R.layout.item_adapters_b_row, true);
        this.from = from;
    }

    public void addData(List<DianpuLieBiaoResponse.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<DianpuLieBiaoResponse.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    protected String image(DianpuLieBiaoResponse.DataBean.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(DianpuLieBiaoResponse.DataBean.ListBean bean) {
        return bean.getName();
    }

    @Override
    protected String sub(DianpuLieBiaoResponse.DataBean.ListBean bean) {
        return bean.getCategory_name() + "  " + bean.getAddress();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        TextView info = (TextView) convertView.findViewById(R.id.tv_info);
        info.setVisibility("home".equals(from) ? View.VISIBLE : View.GONE);
        info.setText(mList.get(position).getDistance());
        return convertView;
    }
}
