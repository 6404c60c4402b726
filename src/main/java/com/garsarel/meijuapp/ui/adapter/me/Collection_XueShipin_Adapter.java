/*
 * Supplies an AdapterView with favorited videos held in one VideoListResponse.DataBean, whose list
 * drives the count, the items and the rows. A parallel tags list holds a 1 or 0 check flag per
 * item by position. The constructor, quanxuan and updataData reset it to all 1, and addData
 * extends it. getView applies the current mode, binds the image and title, and mirrors each
 * checkbox change into tags and the item's ischeck. Tapping a row's cancel text sends a remove
 * request through removeSc, drops the item locally at once and redraws, while obserFavPic reports
 * the outcome as a toast.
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
import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_XueShipin_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private VideoListResponse.DataBean materialBean;
    /**
     * Display mode set by quanxuan: 1 shows the row checkboxes and 2 shows the cancel text. It
     * starts at 0, and in that state getView leaves both views as the layout or a recycled row
     * last set them.
     */
    private int mflag;
    /**
     * Holds true for each position whose checkbox was last turned on; unchecking removes the
     * entry.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private boolean isxzx = false;
    /**
     * One flag per item, indexed by position, with 1 for checked and 0 for unchecked. getView
     * calls tags.get(position), so it needs at least getCount() entries.
     */
    private List<Integer> tags = new ArrayList<>();

    public Collection_XueShipin_Adapter(Context context, VideoListResponse.DataBean goodsBean) {
        this.mcontext = context;
        this.materialBean = goodsBean;
        mlayoutInflater = LayoutInflater.from(mcontext);
        // Every item starts out checked.
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
    }

    public void addData(VideoListResponse.DataBean data) {
        // Appends to the current list in place and adds one 1 per new item, keeping the existing
        // flags. For example, 10 items with 3 unchecked plus 5 new items gives 15 flags, and the 5
        // new ones are checked.
        materialBean.getList().addAll(data.getList());
        for (int i = 0; i < data.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public VideoListResponse.DataBean getData() {
        return materialBean;
    }


    /**
     * 全选
     *
     * @param flag 1 显示勾选框，2 显示取消收藏按钮
     */
    public void quanxuan(int flag) {
        this.mflag = flag;
        // Changing mode also rechecks every item, which discards earlier unchecks.
        tags.clear();
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    /**
     * 点击选择按钮
     *
     * @param xzx 记录点击选择按钮是否消失
     */
    public void isxzx(boolean xzx) {
        this.isxzx = xzx;
        notifyDataSetChanged();
    }


    public void updataData(VideoListResponse.DataBean data) {
        // Keeps the passed object as the new list source, then rebuilds tags as all 1s sized to
        // the new list.
        this.materialBean = data;
        tags.clear();
        for (int i = 0; i < materialBean.getList().size(); i++) {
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
        // Ids are positions, so they shift whenever an item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        // Inflates only when no recycled row is offered. The holder is kept as the row's tag so
        // that reuse skips the view lookups.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_xueshipin_diary, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // Only modes 1 and 2 change which control shows; any other value leaves a recycled row's
        // visibility as it was.
        if (mflag == 1) {
            viewHodle.tvQxshoucang.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxshoucang.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }

        Glide.with(mcontext).load(materialBean.getList().get(position).getImg()).into(viewHodle.imgRiji);
        viewHodle.rijiName.setText(materialBean.getList().get(position).getTitle());
        viewHodle.tvQxshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc reads the item's video_id before the local remove below, so the request
                // names the tapped item.
                removeSc(position);
                // The item is dropped without waiting for the server reply, so the row disappears
                // even if the request later reports an error.
                materialBean.getList().remove(position);
                notifyDataSetChanged();
            }
        });
        // The listener is attached before setChecked below. On a recycled row, the programmatic
        // check therefore fires this position's listener rather than the previous position's, and
        // it only writes back the same flag.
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

        // Restores the checkbox and the item's ischeck from tags; a flag of 1 shows the row as
        // checked.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            materialBean.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            materialBean.getList().get(position).setIscheck(false);
        }
        return convertView;
    }

    /**
     * 移除收藏
     *
     * @param pos 列表位置
     */
    private void removeSc(int pos) {
        // Sends the type "video", the item's video_id and the shared ticket. The call runs on an
        // io thread and its results are delivered on the main thread, where the toasts are shown.
        NetWorks.aboutFavorite().removeFavorite("video", materialBean.getList().get(pos).getVideo_id(), CONTANCES.ticket).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }
    /**
     * One observer is shared by every remove request. It shows the server message only when the
     * status is 200, stays silent for other statuses, and shows a fixed failure toast on any
     * error.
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

    /**
     * Caches one row's views, which ButterKnife.bind fills through the matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.tv_qxshoucang)
        TextView tvQxshoucang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
