/*
 * Keeps its own copy of the picked paths and shows one more cell than there are pictures. Cells
 * before index mdata.size() show a picture, and the cell at that index shows only the add label.
 * Removals and new picks change the copy, then refresh.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures picked for feedback, then one "添加图片" cell at the end. Each pick is appended; with
 * isShowDelete a picture cell says a tap removes it.
 */
public class PickAdapter extends ImageTextAdapter {
    private List<String> mdata;
    private boolean isShowDelete;

    public PickAdapter(Context context, List<String> data) {
        super(context, R.layout.item_adapters_a_card);
        this.mdata = new ArrayList<>(data);
    }

    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    public void deletepostion(int position) {
        mdata.remove(position);
        notifyDataSetChanged();
    }

    public void setNewData(List<String> data) {
        mdata.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra cell is the add cell: 2 pictures give 3 cells, with position 2 as the add
        // cell, and no pictures give 1 cell.
        return mdata.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mdata.size() ? mdata.get(position) : null;
    }

    @Override
    protected String image(int position) {
        return position < mdata.size() ? mdata.get(position) : null;
    }

    @Override
    protected String title(int position) {
        return position < mdata.size() ? "" : "添加图片";
    }

    @Override
    protected String sub(int position) {
        // Picture cells show 删除 only while isShowDelete is on; the add cell never shows it.
        return position < mdata.size() && isShowDelete ? "删除" : null;
    }
}
