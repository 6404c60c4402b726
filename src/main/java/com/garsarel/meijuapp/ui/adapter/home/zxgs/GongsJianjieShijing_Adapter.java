/*
 * Shows each entry of a company info bean's photo list as one zhizhao_item row. Glide loads the
 * entry into the row's image view. Row views are recycled through a ViewHolder kept as the view's
 * tag, and only the image changes per row.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;

public class GongsJianjieShijing_Adapter extends BaseAdapter {

    private  Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;

    /**
     * The photo list must be non-null: getCount, getItem and getView call it without checks, and
     * an empty list shows no rows.
     */
    private ZxCompanyInfoResponse.DataBean.CompanyInfoBean materialBean;

    public GongsJianjieShijing_Adapter(Context context,ZxCompanyInfoResponse.DataBean.CompanyInfoBean goodsBean) {

        mcontext = context;
        materialBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }


    @Override
    public int getCount() {
        return materialBean.getPhoto().size();
    }

    @Override
    public Object getItem(int position) {
        return materialBean.getPhoto().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // Inflates only when there is no view to reuse, and keeps the holder as the tag so
        // recycled views skip the id lookups.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.zhizhao_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Starts a Glide load on every call, so a recycled view's image is replaced with this
        // position's photo.
        Glide.with(mcontext).load(materialBean.getPhoto().get(position)).into(viewHodle.xuezxImg);



        return convertView;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind. Only xuezxImg is written in getView.
     */
    static class ViewHolder {
        @BindView(R.id.xuezx_img)
        ImageView xuezxImg;
        @BindView(R.id.ll_xzx_bk)
        LinearLayout llXzxBk;
        @BindView(R.id.ll_width)
        LinearLayout llwidth;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
