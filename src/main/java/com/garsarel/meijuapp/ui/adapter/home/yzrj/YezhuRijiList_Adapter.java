/*
 * Lists owner diaries from one DiaryListResponse.DataBean, and pages by appending later pages to
 * that same list. The caller passes the first page to the constructor, then passes each further
 * page to addData, which appends its entries and triggers a redraw. getData hands back the live
 * bean, so callers see every appended entry. Each row shows a cover image loaded by Glide plus the
 * diary's name, house details and view count. Rows are recycled through a holder stored in the
 * tag.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DiaryListResponse;

public class YezhuRijiList_Adapter extends BaseAdapter {

    private Context mcontext;
    private DiaryListResponse.DataBean dataBean;
    private int mflag;
    private LayoutInflater mlayoutInflater;

    public YezhuRijiList_Adapter(Context context, DiaryListResponse.DataBean mdata) {
        mcontext = context;
        dataBean = mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Appends in place to the bean's list given to the constructor. For example, 10 rows plus a
     * page of 10 gives getCount 20. The incoming bean's own list must be non-null.
     */
    public void addData(DiaryListResponse.DataBean mdata) {
        dataBean.getList().addAll(mdata.getList());
        notifyDataSetChanged();

    }

    /**
     * Returns the bean the adapter reads from, so changes made to its list show up in the rows
     * after the next notifyDataSetChanged.
     */
    public DiaryListResponse.DataBean getData() {
        return dataBean;
    }

    @Override
    public int getCount() {
        return dataBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_owner_diary_list, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Glide is given the target view on each bind, so when a row is recycled the new load
        // replaces the one started for its old position. The placeholder shows until the image
        // arrives, and DiskCacheStrategy.ALL keeps both source and resized images on disk.
        Glide.with(mcontext)
                .load(dataBean.getList().get(position).getImage())
                .centerCrop()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.holder750_360)
                .into(viewHodle.img_cover);
        // String concatenation turns the name into text before it is set.
        viewHodle.tv_diary_name.setText("" + dataBean.getList().get(position).getName());
        viewHodle.tv_diary_info.setText(dataBean.getList().get(position).getHouse_detail());
        viewHodle.viewnum.setText(dataBean.getList().get(position).getView_total());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llroot;
        @BindView(R.id.img_cover)
        ImageView img_cover;
        @BindView(R.id.tv_diary_name)
        TextView tv_diary_name;
        @BindView(R.id.viewnum)
        TextView viewnum;
        @BindView(R.id.tv_diary_info)
        TextView tv_diary_info;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
