/*
 * Supplies a list of tags from the first category of a DianpuCaregory. Row 0 is an extra "全部" row,
 * and row i shows tag i-1. One selected position is tracked: getView paints that row in the theme
 * colour and the other rows in the line colour, and selectnum changes the selection and redraws.
 */
package com.garsarel.meijuapp.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.ExpandListBean;
import com.garsarel.meijuapp.response.DianpuCaregory;

import java.util.List;

public class DianPuFirstAdapter extends BaseAdapter {
    private Context context;
    private Holder hold;
    private List<ExpandListBean.AddressEntity> list;
    /**
     * Index of the selected row, starting at 0, the "全部" row.
     */
    private int position = 0;
    private DianpuCaregory dianpuCaregory;

    public DianPuFirstAdapter(Context context, DianpuCaregory DianpuCaregory) {
        this.context = context;
        this.dianpuCaregory = DianpuCaregory;
    }

    /**
     * Sets the selection and redraws. setSelectItem below only stores the index, so the old
     * highlight stays until the next redraw.
     */
    public void selectnum(int num){
        this.position = num;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per tag plus the leading row, so 3 tags give a count of 4. Only entry 0 of
        // category_list is ever read.
        return dianpuCaregory.getData().getCategory_list().get(0).getTags().size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Row 0 returns the category object itself rather than a tag, so callers get a different
        // type depending on position.
        if (i == 0) {
            return dianpuCaregory.getData().getCategory_list().get(0);
        }
        return dianpuCaregory.getData().getCategory_list().get(0).getTags().get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows reuse the Holder stored in their tag, so findViewById runs once per
        // inflated row.
        if (view == null) {
            //设置holder的控件
            view = View.inflate(context, R.layout.item_firstlist, null);
            hold = new Holder(view);
            view.setTag(hold);
        } else {
            hold = (Holder) view.getTag();
        }
        // Both the text and all three colours are set on every call, so a recycled row never keeps
        // another row's label or highlight.
        if (i == 0) {
            hold.txt.setText("全部");
        } else {
            hold.txt.setText(dianpuCaregory.getData().getCategory_list().get(0).getTags().get(i - 1).getName());
        }
        //选中某个
        if (i == position) {
            hold.shu.setBackgroundColor(context.getResources().getColor(R.color.theme_color));
            hold.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            hold.txt.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            hold.shu.setBackgroundColor(context.getResources().getColor(R.color.line_color));
            hold.txt.setTextColor(context.getResources().getColor(R.color.color_666666));
            hold.layout.setBackgroundColor(context.getResources().getColor(R.color.line_color));
        }

        return view;
    }

    /**
     * Caches the label, the bar image and the background layout of one item_firstlist row.
     */
    private static class Holder {
        TextView txt;
        ImageView shu;
        RelativeLayout layout;

        public Holder(View view) {
            txt = (TextView) view.findViewById(R.id.mainitem_txt);
            shu = (ImageView) view.findViewById(R.id.shutiao);
            layout = (RelativeLayout) view.findViewById(R.id.mainitem_layout);
        }
    }

    public void setSelectItem(int position) {
        this.position = position;
    }

    public int getSelectItem() {
        return this.position;
    }
}
