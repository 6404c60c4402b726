/*
 * Feeds a list view with product rows from one ShangpinListResponse.DataBean, which the adapter
 * keeps and shares with the caller. getCount, getItem and getView all read that bean's list, and
 * addData appends a further page to it. getView inflates a row only when none can be reused and
 * keeps its ButterKnife holder in the row's tag.
 */
package com.garsarel.meijuapp.ui.adapter.xuezx;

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
import com.garsarel.meijuapp.response.ShangpinListResponse;

import java.util.ArrayList;
import java.util.List;

public class GscShangpin_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    private int mflag;
    private ShangpinListResponse.DataBean goodsBean;
    private List<String> mdata = new ArrayList<>();


    public GscShangpin_Adapter(Context context,ShangpinListResponse.DataBean goodsBean) {
        this.mcontext = context;
        this.goodsBean = goodsBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);

    }

    /**
     * Appends into the list of the bean given to the constructor, so the object returned by
     * getData grows too. notifyDataSetChanged makes the list view call getCount and getView again.
     */
    public void addData(ShangpinListResponse.DataBean data) {
        goodsBean.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public ShangpinListResponse.DataBean getData() {
        return goodsBean;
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
        // The position doubles as the id, so ids follow list order rather than the product.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {

        ViewHolder viewHodle;//此为优化listview  的缓存，
        // A null view means there is no recycled row. Otherwise the holder stored in the tag below
        // is reused, which avoids repeating the view lookups.
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.shic_shangpin_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) view.getTag();
        }

        viewHodle.spJianjie.setText(goodsBean.getList().get(i).getName());
        // If the image fails to load, R.drawable.pic is shown instead.
        Glide.with(mcontext).load(goodsBean.getList().get(i).getImage())
                .error(R.drawable.pic).into(viewHodle.spPic);
        // The price gets a ¥ prefix, so a price of 99 shows as "¥99".
        viewHodle.spPrice.setText("¥" + goodsBean.getList().get(i).getPrice());
        // temai is hidden on every row, reused ones included.
        viewHodle.temai.setVisibility(View.GONE);

        return view;
    }


    static class ViewHolder {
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
