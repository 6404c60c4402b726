/*
 * Backs an AdapterView with the diaries nested in a DiaryListResponse2, one row per diary showing
 * its image, name and house detail. A parallel tags list holds 1 (checked) or 0 per position, and
 * quanxuan switches rows between checkbox mode and cancel-text mode. Checking a box updates the
 * tag and the item's ischeck flag. Tapping cancel sends a remove-favorite request through the
 * shared observer and drops the row from the local list at once.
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
import com.garsarel.meijuapp.response.DiaryListResponse2;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_YezhuRiji_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * Row mode: 1 shows checkboxes and 2 shows the cancel text. The initial 0 matches neither
     * branch in getView, so rows keep whatever visibility the inflated layout or a recycled row
     * last had.
     */
    private int mflag;

    private Map<Integer, Boolean> map = new HashMap<>();
    private DiaryListResponse2 dataBean;
    private boolean isfollow = true;
    /**
     * One entry per list item, indexed by position: 1 means checked, 0 means unchecked. getView
     * calls tags.get(position), so this list must be at least as long as the item list or it
     * throws IndexOutOfBoundsException.
     */
    private List<Integer> tags = new ArrayList<>();

    public Collection_YezhuRiji_Adapter(Context context, DiaryListResponse2  mdata) {
        mcontext = context;
        dataBean = mdata;
        mlayoutInflater = LayoutInflater.from(mcontext);

        // Every item starts checked; with three diaries, tags becomes [1, 1, 1].
        for (int i = 0; i < dataBean.getData().getList().getList().size(); i++) {
            tags.add(1);
        }

    }

    public void follow(boolean isfollow) {
        this.isfollow = isfollow;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.tv_qxshoucang)
        TextView tvQxshoucang;
        @BindView(R.id.eye)
        ImageView eye;
        @BindView(R.id.eye_num)
        TextView eyeNum;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void quanxuan(int flag) {

        mflag = flag;
        // Clearing and refilling resets unchecked rows whatever flag is passed: [1, 0, 1] becomes
        // [1, 1, 1].
        tags.clear();
        for (int i = 0; i < dataBean.getData().getList().getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void addData(DiaryListResponse2 data) {
        // keep one selection tag per item
        for (int i = 0; i < data.getData().getList().getList().size(); i++) {
            // With tags [1, 0, 1] and two new diaries, tags becomes [1, 0, 1, 1, 1]: new items
            // start checked and earlier choices are kept.
            tags.add(1);
        }
        dataBean.getData().getList().getList().addAll(data.getData().getList().getList());
        notifyDataSetChanged();
    }

    public DiaryListResponse2 getData() {
        return dataBean;
    }

    /**
     * Only the data reference is replaced and tags keeps its length. Calling quanxuan afterwards
     * resizes tags to the new list.
     */
    public void updataData(DiaryListResponse2 mdataBean) {
        dataBean = mdataBean;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return dataBean.getData().getList().getList().size()
                ;
    }

    @Override
    public Object getItem(int position) {
        return dataBean.getData().getList().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_yezhu_diary, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        if (mflag == 1) {
            viewHodle.tvQxshoucang.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxshoucang.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }

        // The listener is replaced before setChecked below. That way the programmatic check fires
        // this row's listener for the current position, not a recycled row's listener, which would
        // overwrite another item's tag.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果是true 那么位置position的值设为true，否则删除当前的值
                //删除当前的值可以保证保存下来的map数据是选中的数据。
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position, 1);
                    dataBean.getData().getList().getList().get(position).setIscheck(true);
                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    dataBean.getData().getList().getList().get(position).setIscheck(false);
                }
            }
        });
        // Restoring from tags, rather than trusting the recycled box, keeps each position's choice
        // when views are reused. It also copies the tag into the item's ischeck flag.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            dataBean.getData().getList().getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            dataBean.getData().getList().getList().get(position).setIscheck(false);
        }
        viewHodle.tvQxshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc reads the diary id before the next line removes the item. Swapping the
                // two steps would send the id of the following diary.
                removeSc(position);
                dataBean.getData().getList().getList().remove(position);
                notifyDataSetChanged();
            }
        });
        Glide.with(mcontext)
                .load(dataBean.getData().getList().getList().get(position).getImage())
                .into(viewHodle.imgRiji);
        viewHodle.rijiName.setText(dataBean.getData().getList().getList().get(position).getName());
        viewHodle.rijiShuxing.setText(dataBean.getData().getList().getList().get(position).getHouse_detail());
        viewHodle.eye.setVisibility(View.GONE);
        viewHodle.eyeNum.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Sends a remove request of type diary with the item's diary id and the shared ticket. The
     * request runs on an io thread, and obserFavPic receives the result on the main thread.
     */
    private void removeSc(int pos) {
        NetWorks.aboutFavorite()
                .removeFavorite("diary", dataBean.getData().getList().getList().get(pos).getDiary_id(),
                        CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * One observer is shared by all remove requests. Status 200 shows a success toast and errors
     * show a failure toast; other statuses show nothing.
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
