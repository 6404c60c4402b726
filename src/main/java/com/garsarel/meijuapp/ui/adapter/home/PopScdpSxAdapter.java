/*
 * Builds the filter popup from the first category_list entry only. Each row is one of its tag
 * groups, with the group's name and a grid backed by a new PopScdp_twoAdapter. A grid tap marks
 * the cell through selectnum and then broadcasts the tapped tag's id and name. The adapter
 * therefore holds no reference to the screen that receives them.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopScdp_twoAdapter;
import com.garsarel.meijuapp.ycode.view.MyGridView;

/**
 * Shop filter popup: one row per shop category, its sub-categories in a grid below its name. A tapped
 * sub-category is broadcast ("com.garsarel.scdpsx": int "shaixuanid", String "tagName") to the screen.
 */
public class PopScdpSxAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private DianpuCaregory dianpuCaregory;

    public PopScdpSxAdapter(Context context, DianpuCaregory data) {
        this.mcontext = context;
        this.dianpuCaregory = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // Entries of category_list after the first are never shown. An empty category_list throws
        // on get(0).
        return dianpuCaregory.getData().getCategory_list().get(0).getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return dianpuCaregory.getData().getCategory_list().get(0).getTags().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            // Because no parent is passed, the inflater does not apply the root's layout params
            // from the XML.
            convertView = mlayoutInflater.inflate(R.layout.item_adapters_a_group, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        DianpuCaregory.DataBean.CategoryListBean.TagsBeanX tags = dianpuCaregory.getData().getCategory_list().get(0).getTags().get(position);
        viewHodle.tvTitle.setText(tags.getName());
        // A new inner adapter is built on every getView, recycled rows included. The click
        // listener captures it, so a tap is resolved against this row's own tags.
        final PopScdp_twoAdapter twoAdapter = new PopScdp_twoAdapter(mcontext, tags);
        viewHodle.gvTags.setAdapter(twoAdapter);
        viewHodle.gvTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                twoAdapter.selectnum(i);
                // the screen that shows the popup filters its shops by the tag and closes it
                DianpuCaregory.DataBean.CategoryListBean.TagsBeanX.TagsBean tag = twoAdapter.getdata().getTags().get(i);
                Intent intent = new Intent("com.garsarel.scdpsx");
                // The id is turned into text and parsed as a double before being cut to an int.
                // This works whether getId holds an int, a Gson double such as 12.0, or a numeric
                // string: "12.0" parses to 12.0 and becomes 12.
                intent.putExtra("shaixuanid", (int) Double.parseDouble(String.valueOf(tag.getId())));
                intent.putExtra("tagName", tag.getName());
                // Any receiver registered for this action gets the two extras; the adapter waits
                // for no answer.
                mcontext.sendBroadcast(intent);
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
