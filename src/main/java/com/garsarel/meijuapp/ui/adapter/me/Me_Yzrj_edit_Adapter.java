/*
 * Shows each picture path in mdata with a caption field. The caption text comes from what the user
 * typed (typed), or else from the caption at the same index in tig, or else is empty. A
 * TextWatcher saves edits into typed under the index held in the field's tag, so typed text
 * outlives row recycling. addview appends paths to the caller's list, the same one getdata()
 * returns.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a diary entry being edited, each with its caption in an editable field (riji_miaoshu,
 * which the editor reads back from the rows); newly picked pictures are added at the end, captionless.
 */
public class Me_Yzrj_edit_Adapter extends BaseAdapter {
    private Context mcontext;
    private List<String> mdata;
    private List<String> tig;
    /**
     * Keyed by row position; an entry here takes precedence over tig when a row is bound.
     */
    private final SparseArray<String> typed = new SparseArray<>();

    public Me_Yzrj_edit_Adapter(Context context, List<String> data, List<String> tig) {
        this.mcontext = context;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_yzrj_edit, null);
            final EditText field = (EditText) convertView.findViewById(R.id.riji_miaoshu);
            // Added only when a row is inflated, so watchers never stack on a reused row. It reads
            // the field's tag when the text changes to learn which position the row serves now.
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object tag = field.getTag();
                    if (tag instanceof Integer) {
                        typed.put((Integer) tag, s.toString());
                    }
                }
            });
        }
        Glide.with(mcontext).load(mdata.get(position)).placeholder(R.drawable.holder342_260)
                .into((ImageView) convertView.findViewById(R.id.iv_image));
        EditText miaoshu = (EditText) convertView.findViewById(R.id.riji_miaoshu);
        // Clearing the tag first makes the watcher ignore the change that setText causes, so
        // loading a caption is not stored as typed text.
        miaoshu.setTag(null);
        String text = typed.get(position);
        // With tig ["a","b"] and nothing typed, position 1 shows "b", and position 3, after two
        // added pictures, shows "".
        miaoshu.setText(text != null ? text : (position < tig.size() ? tig.get(position) : ""));
        // Set after setText, so only the user's later edits are saved, and they are saved under
        // this position.
        miaoshu.setTag(position);
        return convertView;
    }
}
