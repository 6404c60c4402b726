/*
 * Supplies a list widget with shop rows from the shop section of the index response. getCount and
 * getItem read the bean's list each time, so the bean and list must be present whenever the widget
 * queries them. getView reuses the holder kept in a recycled row's tag, or else inflates
 * index_shop_item and attaches a new holder. Only the image and shop name are filled.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexResponse;

public class IndexShop_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private IndexResponse.DataBean.ShopBean shopBean;
    private int mflag;

    public IndexShop_Adapter(Context context, IndexResponse.DataBean.ShopBean goodsBean) {
        mcontext = context;
        this.shopBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // A null list here throws as soon as the widget first lays out.
        return shopBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return shopBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            // A fresh holder runs the id lookups once; later reuse of this view reads it back from
            // the tag.
            convertView = mlayoutInflater.inflate(R.layout.index_shop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // The shared placeholder covers the image slot while loading, replacing a recycled row's
        // old picture.
        Glide.with(mcontext).load(shopBean.getList().get(position).getImage()).placeholder(R.drawable.holder342_260).into(viewHodle.imgDianpu);
        // tv_temai and ll_dpxq are bound but not written, so their content comes from the layout
        // alone.
        viewHodle.shopName.setText(shopBean.getList().get(position).getName());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_dianpu)
        ImageView imgDianpu;
        @BindView(R.id.tv_temai)
        TextView tvTemai;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.ll_dpxq)
        LinearLayout llDpxq;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
