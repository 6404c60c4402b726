/*
 * Lists news entries from a NewsListResponse.DataBean; each row shows a title, the first ten
 * characters of the add time and a thumbnail image. addData appends a further page's entries into
 * the held bean's list and redraws. quanxuan stores a flag and triggers a redraw of every row.
 */
package com.garsarel.meijuapp.ui.adapter.home;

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
import com.garsarel.meijuapp.response.NewsListResponse;

import java.util.HashMap;
import java.util.Map;

public class TjscXinwenList_Adapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private NewsListResponse.DataBean mdata;
    private Map<Integer, Boolean> map = new HashMap<>();
    private int mflag;    // 标记是否是全选
    private boolean iscollection = false;

    public TjscXinwenList_Adapter(Context context, NewsListResponse.DataBean data) {
        mcontext = context;
        mdata = data;

        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void quanxuan(int flag) {
        mflag = flag;
        notifyDataSetChanged();
    }

    public void addData(NewsListResponse.DataBean data) {
        // Adds the incoming list to the list inside the bean given at construction, which is also
        // the bean getData returns.
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public NewsListResponse.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.img_resource_small)
        TextView imgResourceSmall;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.viewnum)
        TextView viewnum;
        @BindView(R.id.img_resource_small2)
        ImageView imgResourceSmall2;
        @BindView(R.id.img_view)
        ImageView img_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // item_cailiaobk is inflated once per row and then reused through the holder saved in the
        // tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_cailiaobk, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        viewHodle.imgResourceSmall.setText(mdata.getList().get(position).getTitle());
        // substring(0, 10) keeps characters 0 to 9 of the add time; a value shorter than ten
        // characters throws StringIndexOutOfBoundsException, and a null value throws
        // NullPointerException.
        viewHodle.rightShitImgview2.setText(mdata.getList().get(position).getAdd_time().substring(0, 10));
        // img_view is hidden on every bind, so a recycled row never shows it.
        viewHodle.img_view.setVisibility(View.GONE);
        // 资料库 图片
        Glide.with(mcontext).load(mdata.getList().get(position).getImage())
                .placeholder(R.drawable.holder234_234).into(viewHodle.imgResourceSmall2);
        return convertView;
    }
}
