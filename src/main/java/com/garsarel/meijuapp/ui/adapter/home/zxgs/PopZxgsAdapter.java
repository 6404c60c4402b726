/*
 * Builds the firm filter popup as a list of groups, each row a title plus a grid driven by a new
 * PopZxgs_twoAdapter. On every bind the grid's adapter is marked with the index stored for that
 * group, so the choice is kept when rows are recycled and when a new popup adapter is built. A tap
 * in a grid marks the option and writes its index into the group's static field in CONTANCES,
 * state that outlives this adapter and is shared with any code reading those fields.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxgs_twoAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.view.MyGridView;

/**
 * Firm filter popup: one row per filter group (0 type, 1 layout, 2 design service), its options in
 * a grid. A tap keeps the chosen option's index in CONTANCES.zxgstype / zxgslayout / zxgsservice,
 * which the confirm button turns into ids.
 */
public class PopZxgsAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private ZXGSTabResponse zxgsTab;

    public PopZxgsAdapter(Context context, ZXGSTabResponse data) {
        this.mcontext = context;
        this.zxgsTab = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // At most three rows, one for each group that has a CONTANCES field: 5 groups give 3 rows,
        // 2 groups give 2.
        return Math.min(zxgsTab.getData().getCategory_list().size(), 3);
    }

    @Override
    public Object getItem(int position) {
        return zxgsTab.getData().getCategory_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static int chosen(int group) {
        // Maps a row index to its stored choice: 0 to zxgstype, 1 to zxgslayout, and any other
        // index to zxgsservice.
        return group == 0 ? CONTANCES.zxgstype : group == 1 ? CONTANCES.zxgslayout : CONTANCES.zxgsservice;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_adapters_a_group, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        ZXGSTabResponse.DataBean.CategoryListBean group = zxgsTab.getData().getCategory_list().get(position);
        viewHodle.tvTitle.setText(group.getName());
        final PopZxgs_twoAdapter twoAdapter = new PopZxgs_twoAdapter(mcontext, group);
        // The stored choice is marked before setAdapter, so the grid is attached with that option
        // already selected.
        twoAdapter.selectnum(chosen(position));
        viewHodle.gvTags.setAdapter(twoAdapter);
        // The listener captures this bind's position and twoAdapter, so a tap updates the grid it
        // belongs to and the field of its own group.
        viewHodle.gvTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                twoAdapter.selectnum(i);
                // Same mapping as chosen(): row 0 writes type, row 1 writes layout, and every
                // other row writes service.
                if (position == 0) {
                    CONTANCES.zxgstype = i;
                } else if (position == 1) {
                    CONTANCES.zxgslayout = i;
                } else {
                    CONTANCES.zxgsservice = i;
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.gv_tags)
        MyGridView gvTags;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
