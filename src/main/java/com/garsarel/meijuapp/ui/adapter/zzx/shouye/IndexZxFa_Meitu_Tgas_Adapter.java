/*
 * Shows the tags of a PictureBean as selectable items and highlights at most one of them.
 * selectnum records the chosen position in mflag and redraws. getView then compares each position
 * with mflag to choose the highlighted or plain background and text colour. Rows reuse their
 * ButterKnife-bound ViewHolder through the view tag.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexZzxResponse;

import java.util.ArrayList;
import java.util.List;

public class IndexZxFa_Meitu_Tgas_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    /**
     * -1 matches no position, so no tag is highlighted until selectnum is called.
     */
    private int mflag = -1;
    private List<String> mdata = new ArrayList<>();
    private IndexZzxResponse.DataBean.PictureBean pictureBean;

    public IndexZxFa_Meitu_Tgas_Adapter(Context context, IndexZzxResponse.DataBean.PictureBean pictureBean) {
        this.mcontext = context;
        this.pictureBean = pictureBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Any int is accepted, and a value outside 0 to getCount()-1 leaves every tag plain. For
     * example, selectnum(2) highlights the third tag and restores the others.
     */
    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictureBean.getTags().size();
    }

    @Override
    public Object getItem(int i) {
        return pictureBean.getTags().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;//此为优化listview  的缓存，
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) view.getTag();
        }
        viewHodle.tvShai.setText(pictureBean.getTags().get(position).getName());
        // Both branches set the background and the colour, so a reused row never keeps the
        // highlight from the position it showed before.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaia));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.def_text));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_shai)
        TextView tvShai;
        @BindView(R.id.ll_shai_bg)
        LinearLayout llShaiBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
