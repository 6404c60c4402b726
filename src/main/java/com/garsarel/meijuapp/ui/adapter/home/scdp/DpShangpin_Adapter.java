/*
 * Supplies a list view with one row per entry of a data bean's goods list, and reads that list on
 * every call so the count, items and rows follow its current contents. getView reuses a recycled
 * row when one is passed and takes its holder from the view tag. It then sets the name, the image
 * (with an error drawable if loading fails), a ¥-prefixed price, the shop name and the visibility
 * of three labels.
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
import com.garsarel.meijuapp.bean.shichang.HuodongXq;

import java.util.ArrayList;
import java.util.List;

public class DpShangpin_Adapter extends BaseAdapter {
    private HuodongXq.DataBean goodsBean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;

    private List<String> mdata = new ArrayList();

    /**
     * goodsBean must be non-null and must hold a goods list, since getCount calls size on that
     * list on the first layout pass.
     */
    public DpShangpin_Adapter(Context context, HuodongXq.DataBean goodsBean) {
        mcontext = context;
        this.goodsBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }


    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A new row is inflated with no parent and keeps its holder as its tag, so later reuse
        // skips the id lookups; the cast below relies on passed-back rows being ones inflated
        // here.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.shangpin_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        //商品名称
        viewHodle.spJianjie.setText(goodsBean.getGoods_list().get(position).getName());

        //加载图片
        Glide
                .with(mcontext)
                .load(goodsBean.getGoods_list().get(position).getImage())
                .error(R.drawable.pic)
                .into(viewHodle.spPic);

        //商品价格
        viewHodle.spPrice.setText("¥" + goodsBean.getGoods_list().get(position).getPrice());
        //店铺名字
        viewHodle.tv_dp.setText(goodsBean.getGoods_list().get(position).getShop_info().getName());

        // Visibility is reset on every call, so a recycled row never carries this state over from
        // its last position.
        viewHodle.dp.setVisibility(View.VISIBLE);
        viewHodle.tv_dp.setVisibility(View.VISIBLE);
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
        @BindView(R.id.temai)
        TextView temai;
        @BindView(R.id.tv_dp)
        TextView tv_dp;
        @BindView(R.id.dp)
        TextView dp;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
