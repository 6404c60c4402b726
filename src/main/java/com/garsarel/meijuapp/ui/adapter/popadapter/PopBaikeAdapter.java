/*
 * Shows the types of a BaikeResponse.DataBean as tag rows in home_pop_item, with one position
 * highlighted. Count, item and label are all read through getTypes on each call, and the list is
 * not cached. selectnum stores the chosen position and redraws. getView then gives that row
 * shape_iamge_tag_select with main_green text, and the others shape_iamge_tag_unselect with
 * color_999999 text.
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
import com.garsarel.meijuapp.response.BaikeResponse;

public class PopBaikeAdapter extends BaseAdapter {
    private BaikeResponse.DataBean dataBean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * This is the highlighted position. It starts at 0, so the first type shows as selected until
     * selectnum is called, and a value outside the list highlights no row.
     */
    private int mflag;

    public PopBaikeAdapter(Context context, BaikeResponse.DataBean data) {
        this.mcontext = context;
        this.dataBean = data;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    /**
     * For example, selectnum(3) redraws the list with row 3 highlighted and every other row plain.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The bean and its type list must be non-null, and the count equals the number of types.
        return dataBean.getTypes().size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getTypes().get(position);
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
        // Each type supplies its label through getName.
        viewHodle.tvShai.setText(dataBean.getTypes().get(position).getName());
        // Both branches reset the background and the color, because a reused row keeps the style
        // of the position it showed before.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_unselect));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_999999));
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
