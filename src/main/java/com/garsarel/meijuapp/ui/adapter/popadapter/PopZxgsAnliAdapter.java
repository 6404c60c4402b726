/*
 * Shows the tag list of a case category bean as rows in a list widget and highlights one row.
 * selectnum stores the chosen index and asks for a redraw. getView gives the matching row the
 * selected tag shape with green text, and every other row the plain tag shape with gray text. Rows
 * are reused through a holder stored in the view's tag.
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
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;

public class PopZxgsAnliAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * getCount, getItem and getView read this bean's tag list on each call, so it must stay
     * non-null.
     */
    private ZxCompanyInfoResponse.DataBean.CaseCategoryBean companyanli;
    /**
     * Starts at 0, so the first tag is highlighted before any selectnum call.
     */
    private int mflag;

    public PopZxgsAnliAdapter(Context context, ZxCompanyInfoResponse.DataBean.CaseCategoryBean anli) {
        this.mcontext = context;
        this.companyanli = anli;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Passing an index that matches no position, such as -1, leaves every row unhighlighted.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
        return companyanli.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return companyanli.getTags().get(position);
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
        viewHodle.tvShai.setText((companyanli.getTags().get(position)).getName());
        // Both branches set the background and the color, because a recycled row may still show
        // the previous row's state.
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
