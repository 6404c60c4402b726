/*
 * Supplies goods rows to a list widget, one per entry of the goods bean's list. getView reuses the
 * offered row view and the ViewHolder kept in its tag, or inflates a new one. It then loads the
 * goods image behind a placeholder and writes the shop name, goods name and price. Count, items
 * and rows all index the same list, so it must not shrink between a count and the matching row
 * lookups.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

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
import com.garsarel.meijuapp.response.IndexGscResponse;

public class IndexGscGoods_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private IndexGscResponse.DataBean.GoodsDataBean goodsBean;
    public IndexGscGoods_Adapter(Context context, IndexGscResponse.DataBean.GoodsDataBean goodsBean) {
        this.mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return goodsBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return goodsBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_goods_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else viewHodle = (ViewHolder) view.getTag();


            // The placeholder also covers a recycled row, so an image from its previous position
            // is not left visible while the new one loads.
            Glide.with(mcontext).load(goodsBean.getList().get(i).getImage())
                    .placeholder(R.drawable.holder342_260)
                    .into(viewHodle.imgGoods);

        viewHodle.goodsName.setText(goodsBean.getList().get(i).getShop_info().getName());
        viewHodle.goodsStyle.setText(goodsBean.getList().get(i).getName());
        // A null price or a single dash falls back to a fixed text; any other value is shown after
        // the same fixed prefix, so 12 becomes that prefix followed by 12.
        viewHodle.goodsPrice.setText(goodsBean.getList().get(i).getPrice() == null ||
                "-".equals(goodsBean.getList().get(i).getPrice()) ? "\u00a5:\u5e97\u6d3d" :
                "\u00a5:" + goodsBean.getList().get(i).getPrice());
        return view;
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
