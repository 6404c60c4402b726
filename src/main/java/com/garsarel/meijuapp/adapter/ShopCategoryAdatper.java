/*
 * Shows each name in the list as a TextView item and tracks one selected position in select, which
 * starts at -1 so nothing is highlighted at first. onBindViewHolder colours a row by comparing its
 * position with select and gives it a click handler. The handler stores the tapped position,
 * rebinds every row so only that one keeps the selected colour, then passes the bound name to the
 * listener if one is set.
 */
package com.garsarel.meijuapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsarel.meijuapp.R;

import java.util.List;

/**
 * Horizontal strip of shop category names on the market map. A tap highlights the category and
 * passes its name to the OnClickListener. The caller's list is shown as it is, not copied.
 */
public class ShopCategoryAdatper extends RecyclerView.Adapter<ShopCategoryAdatper.ViewHolder> {
    private Context context;
    private List<String> lists;
    private int select = -1;
    private OnClickListener onClickListener;

    public ShopCategoryAdatper(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_adapters_b_text, parent, false);
        // Replaces the layout params set by inflate, so each item is only as wide and tall as its
        // text.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String name = lists.get(position);
        holder.tv.setText(name);
        holder.tv.setTextColor(context.getResources().getColor(position == select ? R.color.adapters_b_selected : R.color.adapters_b_normal));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the one seen when binding. If the
                // adapter has no position for the row, this returns -1, which clears the
                // highlight.
                select = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(TextView view) {
            super(view);
            tv = view;
        }
    }

    public interface OnClickListener {
        void onClick(String categoryName);
    }
}
