/*
 * Shows the list held inside a ShichangHuodongBean, one row per entry, reading that nested list on
 * every count, item and bind call. addData appends a further bean's list into the same list and
 * redraws. Each bind loads the image with Glide, sets title and promotion name, picks one of three
 * promotion icons from fav_type, and shows exactly one of three status layouts from
 * activity_status, starting the countdown for the middle case. formatTime splits a second count
 * into the hour, fen and miao fields.
 */
package com.garsarel.meijuapp.ui.adapter.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.shichang.ShichangHuodongBean;

/**
 * 活动会场数据页面
 */
public class Huodong_Adapter extends BaseAdapter {
    //context上下文
    private Context mcontext;
    //初始化布局
    private LayoutInflater mlayoutInflater;
    private int mflag; //作为标记的整型变量
    /**
     * Rows are read from this bean's nested list on every call, and addData appends into that same
     * list, so the bean passed in is changed in place.
     */
    private ShichangHuodongBean shichangHuodongBean;
    /**
     * hour, fen and miao are written only by formatTime.
     */
    private int hour;
    private int fen;
    private int miao;


    public Huodong_Adapter(Context context, ShichangHuodongBean shichangHuodongBean) {
        this.mcontext = context;
        this.shichangHuodongBean = shichangHuodongBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }


    /**
     * The bean, its data and list, and those of data must be non-null; the items are appended
     * after the existing rows before the redraw.
     */
    public void addData(ShichangHuodongBean data) {
        this.shichangHuodongBean.getData().getList().addAll(data.getData().getList());
        notifyDataSetChanged();
    }

    public ShichangHuodongBean getData(){
        return shichangHuodongBean;
    }

    @Override
    public int getCount() {
        // getData() and getList() must not return null, since the count is read through both on
        // every call.
        return shichangHuodongBean.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return shichangHuodongBean.getData().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; its holder goes into
            // the tag so later reuse skips the view lookups.
            convertView = mlayoutInflater.inflate(R.layout.item_schd, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        // Loading into img1 of a recycled row replaces the request from its previous position.
        Glide.with(mcontext).load(shichangHuodongBean.getData().getList().get(position).getImage()).into(viewHodle.img1);
        viewHodle.name.setText(shichangHuodongBean.getData().getList().get(position).getTitle());
        // equals is called on fav_type, so a null value throws; "1" selects hui, "2" selects zhe,
        // and any other string selects baokuan.
        if (shichangHuodongBean.getData().getList().get(position).getFav_type().equals("1")) {
            viewHodle.cuxiaoIcon.setImageResource(R.drawable.hui);
        } else if (shichangHuodongBean.getData().getList().get(position).getFav_type().equals("2")) {
            viewHodle.cuxiaoIcon.setImageResource(R.drawable.zhe);
        } else {
            viewHodle.cuxiaoIcon.setImageResource(R.drawable.baokuan);
        }
        viewHodle.text1.setText(shichangHuodongBean.getData().getList().get(position).getFav_name());
        // Every branch sets all three layouts, which matters because a recycled row otherwise
        // keeps the visibility of the row it last showed: status 0 shows rlJjks, 2 shows rlJjs,
        // and any other value shows rlDjs.
        if (shichangHuodongBean.getData().getList().get(position).getActivity_status() == 0) {
            viewHodle.rlJjks.setVisibility(View.VISIBLE);
            viewHodle.rlDjs.setVisibility(View.GONE);
            viewHodle.rlJjs.setVisibility(View.GONE);
        } else if (shichangHuodongBean.getData().getList().get(position).getActivity_status() == 2) {
            viewHodle.rlJjks.setVisibility(View.GONE);
            viewHodle.rlDjs.setVisibility(View.GONE);
            viewHodle.rlJjs.setVisibility(View.VISIBLE);
        } else {
            viewHodle.rlJjks.setVisibility(View.GONE);
            viewHodle.rlDjs.setVisibility(View.VISIBLE);
            viewHodle.rlJjs.setVisibility(View.GONE);
            // The long literal makes the product long milliseconds, so a left_time of 3661 starts
            // at 3661000 ms; start runs again with the stored value on every bind of the row.
            viewHodle.djsTime.start(shichangHuodongBean.getData().getList().get(position).getLeft_time()*1000L);
        }

        return convertView;
    }

    /**
     * Splits ss seconds using h = 3600 and m = 60: ss = 3725 gives hour 1, fen (3725 - 3600) / 60
     * = 2 and miao 3725 - 3600 - 120 = 5. Integer division truncates toward zero, so a negative ss
     * gives parts that are zero or negative.
     */
    public void formatTime(int ss) {
        Integer s = 1;
        Integer m = s*60;
        Integer h = m*60;
        hour = ss/h;
        fen = (ss-hour*h)/m;
        miao = ss-hour*h-fen*m;
    }

    static class ViewHolder {
        @BindView(R.id.img_1)
        ImageView img1;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.cuxiao_icon)
        ImageView cuxiaoIcon;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.djs)
        TextView djs;
        @BindView(R.id.djs_time)
        CountdownView djsTime;
        @BindView(R.id.rl_djs)
        RelativeLayout rlDjs;
        @BindView(R.id.rl_jjks)
        RelativeLayout rlJjks;
        @BindView(R.id.rl_jjs)
        RelativeLayout rlJjs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
