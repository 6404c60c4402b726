/*
 * Shows each license image of a shop's detail response in the zhizhao_item row layout, loading it
 * into the row's image view with Glide. Every lookup walks
 * getData().getShop_info().getLicense_image(), so each level of that chain must be non-null while
 * the adapter is attached. Row views are recycled through a ViewHolder tag.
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
import com.garsarel.meijuapp.response.DianpuXiangQingResponse;

public class GongsJianjie_Adapter extends BaseAdapter {

    private  Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;

    private DianpuXiangQingResponse data;

    public GongsJianjie_Adapter(Context context,DianpuXiangQingResponse mdata) {

        mcontext = context;
        data=mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }


    @Override
    public int getCount() {
        // The row count is the size of the license image list, so an empty list shows no rows.
        return data.getData().getShop_info().getLicense_image().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getData().getShop_info().getLicense_image().get(position);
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
        // Loads on every call, so a recycled view's image is replaced with this position's license
        // image.
        Glide.with(mcontext).load(data.getData().getShop_info().getLicense_image().get(position)).into(viewHodle.xuezxImg);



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
