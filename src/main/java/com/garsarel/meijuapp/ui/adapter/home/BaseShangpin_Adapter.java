/*
 * Feeds an AdapterView with product rows taken from the list inside a
 * ShangpinListResponse.DataBean. The caller passes that bean in at construction, and addData
 * appends later pages onto the same list before asking the widget to redraw. getCount, getItem and
 * getView all read that one shared list by position. getView reuses recycled row views through a
 * ViewHolder kept in the view's tag. It then fills in the name, image, price and shop name, and
 * hides the temai label.
 */
package com.garsarel.meijuapp.ui.adapter.home;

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

public class BaseShangpin_Adapter extends BaseAdapter {


    private Context mcontext;
    private List<String> mdata = new ArrayList<>();
    private LayoutInflater mlayoutInflater;

    private int mflag;

    public BaseShangpin_Adapter(Context context, ShangpinListResponse.DataBean goodsBean) {
        mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Stored by reference. addData changes its list in place and getData returns this same bean,
     * so the caller and the adapter see the same rows.
     */
    private ShangpinListResponse.DataBean goodsBean;


    public void addData(ShangpinListResponse.DataBean goodsBean) {

        // Only the incoming bean's list is used; its other fields are ignored. New rows go after
        // the existing ones, so positions already shown keep their index. notifyDataSetChanged
        // then makes the widget call getCount and getView again.
        this.goodsBean.getList().addAll(goodsBean.getList());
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
    public Object getItem(int position) {

        return goodsBean.getList().get(position);
    }


    @Override
    public long getItemId(int position) {

        // The position doubles as the row id, so an id names a slot, not a particular product.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle = null;

        // convertView is null when the widget has no recycled row to offer, and only then is a
        // layout inflated and a holder bound into its tag. Otherwise the earlier holder is fetched
        // back, which is why every field below is set on each call.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.shangpin_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        viewHodle.spJianjie.setText(goodsBean.getList().get(position).getName());
        // Glide loads the image into spPic asynchronously and shows R.drawable.pic if the load
        // fails. The price line below prints "店洽" in place of a null or "-" price. For example,
        // "-" gives "¥ :店洽" and "99" gives "¥ :99".
        Glide.with(mcontext).load(goodsBean.getList().get(position).getImage()).error(R.drawable.pic).into(viewHodle.spPic);
        //  销售价格: 元
        viewHodle.spPrice.setText("¥ :"
                + ((goodsBean.getList().get(position).getPrice() == null|| "-".equals(goodsBean.getList().get(position).getPrice())) ? "店洽" : goodsBean.getList().get(position).getPrice()));
        viewHodle.tvDp.setText("店铺:"+goodsBean.getList().get(position).getShop_info().getName());
        // Visibility is set on every bind because the row may be recycled, so tvDp is forced
        // visible and temai hidden each time.
        viewHodle.tvDp.setVisibility(View.VISIBLE);
        viewHodle.temai.setVisibility(View.GONE);


        return convertView;
    }

    /**
     * Caches a row's child views so they are looked up once per inflated row instead of on every
     * bind. ButterKnife.bind fills the annotated fields from the row view passed in.
     */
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
