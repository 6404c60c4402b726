/*
 * Feeds a list of attribute name/value pairs from one goods response into a list widget. The
 * count, the items and each row's text all read the same list through
 * goodsInfomation.getData().getAttr() on every call. So that chain must stay non-null, and the
 * list unchanged in size, while the widget shows it. Rows are recycled: each new row stores its
 * holder in its tag, and the holder is reused when the widget hands the row back.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.GoodsInfomation;

public class ShangpinTags_Adapter extends BaseAdapter {

    private Context mcontext;
    private GoodsInfomation goodsInfomation;
    private int mflag;
    private LayoutInflater mlayoutInflater;

    public ShangpinTags_Adapter(Context context, GoodsInfomation data) {
        mcontext = context;
        goodsInfomation = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // The row count is the attribute list's size, so an empty list shows no rows.
        return goodsInfomation.getData().getAttr().size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfomation.getData().getAttr().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            // A null convertView means no row is free for reuse, so a new one is inflated and its
            // views are looked up once through the holder.
            convertView = mlayoutInflater.inflate(R.layout.shangpin_tag_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call because a recycled row still shows the name and value
        // of its previous position.
        viewHodle.tvSpcs.setText(goodsInfomation.getData().getAttr().get(position).getName());
        viewHodle.tvSpcsValue.setText(goodsInfomation.getData().getAttr().get(position).getValue());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_spcs)
        TextView tvSpcs;
        @BindView(R.id.tv_spcs_value)
        TextView tvSpcsValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
