/*
 * Supplies a list view with one row per entry of a data bean's goods list, reading that list on
 * each call. getView reuses recycled rows through the holder in the view tag, and fills in the
 * name, the image with placeholder and error drawables, the price and the shop name. The price
 * shows the fixed fallback text when the value is null or exactly "-", and otherwise shows the
 * value after the ¥ prefix, so a price of "-" and an absent price look alike.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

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
import com.garsarel.meijuapp.bean.shichang.PinpaiTemaiXqBean;

public class PinpTmShangpin_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private PinpaiTemaiXqBean.DataBean data;
    private boolean mflag = false;

    public PinpTmShangpin_Adapter(Context context, PinpaiTemaiXqBean.DataBean mdata) {
        mcontext = context;
        this.data = mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, which makes the list ask getView again for
     * the rows on screen.
     */
    public void notice(boolean flag) {
        mflag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.getGoods_list().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getGoods_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A row is inflated without a parent only when none is recycled; the holder kept in the
        // tag spares later id lookups.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.shangpin_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        //商品介绍
        viewHodle.spJianjie.setText(data.getGoods_list().get(position).getName());
        //商品图片
        Glide
                .with(mcontext)
                .load(data.getGoods_list().get(position).getImage())
                .placeholder(R.drawable.holder342_260)
                .error(R.drawable.pic)
                .into(viewHodle.spPic);
        //商品的价格
        viewHodle.spPrice.setText("¥ :" + (data.getGoods_list().get(position).getPrice() == null || "-".equals(data.getGoods_list().get(position).getPrice()) ? "店洽" : data.getGoods_list().get(position).getPrice()));
        //店铺名称
        viewHodle.tvDp.setText("店铺：" + data.getGoods_list().get(position).getShop_info().getName());

        // These are set on every call so a reused row does not keep an earlier visibility; the
        // visibility of dp is not touched here.
        viewHodle.tvDp.setVisibility(View.VISIBLE);
        viewHodle.temai.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sp_pic)
        ImageView spPic;
        @BindView(R.id.sp_jianjie)
        TextView spJianjie;
        @BindView(R.id.sp_price)
        TextView spPrice;
        @BindView(R.id.dp)
        TextView dp;
        @BindView(R.id.tv_dp)
        TextView tvDp;
        @BindView(R.id.temai)
        TextView temai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
