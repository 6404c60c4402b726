/*
 * Draws each row from a recycled or newly inflated popup item, styles it as selected when its
 * position equals the stored flag and as plain otherwise, then writes the subclass's name into it.
 * Subclasses only supply the count, the items and the names; selectnum moves the flag and redraws.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;

/**
 * Single-choice list of names, shared by the filter, sort and menu adapters. The row at mflag is
 * highlighted; subclasses give the count, the items and each row's name.
 */
public abstract class PopSelectAdapter extends BaseAdapter {
    protected Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * Starts at 0, so the first row is highlighted until selectnum is called.
     */
    private int mflag;

    protected PopSelectAdapter(Context context) {
        this.mcontext = context;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    protected abstract String getName(int position);

    /**
     * There is no range check: selectnum(5) on a three-row list leaves every row plain, while
     * selectnum(1) styles row 1 and clears row 0 on the next redraw.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text color, since a recycled row may still
        // carry the selected style of the row it showed before.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }
        viewHodle.tvShai.setText(getName(position));
        return convertView;
    }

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
