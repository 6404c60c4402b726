/*
 * Backs an AdapterView with the design cases in a SjsAnliListResponse.DataBean, one row per case
 * showing the cover, the designer avatar, the title, a location line and two counts. A tags list
 * holds 1 or 0 per position for the checkboxes. quanxuan sets the row mode and marks every row
 * checked again, and addData appends items and tags together. Tapping cancel sends a design_case
 * remove-favorite request through the shared observer and drops the row from materialBean at once.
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
import android.widget.RelativeLayout;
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

public class Collection_ZxAnli_Adapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    /**
     * 1 shows the checkbox and hides the cancel text, and 2 does the reverse. The initial 0 leaves
     * visibility as the layout or a recycled row had it.
     */
    private int mflag;
    private Map<Integer, Boolean> map = new HashMap<>();
    private SjsAnliListResponse.DataBean materialBean;
    /**
     * Checkbox state per item position, 1 or 0. getView reads it with tags.get(position), so it
     * must cover every index of materialBean's list.
     */
    private List<Integer> tags = new ArrayList<>();

    public Collection_ZxAnli_Adapter(Context context, SjsAnliListResponse.DataBean data) {
        mcontext = context;
        materialBean = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
    }

    public void quanxuan(int flag) {

        mflag = flag;
        // Rebuilt from scratch, so afterwards every row is checked again: [0, 1] becomes [1, 1].
        tags.clear();
        for (int i = 0; i < materialBean.getList().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    public void addData(SjsAnliListResponse.DataBean data) {
        // keep one selection tag per item
        for (int i = 0; i < data.getList().size(); i++) {
            tags.add(1);
        }
        materialBean.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public SjsAnliListResponse.DataBean getData() {
        return materialBean;
    }

    /**
     * Only the reference is replaced and tags is left as is. Calling quanxuan afterwards resizes
     * tags to the new list.
     */
    public void updataData(SjsAnliListResponse.DataBean data) {
        materialBean = data;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.img_resource_small)
        ImageView imgResourceSmall;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.his_header)
        RoundImageView hisHeader;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;
        @BindView(R.id.img_video_comment)
        ImageView imgVideoComment;
        @BindView(R.id.tv_video_commentnum)
        TextView tvVideoCommentnum;
        @BindView(R.id.img_video_start)
        ImageView imgVideoStart;
        @BindView(R.id.tv_video_startnum)
        TextView tvVideoStartnum;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_qxshoucang)
        TextView tvQxshoucang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_zhuangxiuanli_collec, null);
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
        // The listener is set before setChecked below, so the restore step fires the listener
        // bound to this position, not one left on a recycled row from another position.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果是true 那么位置position的值设为true，否则删除当前的值
                //删除当前的值可以保证保存下来的map数据是选中的数据。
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
        // Restores both the checkbox and the item's ischeck flag from tags, which keeps choices
        // stable as rows are recycled.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            materialBean.getList().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            materialBean.getList().get(position).setIscheck(false);
        }
        viewHodle.tvQxshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeSc reads the case id before the next line removes the item, so the request
                // targets the case that was tapped.
                removeSc(position);
                materialBean.getList().remove(position);
                notifyDataSetChanged();
            }
        });

        Glide.with(mcontext)
                .load(materialBean.getList().get(position).getImage())
                .into(viewHodle.imgResourceSmall);
        // The avatar comes from the nested decorator info, so an item whose getDecorator_info()
        // returns null throws here.
        Glide.with(mcontext)
                .load(materialBean.getList().get(position).getDecorator_info().getAvatar())
                .into(viewHodle.hisHeader);
        viewHodle.tvVideoCommentnum.setText(
                materialBean.getList().get(position).getCity()
                        + "|" +
                        materialBean.getList().get(position).getCommunity()
        );

        viewHodle.rijiName.setText(materialBean.getList().get(position).getTitle());
        // The location line is city, a bar, community, three spaces, then the detail title. For
        // example, city A, community B and title C give "A|B   C".
        viewHodle.rijiShuxing.setText(materialBean.getList().get(position).getCity()
                + "|" +
                materialBean.getList().get(position).getCommunity()
                + "   " + materialBean.getList().get(position).getDetail_title());
        viewHodle.tvVideoCommentnum.setText(materialBean.getList().get(position).getFav_total());
        viewHodle.tvVideoStartnum.setText(materialBean.getList().get(position).getView_total());
        return convertView;
    }

    private void removeSc(int pos) {
        // Sends a request of type design_case with the item's case id and the shared ticket. The
        // request runs on an io thread, and obserFavPic receives the result on the main thread.
        NetWorks.aboutFavorite()
                .removeFavorite("design_case", materialBean.getList().get(pos).getCase_id(),
                        CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }


    /**
     * One observer is shared by every remove request. Status 200 toasts the server's message, an
     * error toasts a fixed failure text, and any other status shows nothing.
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
