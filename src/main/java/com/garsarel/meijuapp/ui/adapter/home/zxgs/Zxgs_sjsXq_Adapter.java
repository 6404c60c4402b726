/*
 * Backs an AdapterView with the caller's list of strings, one row per entry, each row inflated
 * from item_devocate_case and carrying a ViewHolder of eight bound views in its tag. getCount,
 * getItem and getItemId read the list directly, and because the list is held by reference, edits
 * made by the caller show after notifyDataSetChanged. quanxuan records an int flag and triggers a
 * redraw of the visible rows.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Zxgs_sjsXq_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private List<String> mdata = new ArrayList<>();
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public Zxgs_sjsXq_Adapter(Context mcontext, List<String> mdata) {
        this.mcontext = mcontext;
        // The caller's list replaces the initial empty list, so a null argument makes getCount and
        // getItem throw.
        this.mdata = mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void quanxuan(int flag) {
        mflag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // Without a recycled view, a new row is inflated and its holder kept as the tag; a
        // recycled view already carries the holder set here, so the cast succeeds.
        if (convertView == null) {
            // Inflating with a null parent skips the root layout params the list would otherwise
            // supply.
            convertView = mlayoutInflater.inflate(R.layout.item_devocate_case, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;
        @BindView(R.id.img_video_comment)
        ImageView imgVideoComment;
        @BindView(R.id.tv_video_commentnum)
        TextView tvVideoCommentnum;
        @BindView(R.id.img_video_start)
        ImageView imgVideoStart;
        @BindView(R.id.tv_video_startnum)
        TextView tvVideoStartnum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
