/*
 * Shows the market list of a tab response as selectable rows and highlights the one chosen through
 * selectnum. The constructor first puts a new entry with a fixed label at the front of the
 * response's own list, unless the first entry already has that label. This changes the object
 * passed in, so every later read of the list sees the extra row. getCount, getItem and getView
 * read that same list, and getView colors the row whose position equals the stored index.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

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
import com.garsarel.meijuapp.response.ZXGSTabResponse;

/**
 * Extends BaseAdapter.
 */
public class PopZxGs_ShichangAdapter extends BaseAdapter {
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private ZXGSTabResponse zxgsTabResponse;
    /**
     * This is the entry added at the front of the list. Only its name is set.
     */
    private ZXGSTabResponse.DataBean.MarketListBean.ListBeanX beanX;
    /**
     * Starts at 0, so row 0 is highlighted at first. After the insert, row 0 is the added entry.
     */
    private int mflag;

    public PopZxGs_ShichangAdapter(Context context, ZXGSTabResponse mzxgsTabResponse) {
        this.mcontext = context;
        this.zxgsTabResponse = mzxgsTabResponse;
        beanX = new ZXGSTabResponse.DataBean.MarketListBean.ListBeanX();
        beanX.setName("全部");
        // The check stops a second adapter on the same response from adding another copy. For
        // example, [A, B] becomes [label, A, B], and a later adapter sees the label at index 0 and
        // leaves three entries.
        try {
            if (!(zxgsTabResponse.getData().getMarket_list().getList().get(0).getName()).equals("全部")) {
                zxgsTabResponse.getData().getMarket_list().getList().add(0, beanX);
            }
        } catch (Exception e) {
            zxgsTabResponse.getData().getMarket_list().getList().add(0, beanX);
        }
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    public void selectnum(int postion) {
        mflag = postion;
        notifyDataSetChanged();
        return;
    }

    @Override
    public int getCount() {
        return zxgsTabResponse.getData().getMarket_list().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return zxgsTabResponse.getData().getMarket_list().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.home_pop_item, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        viewHodle.tvShai.setText((zxgsTabResponse.getData().getMarket_list().getList().get(position)).getName());
        if (mflag == position) {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaib));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.main_green));
        } else {
            viewHodle.llShaiBg.setBackground(mcontext.getResources().getDrawable(R.drawable.shaia));
            viewHodle.tvShai.setTextColor(mcontext.getResources().getColor(R.color.text_black));
        }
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
