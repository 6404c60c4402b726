/*
 * Presents a color filter in an AdapterView where the first entry is a text chip and each later
 * entry is a plain swatch painted from the entry's hex content. getView branches on position. Row
 * 0 shows its name, styled green or on white according to the mr flag. Rows 1 and up get a rounded
 * GradientDrawable and a hidden label. setMR only changes the flag without redrawing, so a later
 * refresh is needed before the change shows.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.category.PictureCategory;

import java.util.ArrayList;
import java.util.List;

public class HomeColorAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag = 0;
    /**
     * Chooses row 0's look: true gives the selected green chip, and false gives a white background
     * with grey text.
     */
    private boolean mr = true;

    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();


    }

    /**
     * There is no notifyDataSetChanged here, so the new value shows only when rows are next bound,
     * for example after selectnum or another redraw.
     */
    public void setMR(boolean mr) {
        this.mr = mr;
    }

    private List<PictureCategory.DataBean.TagsBean.ListBean> mdata = new ArrayList();


    public HomeColorAdapter(Context context, List<PictureCategory.DataBean.TagsBean.ListBean> listBean) {
        mcontext = context;
        mdata = listBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }


    @Override
    public int getCount() {

        return mdata.size();
    }

    @Override
    public Object getItem(int position) {

        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_coloritem, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // Row 0 is handled apart from the swatches. Its label is made VISIBLE again because the
        // recycled view may come from a swatch row that hid it.
        if (position == 0) {
            viewHodle.tvShai.setVisibility(View.VISIBLE);
            viewHodle.tvShai.setText(mdata.get(position).getName());
            if (mr) {
                viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
                viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));

            } else {
                viewHodle.llShaiBg.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
                viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
            }

        } else {
            // rounded rectangle filled with the item's hex color
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            // The radius comes from the H4 dimension, already converted to whole pixels by
            // getDimensionPixelSize.
            gradientDrawable.setCornerRadius(mcontext.getResources().getDimensionPixelSize(R.dimen.H4));
            // The content is read without a leading '#', so "FF0000" becomes "#FF0000", which
            // Color.parseColor reads as opaque red. A value that does not form a valid color
            // string makes parseColor throw IllegalArgumentException.
            gradientDrawable.setColor(Color.parseColor("#" + mdata.get(position).getContent()));
            // Each bind builds a new drawable, which also replaces any chip background the
            // recycled row carried over from position 0.
            viewHodle.llShaiBg.setBackgroundDrawable(gradientDrawable);
            // Invisible, not gone: the swatch takes its height from this one-line text.
            viewHodle.tvShai.setVisibility(View.INVISIBLE);

        }
        return convertView;
    }

    /**
     * Holds the label and background layout of one row, bound once per inflated view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_shai)
        TextView tvShai;
        @BindView(R.id.ll_shai_bg)
        LinearLayout llShaiBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
