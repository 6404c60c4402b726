/*
 * Supplies a list widget with rows built from the activity section of the index response. Counts
 * and items are read straight from the bean's list on every call, so the bean and its list must be
 * non-null before the widget asks for a count. getView reuses a recycled row when one is passed in
 * and takes its ViewHolder from the view's tag. Otherwise it inflates index_activity_item and
 * stores a new holder in the tag. It then sets the divider visibility, the title text and the
 * image.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexResponse;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private List<String> mdata = new ArrayList<>();
    private IndexResponse.DataBean.ActvityBean activityBean;
    private int mflag;

    public IndexActivity_Adapter(Context context, IndexResponse.DataBean.ActvityBean goodsBean) {
        mcontext = context;
        this.activityBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return activityBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return activityBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot in the list rather than the
        // item in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            // The holder is kept in the row's tag so that later calls on this recycled view skip
            // the id lookups.
            convertView = mlayoutInflater.inflate(R.layout.index_activity_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Odd positions (1, 3, 5…) set ou_hide to GONE; even positions set it to VISIBLE.
        if (position % 2 != 0) {
            // Both branches set the visibility because a recycled row keeps whatever value its
            // previous position left.
            viewHodle.ouHide.setVisibility(View.GONE);
        } else {
            viewHodle.ouHide.setVisibility(View.VISIBLE);
        }
        // The title is wrapped in slashes, so a title "Spring" shows as "/Spring/"; acName2 is
        // never written here.
        viewHodle.acName.setText("/" + activityBean.getList().get(position).getTitle() + "/");
        // SOURCE makes Glide cache the original downloaded data on disk; into() on a recycled
        // ImageView replaces any load still pending for it.
        Glide.with(mcontext).load(activityBean.getList().get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHodle.acImg);
        return convertView;
    }

    /**
     * Looked-up views of one row, filled by ButterKnife.bind through the generated binding class
     * once per inflated row.
     */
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
