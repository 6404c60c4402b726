/*
 * Shows a list of strings as rows in a list widget, each inside a background layout. Every row
 * gets the same background and green text whatever its position. Rows are reused through a holder
 * stored in the view's tag.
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

import java.util.ArrayList;
import java.util.List;

public class ShichangServiceAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * The constructor replaces this empty list with its argument, so the adapter reads the
     * caller's list directly. A null argument makes getCount throw.
     */
    private List<String> data = new ArrayList<>();
    private int mflag;

    public ShichangServiceAdapter(Context context, List<String> mdata) {
        this.mcontext = context;
        this.data = mdata;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
        return data.size();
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
        ViewHolder viewHodle = null;
        if (convertView == null) {
            // This row layout must contain views with ids tv_shai and ll_shai_bg, or the holder's
            // binding throws.
            convertView = mlayoutInflater.inflate(R.layout.shichangservice, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The text is set on each call, so a reused row shows the string at its new position.
        viewHodle.tvShai.setText((data.get(position)));
        // The same background and color are set on every row, so all rows look highlighted.
        viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
        viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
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
