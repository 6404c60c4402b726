/*
 * Feeds a list widget with one row per entry of the activity bean's list, reading count, items and
 * row contents straight from that bean on each call. getView inflates a row only when no recycled
 * view is offered and keeps its ViewHolder in the view's tag. It then rebinds title, image and a
 * per-row visibility flag, so every recycled row is reset before reuse.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexGscResponse;

import java.util.ArrayList;
import java.util.List;

public class GscIndexActivity_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private List<String> mdata = new ArrayList<>();
    private int mflag;
    private IndexGscResponse.DataBean.ActivtyDataBean activityBean;
    public GscIndexActivity_Adapter(Context context, IndexGscResponse.DataBean.ActivtyDataBean activityBean) {
        this.mcontext = context;
        this.activityBean = activityBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return activityBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return activityBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a place in the list, not a particular
        // entry.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_activity_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else viewHodle = (ViewHolder) view.getTag();

        // Odd positions hide ouHide and even ones show it: position 0 visible, 1 hidden, 2
        // visible. Both branches are needed because a recycled row may still carry the other
        // state.
        if (i % 2 != 0) {
            viewHodle.ouHide.setVisibility(View.GONE);
        } else {
            viewHodle.ouHide.setVisibility(View.VISIBLE);
        }
        // The title is wrapped in slashes, so a title Sale becomes /Sale/.
        viewHodle.acName.setText("/" + activityBean.getList().get(i).getTitle() + "/");
        Glide.with(mcontext).load(activityBean.getList().get(i).getImage()).into(viewHodle.acImg);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.ac_name)
        TextView acName;
        @BindView(R.id.ac_name2)
        TextView acName2;
        @BindView(R.id.ac_img)
        ImageView acImg;
        @BindView(R.id.ou_hide)
        View ouHide;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
