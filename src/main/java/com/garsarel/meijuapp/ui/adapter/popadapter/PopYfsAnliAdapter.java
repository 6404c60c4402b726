/*
 * Shows the tag list of one response data bean as rows in a list widget and highlights one row.
 * Callers choose that row through selectnum, which stores the index and asks the widget to redraw.
 * getView then compares each row's position with that index to pick green text on one background,
 * or black text on another. Rows are reused through a holder kept in the view's tag.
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
import com.garsarel.meijuapp.response.ShaiXuanFysAnliResponse;

public class PopYfsAnliAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * getCount, getItem and getView all read this bean's tag list, so both the bean and its list
     * must be non-null.
     */
    private ShaiXuanFysAnliResponse.DataBean databean;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * selectnum is called.
     */
    private int mflag;

    public PopYfsAnliAdapter(Context context, ShaiXuanFysAnliResponse.DataBean mdatabean) {
        this.mcontext = context;
        this.databean = mdatabean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * An index outside 0 to count minus 1 matches no position, so no row is highlighted.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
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
        ViewHolder viewHodle = null;
        if (convertView == null) {
            // A reused row reaches the else branch and keeps the holder bound at creation, so the
            // binding runs once per row view.
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both branches below set the background and the text color every time, because a reused
        // row may still carry the other state.
        viewHodle.tvShai.setText((databean.getTags().get(position)).getName());
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaia));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.text_black));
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
