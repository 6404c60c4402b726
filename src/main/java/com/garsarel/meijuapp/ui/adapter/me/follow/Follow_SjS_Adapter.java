/*
 * Shows followed designers from a FollowSjsListResponse, one row each with avatar, name, city,
 * years, style names, tag labels and up to three case images, and lets the user check rows or
 * unfollow a single designer. The response's list is read and changed in place, and getData
 * returns that same object. A parallel tags list holds each row's check state; the constructor,
 * addData, updataData and the remove click each resize it to match the list, and getView copies it
 * onto each entry's ischeck flag. Unfollowing sends the request and removes the row locally at
 * once; tapping a row opens the designer's detail screen.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FollowSjsListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.GridViewImageAdapterYCforString;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Follow_SjS_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    private FollowSjsListResponse dataBean;
    /**
     * Display mode: 1 shows the checkbox and hides the unfollow text, 2 does the reverse, and 0,
     * the initial value, leaves both as they are.
     */
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    /**
     * Scratch buffer shared by all rows: getView fills it with one row's style names, joins them
     * and clears it before returning.
     */
    private List<String> mdata = new ArrayList<String>();
    // Check state per list item: 1 = checked, 0 = unchecked
    private List<Integer> tags = new ArrayList<Integer>();

    public Follow_SjS_Adapter(Context context, FollowSjsListResponse mdataBean) {
        mcontext = context;
        dataBean = mdataBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
        // Every designer starts checked.
        for (int i = 0; i < dataBean.getData().getList().size(); i++) {
            tags.add(1);
        }
    }

    /**
     * Only the display mode changes here; check state lives in tags, so checks survive a mode
     * switch.
     */
    public void quanxuan(int flag) {
        this.mflag = flag;
        notifyDataSetChanged();
    }

    public void addData(FollowSjsListResponse mdataBean) {
        dataBean.getData().getList().addAll(mdataBean.getData().getList());
        // Pads with 1 so new entries start checked while earlier ones keep their state; e.g. 10
        // entries plus a page of 10 adds 10 tags.
        while (tags.size() < dataBean.getData().getList().size()) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void updataData(FollowSjsListResponse data) {
        this.dataBean = data;
        // A new response replaces the old one, so all check state is reset to checked.
        tags.clear();
        for (int i = 0; i < dataBean.getData().getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public FollowSjsListResponse getData() {
        return dataBean;
    }

    @Override
    public int getCount() {
        return dataBean.getData().getList().size();
    }

    @Override
    public Object getItem(int i) {
        return dataBean.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;

        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_follow_yfs, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        viewHodle.tvZhaota.setText("取消");

        if (mflag == 1) {
            viewHodle.tvZhaota.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvZhaota.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }

        // Set before setChecked below so the change it fires on a recycled checkbox updates this
        // position, not the row the view showed before.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    map.put(position, true);
                    tags.set(position, 1);

                    dataBean.getData().getList().get(position).setIscheck(true);
                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    dataBean.getData().getList().get(position).setIscheck(false);
                }
            }
        });

        viewHodle.tvZhaota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeSc(position);
                dataBean.getData().getList().remove(position);
                // position is an int, so this removes by index and keeps tags aligned with the
                // list; removeSc ran first because it reads the designer id at this index.
                tags.remove(position);
                notifyDataSetChanged();
            }
        });


        // Copies the tag onto the entry too, so ischeck matches what the checkbox shows each time
        // the row is bound.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            dataBean.getData().getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            dataBean.getData().getList().get(position).setIscheck(false);
        }

        // Only the first three images are shown; e.g. five images give a sublist of indices 0 to
        // 2, a view backed by the entry's own list.
        if (dataBean.getData().getList().get(position).getDecorator_image().size() > 3) {
            List<String> caseListBeen = dataBean.getData().getList().get(position).getDecorator_image().subList(0, 3);
            GridViewImageAdapterYCforString gridViewImageAdapter = new GridViewImageAdapterYCforString(mcontext, caseListBeen);
            viewHodle.iamgeGridView.setAdapter(gridViewImageAdapter);
        } else {
            GridViewImageAdapterYCforString gridViewImageAdapter = new GridViewImageAdapterYCforString(mcontext, dataBean.getData().getList().get(position).getDecorator_image());
            viewHodle.iamgeGridView.setAdapter(gridViewImageAdapter);
        }

        YcodeUtils.loadImageHeader(mcontext, dataBean.getData().getList().get(position).getAvatar(), viewHodle.headPic);
        viewHodle.tvDesigerName.setText(dataBean.getData().getList().get(position).getName());
        viewHodle.city.setText(dataBean.getData().getList().get(position).getCity());
        viewHodle.workTime.setText(dataBean.getData().getList().get(position).getYear() + "年");
        // The total arrives as a string; 99 and above read 99+, e.g. 120 shows 99+ and 98 shows
        // 98, and a non-numeric value throws NumberFormatException.
        if (Integer.parseInt(dataBean.getData().getList().get(position).getFav_total()) >= 99) {
            viewHodle.heartNum.setText("99+");
        } else {
            viewHodle.heartNum.setText(dataBean.getData().getList().get(position).getFav_total());
        }

        for (int i = 0; i < dataBean.getData().getList().get(position).getStyle_data().size(); i++) {
            mdata.add(dataBean.getData().getList().get(position).getStyle_data().get(i).getName());
        }

        List<FollowSjsListResponse.DataBean.ListBean.DesignerMarkDataBean> designer_mark_data = dataBean.getData().getList().get(position).getDesigner_mark_data();
        // A recycled row still holds the previous designer's labels, so they are removed before
        // this row's are added.
        viewHodle.llTag.removeAllViews();
        if (designer_mark_data != null) {
            for (int i = 0; i < designer_mark_data.size(); i++) {
                TextView tv = new TextView(mcontext);
                tv.setWidth(mcontext.getResources().getDimensionPixelSize(R.dimen.W65));
                tv.setHeight(mcontext.getResources().getDimensionPixelSize(R.dimen.H36));
                tv.setBackgroundResource(R.drawable.shape_bg_tag);
                tv.setTextColor(mcontext.getResources().getColor(R.color.color_tag));
                tv.setTextSize(11f);
                tv.setGravity(Gravity.CENTER);
                tv.setText(designer_mark_data.get(i).getName());
                LinearLayout.LayoutParams params = new
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first label sits flush left; each later one gets a 10 pixel left margin.
                if (i == 0) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(10, 0, 0, 0);
                }
                tv.setLayoutParams(params);
                viewHodle.llTag.addView(tv);
            }
        }
        // listToString throws when the designer has no styles, since it cuts one character from an
        // empty string; the catch then shows an empty style text.
        try {
            viewHodle.style.setText(listToString(mdata, "|"));
        } catch (Exception e) {
            viewHodle.style.setText("");
        }
        // Must be cleared here because the buffer is a field; otherwise the next row would also
        // show this row's styles.
        mdata.clear();

        // Opens the designer detail screen, passing the decorator id as sjs_id and a fixed title.
        viewHodle.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mcontext, DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sjs_id", dataBean.getData().getList().get(position).getDecorator_id());
                bundle.putString("title", "设计师");
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Appends the separator after every item, then drops the last character; e.g. A, B with |
     * gives A|B| and then A|B. Only a one-character separator is fully removed, and an empty list
     * throws StringIndexOutOfBoundsException.
     */
    public String listToString(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }

        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("取消关注失败");
        }

        @Override
        public void onNext(BaseFav o) {
            // Other statuses show nothing; a failed request shows the failure toast from onError.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    private void removeSc(int pos) {

        // Unfollows by the designer's decorator id on the io scheduler and delivers the reply on
        // the main thread, where the shared observer shows its toast.
        NetWorks.aboutFavorite().removeFavorite("designer",
                dataBean.getData().getList().get(pos).getDecorator_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }


    /**
     * ButterKnife.bind locates the matching binding class for this holder, which fills all
     * thirteen fields from the row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_zhaota)
        TextView tvZhaota;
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
        @BindView(R.id.iamge_grid_view)
        MyGridView iamgeGridView;
        @BindView(R.id.cv_contact_right)
        CardView cvContactRight;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.ll)
        RelativeLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
