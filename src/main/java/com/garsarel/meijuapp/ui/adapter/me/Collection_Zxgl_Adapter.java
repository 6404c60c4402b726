/*
 * Fills a list of saved guide entries from a CollecZxglResponse, one inflated row per entry, and
 * lets the user check rows or remove single entries. The adapter reads and changes the response's
 * list in place, and getdata hands that same object back. A position-to-boolean map and each
 * entry's ischeck flag track check state together: getView seeds both, the checkbox listener
 * updates both, and quanxuan clears the map. Removing a row sends the unfavourite request, then
 * deletes the entry locally without waiting for the reply.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.CollecZxglResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Collection_Zxgl_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    private CollecZxglResponse zxglResponse;
    /**
     * Display mode set through quanxuan: 1 shows the checkbox and hides the remove text, 2 does
     * the reverse, and 0, the initial value, changes neither.
     */
    private int mflag;
    /**
     * Check state keyed by list position; a position absent from the map counts as not yet seen,
     * and getView then marks it checked.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public Collection_Zxgl_Adapter(Context context, CollecZxglResponse mzxglResponse) {
        mcontext = context;
        zxglResponse = mzxglResponse;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void addData(CollecZxglResponse mzxglResponse) {
        zxglResponse.getData().getList().addAll(mzxglResponse.getData().getList());
        notifyDataSetChanged();
    }

    public CollecZxglResponse getdata() {
        return zxglResponse;
    }

    /**
     * Clearing the map makes every position unseen again, so each row is re-marked checked on its
     * next bind; e.g. after unchecking row 2, quanxuan(1) shows row 2 checked again.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        map.clear();
        notifyDataSetChanged();
    }

    public void updataData(CollecZxglResponse mzxglResponse) {
        zxglResponse = mzxglResponse;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return zxglResponse.getData().getList().size();
    }

    @Override
    public Object getItem(int i) {
        return zxglResponse.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;

        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_collection_zxgl, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // A position bound for the first time starts checked, both in the map and on the entry
        // itself.
        if (!map.containsKey(position)) {
            zxglResponse.getData().getList().get(position).setIscheck(true);
            map.put(position, true);
        }

        if (mflag == 1) {
            viewHodle.rightShitImgview2.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.rightShitImgview2.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }
        // Replaced before setChecked below, so the change that setChecked fires on a recycled
        // checkbox reaches this position's listener, not one left from the row's previous
        // position.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    map.put(position, true);
                    zxglResponse.getData().getList().get(position).setIscheck(true);
                } else {
                    map.put(position, false);
                    zxglResponse.getData().getList().get(position).setIscheck(false);
                }
            }
        });


        // Reads the state back from the map so a recycled checkbox never keeps the state of the
        // row it showed before.
        if (map != null && Boolean.TRUE.equals(map.get(position))) {
            viewHodle.checkboxQx.setChecked(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
        }

        viewHodle.TextView1.setText("攻略详情-" + zxglResponse.getData().getList().get(position).getName());
        viewHodle.rightShitImgview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeSc runs before the local remove because it reads the entry's category id
                // at this index; after remove, later entries shift down one index.
                removeSc(position);
                zxglResponse.getData().getList().remove(position);
                notifyDataSetChanged();

            }
        });


        return convertView;
    }

    /**
     * One instance serves every remove request. Status 200 gives a toast, and errors give a
     * failure toast.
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

        // The category id is a string parsed here, so a non-numeric id throws
        // NumberFormatException before any request starts; the reply is delivered on the main
        // thread, where the toasts are shown.
        NetWorks.aboutFavorite().removeFavorite("skill",
                Integer.parseInt(zxglResponse.getData().getList().get(pos).getCategory_id()), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }


    /**
     * ButterKnife.bind finds the binding class named after this holder, which fills the four
     * fields from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.TextView1)
        TextView TextView1;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.rl_changeinfo1)
        RelativeLayout rlChangeinfo1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
