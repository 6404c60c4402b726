/*
 * Lists the titles in a CategoryMenu.DataBean's list and marks one row as selected. The selected
 * row gets the point_a dot and main_green text, and every other row gets point_b and text_black.
 * The selected index lives in mflag. Its default of 0 highlights the first row until changeSelect
 * is called, and changeSelect redraws every visible row. Row views are recycled through a
 * ViewHolder stored as each view's tag.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.category.CategoryMenu;

public class Right_xq_item_tvAdapter extends BaseAdapter {

    private  Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * Index of the highlighted row. An index outside 0..count-1 highlights no row at all.
     */
    private int mflag;

    /**
     * getCount, getItem and getView all read this list directly, so it and its list must be
     * non-null for as long as the adapter is attached.
     */
    private CategoryMenu.DataBean mdata;

    public Right_xq_item_tvAdapter(Context context,CategoryMenu.DataBean data) {
        mcontext = context;
        mdata=data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * For example, changeSelect(2) sets mflag to 2. notifyDataSetChanged then makes getView run
     * again, so row 2 takes the selected look and the row that had it before reverts.
     */
    public void changeSelect(int pos){
        mflag = pos;
        notifyDataSetChanged();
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
        // Ids are plain positions, so they are not stable if the list is reordered.
        return position;
    }

    private boolean flag=true;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // Inflates only when there is no view to reuse, and creates one ViewHolder per inflated
        // view. The holder is kept as the tag so a recycled view skips the id lookups.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_rgiht_xq_tv, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The title is set on every call because a recycled view still shows the text of whatever
        // row used it before.
        viewHodle.tvName1Rl1.setText(mdata.getList().get(position).getTitle());
        // Highlight the selected item
        if (mflag == position) {
            viewHodle.imgPointRl1.setBackground(mcontext.getResources().getDrawable(R.drawable.point_a));
            viewHodle.tvName1Rl1.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        }else{
            // The unselected branch matters just as much: without it, a recycled view that once
            // held the selected row would keep the green styling.
            viewHodle.imgPointRl1.setBackground(mcontext.getResources().getDrawable(R.drawable.point_b));
            viewHodle.tvName1Rl1.setTextColor(mcontext.getResources().getColor(R.color.text_black));
        }


        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through the matching
     * generated binding class.
     */
    static class ViewHolder {

        @BindView(R.id.tv_name1_rl1)
        TextView tvName1Rl1;
        @BindView(R.id.img_point_rl1)
        ImageView imgPointRl1;
        @BindView(R.id.re_click)
        RelativeLayout reclick;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
