/*
 * Feeds an AdapterView with one row per string in the caller's list, inflating each row from
 * item_zxgs_sjs and keeping a ViewHolder in the row's tag. Count, item and id all come straight
 * from that list, which is held by reference, so changes to it appear after notifyDataSetChanged.
 * quanxuan stores an int flag and asks the list to redraw.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线沟通已关注设计师
 */
public class Zxgs_Yfs_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private List<String> mdata = new ArrayList<>();
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public Zxgs_Yfs_Adapter(Context mcontext, List<String> mdata) {
        this.mcontext = mcontext;
        // The list is held, not copied, so the field's initial empty list is always replaced; a
        // null list makes getCount throw.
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
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when earlier entries are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder stored in the tag, letting later reuse skip the view lookups.
        if (convertView == null) {
            // With a null parent, the layout params on the item's root are not applied from the
            // list.
            convertView = mlayoutInflater.inflate(R.layout.item_zxgs_sjs, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            // Every row built here has its holder set as the tag, so the cast holds for recycled
            // rows.
            viewHodle = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.head_pic)
        ZQImageViewRoundOval headPic;
        @BindView(R.id.heart_num)
        TextView heartNum;
        @BindView(R.id.designer_name)
        TextView designerName;
        @BindView(R.id.work_time)
        TextView workTime;
        @BindView(R.id.qxsc)
        TextView qxsc;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
