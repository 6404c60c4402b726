/*
 * Binds a list of strings to TextView cells of a RecyclerView. Each bind sets the text, the normal
 * background colour, and a pixel height taken from the position.
 */
package com.garsarel.meijuapp.ui.activity.zzx.mtmj.dantu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsarel.meijuapp.R;

import java.util.List;

/**
 * Waterfall cells of the single-picture page, one label each. Cell heights vary with the position
 * so the two staggered columns interleave.
 */
public class ZxmjDanAdapter extends RecyclerView.Adapter<ZxmjDanAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;

    public ZxmjDanAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a TextView, or this cast fails.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_adapters_b_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(mList.get(position));
        holder.tv.setBackgroundColor(mContext.getResources().getColor(R.color.adapters_b_bg_normal));
        float density = mContext.getResources().getDisplayMetrics().density;
        // The height cycles through 120, 160 and 200 dp and is converted to pixels. For example,
        // position 4 gives 4 % 3 = 1, so 160 dp, which is 480 px at density 3. The existing
        // LayoutParams are changed in place.
        holder.tv.getLayoutParams().height = (int) ((120 + (position % 3) * 40) * density);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are drawn.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(TextView view) {
            super(view);
            tv = view;
        }
    }
}
