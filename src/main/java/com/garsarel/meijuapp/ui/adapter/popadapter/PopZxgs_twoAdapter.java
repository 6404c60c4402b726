/*
 * Shows the entries of one category list bean as rows in a list widget and highlights one row.
 * selectnum stores the chosen index and asks for a redraw. getView then styles the matching row
 * with the selected tag shape and green text, and all others with the plain shape and gray text.
 * Unlike index 0, the starting index matches no row, so nothing is highlighted until the first
 * selection.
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
import com.garsarel.meijuapp.response.ZXGSTabResponse;

public class PopZxgs_twoAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private ZXGSTabResponse.DataBean.CategoryListBean categoryListBean;
    /**
     * Because -1 is never a valid position, no row matches until selectnum is called. Passing -1
     * again later clears the highlight.
     */
    private int mflag = -1;

    public PopZxgs_twoAdapter(Context context, ZXGSTabResponse.DataBean.CategoryListBean categoryListBean) {
        this.mcontext = context;
        this.categoryListBean = categoryListBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
        // All reads go through categoryListBean's list, so it must be non-null, and positions must
        // lie within its size.
        return categoryListBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return categoryListBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Styling is set on every call, whichever branch runs, so a reused row never keeps the old
        // highlight.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }
        // The name is set after the styling. The two steps do not depend on each other's order.
        viewHodle.tvShai.setText((categoryListBean.getList().get(position)).getName());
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
