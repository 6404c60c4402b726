/*
 * Adapts a list to a RecyclerView with one row layout. onCreateViewHolder inflates that layout
 * into a ViewHolder, and onBindViewHolder hands the holder, the item and its position to the
 * subclass's convert.
 */
package com.garsarel.meijuapp.ycode.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base RecyclerView adapter for one row layout: a subclass only fills a row from its item in
 * convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    protected final Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes show after a notify call.
     */
    protected final List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        this.layoutId = layoutId;
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the row's child views by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views already looked up, by id. Each id is searched once per row view, so a holder
         * reused for another item skips findViewById.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException where the result is used.
            return (V) view;
        }
    }
}
