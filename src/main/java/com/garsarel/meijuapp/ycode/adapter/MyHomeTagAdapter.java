/*
 * Binds tag names into TextView rows of a RecyclerView and colours the row whose position equals
 * select. Taps do not move the highlight; they only report the row's position to the listener, and
 * the caller moves the highlight by calling selectnum.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.PersonTagsResponse;

import java.util.List;

/**
 * Horizontal strip of decoration-stage tags; the stage chosen with selectnum is highlighted and a
 * tap reports its position to the listener.
 */
public class MyHomeTagAdapter extends RecyclerView.Adapter<MyHomeTagAdapter.ViewHolder> {
    private Context mContext;
    private List<PersonTagsResponse.DataBean.TagsBean> mList;
    /**
     * -1 means no tag is highlighted; any position outside the list has the same effect.
     */
    private int select = -1;
    private OnItemClickListener onItemClickListener;

    public MyHomeTagAdapter(Context context, List<PersonTagsResponse.DataBean.TagsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void selectnum(int position) {
        this.select = position;
        // Rebinds every row, so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_adapters_b_text, parent, false);
        // Layout params are replaced with wrap-content in both directions, so each tag is sized to
        // its text whatever the layout file sets.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv.setText(mList.get(position).getName());
        holder.tv.setTextColor(mContext.getResources().getColor(position == select ? R.color.adapters_b_selected : R.color.adapters_b_normal));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after rows shift; it can be RecyclerView.NO_POSITION while a row is
                    // being removed.
                    onItemClickListener.itemClickYC(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(TextView view) {
            super(view);
            tv = view;
        }
    }

    public interface OnItemClickListener {
        void itemClickYC(int postion);
    }
}
