/*
 * Fills list rows from the items of a FangAnResponse.DataBean, showing image, title, price and
 * sub-title, plus either a checkbox or a remove control depending on the mode. tags keeps one 0/1
 * checked flag per item. getView reads tags to set each checkbox and copies the flag into the
 * item's ischeck field, and the checkbox listener writes changes back. quanxuan sets the mode and
 * resets every flag to 1, while addData and updataData grow tags to the item count. The remove
 * control sends a remove-favorite request and drops the item locally straight away, without
 * waiting for the reply.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FangAnResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionFangan_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private FangAnResponse.DataBean designProjectBean;
    /**
     * Checked flag per item by position, where 1 means checked and 0 means unchecked. getView
     * indexes it by row position, so it must hold at least getCount() entries. Every item starts
     * at 1.
     */
    private List<Integer> tags = new ArrayList<>();
    /**
     * Mode for every row: 1 shows the checkbox and hides the remove control, 2 does the reverse.
     * Any other value, such as 0 before quanxuan runs, leaves the visibility the layout or
     * recycled row already has.
     */
    private int mflag;
    /**
     * The checkbox listener adds a position here when it is checked and removes it when unchecked.
     */
    private Map<Integer, Boolean> map = new HashMap<>();


    /**
     * Keeps a reference to the caller's bean, so addData later appends to that same list. bean and
     * its list must be non-null.
     */
    public CollectionFangan_Adapter(Context context, FangAnResponse.DataBean bean) {
        this.mcontext = context;
        this.designProjectBean = bean;

        mlayoutInflater = LayoutInflater.from(mcontext);
        for (int i = 0; i < designProjectBean.getList().size(); i++) {
            tags.add(1);
        }


    }

    //全选
    public void quanxuan(int flag) {
        this.mflag = flag;
        // Rebuilding tags from scratch turns every row back to checked. For example, 5 items with
        // two unchecked become five 1s.
        tags.clear();

        for (int i = 0; i < designProjectBean.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void addData(FangAnResponse.DataBean data) {
        designProjectBean.getList().addAll(data.getList());
        // Pads with 1 only up to the new size, so existing flags keep their values and only the
        // appended items start checked. For example, 10 items plus 5 appended gives 5 new flags.
        while (tags.size() < designProjectBean.getList().size()) {
            tags.add(1);
        }
        notifyDataSetChanged();

    }

    public void updataData(FangAnResponse.DataBean data) {
        // The new bean replaces the old one, but tags is only grown. Flags from the previous data
        // therefore carry over by position, and surplus flags stay when the new list is shorter.
        designProjectBean = data;
        while (tags.size() < designProjectBean.getList().size()) {
            tags.add(1);
        }

        notifyDataSetChanged();
    }

    public FangAnResponse.DataBean getData() {
        return designProjectBean;
    }

    @Override
    public int getCount() {
        return designProjectBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return designProjectBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHodle;
        StringBuffer stringBuffer = new StringBuffer();
        // Reuses a recycled row and the ViewHolder stored in its tag, so view lookups happen only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.collection_zzxhot_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {

            viewHodle = (ViewHolder) convertView.getTag();
        }

        if (mflag == 1) {
            viewHodle.rightShitImgview2.setVisibility(View.GONE);
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.rightShitImgview2.setVisibility(View.VISIBLE);
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }
        // Set before the setChecked calls below so that it replaces the listener left on a
        // recycled row by its previous position. Otherwise setChecked would fire that old listener
        // and write flags at the wrong index. The new listener also fires, rewriting the same
        // value for this position.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position, 1);
                    designProjectBean.getList().get(position).setIscheck(true);
                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    designProjectBean.getList().get(position).setIscheck(false);
                }
            }
        });

        // Copies the flag into the item's ischeck field each time the row is drawn, so the bean
        // returned by getData matches the checkboxes of rows that have been shown.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            designProjectBean.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            designProjectBean.getList().get(position).setIscheck(false);
        }


        Glide.with(mcontext).load(designProjectBean.getList().get(position).getImage()).into(viewHodle.hotImg);
        viewHodle.hotName.setText(designProjectBean.getList().get(position).getTitle());
        viewHodle.hotNum.setText(designProjectBean.getList().get(position).getPrice()+"起");
        viewHodle.hotStyle.setText(designProjectBean.getList().get(position).getSub_title());

        viewHodle.rightShitImgview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc must run before the list removal because it reads the item's project_id
                // at this index. position is the value captured when this row was last bound.
                removeSc(position);
                designProjectBean.getList().remove(position);
                notifyDataSetChanged();

            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.hot_img)
        ImageView hotImg;
        @BindView(R.id.hot_name)
        TextView hotName;
        @BindView(R.id.hot_num)
        TextView hotNum;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.hot_style)
        TextView hotStyle;
        @BindView(R.id.right_shit_imgview2)
        TextView rightShitImgview2;
        @BindView(R.id.ll_rmzxfn)
        RelativeLayout llRmzxfn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by every remove request. It shows the server's message only for status 200, shows a
     * fixed toast on error, and does nothing for other statuses.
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
     * Sends the request with type "project" on the io scheduler and delivers results on the main
     * thread, so the toasts in obserFavPic run on the UI thread.
     */
    private void removeSc(int pos) {
        NetWorks.aboutFavorite().removeFavorite("project", designProjectBean.getList().get(pos).getProject_id(), CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }


}
