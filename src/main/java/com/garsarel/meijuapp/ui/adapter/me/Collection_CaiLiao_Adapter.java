/*
 * Backs a list of strings with rows that carry a checkbox and a remove control, tracking checked
 * rows by position in map. In collection mode, set by baike, mflag picks which of the two controls
 * is visible and the checkbox reflects map. In the other mode getView only hides the remove
 * control.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Collection_CaiLiao_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private List<String> mdata = new ArrayList<>();
    private int mflag;
    /**
     * A position is checked exactly when it is a key here. The checkbox listener adds or removes
     * keys as the user toggles rows.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Starts in collection mode until baike(false) is called.
     */
    private boolean iscollection = true;

    public Collection_CaiLiao_Adapter(Context context, List<String> data) {
        this.mcontext = context;
        // Keeps the caller's list itself, replacing the empty list from the field initializer.
        // getCount and getItem read it directly.
        this.mdata = data;

        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    //全选
    public void quanxuan(int flag) {
        // Only switches the mode. Checked positions in map stay as they are.
        this.mflag = flag;
        notifyDataSetChanged();

    }
    public void baike(boolean collection) {
        this.iscollection = collection;

        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_collection_cailiao, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        if (iscollection) {
            if (mflag == 1) {
                viewHodle.rightShitImgview2.setVisibility(View.GONE);
                viewHodle.checkboxQx.setVisibility(View.VISIBLE);
            } else if (mflag == 2) {
                viewHodle.rightShitImgview2.setVisibility(View.VISIBLE);
                viewHodle.checkboxQx.setVisibility(View.GONE);
            }
            // Replaced before setChecked so that a recycled row's old listener, bound to another
            // position, does not change map when the state is set below.
            viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        map.put(position, true);
                    } else {
                        map.remove(position);
                    }
                }
            });

            // For example, after row 3 is checked, a recycled view reused for row 3 comes back
            // checked while one reused for row 4 is cleared. map is created with the adapter, so
            // only containsKey decides.
            if (map != null && map.containsKey(position)) {
                viewHodle.checkboxQx.setChecked(true);
            } else {
                viewHodle.checkboxQx.setChecked(false);
            }
            return convertView;
        } else {
            // Outside collection mode only the remove control is hidden. The checkbox keeps the
            // visibility and listener from the row's last use.
            viewHodle.rightShitImgview2.setVisibility(View.GONE);
            return convertView;
        }


    }

    static class ViewHolder {
        @BindView(R.id.img_resource_small)
        TextView imgResourceSmall;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.img_resource_small2)
        ImageView imgResourceSmall2;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
