/*
 * Feeds a list of picture articles into rows that show a cover image, a title and a detail line,
 * and opens the article's detail screen when the image is tapped. The list given to the
 * constructor becomes the backing list itself; addData appends to it and triggers a redraw.
 * getView reuses a recycled row through the holder kept in its tag, so each call must overwrite
 * every view it binds.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;

import java.util.ArrayList;
import java.util.List;

public class Home_Rendomzhuanti_Adapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private PicArticle.DataBean mdata;
    private List<PicArticle.DataBean.ListBean> tts = new ArrayList<>();

    public Home_Rendomzhuanti_Adapter(Context context, List<PicArticle.DataBean.ListBean> data) {
        mcontext = context;
        // Keeps the caller's list reference, so the empty list made at the field is dropped here
        // and later appends also show up in the caller's list.
        tts = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void addData(PicArticle.DataBean data) {
        // Appends after the current rows, so existing rows keep their positions; a null list from
        // data throws NullPointerException.
        tts.addAll(data.getList());
        notifyDataSetChanged();
    }

    public PicArticle.DataBean getData() {
        return mdata;
    }

    @Override
    public int getCount() {
        return tts.size();
    }

    @Override
    public Object getItem(int position) {
        return tts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // A null convertView means there is no row to recycle, so a fresh row is inflated and
        // tagged with a new holder; otherwise the holder set here earlier is read back from the
        // tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_home_zhuanti, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        Glide.with(mcontext)
                .load(tts.get(position).getCover())
                .error(R.drawable.holder750_472)
                .placeholder(R.drawable.holder750_472)
                .into(viewHodle.imgRiji);

        viewHodle.rijiName.setText(tts.get(position).getTitle());
        viewHodle.rijiShuxing.setText(tts.get(position).getDetail());
        // The listener is replaced on every bind, so a recycled image view opens the row at its
        // current position and not an earlier one.
        viewHodle.imgRiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开专题详情并关闭当前页面
                Intent intent = new Intent(mcontext, ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = tts.get(position).getPicture_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", tts.get(position).getIs_fav());
                // Besides the row's picture id and favourite flag, the detail screen gets
                // rondom_id fixed at 1.
                bundle.putInt("rondom_id", 1);
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
                // finish runs only when the context is an Activity; any other context leaves the
                // current screen open.
                if (mcontext instanceof Activity
                        && Activity.class.isInstance(mcontext)) {
                    Activity activity = (Activity) mcontext;
                    activity.finish();
                }
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.riji_name)
        TextView rijiName;
        @BindView(R.id.riji_shuxing)
        TextView rijiShuxing;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
