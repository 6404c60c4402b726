/*
 * Lists the tags of one category bean as selectable rows, with one row marked as selected. The
 * constructor first puts an extra tag at index 0 of the bean's own tag list, and selectnum later
 * moves the mark. getView compares each position with the stored index to choose that row's look.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuShouyeRes;

public class PopLeiBieAdapter extends BaseAdapter {
    private Context mcontext;
    private DianpuShouyeRes.DataBean.CategoryListBean dataBean;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private DianpuShouyeRes.DataBean.CategoryListBean.TagsBean tagsBean=new DianpuShouyeRes.DataBean.CategoryListBean.TagsBean();


    public PopLeiBieAdapter(Context context, DianpuShouyeRes.DataBean.CategoryListBean mdataBean) {
        mcontext = context;
        dataBean = mdataBean;

        tagsBean.setName("全部");
        tagsBean.setId("0");
        // The extra tag, with id "0", is inserted unless the first tag already carries the same
        // name, so a second adapter on the same bean adds no duplicate. If reading the first tag
        // throws, as with an empty list or a null name, the catch inserts it.
        try {
            if(!dataBean.getTags().get(0).getName().equals("全部")){
                dataBean.getTags().add(0,tagsBean);
            }

        }catch (Exception e){
            dataBean.getTags().add(0,tagsBean);

        }

        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * mflag starts at 0, so the inserted first row is marked until this is called; selectnum(2)
     * marks the third row and redraws.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBean.getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getTags().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        viewHodle.tvShai.setText(dataBean.getTags().get(position).getName());

        // Both branches set the background and the text colour, since a recycled row may still
        // show the marked look from another position.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaia));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.text_black));

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_shai)
        TextView tvShai;
        @BindView(R.id.ll_shai_bg)
        LinearLayout llShaiBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
