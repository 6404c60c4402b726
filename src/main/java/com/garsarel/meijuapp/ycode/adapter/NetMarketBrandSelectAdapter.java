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
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ycode.bean.MarketBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the market's brands: logo and name. A tap opens the brand.
 */
public class NetMarketBrandSelectAdapter extends BaseAdapter {
    private Context mContext;
    private List<MarketBrandBean.ListBeanX.ListBean> mList = new ArrayList<>();

    public NetMarketBrandSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<MarketBrandBean.ListBeanX.ListBean> list) {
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
        final MarketBrandBean.ListBeanX.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        convertView.findViewById(R.id.tv_sub).setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PinpaiXq_Activity.class);
                intent.putExtra("brand_id", bean.getBrand_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
