/*
 * Supplies a list view with one row per shop in a response bean's list, and can append further
 * pages to that same list. getCount, getItem and getView all read mdata.getList() on each call, so
 * rows appended by addData appear after its notifyDataSetChanged. getView reuses recycled rows
 * through the holder in the view tag and shows tuijian only when is_recommend is 1. It loads the
 * image with a placeholder and disk caching of the source data, fills in the text fields, and
 * hands the parsed star rank to startXuanran.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

public class Home_scdp_Adapter_Bean extends BaseAdapter {
    private Context mcontext;
    private DianpuLieBiaoResponse.DataBean mdata;
    private LayoutInflater mlayoutInflater;
    private int mflag;


    /**
     * data and its list must be non-null; the adapter keeps this bean itself, so changes to its
     * list by any other holder of it show on the next redraw.
     */
    public Home_scdp_Adapter_Bean(Context context, DianpuLieBiaoResponse.DataBean data) {
        mcontext = context;
        this.mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Appends the new page's entries to the first bean's list rather than swapping beans, so
     * paging keeps earlier rows: a page of 10 on top of 20 rows takes getCount from 20 to 30. The
     * passed bean itself is not kept.
     */
    public void addData(DianpuLieBiaoResponse.DataBean data) {
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public DianpuLieBiaoResponse.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // New rows are inflated without a parent and keep their holder as tag; a recycled row
        // keeps the holder it got when it was inflated.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_scdp, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility because a recycled row may still show tuijian from a
        // recommended shop; any value other than 1 hides it.
        if(mdata.getList().get(position).getIs_recommend() == 1){
            viewHodle.tuijian.setVisibility(View.VISIBLE);
        }else {
            viewHodle.tuijian.setVisibility(View.GONE);
        }

        //赋值
        Glide
                .with(mcontext)
                .load(mdata.getList().get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.holder234_234)
                .into(viewHodle.img1);

        // The distance text below drops its first three and last two characters and appends km: a
        // 9-character value keeps indexes 3 to 6, which is four characters, and a value under five
        // characters makes substring throw. star_rank must parse as a decimal int, or parseInt
        // throws.
        viewHodle.name.setText(mdata.getList().get(position).getName());
        //分类
        viewHodle.fenlei.setText(mdata.getList().get(position).getCategory_name());
        //地址
        viewHodle.dizhi.setText(mdata.getList().get(position).getAddress());
        //距离
        viewHodle.tvJuli.setText(mdata.getList().get(position).getDistance().substring(3, mdata.getList().get(position).getDistance().length() - 2) + "km");
        //星星
        startXuanran(viewHodle, Integer.parseInt(mdata.getList().get(position).getStar_rank()));
        return convertView;
    }

    /**
     * Clears all five star views, as a reused row still shows its last shop's stars, then sets the
     * first num to the stars image. A num outside 1 to 5 lights no star.
     */
    private void startXuanran(ViewHolder viewHodle, int num) {
        for (ImageView star : new ImageView[]{viewHodle.start1, viewHodle.start2, viewHodle.start3, viewHodle.start4, viewHodle.start5}) {
            star.setImageDrawable(null);
        }
        // Each case lights start1 up to start num, so a rank of 3 sets start1 to start3 and leaves
        // start4 and start5 empty from the loop above.
        switch (num) {
            case 1:
                viewHodle.start1.setImageResource(R.mipmap.stars);
                break;
            case 2:
                viewHodle.start1.setImageResource(R.mipmap.stars);
                viewHodle.start2.setImageResource(R.mipmap.stars);
                break;
            case 3:
                viewHodle.start1.setImageResource(R.mipmap.stars);
                viewHodle.start2.setImageResource(R.mipmap.stars);
                viewHodle.start3.setImageResource(R.mipmap.stars);
                break;
            case 4:
                viewHodle.start1.setImageResource(R.mipmap.stars);
                viewHodle.start2.setImageResource(R.mipmap.stars);
                viewHodle.start3.setImageResource(R.mipmap.stars);
                viewHodle.start4.setImageResource(R.mipmap.stars);
                break;
            case 5:
                viewHodle.start1.setImageResource(R.mipmap.stars);
                viewHodle.start2.setImageResource(R.mipmap.stars);
                viewHodle.start3.setImageResource(R.mipmap.stars);
                viewHodle.start4.setImageResource(R.mipmap.stars);
                viewHodle.start5.setImageResource(R.mipmap.stars);
                break;
        }
    }


    static class ViewHolder {
        @BindView(R.id.img_1)
        ImageView img1;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.start1)
        ImageView start1;
        @BindView(R.id.start2)
        ImageView start2;
        @BindView(R.id.start3)
        ImageView start3;
        @BindView(R.id.start4)
        ImageView start4;
        @BindView(R.id.start5)
        ImageView start5;
        @BindView(R.id.fenlei)
        TextView fenlei;
        @BindView(R.id.dizhi)
        TextView dizhi;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tuijian)
        TextView tuijian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
