/*
 * Shows diary tags from a DiaryBiaoQianTags response as selectable items, with one entry
 * highlighted. selectnum stores the chosen position in mflag and asks the widget to redraw.
 * getView then compares each row's position with mflag to pick the highlighted or plain style.
 * mflag starts at 0, so the first tag is highlighted before any selection, and a value outside the
 * list highlights none. Rows are recycled through a holder kept in each row's tag.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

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
import com.garsarel.meijuapp.response.DiaryBiaoQianTags;

public class BiaoqianAdapter extends BaseAdapter {

    private Context mcontext;
    private DiaryBiaoQianTags mdata;
    private int mflag;
    private LayoutInflater mlayoutInflater;

    public BiaoqianAdapter(Context context, DiaryBiaoQianTags data) {
        mcontext = context;
        mdata = data;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /**
     * Redraws every visible row so the old highlight is removed and the new one drawn. For
     * example, selectnum(2) after 0 restyles rows 0 and 2.
     */
    public void selectnum(int integer) {
        mflag = integer;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mdata.getData().getTags().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().getTags().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background and the text colour because a recycled row may still
        // carry the other style from its previous position.
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaia));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.text_black));
        }
        // The tag name comes from the same tag list that getCount measures, so a position is
        // always in range while that list is unchanged.
        viewHodle.tvShai.setText(mdata.getData().getTags().get(position).getName());
        return convertView;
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
