/*
 * Shows the tags of a DesignerTab.DataBean as selectable tab rows in home_pop_item. addData
 * appends more tags to the held bean's own tag list, and getData returns that same bean. selectnum
 * stores the chosen position and redraws. getView styles the chosen row as selected
 * (shape_iamge_tag_select, main_green) and the rest as plain (shape_select_shop_tag_bg,
 * color_666666). It then writes each tag's name, changed on every row after the first.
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
import com.garsarel.meijuapp.response.DesignerTab;

import java.util.ArrayList;
import java.util.List;

public class PopSjsTabAdapter extends BaseAdapter {
    private DesignerTab.DataBean dataBean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * This is the highlighted position. It starts at 0, so the first tab shows as selected until
     * selectnum is called.
     */
    private int mflag;
    private List<String> mdata = new ArrayList<>();

    public PopSjsTabAdapter(Context context, DesignerTab.DataBean mdataBean) {
        this.mcontext = context;
        this.dataBean = mdataBean;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    /**
     * The new bean's tags go onto the end of the held tag list, so getCount and getView see them
     * the next time they are called. Nothing here asks for a redraw, so the new rows appear after
     * the next notifyDataSetChanged, such as the one in selectnum. For example, three tags plus
     * two added give a count of 5.
     */
    public void addData(DesignerTab.DataBean mdata) {
        dataBean.getTags().addAll(mdata.getTags());

    }

    public DesignerTab.DataBean getData() {
        return dataBean;
    }

    /**
     * For example, selectnum(1) redraws the list with the second tab highlighted.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The bean and its tag list must be non-null.
        return dataBean.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getTags().get(position);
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
        // Both branches reset the background and the color, because a reused row keeps the style
        // of the position it showed before.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }
        // The plain name is written first, so row 0 keeps it unchanged. The branch below then
        // overwrites it on every other row.
        viewHodle.tvShai.setText(dataBean.getTags().get(position).getName());
        // Every tab but the first shows "最多" in place of "排序"
        if(position != 0){
            // For example, a tag named "A排序" at position 2 shows as "A最多". A name without "排序"
            // comes back from replace unchanged.
            viewHodle.tvShai.setText(dataBean.getTags().get(position).getName().replace("排序","最多"));
        }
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
