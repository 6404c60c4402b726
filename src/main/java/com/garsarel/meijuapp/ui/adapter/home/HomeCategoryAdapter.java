/*
 * Lists PictureCategory tag entries as chips with one highlighted choice. The caller's list is
 * kept by reference as mdata, so the count, items and labels track that list. selectnum records
 * the chosen index in mflag and redraws. getView gives the row whose position equals mflag the
 * green selected look and gives every other row the grey one.
 */
package com.garsarel.meijuapp.ui.adapter.home;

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
import com.garsarel.meijuapp.bean.category.PictureCategory;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;

    /**
     * Starts at 0, so the first entry is highlighted before any selection is made.
     */
    private int mflag =0;
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    private List<PictureCategory.DataBean.TagsBean.ListBean> mdata = new ArrayList();


    public HomeCategoryAdapter(Context context, List<PictureCategory.DataBean.TagsBean.ListBean> listBean) {
        mcontext = context;
        // The empty default list is replaced by the caller's, which every other method then reads.
        // listBean must not be null, since getCount calls size() on it.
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
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The label and the style are both reset on each call because the row may be recycled from
        // another position. For example, after selectnum(3) only row 3 gets shape_iamge_tag_select
        // and main_green.
        viewHodle.tvShai.setText(mdata.get(position).getName());

        if(mflag==position){
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        }
        else{
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }


        return convertView;
    }

    /**
     * Caches the label and background layout of a row; ButterKnife fills both from the view passed
     * in.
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
