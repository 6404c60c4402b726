/*
 * Shows the market info of a single data bean as one row: the count is fixed at one, and every
 * position maps to the same market info. getView inflates or reuses the row, loads the cover image
 * behind a placeholder, and copies name, brand total, car total, contact and address into text
 * views. The distance text is cut from the raw distance string, with km appended, or left empty
 * when it cannot be cut.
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

public class IndexXianxiaShiC_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private   IndexGscResponse.DataBean dataBean;
    public IndexXianxiaShiC_Adapter(Context mcontext, IndexGscResponse.DataBean dataBean) {
        this.mcontext = mcontext;
        this.dataBean = dataBean;
        mlayoutInflater = LayoutInflater.from(this.mcontext);
    }

    @Override
    public int getCount() {
        // Always one row, whatever lists the bean holds.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // The position is ignored; any index returns the same market info.
        return dataBean.getMarket_info();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        StringBuffer s = new StringBuffer();
        ViewHolder viewHodle;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_xianxiasc_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else viewHodle = (ViewHolder) view.getTag();

        Glide.with(mcontext).load(dataBean.getMarket_info().getCover())
                .placeholder(R.drawable.holder234_234)
                .into(viewHodle.scImg);

        viewHodle.scName.setText(dataBean.getMarket_info().getName());     // 店名
        viewHodle.pinpaiTotle.setText(dataBean.getMarket_info().getBrand_total());      // 品牌总计
        viewHodle.carNum.setText(dataBean.getMarket_info().getCar_total());     // 车数量
        viewHodle.scPhone.setText(dataBean.getMarket_info().getContact());  // 店电话
        viewHodle.scAdress.setText(dataBean.getMarket_info().getAddress()); // 地址

        try{
            // Arguments: from index 3 includes beginning
            String distance = dataBean.getMarket_info().getDistance().substring(3,
                    dataBean.getMarket_info().getDistance().length()-2);
            viewHodle.scDistance.setText(distance + "km");      //距离
        }catch (Exception e){
            viewHodle.scDistance.setText("");
        }


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.sc_img)
        ImageView scImg;
        @BindView(R.id.sc_name)
        TextView scName;
        @BindView(R.id.pinpai_totle)
        TextView pinpaiTotle;
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.sc_phone)
        TextView scPhone;
        @BindView(R.id.sc_adress)
        TextView scAdress;
        @BindView(R.id.sc_distance)
        TextView scDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
