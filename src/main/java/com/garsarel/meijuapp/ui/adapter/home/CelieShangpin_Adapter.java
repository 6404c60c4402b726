/*
 * Supplies product rows to an AdapterView from the list held in a ShangpinListResponse.DataBean,
 * using the celieshangpin_item layout. The bean passed in at construction is shared with the
 * caller. addData appends a further page to its list and triggers a redraw, and getData hands the
 * same bean back. Each getView call reuses a recycled row's ViewHolder when one is offered, then
 * sets the name, image, price and shop name for the requested position.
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

public class CelieShangpin_Adapter extends BaseAdapter {


    private Context mcontext;
    private List<String> mdata = new ArrayList<>();
    private LayoutInflater mlayoutInflater;

    private int mflag;

    public CelieShangpin_Adapter(Context context, ShangpinListResponse.DataBean goodsBean) {
        mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * This bean is the only data source: getCount, getItem and getView all index into its list, so
     * position n means the n-th entry of getList().
     */
    private ShangpinListResponse.DataBean goodsBean;


    public void addData(ShangpinListResponse.DataBean goodsBean) {

        // Rows are appended after the existing ones, keeping earlier positions valid. Without
        // notifyDataSetChanged the widget would not call getCount and getView again, and the new
        // rows would stay unseen.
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

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle = null;

        // With a null parent, the inflated row gets none of the list's layout params. A holder is
        // bound and stored in the tag only for a freshly inflated row; a recycled row brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.celieshangpin_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        viewHodle.spJianjie.setText(goodsBean.getList().get(position).getName());
        // The image loads asynchronously, with R.drawable.pic shown on failure. The price below
        // falls back to "店洽" when the value is null or "-", so "-" shows "¥ :店洽".
        Glide.with(mcontext).load(goodsBean.getList().get(position).getImage()).error(R.drawable.pic).into(viewHodle.spPic);
        //  销售价格: 元
        viewHodle.spPrice.setText("¥ :"
                + ((goodsBean.getList().get(position).getPrice() == null|| "-".equals(goodsBean.getList().get(position).getPrice())) ? "店洽" : goodsBean.getList().get(position).getPrice()));
        // No visibility is changed here, since this holder has no dp or temai views, unlike
        // BaseShangpin_Adapter.
        viewHodle.tvDp.setText("店铺:"+goodsBean.getList().get(position).getShop_info().getName());


        return convertView;
    }

    /**
     * Holds the four views of a row so getView can refill a recycled row without searching its
     * view tree again.
     */
    static class ViewHolder {
        @BindView(R.id.sp_pic)
        ImageView spPic;
        @BindView(R.id.sp_jianjie)
        TextView spJianjie;
        @BindView(R.id.sp_price)
        TextView spPrice;
        @BindView(R.id.tv_dp)
        TextView tvDp;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
