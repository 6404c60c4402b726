/*
 * Lists design cases from an SjsAnliListResponse.DataBean, each row showing a cover picture sized
 * to the screen width, a title, a location line and two counters. addData appends later pages to
 * the same list. Count, items and row binding all read that one list on each call. Rows are reused
 * through a ViewHolder kept in the view tag.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SjsAnliList_Adapter extends BaseAdapter {
    private Context mcontext;
    private int mflag;
    private LayoutInflater mlayoutInflater;
    private Map<Integer, Boolean> map = new HashMap<>();
    private SjsAnliListResponse.DataBean dataBean;

    public void addData(SjsAnliListResponse.DataBean mdataBean) {
        this.dataBean.getList().addAll(mdataBean.getList());
        this.notifyDataSetChanged();
    }

    public SjsAnliListResponse.DataBean getDataBean() {
        return dataBean;
    }

    public SjsAnliList_Adapter(Context context, SjsAnliListResponse.DataBean mdataBean) {
        mcontext = context;
        this.dataBean = mdataBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void quanxuan(int flag) {
        this.mflag = flag;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_devocate_case, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // The cover keeps a 1242 by 705 aspect ratio, so bili is about 1.7617.
        final float biliw = 1242f;
        final float bilih = 705f;
        final float bili = biliw / bilih;
        //设置高度为宽度的比例
        ViewGroup.LayoutParams params = viewHodle.imgRiji.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mcontext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The height is the screen width divided by the ratio: on a screen 1080 pixels wide, 1080
        // / 1.7617 gives about 613.04, which is truncated to 613.
        params.height = (int) (dm.widthPixels / bili);
        viewHodle.imgRiji.setLayoutParams(params);

        // centerCrop fills the fixed-height view and crops whatever overflows it.
        Glide.with(mcontext).load(dataBean.getList().get(position).getImage()).centerCrop().into(viewHodle.imgRiji);
        viewHodle.rijiName.setText(dataBean.getList().get(position).getTitle());
        // Without a community the line is the city followed directly by the detail title. With
        // one, a bar separates city and community and the detail title follows with no separator,
        // so city A, community B and detail C give A|BC.
        if (StringUtils.isEmpty(dataBean.getList().get(position).getCommunity())) {
            viewHodle.rijiShuxing.setText(
                    dataBean.getList().get(position).getCity()
                            +dataBean.getList().get(position).getDetail_title()
            );
        }else
            viewHodle.rijiShuxing.setText(
                    dataBean.getList().get(position).getCity()
                            + "|" + dataBean.getList().get(position).getCommunity()
                            +dataBean.getList().get(position).getDetail_title()
            );

        viewHodle.tvVideoCommentnum.setText(dataBean.getList().get(position).getFav_total());
        viewHodle.tvVideoStartnum.setText(dataBean.getList().get(position).getView_total());


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;
        @BindView(R.id.img_video_comment)
        ImageView imgVideoComment;
        @BindView(R.id.tv_video_commentnum)
        TextView tvVideoCommentnum;
        @BindView(R.id.img_video_start)
        ImageView imgVideoStart;
        @BindView(R.id.tv_video_startnum)
        TextView tvVideoStartnum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
