/*
 * Shows collected material items from a CollectionCailiaoResponse in a list, with a checkbox or a
 * remove-favorite text per row. `map` stores each row's checked state by position. A row with no
 * entry is marked checked the first time it is drawn, and later user taps store true or false.
 * `mflag` chooses whether the checkbox or the `tvQxsc` text is visible. Tapping the text sends a
 * "material" remove-favorite request and at once deletes the item locally.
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
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.CollectionCailiaoResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_CaiLiao_Adapter2 extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * Any value other than 1 or 2, including the initial 0, leaves the row views' visibility
     * unchanged.
     */
    private int mflag;//1编辑 2完成
    /**
     * Keys are positions. A missing key means the row has not been drawn since the last clear, and
     * a value is the checked state to show.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private CollectionCailiaoResponse cailiaoResponse;
    private boolean iscollection = true;

    public Collection_CaiLiao_Adapter2(Context context, CollectionCailiaoResponse mcailiaoResponse) {
        this.mcontext = context;
        this.cailiaoResponse = mcailiaoResponse;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Clearing the map makes every row drawn next start checked again. For example, a row the user
     * unchecked shows checked after `quanxuan(1)`.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        map.clear();
        notifyDataSetChanged();
    }
    public void  baike(boolean collection){
    iscollection=collection;
    notifyDataSetChanged();
    }
    /**
     * The new items are appended to the existing list. Their positions have no map entry, so they
     * become checked when first drawn.
     */
    public void addData(CollectionCailiaoResponse mcailiaoResponse) {
        cailiaoResponse.getData().getList().addAll(mcailiaoResponse.getData().getList());
        notifyDataSetChanged();
    }

    public CollectionCailiaoResponse getData() {
        return cailiaoResponse;
    }

    /**
     * The map is kept, so each position shows the state it had for the previous data.
     */
    public void updataData(CollectionCailiaoResponse mcailiaoResponse) {
        cailiaoResponse = mcailiaoResponse;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // Expects `getData()` and its list to be non-null.
        return cailiaoResponse.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return cailiaoResponse.getData().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_collection_cailiao, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }


        // The recycled row's old listener is cleared so setting the checkbox from map below
        // does not change another position's state. A row drawn for the first time is marked
        // checked on the item and in map; a state the user already chose is kept.
        viewHodle.checkboxQx.setOnCheckedChangeListener(null);
        if (!map.containsKey(position)) {
            cailiaoResponse.getData().getList().get(position).setIschcek(true);
            map.put(position, true);
        }
        if (mflag == 1) {
            viewHodle.tvQxsc.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxsc.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }

        // `Boolean.TRUE.equals` treats a missing or false entry as unchecked.
        if (map != null && Boolean.TRUE.equals(map.get(position))) {
            viewHodle.checkboxQx.setChecked(true);

        } else {
            viewHodle.checkboxQx.setChecked(false);

        }
        // Shows only the first ten characters of the add time, so that string must have at least
        // ten characters.
        viewHodle.rightShitImgview2.setText(cailiaoResponse.getData().getList().get(position).getAdd_time().substring(0,10));
        viewHodle.viewnum.setText(cailiaoResponse.getData().getList().get(position).getView_total());
        viewHodle.imgResourceSmall.setText(cailiaoResponse.getData().getList().get(position).getTitle());
        Glide.with(mcontext).load(cailiaoResponse.getData().getList().get(position).getImg()).into(viewHodle.imgResourceSmall2);
        // The listener is attached after the `setChecked` calls, so only user taps update the map
        // and the item's check flag.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 将选择checkBox的id 保存到map中记录
                    map.put(position, true);
                    cailiaoResponse.getData().getList().get(position).setIschcek(true);
                } else {
                    // False is stored instead of removing the key, so the first-draw branch does
                    // not re-check the row on the next draw.
                    map.put(position, false);
                    cailiaoResponse.getData().getList().get(position).setIschcek(false);


                }
            }
        });
        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `removeSc` reads the material id at `position`, so it runs before the item is
                // removed from the list.
                removeSc(position);
                cailiaoResponse.getData().getList().remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void removeSc(int pos) {
        // The request runs on the io scheduler, and the reply is handled on the main thread, where
        // the toasts are shown.
        NetWorks.aboutFavorite().removeFavorite("material", cailiaoResponse.getData().getList().get(pos).getMaterial_id(), CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);

    }

    /**
     * One observer is shared by all removals. A failure shows a toast but does not restore the
     * item already removed from the list.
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
            // A toast appears only for status 200. Other statuses show nothing.
            if (response.getStatus() == 200) {
                ToastUtil.showToast(response.getMsg());
            }

        }
    };

    /**
     * The fields are filled by `ButterKnife.bind` in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.img_resource_small)
        TextView imgResourceSmall;
        @BindView(R.id.viewnum)
        TextView viewnum;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.img_resource_small2)
        ImageView imgResourceSmall2;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.tv_qxsc)
        TextView tvQxsc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
