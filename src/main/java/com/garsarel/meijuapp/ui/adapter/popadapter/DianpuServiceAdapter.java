/*
 * Feeds a list or grid with text rows taken from a list of strings, and shows at most three of
 * them. getView inflates shopshuxing_item only when there is no row to reuse, binds its views once
 * through ViewHolder and keeps the holder in the row's tag. On each later reuse it only swaps in
 * the string for the position. selectnum stores a position and makes the attached view redraw.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.List;

public class DianpuServiceAdapter extends BaseAdapter {
    /**
     * The constructor overwrites this empty list with the caller's list without copying it, so
     * later changes the caller makes to that list show up on the next redraw.
     */
    private List<String> data = new ArrayList<>();
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;

    public DianpuServiceAdapter(Context context, List<String> mdata) {
        this.mcontext = context;
        this.data = mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);

    }

    public void selectnum(int postion) {
        mflag = postion;
        // Tells the attached view to ask again for count and rows.
        notifyDataSetChanged();
    }

    // Shows at most three entries
    @Override
    public int getCount() {
        // For example, five strings give 3, so strings 3 and 4 never get a row. Two strings give
        // 2, an empty list gives 0, and a null list throws.
        return data.size() <= 3 ? data.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A null convertView means no old row is available. Inflate one, look up its views once,
        // and store the holder in the tag so that reuse skips the id lookups.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.shopshuxing_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Only the text depends on the position here, and the background stays as the layout sets
        // it.
        viewHodle.tvShai.setText(data.get(position));
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_shai)
        TextView tvShai;
        @BindView(R.id.ll_shai_bg)
        RelativeLayout llShaiBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
