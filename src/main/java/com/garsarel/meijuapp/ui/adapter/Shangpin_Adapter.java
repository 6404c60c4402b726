/*
 * Shows the goods of one HuodongXq.DataBean as list rows, each with a picture, a subtitle and a
 * price. The adapter reads the bean's goods list on every call and keeps no copy, so changes to
 * that list appear after a data-set refresh. Rows are inflated once and reused through a
 * ViewHolder kept in the view tag.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.shichang.HuodongXq;

import java.util.ArrayList;
import java.util.List;

public class Shangpin_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private List<String> mdata = new ArrayList<>();
    private HuodongXq.DataBean goodsBean;

    public Shangpin_Adapter(Context context, HuodongXq.DataBean goodsBean) {
        mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // The count and the items both come from getGoods_list(), so that list must not be null.
        return goodsBean.getGoods_list().size();
    }

    @Override
    public Object getItem(int position) {
        return goodsBean.getGoods_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.shangpin_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        viewHodle.spJianjie.setText(goodsBean.getGoods_list().get(position).getSubname());
        // If the image fails to load, R.drawable.pic is shown in its place.
        Glide.with(mcontext).load(goodsBean.getGoods_list().get(position).getImage()).error(R.drawable.pic).into(viewHodle.spPic);
        // The price is prefixed with a yuan sign, so a price of 99 shows as ¥99.
        viewHodle.spPrice.setText("¥" + goodsBean.getGoods_list().get(position).getPrice());
        // The temai label is hidden on every row, including reused ones.
        viewHodle.temai.setVisibility(View.GONE);
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.sp_pic)
        ImageView spPic;
        @BindView(R.id.sp_jianjie)
        TextView spJianjie;
        @BindView(R.id.sp_price)
        TextView spPrice;
        @BindView(R.id.temai)
        TextView temai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
