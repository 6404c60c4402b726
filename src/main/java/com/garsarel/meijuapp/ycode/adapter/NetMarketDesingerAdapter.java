/*
 * Fills a list of designer rows from MarketDegsinBean items. setData copies the caller's list into
 * the adapter's own list and refreshes the view. getView inflates a new row on every call and
 * binds its views through ViewHolder. It then writes avatar, name, province, years, an image grid,
 * a capped like count, the style and one chip per tag. It also attaches listeners that open the
 * designer detail screen or a phone dialog. getItem returns null and getItemId returns 0, so rows
 * depend only on the position passed to getView.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.ycode.bean.MarketDegsinBean;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城设计师列表适配器
 */
public class NetMarketDesingerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Owned by the adapter: setData replaces its contents rather than keeping the caller's list,
     * so later edits to that list show only after another setData.
     */
    private List<MarketDegsinBean.ListBeanX.ListBean> mList = new ArrayList<>();

    public NetMarketDesingerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears first, then copies; a null list makes ArrayList.addAll throw after the old rows are
     * already gone.
     */
    public void setData(List<MarketDegsinBean.ListBeanX.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count always equals the size of the last list given to setData, zero before any
        // call.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call builds a fresh row, holder and listeners instead of
        // reusing a recycled view.
        View v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_new_market_desinger_list, null);
        ViewHolder holder = new ViewHolder(v);
        holder.iamgeGridView = (MyGridView) v.findViewById(R.id.iamge_grid_view);
        v.setTag(holder);
        // h is the same holder just stored as the tag, read back through it.
        ViewHolder h = (ViewHolder) v.getTag();
        final MarketDegsinBean.ListBeanX.ListBean listBean = mList.get(position);

        // A null element leaves the row with the layout's default content, but the click listeners
        // below are still set.
        if (listBean != null) {
            YcodeUtils.loadImageHeader(mContext, listBean.getAvatar(), h.headPic);
            h.tvDesigerName.setText(listBean.getName());
            h.city.setText(listBean.getProvince());
            h.workTime.setText(listBean.getYear());
            MarketGridViewImageAdapter gridViewImageAdapter = new MarketGridViewImageAdapter(mContext, listBean.getDecorator_image());
            h.iamgeGridView.setAdapter(gridViewImageAdapter);

            // Counts of 99 or more show as "99+"; e.g. "120" gives "99+", "99" gives "99+", "98"
            // shows as is. A null or non-numeric count makes parseInt throw NumberFormatException.
            if (Integer.parseInt(listBean.getFav_total()) >= 99) {
                h.heartNum.setText("99+");
            } else {
                h.heartNum.setText(listBean.getFav_total());
            }
            h.style.setText(YcodeUtils.getTag(listBean.getStyle_title()));

            List<String> cate_name = listBean.getTag_title();
            if (cate_name != null) {
                // Existing chips are removed before one TextView per tag title is added, so the
                // container holds exactly the current tags.
                h.llTag.removeAllViews();
                for (int i = 0; i < cate_name.size(); i++) {
                    TextView tv = new TextView(mContext);
                    tv.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.W65));
                    tv.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.H36));
                    tv.setBackgroundResource(R.drawable.shape_bg_tag);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_tag));
                    // setTextSize(float) takes scaled pixels, so the chip text is 11sp, while
                    // width and height come from dimension resources.
                    tv.setTextSize(11);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(cate_name.get(i));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins here are raw pixels: the first chip starts flush and each later one
                    // is offset 10px, e.g. three tags give left margins 0, 10, 10.
                    if (i == 0) {
                        layoutParams.setMargins(0, 0, 0, 0);
                    } else {
                        layoutParams.setMargins(10, 0, 0, 0);
                    }
                    tv.setLayoutParams(layoutParams);
                    h.llTag.addView(tv);
                }
            }
        }

        // Tapping anywhere on the row opens DesigerDetailsActivity with the designer id under
        // "sjs_id"; the id string must parse as an int or parseInt throws.
        h.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sjs_id", Integer.parseInt(listBean.getDecorator_id()));
                bundle.putString("title", "设计师");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // The call button shows a toast when StringUtils.isEmpty judges the mobile number empty,
        // and otherwise hands the number to a new PhoneDailog.
        h.tvZhaota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(listBean.getMobile())) {
                    ToastUtil.showToast("未获取到手机号");
                } else {
                    PhoneDailog phonedialog = new PhoneDailog(mContext);
                    phonedialog.setData(listBean.getMobile());
                }
            }
        });
        return v;
    }

    class ViewHolder {
        @BindView(R.id.tv_zhaota)
        TextView tvZhaota;
        @BindView(R.id.root_view)
        LinearLayout rootView;
        @BindView(R.id.head_pic)
        ImageView headPic;
        @BindView(R.id.heart_num)
        TextView heartNum;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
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
        @BindView(R.id.ll)
        RelativeLayout ll;
        @BindView(R.id.iamge_grid_view)
        MyGridView iamgeGridView;
        @BindView(R.id.cv_contact_right)
        CardView cvContactRight;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
