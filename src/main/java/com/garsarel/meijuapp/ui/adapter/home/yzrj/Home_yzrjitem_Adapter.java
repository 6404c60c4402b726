/*
 * Lists a diary's entries from getDiary_content_list(), one recycled row per entry. getView
 * inflates a row once, keeps its views in a ViewHolder on the row's tag, and on every bind fills
 * the title, the text and the picture grid from the entry at that position. The grid gets a fresh
 * Yzrj_xiangqing_Adapter for that entry and a tap listener that sends the entry and the tapped
 * index to YzrjBigImageActivity. Each bind ends with the bindEdit hook, which a subclass can
 * override to show an edit link.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjBigImageActivity;
import com.garsarel.meijuapp.ycode.view.MyGridView;

/**
 * Entries of a diary: day and stage, text, and the entry's pictures in a grid. A tapped picture
 * opens the entry's pictures full screen at that one.
 */
public class Home_yzrjitem_Adapter extends BaseAdapter {
    protected Context mcontext;
    private LayoutInflater mlayoutInflater;
    protected DiaryInfoResponse.DataBean mdata;

    public Home_yzrjitem_Adapter(Context context, DiaryInfoResponse.DataBean data) {
        this.mcontext = context;
        this.mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return mdata.getDiary_content_list().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getDiary_content_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // Only a new row is inflated and bound by ButterKnife; a recycled row gets its ViewHolder
        // back from its tag, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_adapters_a_diary, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        final DiaryInfoResponse.DataBean.DiaryContentListBean entry = mdata.getDiary_content_list().get(position);
        // Day and stage name are joined by two spaces, so day "D3" with stage "X" gives "D3  X".
        viewHodle.tvTitle.setText(entry.getDay() + "  " + entry.getDecorate_name());
        viewHodle.tvContent.setText(entry.getContent());
        viewHodle.gvImages.setAdapter(new Yzrj_xiangqing_Adapter(mcontext, entry));
        // The listener is replaced on each bind and captures this bind's final entry, so a
        // recycled row opens the pictures of the entry it now shows, not those of its earlier
        // entry.
        viewHodle.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent(mcontext, YzrjBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("yzrj", entry);
                // "postion" carries the index of the tapped picture in the grid; the key string
                // has to match what YzrjBigImageActivity reads.
                bundle.putInt("postion", i);
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
            }
        });
        bindEdit(viewHodle.tvEdit, entry);
        return convertView;
    }

    /**
     * The owner's own diary offers editing here; a visitor's does not.
     */
    protected void bindEdit(TextView tvEdit, DiaryInfoResponse.DataBean.DiaryContentListBean entry) {
        // Hidden on every bind, so a recycled row cannot keep an edit link; Me_yzrjitem_Adapter
        // overrides this to show one.
        tvEdit.setVisibility(View.GONE);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_images)
        MyGridView gvImages;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
