/*
 * Supplies one shop row per entry of the shop bean's list to a list widget. getView inflates the
 * row layout only when no view is offered for reuse. It keeps the ViewHolder in the view's tag so
 * later calls skip the lookups, then loads the shop image behind a placeholder and sets the shop
 * name.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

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
import com.garsarel.meijuapp.response.IndexGscResponse;

public class IndexGscShop_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private IndexGscResponse.DataBean.ShopDataBean shopBean;

    public IndexGscShop_Adapter(Context context, IndexGscResponse.DataBean.ShopDataBean shopBean) {
        this.mcontext = context;
        this.shopBean = shopBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // Row count is the current list size; getItem and getView index into the same list.
        return shopBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return shopBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id names a place in the list, not a particular
        // shop.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_shop_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else viewHodle = (ViewHolder) view.getTag();

        Glide.with(mcontext).load(shopBean.getList().get(i).getImage())
                .placeholder(R.drawable.holder342_260)
                .into(viewHodle.imgDianpu);
        viewHodle.shopName.setText(shopBean.getList().get(i).getName());
        return view;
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
