/*
 * Fills rows with the cover images of the single pictures in a PicArticle.DataBean, each row
 * showing either a checkbox or a remove control. tags keeps a 0/1 checked flag per item. getView
 * reads it to set the checkbox and the item's ischeck field, and the checkbox listener writes it
 * back. quanxuan and updata rebuild every flag as 1, addData appends one flag per new item, and
 * onepic only switches the mode. The remove control asks the server to drop the favorite, then
 * removes the item and its flag locally at once.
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

public class CollectionOnePicAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private PicArticle.DataBean mdata;
    /**
     * Index i holds 1 if item i is checked and 0 if not. Methods that add or remove items change
     * tags alongside the list so the indexes keep matching.
     */
    private List<Integer> tags = new ArrayList<>();
    /**
     * 1 shows the checkbox and hides the remove control, and 2 does the reverse. Other values
     * leave the rows' visibility as it was.
     */
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<>();

    public CollectionOnePicAdapter(Context context, PicArticle.DataBean data) {
        this.mcontext = context;
        this.mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
    }

    //全选
    public void quanxuan(int flag) {
        this.mflag = flag;
        // Clearing first makes the flag count equal the item count, with every item checked again.
        tags.clear();
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void updata(PicArticle.DataBean data) {
        this.mdata = data;
        // Unlike addData, this rebuilds the flags to the new list's size. For example, going from
        // 20 items to 8 leaves exactly 8 flags, all 1.
        tags.clear();
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void addData(PicArticle.DataBean data) {
        mdata.getList().addAll(data.getList());
        // Appends one flag per added item and keeps the existing ones. tags stays aligned with the
        // list only if its size already matched before the call.
        for (int i = 0; i < data.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public PicArticle.DataBean getdata() {

        return mdata;
    }

    public void onepic(int flag) {
        // Changes only the mode and keeps the checked flags, whereas quanxuan also resets them.
        mflag = flag;
        notifyDataSetChanged();
    }


    /**
     * Returns the live bean, whose ischeck fields getView keeps in line with the checkboxes.
     */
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHodle;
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

        // Replaced before setChecked so that a recycled row's listener from an earlier position is
        // not fired by the calls below.
        viewHodle.checkbox_qx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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

        if (tags.get(position) == 1) {
            viewHodle.checkbox_qx.setChecked(true);
            mdata.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkbox_qx.setChecked(false);
            mdata.getList().get(position).setIscheck(false);
        }

        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc reads picture_id at this index, so it has to come before the removal.
                // Removing the flag as well shifts the later flags down, so each one stays with
                // its item; for example, deleting index 2 of 5 moves flags 3 and 4 to 2 and 3.
                removeSc(position);
                mdata.getList().remove(position);
                tags.remove(position);
                notifyDataSetChanged();
            }
        });
        // Loads the item's cover into the row image with Glide, using the adapter's context.
        Glide.with(mcontext).load(mdata.getList().get(position).getCover()).into(viewHodle.imgCollection);
        return convertView;
    }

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

    /**
     * Shows the server's message only for status 200, a fixed toast on error, and nothing
     * otherwise.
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

    private void removeSc(int pos) {
        // Sends type "single_picture" with the item's picture_id, subscribing on io and observing
        // on the main thread for the toasts.
        NetWorks.aboutFavorite().removeFavorite("single_picture", mdata.getList().get(pos).getPicture_id(), CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

}
