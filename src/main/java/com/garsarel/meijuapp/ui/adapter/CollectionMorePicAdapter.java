/*
 * Shows collected picture items from a PicArticle.DataBean in a list and lets the user check them
 * or remove them from favorites. `tags` runs parallel to the item list: 1 means checked and 0
 * unchecked. `getView` copies each tag to both the checkbox and the item's check flag. `mflag`
 * selects the row mode, showing either the checkbox or the `tvQxsc` text. Tapping that text sends
 * a remove-favorite request and at once deletes the item and its tag locally, whatever the server
 * answers.
 */
package com.garsarel.meijuapp.ui.adapter;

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
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionMorePicAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * Any value other than 1 or 2, including the initial 0, leaves both views with the visibility
     * they were inflated with.
     */
    private int mflag;//1编辑 2完成
    private PicArticle.DataBean mdata;
    /**
     * Must hold one entry per item, because `getView` reads `tags.get(position)` for every shown
     * row.
     */
    private List<Integer> tags = new ArrayList<Integer>();
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();


    public CollectionMorePicAdapter(Context context, PicArticle.DataBean data) {
        this.mcontext = context;
        this.mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
        // Every item starts checked. For example, 5 items give tags [1,1,1,1,1].
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
    }

    /**
     * Sets the mode and resets every tag to 1, so all rows are checked again after the refresh.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        tags.clear();
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the data is replaced. `tags` keeps its old length, so the new list must not be longer
     * than the old one when rows are drawn.
     */
    public void updata(PicArticle.DataBean data) {
        mdata = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list object already held, then pads `tags` to the new size. For example, 4
     * items plus 3 new ones grow `tags` from 4 to 7 entries.
     */
    public void addData(PicArticle.DataBean data) {
        mdata.getList().addAll(data.getList());
        // 新加入的条目默认选中
        while (tags.size() < mdata.getList().size()) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void onepic(int flag) {
        mflag = flag;
        notifyDataSetChanged();

    }

    public PicArticle.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        return mdata.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift down after a row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A recycled row reuses the holder stored in its tag instead of binding the views again.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_one_pic, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        if (mflag == 1) {
            viewHodle.tvQxsc.setVisibility(View.GONE);
            viewHodle.checkbox_qx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxsc.setVisibility(View.VISIBLE);
            viewHodle.checkbox_qx.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row's callback always uses the
        // current position. The `setChecked` below fires it and writes the same state back.
        viewHodle.checkbox_qx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 将选择checkBox的id 保存到tags和map中记录
                    map.put(position, true);
                    tags.set(position, 1);
                    mdata.getList().get(position).setIscheck(true);

                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    mdata.getList().get(position).setIscheck(false);
                }
            }
        });


        // `tags` is the source of truth here: the item's check flag is overwritten to match it on
        // each draw.
        if (tags.get(position) == 1) {
            viewHodle.checkbox_qx.setChecked(true);
            mdata.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkbox_qx.setChecked(false);
            mdata.getList().get(position).setIscheck(false);
        }



        Glide.with(mcontext).load(mdata.getList().get(position).getCover()).into(viewHodle.imgCollection);
        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // `removeSc` reads the picture id at `position`, so it must run before the item is
                // removed. `tags.remove(int)` removes by index, not by value, and this keeps
                // `tags` aligned with the list.
                removeSc(position);
                mdata.getList().remove(position);
                tags.remove(position);
                notifyDataSetChanged();

            }


        });

        return convertView;

    }

    private void removeSc(int pos) {
        // The request runs on the io scheduler, and its result is delivered on the main thread so
        // the observer can show toasts.
        NetWorks.aboutFavorite().removeFavorite("multi_picture", mdata.getList().get(pos).getPicture_id(), CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);

    }

    /**
     * One observer is shared by every removal. A failure only shows a toast, because the item is
     * already gone from the list.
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
        public void onNext(BaseFav response) {
            if (response.getStatus() == 200) {
                ToastUtil.showToast(response.getMsg());
            }

        }
    };

    /**
     * The fields are filled by `ButterKnife.bind` in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.img_collection)
        ImageView imgCollection;
        @BindView(R.id.tv_qxsc)
        TextView tvQxsc;
        @BindView(R.id.checkbox_qx)
        CheckBox checkbox_qx;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
