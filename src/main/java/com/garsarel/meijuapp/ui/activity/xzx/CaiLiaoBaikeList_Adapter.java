/*
 * Feeds a list view with wiki entries held in one BaikeListResponse.DataBean. The count, the items
 * and the rows all read that object's list, and addData appends another page to the same list and
 * then redraws. Each row shows the title, the add time, the view total and an image loaded by
 * Glide. A ViewHolder stored in each row's tag lets a recycled row skip the id lookups.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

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
import com.garsarel.meijuapp.response.BaikeListResponse;

import java.util.HashMap;
import java.util.Map;

public class CaiLiaoBaikeList_Adapter extends BaseAdapter {
    private Context mcontext;
    private BaikeListResponse.DataBean mdata;
    private LayoutInflater mlayoutInflater;
    private Map<Integer, Boolean> map = new HashMap<>();
    private boolean iscollection=false;

    public CaiLiaoBaikeList_Adapter(Context  context, BaikeListResponse.DataBean data) {
        mcontext = context;
        // The caller's object is kept by reference, so addData changes the list the caller also
        // sees, and getData returns that same object.
        mdata = data;
        mlayoutInflater=LayoutInflater.from(mcontext);
    }

    public void quanxuan(int flag){
        mflag = flag;
        notifyDataSetChanged();
    }
    private int mflag;

    public void addData(BaikeListResponse.DataBean data){
        this.mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public BaikeListResponse.DataBean getData(){
        return mdata;
    }
    @Override

    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A new row is inflated and given a holder only when there is no row to recycle; a
        // recycled row already carries its holder in the tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_cailiaobk, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        viewHodle.imgResourceSmall.setText(mdata.getList().get(position).getTitle());
        viewHodle.rightShitImgview2.setText(mdata.getList().get(position).getAdd_time());
        viewHodle.viewnum.setText(mdata.getList().get(position).getView_total());
        // Glide binds the load to mcontext and targets the row's ImageView, so a reused row ends
        // up showing the image for its current position.
        Glide.with(mcontext).load(mdata.getList().get(position).getImg()).into(viewHodle.imgResourceSmall2);
        return convertView;
    }




    /**
     * Holds the row's four views, which ButterKnife looks up once when the row is created.
     */
    static class ViewHolder {
        @BindView(R.id.img_resource_small)
        TextView imgResourceSmall;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.viewnum)
        TextView viewnum;
        @BindView(R.id.img_resource_small2)
        ImageView imgResourceSmall2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
