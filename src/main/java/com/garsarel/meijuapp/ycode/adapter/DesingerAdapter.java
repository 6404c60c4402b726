/*
 * Adapts a list of designer records into list rows. Each row shows an avatar, name, city, years, a
 * capped favourite count, joined style names, tag chips built in code and a grid of up to three
 * case images. Tapping the row opens the designer's detail screen, and tapping the contact button
 * opens a phone dialog. Rows are recycled through a ViewHolder kept in the view's tag, so getView
 * rebinds every field and listener on each call.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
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
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.ycode.utils.GlideRoundTransform;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class DesingerAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference rather than copied; addData appends to it in place.
     */
    private List<SjsListRespose.DataBean> mList;
    private Context mContext;

    public DesingerAdapter(Context mContext, List<SjsListRespose.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Appends a page of records and refreshes the list, so the caller's original list grows as
     * well.
     */
    public void addData(List<SjsListRespose.DataBean> dataBeen) {
        mList.addAll(dataBeen);
        notifyDataSetChanged();

    }

    public List<SjsListRespose.DataBean> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data has to be read through getData().
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated only when there is no view to recycle; the holder then travels with
        // the view in its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //加载布局为一个视图
            convertView = inflater.inflate(R.layout.item_new_market_desinger_list, null);
            holder = new ViewHolder(convertView);
            holder.iamgeGridView = (MyGridView) convertView.findViewById(R.id.iamge_grid_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SjsListRespose.DataBean dataBean = mList.get(position);
        if (dataBean != null) {
            // Shows at most three cases, e.g. five cases give a sublist view of indexes 0 to 2.
            if (dataBean.getCase_list().size() > 3) {
                List<SjsListRespose.DataBean.CaseListBean> caseList = dataBean.getCase_list().subList(0, 3);
                GridViewImageAdapter gridViewImageAdapter = new GridViewImageAdapter(mContext, caseList);
                holder.iamgeGridView.setAdapter(gridViewImageAdapter);
            } else {
                GridViewImageAdapter gridViewImageAdapter = new GridViewImageAdapter(mContext, dataBean.getCase_list());
                holder.iamgeGridView.setAdapter(gridViewImageAdapter);
            }
            Glide.with(mContext).load(dataBean.getAvatar()).transform(new GlideRoundTransform(mContext)).into(holder.headPic);
            holder.tvDesigerName.setText(dataBean.getName());
            holder.city.setText(dataBean.getCity());
            holder.workTime.setText(dataBean.getYear() + "年");
            // Parses fav_total as an int and caps the display, e.g. "150" shows "99+", "99" shows
            // "99+" and "42" shows "42".
            if (Integer.parseInt(dataBean.getFav_total()) >= 99) {
                holder.heartNum.setText("99+");
            } else {
                holder.heartNum.setText(dataBean.getFav_total());
            }
            List<String> mdata = new ArrayList<>();
            for (int i = 0; i < dataBean.getStyle_data().size(); i++) {
                mdata.add(dataBean.getStyle_data().get(i).getName());
            }
            // An empty style list makes listToString throw, and the catch then shows empty text.
            try {
                holder.style.setText(listToString(mdata, " | "));
            } catch (Exception e) {
                holder.style.setText("");
            }

            //添加标签
            List<SjsListRespose.DataBean.DesignerMarkDataBean> markData = dataBean.getDesigner_mark_data();
            if (markData != null) {
                // Clears chips left over from the record this recycled row showed before, so tags
                // don't accumulate.
                holder.llTag.removeAllViews();
                for (int i = 0; i < markData.size(); i++) {
                    TextView txt = new TextView(mContext);
                    txt.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.W65));
                    txt.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.H36));
                    txt.setBackgroundResource(R.drawable.shape_bg_tag);
                    txt.setTextColor(mContext.getResources().getColor(R.color.color_tag));
                    txt.setTextSize(11);
                    txt.setGravity(Gravity.CENTER);
                    txt.setText(markData.get(i).getName());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Every chip after the first gets a 10 px left margin to space it from the
                    // previous one.
                    if (i == 0) {
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        params.setMargins(10, 0, 0, 0);
                    }
                    txt.setLayoutParams(params);
                    holder.llTag.addView(txt);
                }
            }

            // The listener is replaced on every bind, so a recycled row opens the record it shows
            // now. The title goes in as an extra and the designer id inside a bundle merged into
            // the intent's extras.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DesigerDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("title", "设计师");
                    bundle.putInt("sjs_id", dataBean.getDecorator_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            holder.tvZhaota.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty mobile number shows a toast; otherwise the number is handed to a
                    // PhoneDailog.
                    if (StringUtils.isEmpty(dataBean.getMobile())) {
                        ToastUtil.showToast("未获取到手机号");
                    } else {
                        PhoneDailog dialog = new PhoneDailog(mContext);
                        dialog.setData(dataBean.getMobile());
                    }
                }
            });
            //禁用gridview的点击
            holder.iamgeGridView.setClickable(false);
            holder.iamgeGridView.setPressed(false);
            holder.iamgeGridView.setEnabled(false);
        }

        return convertView;
    }

    //把List<String>集合里面的数据提出并用指定字符隔开
    public String listToString(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        // Drops the last two characters of the joined text. An empty list gives length 0, so
        // substring(0, -2) throws.
        return sb.toString().substring(0, sb.toString().length() - 2);
    }


    /**
     * Holds one row's views, filled by ButterKnife from the row's root view when the holder is
     * created.
     */
    static class ViewHolder {
        @BindView(R.id.root_view)
        LinearLayout root_view;
        @BindView(R.id.tv_zhaota)
        TextView tvZhaota;
        @BindView(R.id.head_pic)
        ImageView headPic;
        @BindView(R.id.heart_num)
        TextView heartNum;
        @BindView(R.id.tv_desiger_name)
        TextView tvDesigerName;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.city)
        TextView city;
        @BindView(R.id.work_time)
        TextView workTime;
        @BindView(R.id.style)
        TextView style;
        @BindView(R.id.iamge_grid_view)
        MyGridView iamgeGridView;
        @BindView(R.id.cv_contact_right)
        CardView cvContactRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
