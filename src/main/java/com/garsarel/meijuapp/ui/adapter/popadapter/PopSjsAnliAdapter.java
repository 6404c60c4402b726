/*
 * Shows the tags of a ShejishiInfo CategoryListBean as rows in home_pop_item, with one position
 * highlighted. The tag list is read through getTags on each call. selectnum stores the chosen
 * position and redraws. getView gives that row shape_iamge_tag_select with main_green text, and
 * the others shape_select_shop_tag_bg with color_666666 text. Rows are reused through a ViewHolder
 * kept in each row's tag.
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
import com.garsarel.meijuapp.response.ShejishiInfo;

public class PopSjsAnliAdapter extends BaseAdapter {
    private ShejishiInfo.DataBean.CategoryListBean databean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * This is the highlighted position. It starts at 0, so the first tag shows as selected until
     * selectnum is called, and a value outside the list highlights no row.
     */
    private int mflag;

    public PopSjsAnliAdapter(Context context, ShejishiInfo.DataBean.CategoryListBean mdatabean) {
        this.mcontext = context;
        this.databean = mdatabean;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    /**
     * For example, selectnum(2) redraws the list: row 2 takes the selected style and the row
     * highlighted before goes back to plain.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The bean and its tag list must be non-null.
        return databean.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return databean.getTags().get(position);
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
        // Each tag supplies its label through getName.
        viewHodle.tvShai.setText(databean.getTags().get(position).getName());
        // Both branches reset the background and the color, because a reused row keeps the style
        // of the position it showed before.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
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
