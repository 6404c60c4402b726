/*
 * Shows the image-and-caption entries of one diary content block, taken from the bean's
 * image_content list, as rows of a list widget. The count, the items and each row's image URL and
 * caption are read from that list on every call, so it has to stay in place while the widget is
 * attached. Rows are recycled by storing a holder in each new row's tag. Each bind starts a Glide
 * load for the row's image and sets its caption.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DiaryInfoResponse;

public class Yzrj_xiangqing_Adapter extends BaseAdapter {

    private Context mcontext;
    private DiaryInfoResponse.DataBean.DiaryContentListBean mdata;
    private int mflag;
    private LayoutInflater mlayoutInflater;

    public Yzrj_xiangqing_Adapter(Context context, DiaryInfoResponse.DataBean.DiaryContentListBean data) {
        mcontext = context;
        mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        // An empty image_content list gives zero rows.
        return mdata.getImage_content().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getImage_content().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_yzrj_xiangqing, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Loading into the recycled image view replaces any earlier request for that view, so a
        // reused row does not end up with its old position's picture.
        Glide.with(mcontext).
                load(mdata.getImage_content().get(position).getImg()).
                into(viewHodle.img2);
        // The caption is set on every bind so a recycled row never keeps the previous entry's
        // title.
        viewHodle.xqTv1.setText(mdata.getImage_content().get(position).getTit());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_2)
        ImageView img2;
        @BindView(R.id.xq_tv1)
        TextView xqTv1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
