/*
 * Shows the tags of a DiaryTagsResponse.DataBean as selectable chips, one of which is drawn as
 * selected. The selected index lives in mflag. selectnum replaces it and forces a redraw, and
 * getView compares each position with it to choose the green selected style or the grey default.
 * Because mflag starts at 0, the first tag appears selected until selectnum is called.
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
import com.garsarel.meijuapp.response.DiaryTagsResponse;

public class DiaryTagsAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;

    /**
     * Index of the highlighted tag. A value outside 0 to count-1 matches no position, so no tag is
     * highlighted.
     */
    private int mflag;

    public void selectnum(int postion) {
        mflag = postion;

        // A redraw is needed because both the old and the new selected rows must be rebound with
        // swapped styles.
        notifyDataSetChanged();

    }

    private DiaryTagsResponse.DataBean dataBean;

    public DiaryTagsAdapter(Context context, DiaryTagsResponse.DataBean mdataBean) {
        mcontext = context;
        dataBean=mdataBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }


    @Override
    public int getCount() {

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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both branches below set the background and the text color, so a recycled row that was
        // selected before gets the default style back. For example, with mflag 2, rows 0, 1 and 3
        // get shape_select_shop_tag_bg and color_666666.
        viewHodle.tvShai.setText(dataBean.getTags().get(position).getName());
        //选中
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
     * Keeps the label and its background layout for one row, bound once per inflated view by
     * ButterKnife.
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
