/*
 * Supplies brand rows to a list widget, one per entry of the brand bean's list, with an image as
 * the only content set per row. Rows are inflated once and their ViewHolder is kept in the view
 * tag for reuse. Each call reloads the image for the given position.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexGscResponse;

public class IndexPinpai_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private IndexGscResponse.DataBean.BrandDataBean materialBean;

    /**
     * Keeps the brand bean as given; count, items and rows are all read from its list on demand.
     */
    public IndexPinpai_Adapter(Context mcontext,  IndexGscResponse.DataBean.BrandDataBean materialBean) {
        this.mcontext = mcontext;
        this.materialBean = materialBean;
        mlayoutInflater = LayoutInflater.from(this.mcontext);
    }

    @Override
    public int getCount() {
        return materialBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return materialBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_pinpai_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else viewHodle = (ViewHolder) view.getTag();

        // Caches the source image on disk rather than a resized copy, so later loads of the same
        // image can skip the network and be resized again. A placeholder shows until the load
        // finishes.
        Glide.with(mcontext).load(materialBean.getList().get(i).getImage())
                .placeholder(R.drawable.holder234_234)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(viewHodle.xuezxImg);
        return view;
    }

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
