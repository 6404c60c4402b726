/*
 * Shows the article list held inside one PicArticle.DataBean as rows of cover image, title and
 * detail text, and sizes each image to the screen width at a fixed width-to-height ratio. addData
 * appends another page's list into the held bean's list and redraws; getData hands back that same
 * bean. The context must be an Activity, because getView reads the display metrics through its
 * window manager.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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
import com.garsarel.meijuapp.bean.PicArticle;

public class Home_mtzhuanti_Adapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;

    private PicArticle.DataBean mdata;

    public Home_mtzhuanti_Adapter(Context context, PicArticle.DataBean data) {
        mcontext = context;
        mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void addData(PicArticle.DataBean data) {
        // Changes the bean passed to the constructor, so whoever holds that bean sees the new rows
        // too.
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public PicArticle.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        // Counts the bean's list, so a bean whose list is null throws here.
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
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_home_zhuanti, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // Worked example: 1242 / 705 gives a ratio of about 1.7617, so a screen 1080 pixels wide
        // gives 1080 / 1.7617, about 613.04, which is cut to a height of 613 pixels.
        float wid = 1242;
        float height = 705;
        float bili = wid / height;
        ViewGroup.LayoutParams params = viewHodle.imgRiji.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mcontext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 按屏幕宽度和图片宽高比设置图片高度
        int screenHeight = (int) (dm.widthPixels / bili);
        params.height = screenHeight;
        viewHodle.imgRiji.setLayoutParams(params);
        // centerCrop fills the resized view and trims whatever does not fit the fixed ratio; if
        // loading fails, the launcher icon is shown.
        Glide.with(mcontext).load(mdata.getList().get(position).getCover()).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.drawable.holder750_472).into(viewHodle.imgRiji);
        viewHodle.rijiName.setText(mdata.getList().get(position).getTitle());
        viewHodle.rijiShuxing.setText(mdata.getList().get(position).getDetail());

        return convertView;
    }
}
