/*
 * Shows the tags of a DianpuCaregory TagsBeanX as rows in home_pop_item, with at most one
 * highlighted. getdata hands back the same bean the constructor received. selectnum stores the
 * chosen position and redraws. getView styles each row as selected (shape_iamge_tag_select,
 * main_green) or plain (shape_select_shop_tag_bg, color_666666), then writes the tag's name. Rows
 * are reused through a ViewHolder kept in each row's tag.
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
import com.garsarel.meijuapp.response.DianpuCaregory;

public class PopScdp_twoAdapter extends BaseAdapter {
    private DianpuCaregory.DataBean.CategoryListBean.TagsBeanX categoryListBean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * This starts at -1, which matches no position, so no tag is highlighted until selectnum is
     * called. The sibling adapters start at 0 and highlight their first row.
     */
    private int mflag = -1;

    public PopScdp_twoAdapter(Context context, DianpuCaregory.DataBean.CategoryListBean.TagsBeanX data) {
        this.mcontext = context;
        this.categoryListBean = data;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    public DianpuCaregory.DataBean.CategoryListBean.TagsBeanX getdata() {
        return categoryListBean;
    }

    /**
     * For example, selectnum(1) highlights row 1, and selectnum(-1) clears the highlight again
     * because no row has position -1.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The bean and its tag list must be non-null.
        return categoryListBean.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return categoryListBean.getTags().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A row is inflated and bound only when there is none to reuse, and the tag keeps the
        // holder for later reuse.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the color so that a reused row drops the style of
        // its previous position. Setting the style before or after the text gives the same result.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }
        // Each tag supplies its label through getName.
        viewHodle.tvShai.setText(categoryListBean.getTags().get(position).getName());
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
