/*
 * Shows a list of collected wiki entries from a CollectionZhunagxiuBkResponse, one row per entry,
 * with a check box for selection and a text button that removes the entry from favourites. Rows
 * are inflated once and reused through a ViewHolder kept in the view tag. The mode set by quanxuan
 * decides which control a row shows. Selection is kept both in map, keyed by list position, and on
 * each entry's ischeck flag.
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
import com.garsarel.meijuapp.response.CollectionZhunagxiuBkResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_Zhuangxiu_Adapter2 extends BaseAdapter {
    private Context mcontext;
    private CollectionZhunagxiuBkResponse cailiaoResponse;
    private LayoutInflater mlayoutInflater;
    /**
     * Display mode: 1 shows the check box and 2 shows the remove button. Any other value,
     * including the initial 0, leaves both controls as the layout or a reused row had them.
     */
    private int mflag;
    /**
     * Holds the selection for each list position. getView and the check box listener fill it, and
     * quanxuan empties it.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private boolean iscollection = true;

    public Collection_Zhuangxiu_Adapter2(Context context, CollectionZhunagxiuBkResponse mcailiaoResponse) {
        mcontext = context;
        this.cailiaoResponse = mcailiaoResponse;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Because the map is emptied here, every row bound after the refresh is marked checked again.
     */
    public void quanxuan(int flag) {
        this.mflag = flag;
        this.map.clear();
        this.notifyDataSetChanged();
    }

    public void baike(boolean iscollection) {
        this.iscollection = iscollection;
        this.notifyDataSetChanged();
    }

    public void addData(CollectionZhunagxiuBkResponse mcailiaoResponse) {
        this.cailiaoResponse.getData().getList().addAll(mcailiaoResponse.getData().getList());
        this.notifyDataSetChanged();
    }

    public CollectionZhunagxiuBkResponse getData() {
        return cailiaoResponse;
    }

    /**
     * Replaces the whole response, unlike addData, and leaves the selection map as it is.
     */
    public void updataData(CollectionZhunagxiuBkResponse mcailiaoResponse) {
        this.cailiaoResponse = mcailiaoResponse;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Count, items and row binding all read through getData().getList(), so the response and
        // its data must not be null.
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
        // A row bound for the first time is marked checked, both on the item and in the map;
        // a state the user already chose is kept.
        viewHodle.checkboxQx.setOnCheckedChangeListener(null);
        if (!map.containsKey(position)) {
            cailiaoResponse.getData().getList().get(position).setIscheck(true);
            map.put(position, true);
        }
        if (mflag == 1) {
            viewHodle.tvQxsc.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.tvQxsc.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }

        if (map != null && Boolean.TRUE.equals(map.get(position))) {//之前 选中了的数据
            viewHodle.checkboxQx.setChecked(true);

        } else {
            viewHodle.checkboxQx.setChecked(false);
        }
        // Only the first ten characters of add_time are shown, so that value must be at least ten
        // characters long or substring throws.
        viewHodle.rightShitImgview2.setText(cailiaoResponse.getData().getList().get(position).getAdd_time().substring(0, 10));
        viewHodle.viewnum.setText(cailiaoResponse.getData().getList().get(position).getView_total());
        viewHodle.imgResourceSmall.setText(cailiaoResponse.getData().getList().get(position).getTitle());
        Glide.with(mcontext).load(cailiaoResponse.getData().getList().get(position).getImg()).into(viewHodle.imgResourceSmall2);
        // A fresh listener captures this row's position on each bind, and a toggle writes the new
        // state both into map, so it survives scrolling, and onto the entry's ischeck flag.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //向集合添加数据
                    map.put(position, true);

                    cailiaoResponse.getData().getList().get(position).setIscheck(true);
                } else {
                    //从集合中移除
                    map.put(position, false);

                    cailiaoResponse.getData().getList().get(position).setIscheck(false);

                }
            }
        });
        // The request is sent before the entry is removed from the list, because removeSc reads
        // the wiki id at that position.
        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeSc(position);
                cailiaoResponse.getData().getList().remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void removeSc(int pos) {
        // Sends the entry's wiki id with CONTANCES.ticket. The call runs on the io scheduler and
        // its results arrive on the main thread, where toasts can be shown.
        NetWorks.aboutFavorite().removeFavorite("wiki", cailiaoResponse.getData().getList().get(pos).getWiki_id(), CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * One observer is shared by every removal. Errors show a message, and completion does nothing.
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
            // Only status 200 shows the server message, and any other status passes silently.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    static
    class ViewHolder {
        @BindView(R.id.img_resource_small)
        TextView imgResourceSmall;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.viewnum)
        TextView viewnum;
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
