/*
 * Supplies list rows from the list inside one FangAnResponse.DataBean, which the adapter keeps and
 * extends in place. addData merges a later page into that same list and triggers a redraw, while
 * getCount, getItem and getView read from it by position. Rows come from
 * R.layout.index_zzxhot_item and keep their ButterKnife-bound ViewHolder in the view tag, so
 * reused rows skip the lookups.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.FangAnResponse;

public class FindRenvoFangan_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    private  FangAnResponse.DataBean designProjectBean;
    private int mflag;
    public FindRenvoFangan_Adapter(Context context, FangAnResponse.DataBean designProjectBean) {

        this.mcontext = context;
        this.designProjectBean=designProjectBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * The parameter shadows the field, so the field is reached through this. The incoming list is
     * appended to the held one, which is also the object getData returns.
     */
    public void addData(FangAnResponse.DataBean designProjectBean) {
        this.designProjectBean.getList().addAll(designProjectBean.getList());
        notifyDataSetChanged();
    }
    public FangAnResponse.DataBean getData() {
        return designProjectBean;
    }
    @Override
    public int getCount() {
        return designProjectBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return designProjectBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        StringBuffer abc = new StringBuffer();
        // Inflate and bind only when the list view has no row to reuse, since a reused row already
        // carries its holder in its tag.
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_zzxhot_item, null);
             viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) view.getTag();
        }
        Glide.with(mcontext).load(designProjectBean.getList().get(i).getImage()).
                into(viewHodle.hotImg);
        viewHodle.hotName.setText(designProjectBean.getList().get(i).getTitle());
        // The price gets the suffix 起 appended, so 3000 shows as "3000起".
        viewHodle.hotNum.setText(designProjectBean.getList().get(i).getPrice()+"起");
        viewHodle.hotStyle.setText(designProjectBean.getList().get(i).getSub_title());
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.hot_img)
        ImageView hotImg;
        @BindView(R.id.hot_num)
        TextView hotNum;
        @BindView(R.id.hot_style)
        TextView hotStyle;
        @BindView(R.id.ll_rmzxfn)
        LinearLayout llRmzxfn;
        @BindView(R.id.hot_name)
        TextView hotName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
