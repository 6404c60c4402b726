/*
 * Supplies a list widget with image-only rows from the material section of the index response.
 * Count and items come straight from the bean's list, so it must be set before the list widget
 * uses this adapter. getView reuses the holder from a recycled row's tag or inflates
 * index_xuezx_item with a new holder. It then loads the item's picture.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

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
import com.garsarel.meijuapp.response.IndexResponse;

public class IndexXueZx_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private IndexResponse.DataBean.MaterialBean materialBean;
    private int mflag;

    public IndexXueZx_Adapter(Context context, IndexResponse.DataBean.MaterialBean goodsBean) {
        mcontext = context;
        this.materialBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return materialBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return materialBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; nothing here ties ids to the material entries
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.index_xuezx_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // This section's items expose the picture through getImg, unlike the other sections'
        // getImage; the placeholder shows until the load ends.
        Glide.with(mcontext).load(materialBean.getList().get(position).getImg()).placeholder(R.drawable.holder342_260).into(viewHodle.xuezxImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.xuezx_img)
        ImageView xuezxImg;
        @BindView(R.id.ll_xzx_bk)
        LinearLayout llXzxBk;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
