package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a diary entry being edited, each with its caption; newly picked pictures are added
 * at the end (they have no caption yet).
 */
public class Me_Yzrj_edit_Adapter extends ImageTextAdapter {
    private List<String> mdata;
    private List<String> tig;

    public Me_Yzrj_edit_Adapter(Context context, List<String> data, List<String> tig) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
        this.tig = tig;
    }

    public void addview(ArrayList<String> paths) {
        mdata.addAll(paths);
        notifyDataSetChanged();
    }

    public List<String> getdata() {
        return mdata;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.get(position);
    }

    @Override
    protected String title(int position) {
        return position < tig.size() ? tig.get(position) : "";
    }
}
