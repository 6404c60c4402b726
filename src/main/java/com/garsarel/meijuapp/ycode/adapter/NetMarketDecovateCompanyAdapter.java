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
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.bean.MarketCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of decoration companies: logo, name and address. A tap opens the company.
 */
public class NetMarketDecovateCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<MarketCompanyBean.ListBeanX.ListBean> mList = new ArrayList<>();

    public NetMarketDecovateCompanyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<MarketCompanyBean.ListBeanX.ListBean> list) {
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
        final MarketCompanyBean.ListBeanX.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getAvatar()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        convertView.findViewById(R.id.tv_sub).setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DevocateCompanyDetailsActivity.class);
                intent.putExtra("company_id", bean.getCompany_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
