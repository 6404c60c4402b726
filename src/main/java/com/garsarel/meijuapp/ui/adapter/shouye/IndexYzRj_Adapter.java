/*
 * Supplies a list widget with diary rows from the diary section of the index response. It sizes
 * each row image to the screen width at a fixed aspect ratio. getView reuses the holder stored in
 * a recycled row's tag or inflates index_yzrj_item. It then recomputes the image height from the
 * display metrics on every call and loads the picture, title and house details. The context must
 * be an Activity because the screen size is read from its window manager.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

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
import com.garsarel.meijuapp.response.IndexResponse;

public class IndexYzRj_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private IndexResponse.DataBean.DiaryBean diaryBean;
    private int mflag;

    public IndexYzRj_Adapter(Context context, IndexResponse.DataBean.DiaryBean goodsBean) {
        mcontext = context;
        this.diaryBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return diaryBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return diaryBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringBuffer sb = new StringBuffer();
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.index_yzrj_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The fixed 1242 by 705 ratio gives bili of about 1.7617.
        float wid = 1242f;
        float height = 705f;
        float bili = wid / height;
        // The existing params object is changed and passed back through setLayoutParams so the
        // view applies the new height.
        ViewGroup.LayoutParams params = viewHodle.imgYzrj.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a screen 1080 pixels wide, 1080 / 1.7617 ≈ 613.04, truncated to a height of 613.
        params.height = (int) (dm.widthPixels / bili);
        viewHodle.imgYzrj.setLayoutParams(params);

        Glide.with(mcontext).load(diaryBean.getList().get(position).getImage()).placeholder(R.drawable.holder342_260).into(viewHodle.imgYzrj);
        viewHodle.rijiName.setText(diaryBean.getList().get(position).getName());
        viewHodle.rijiStyle.setText(diaryBean.getList().get(position).getHouse_detail());
        // riji_view is hidden on every row, so the layout's view for it never shows.
        viewHodle.rijiView.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_yzrj)
        ImageView imgYzrj;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_view)
        TextView rijiView;
        @BindView(R.id.riji_style)
        TextView rijiStyle;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
