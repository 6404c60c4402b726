/*
 * Feeds a ListView with rows built from the list inside one BaikeZxListResponse.DataBean, showing
 * each entry's title, date, view count and image. The adapter keeps that same DataBean and reads
 * its list directly on every count, item and row call. addData grows the list in place and
 * notifyDataSetChanged redraws the rows. Each row is inflated once and then reused through a
 * ViewHolder kept in the view's tag.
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
import com.garsarel.meijuapp.response.BaikeZxListResponse;

import java.util.HashMap;
import java.util.Map;

public class ZhuangxiuBaikeList_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private Map<Integer, Boolean> map = new HashMap<>();
    private BaikeZxListResponse.DataBean mdata;
    private boolean iscollection = false;
    private int mflag;


    public ZhuangxiuBaikeList_Adapter(Context context, BaikeZxListResponse.DataBean dataBean) {
        this.mcontext = context;
        this.mdata = dataBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void quanxuan(int flag) {
        mflag = flag;
        notifyDataSetChanged();
    }

    /**
     * Appends the new page's entries to the held list; only their list is used, not the passed
     * bean itself.
     */
    public void addData(BaikeZxListResponse.DataBean dataBean) {
        mdata.getList().addAll(dataBean.getList());
        notifyDataSetChanged();
    }

    public BaikeZxListResponse.DataBean getData(){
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
        // Position doubles as the id, so an entry's id changes if entries are added before it.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        if (view == null) {

            view = mlayoutInflater.inflate(R.layout.item_cailiaobk, null);
            // Views are bound only when a row is first inflated; recycled rows get their holder
            // back from the tag.
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) view.getTag();
        }


        viewHodle.imgResourceSmall.setText(mdata.getList().get(position).getTitle());
        // Keeps the first ten characters of add_time, so a value shaped like yyyy-MM-dd HH:mm:ss
        // becomes its yyyy-MM-dd part. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        viewHodle.rightShitImgview2.setText(mdata.getList().get(position).getAdd_time().substring(0,10));
        viewHodle.viewnum.setText(mdata.getList().get(position).getView_total());
        // The placeholder shows until the image arrives. Loading into the reused ImageView
        // replaces whatever an earlier position had put there.
        Glide.with(mcontext)
                .load(mdata.getList().get(position).getImg())
                .placeholder(R.drawable.holder234_234)
                .into(viewHodle.imgResourceSmall2);

        return view;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
