/*
 * Shows a list of strings as tag rows in home_pop_item, with one position highlighted. selectnum
 * records the chosen position and asks for a redraw. getView then gives that row the
 * shape_iamge_tag_select background and main_green text, and every other row the
 * shape_select_shop_tag_bg background and color_666666 text. Rows are reused through a ViewHolder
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

import java.util.List;

public class FeedBackTagsAdapter extends BaseAdapter {
    private List<String> dataBean;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * This is the highlighted position. It starts at 0, so the first tag shows as selected until
     * selectnum is called, and a value outside 0..count-1 highlights no row.
     */
    private int mflag;

    public FeedBackTagsAdapter(Context context, List<String> data) {
        this.mcontext = context;
        this.dataBean = data;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    /**
     * For example, after selectnum(0), a call to selectnum(2) redraws the list: row 0 goes back to
     * the plain style and row 2 takes the selected one.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No cap applies here, and a null list throws.
        return dataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.get(position);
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
        viewHodle.tvShai.setText(dataBean.get(position));
        // Both branches set the background and the text color, because a reused row still carries
        // the style of whatever it showed before. Without the else branch, old highlights would
        // stay on screen.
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
