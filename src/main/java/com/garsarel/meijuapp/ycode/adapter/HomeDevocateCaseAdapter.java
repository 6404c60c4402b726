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
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ycode.bean.HomeCaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of decoration cases: image and title. A tap opens the case details.
 */
public class HomeDevocateCaseAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeCaseBean.ListBeanX.ListBean> mList = new ArrayList<>();

    /**
     * The int the caller passes does not change how the cases are shown.
     */
    public HomeDevocateCaseAdapter(Context mContext, int type) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shown items with a copy of the given list.
     */
    public void setData(List<HomeCaseBean.ListBeanX.ListBean> list) {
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
        final HomeCaseBean.ListBeanX.ListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage()).centerCrop().into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        convertView.findViewById(R.id.tv_sub).setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DesigerCaseDetailsActivity.class);
                intent.putExtra("case_id", bean.getCase_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
