/*
 * Supplies a list widget with goods rows taken from the goods section of the index response. Count
 * and item lookups go directly to the bean's list each time, so it must be set and non-null.
 * getView either reuses the holder stored in a recycled row's tag or inflates index_goods_item and
 * tags it with a new holder. It then fills in the image, shop name, goods name and price text.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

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
import com.garsarel.meijuapp.response.IndexResponse;

public class IndexGoods_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private IndexResponse.DataBean.GoodsBean goodsBean;
    private int mflag;

    public IndexGoods_Adapter(Context context, IndexResponse.DataBean.GoodsBean goodsBean) {
        mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return goodsBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return goodsBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.index_goods_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The placeholder shows until the download finishes, so a recycled row does not keep
        // showing its previous image meanwhile.
        Glide.with(mcontext).load(goodsBean.getList().get(position).getImage()).placeholder(R.drawable.holder342_260).into(viewHodle.imgGoods);
        // Each item's shop info is read with no null check, so every goods entry needs one.
        viewHodle.goodsName.setText(goodsBean.getList().get(position).getShop_info().getName());
        viewHodle.goodsStyle.setText(goodsBean.getList().get(position).getName());
        // A real price gets the prefix, e.g. "120" becomes "¥:120"; a null price or the literal
        // "-" both fall back to the fixed "¥:店洽" text.
        viewHodle.goodsPrice.setText(goodsBean.getList().get(position).getPrice() != null && !"-".equals(goodsBean.getList().get(position).getPrice()) ? "¥:" + goodsBean.getList().get(position).getPrice() : "¥:店洽");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.goods_temai)
        TextView goodsTemai;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_style)
        TextView goodsStyle;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
