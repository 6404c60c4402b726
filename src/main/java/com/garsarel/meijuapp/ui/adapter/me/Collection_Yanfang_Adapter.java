/*
 * Supplies an AdapterView with favorited cases held in one SjsAnliListResponse.DataBean, whose
 * list drives the count, the items and the rows. tags keeps a 1 or 0 check flag per item by
 * position. The constructor and quanxuan fill it with 1s, addData and updataData pad it to the
 * list length, and the cancel button removes an entry together with its item. getView applies the
 * mode from quanxuan, mirrors checkbox changes into tags and each item's ischeck, and fills in the
 * image, avatar, title, location and counts. removeSc posts the removal, and obserFavPic turns the
 * result into a toast.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_Yanfang_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private SjsAnliListResponse.DataBean materialBean;
    /**
     * Display mode from quanxuan: 1 shows the checkboxes, 2 shows the cancel text, and the initial
     * 0 changes neither.
     */
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    /**
     * One flag per item by position, 1 for checked and 0 for unchecked. getView reads
     * tags.get(position), so the list must have at least getCount() entries.
     */
    private List<Integer> tags = new ArrayList<>();

    public Collection_Yanfang_Adapter(Context context, SjsAnliListResponse.DataBean goodsBean) {
        this.mcontext = context;
        this.materialBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
    }

    /**
     * 全选
     *
     * @param flag 1 显示勾选框，2 显示取消收藏按钮
     */
    public void quanxuan(int flag) {
        this.mflag = flag;
        // Switching mode rechecks every item and discards earlier unchecks.
        tags.clear();
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void addData(SjsAnliListResponse.DataBean data) {
        materialBean.getList().addAll(data.getList());
        // Pads up to the list length instead of adding one flag per new item. For example, 8 items
        // and 8 flags plus 4 new items gives 12 flags, with the 4 additions set to 1. If tags is
        // already longer than the list, it stays as it is.
        while (tags.size() < materialBean.getList().size()) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public SjsAnliListResponse.DataBean getData() {
        return materialBean;
    }


    public void updataData(SjsAnliListResponse.DataBean data) {
        this.materialBean = data;
        // Existing flags carry over to the same positions and are only padded. If the new list has
        // 12 items and tags holds 8, four 1s are added; if tags already holds 12 or more, nothing
        // changes.
        while (tags.size() < materialBean.getList().size()) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return materialBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return materialBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after a removal.
        return position;
    }

    /**
     * Caches one row's views, which ButterKnife.bind fills through the matching ViewBinding class.
     */
    static class ViewHolder {

        @BindView(R.id.img_resource_small)
        ImageView imgResourceSmall;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.his_header)
        RoundImageView hisHeader;
        @BindView(R.id.tv_resource_title)
        TextView tvResourceTitle;
        @BindView(R.id.tv_shuxing)
        TextView tvShuxing;
        @BindView(R.id.img_video_comment)
        ImageView imgVideoComment;
        @BindView(R.id.tv_video_commentnum)
        TextView tvVideoCommentnum;
        @BindView(R.id.img_video_start)
        ImageView imgVideoStart;
        @BindView(R.id.tv_video_startnum)
        TextView tvVideoStartnum;
        @BindView(R.id.tv_qxshoucang)
        TextView tvQxshoucang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        // Inflates only when no recycled row is offered, and stores the holder as the row's tag
        // for reuse.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_yanfang_collec, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // Only modes 1 and 2 change which control shows; other values leave a recycled row's
        // visibility unchanged.
        if (mflag == 1) {
            viewHodle.tvQxshoucang.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxshoucang.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }
        // The listener is attached before the setChecked call further down, so a recycled row's
        // programmatic check fires this position's listener, which only writes back the same flag.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position, 1);
                    materialBean.getList().get(position).setIscheck(true);
                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    materialBean.getList().get(position).setIscheck(false);
                }
            }
        });
        viewHodle.tvQxshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc reads the item's case_id before the removal below shifts the later
                // items down.
                removeSc(position);
                materialBean.getList().remove(position);
                // Because position is an int, List.remove takes the index overload here. Removing
                // the flag at the same index keeps tags aligned with the list.
                tags.remove(position);
                notifyDataSetChanged();
            }
        });
        // Restores the checkbox and the item's ischeck from the stored flag.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            materialBean.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            materialBean.getList().get(position).setIscheck(false);
        }
        Glide.with(mcontext).load(materialBean.getList().get(position).getImage()).into(viewHodle.imgResourceSmall);
        // The avatar from the item's decorator info is loaded into the round header view.
        Glide.with(mcontext).load(materialBean.getList().get(position).getDecorator_info().getAvatar()).into(viewHodle.hisHeader);
        viewHodle.tvResourceTitle.setText(materialBean.getList().get(position).getTitle());
        // Joins city and community with a bar, so city A and community B show as "A|B".
        viewHodle.tvShuxing.setText(materialBean.getList().get(position).getCity() + "|" + materialBean.getList().get(position).getCommunity());
        // The favorite total goes into the view bound to tv_video_commentnum, and the view total
        // goes into tv_video_startnum.
        viewHodle.tvVideoCommentnum.setText(materialBean.getList().get(position).getFav_total());
        viewHodle.tvVideoStartnum.setText(materialBean.getList().get(position).getView_total());

        return convertView;
    }

    /**
     * 移除收藏
     *
     * @param pos 列表位置
     */
    private void removeSc(int pos) {
        // Sends the type "test_case", the item's case_id and the shared ticket. The call
        // subscribes on an io thread and delivers its results on the main thread.
        NetWorks.aboutFavorite().removeFavorite("test_case", materialBean.getList().get(pos).getCase_id(), CONTANCES.ticket).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    /**
     * One observer is shared by all remove requests. A status of 200 toasts the server message,
     * other statuses show nothing, and any error shows a fixed failure toast.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("取消收藏失败");
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };
}
