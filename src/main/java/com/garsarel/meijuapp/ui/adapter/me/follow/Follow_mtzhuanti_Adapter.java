/*
 * Feeds a list of picture articles from one PicArticle.DataBean into rows that each have a
 * checkbox and a text button. The button removes the item from the favourites on the server and
 * from the list. A parallel list of integer tags, one per article, holds each row's checked state,
 * with 1 for checked and 0 for not. Every method that replaces or grows the data rebuilds or
 * extends tags so that index i lines up in both lists. getView copies the tag into the checkbox
 * and into the article's own check flag, and the checkbox listener writes changes back to both.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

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

public class Follow_mtzhuanti_Adapter extends BaseAdapter {
    private Context mcontext;
    private PicArticle.DataBean mdata;
    private LayoutInflater mlayoutInflater;
    /**
     * Row control mode set by quanxuan: 1 shows the checkbox and hides the remove text, and 2 does
     * the reverse. Any other value, including the initial 0, leaves both controls as the layout
     * inflated them.
     */
    private int mflag;
    /**
     * Checked state per row, parallel to the article list; every entry starts at 1, so all rows
     * begin checked.
     */
    private List<Integer> tags = new ArrayList<>();
    private Map<Integer, Boolean> map = new HashMap<>();
    public Follow_mtzhuanti_Adapter(Context context, PicArticle.DataBean data) {
        this.mcontext = context;
        this.mdata = data;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
        // The data and its list must be non-null here, since the list's size is read at once.
        for (int i = 0; i < mdata.getList().size(); i++) {
          tags.add(1);
        }
    }

    /**
     * Stores the mode and resets every tag to 1, so switching mode also re-checks all rows before
     * the redraw.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        tags.clear();
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }
    public void updata(PicArticle.DataBean data) {
        this.mdata = data;
        tags.clear();
        for (int i = 0; i < mdata.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends the new articles to the list held here and adds a 1 tag for each. With 10 rows and 5
     * added, tags grows to 15 and the new rows start checked.
     */
    public void addData(PicArticle.DataBean picArticle) {
        mdata.getList().addAll(picArticle.getList());
        for (int i = 0; i < picArticle.getList().size(); i++) {
            tags.add(1);
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused: a fresh row is inflated and its holder stored as the view tag, while a
        // recycled row yields the holder stored earlier.
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_follow_zhuanti, null);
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
        // The listener is replaced on each bind so that it captures this call's position. It is
        // attached before setChecked below, so setChecked runs it and rewrites this position's
        // tag, map entry and article flag with the same value.
        viewHodle.checkbox_qx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position,1);
                    mdata.getList().get(position).setIscheck(true);

                } else if (!isChecked) {
                    map.remove(position);
                    tags.set(position,0);
                    mdata.getList().get(position).setIscheck(false);
                }
            }
        });
        // The tag, not the article's own flag, decides the checkbox, and the article flag is then
        // overwritten to match.
        if (tags.get(position) == 1){
            viewHodle.checkbox_qx.setChecked(true);
            mdata.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkbox_qx.setChecked(false);
            mdata.getList().get(position).setIscheck(false);
        }

        // If the cover image fails to load, the launcher icon is shown instead.
        Glide.with(mcontext).load(mdata.getList().get(position).getCover()).error(R.mipmap.ic_launcher).centerCrop().crossFade().into(viewHodle.imgRiji);
        viewHodle.rijiName.setText(mdata.getList().get(position).getTitle());
        viewHodle.rijiShuxing.setText(mdata.getList().get(position).getDetail());

        viewHodle.tvQxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server request reads the picture id from the list, so it must run before the
                // item is removed.
                removeSc(position);
                mdata.getList().remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private void removeSc(int pos) {
        // Asks the server to drop this picture from favourites with the shared ticket. The request
        // runs on the io scheduler and reports to obserFavPic on the main thread.
        NetWorks.aboutFavorite().removeFavorite("album_picture",mdata.getList().get(pos).getPicture_id(), CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    /**
     * One observer serves every removal request. A failure shows a toast, a reply with status 200
     * shows the server's message, and any other status shows nothing.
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
        public void onNext(BaseFav baseFav) {
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            }
        }
    };

    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.tv_qxsc)
        TextView tvQxsc;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;
        @BindView(R.id.checkbox_qx)
        CheckBox checkbox_qx;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
