/*
 * Shows case entries from an AnliResponse as rows with an image, a title, a location line and two
 * counts. Every read goes through anliResponse.getData().getList(), so that chain must not be null
 * when counting or binding. addData appends another response's list into it and redraws. getView
 * reuses recycled rows through the holder stored in each view's tag.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.AnliResponse;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class Zxgs_Anli_Adapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private AnliResponse anliResponse;
    private Map<Integer, Boolean> map = new HashMap<>();
    private int mflag;

    public Zxgs_Anli_Adapter(Context context, AnliResponse anli) {
        mcontext = context;
        anliResponse = anli;

        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void addData(AnliResponse anli) {
        // Merges into the list held by the response given at construction, which getData also
        // returns, so the caller's response object grows too.
        anliResponse.getData().getList().addAll(anli.getData().getList());
        notifyDataSetChanged();
    }

    public AnliResponse getData() {
        return anliResponse;
    }


    @Override
    public int getCount() {
        return anliResponse.getData().getList().size();
    }

    @Override
    public Object getItem(int i) {
        return anliResponse.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.img_riji)
        ImageView imgRiji;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        // item_devocate_case is inflated only when no row is offered for reuse. A reused row has
        // its image and text fields rewritten below, while its checkbox and icon images are left
        // as they are.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_devocate_case, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext)
                .load(anliResponse.getData().getList().get(position).getImage())
                .into(viewHodle.imgRiji);

        viewHodle.rijiName.setText(anliResponse.getData().getList().get(position).getTitle());
        // When community is empty, the location line joins city and detail title directly.
        // Otherwise it reads city, a bar, community, then detail title; for example, city A,
        // community B and title C give "A|BC".
        if(StringUtils.isEmpty(anliResponse.getData().getList().get(position).getCommunity())){
            viewHodle.rijiShuxing.setText(anliResponse.getData().getList().get(position).getCity()+anliResponse.getData().getList().get(position).getDetail_title());
        }else{
            viewHodle.rijiShuxing.setText(anliResponse.getData().getList().get(position).getCity()+"|"+anliResponse.getData().getList().get(position).getCommunity()+
                    anliResponse.getData().getList().get(position).getDetail_title());
        }
        // The comment-count label gets fav_total, and the start-count label gets view_total.
        viewHodle.tvVideoCommentnum.setText(anliResponse.getData().getList().get(position).getFav_total());
        viewHodle.tvVideoStartnum.setText(anliResponse.getData().getList().get(position).getView_total());

        return convertView;
    }


}
