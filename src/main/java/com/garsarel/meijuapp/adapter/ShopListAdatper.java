/*
 * Shows ShopBean entries in a RecyclerView, one inflated item_shop row per entry, and passes taps
 * on a row's detail area to a listener. The adapter keeps its own list. The constructor and
 * setCategotyName copy the caller's entries into it, and onBindViewHolder reads from it by
 * position to fill the image and three text fields.
 */
package com.garsarel.meijuapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdatper extends RecyclerView.Adapter<ShopListAdatper.ViewHolder>{
    private List<ShopBean> lists=new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;

    }

    public ShopListAdatper(Context context, List<ShopBean> lists){
        this.context=context;
        // The adapter copies the entries instead of keeping the caller's list, so later changes to
        // that list are not shown until setCategotyName is called.
        this.lists.clear();
        this.lists.addAll(lists);
    }

    public void setCategotyName(List<ShopBean> listShop){
        lists.clear();
        lists.addAll(listShop);
        // notifyDataSetChanged makes the RecyclerView rebind every visible row from the new
        // contents; without it the old rows stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_shop,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopBean shopBean=lists.get(position);
        // A null entry is skipped, so its recycled row keeps whatever image, texts and click
        // listener it was last bound with.
        if(shopBean!=null){
            // SOURCE caching keeps the downloaded original image on disk. The placeholder shows
            // until the image arrives, and crossFade blends it in.
            Glide.with(context).load(shopBean.getImage()).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().placeholder(R.drawable.holder234_234).into(holder.img1);
            holder.name.setText(shopBean.getName());
            holder.fenlei.setText(shopBean.getCategory_name());
            holder.dizhi.setText(shopBean.getAddress());
            holder.ll_shop_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setOnClickListener must be called
                    // before any row is tapped. The bean passed is the one captured for this row.
                    onClickListener.onClick(shopBean);
                }
            });
        }
    }

    @Override
    public int  getItemCount() {
        return lists.size();
    }
    static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_head)
         ImageView img1;
        @BindView(R.id.name)
       TextView name;
        @BindView(R.id.fenlei)
       TextView fenlei;
        @BindView(R.id.dizhi)
        TextView dizhi;
        @BindView(R.id.ll_shop_detail)
        LinearLayout ll_shop_detail;
        ViewHolder(View view){
            super(view);
            // ButterKnife.bind runs the generated ViewBinding for this holder, which fills the
            // @BindView fields.
            ButterKnife.bind(this,view);
        }
    }
    public  interface OnClickListener{
        void onClick(ShopBean shopBean);
    }
}
