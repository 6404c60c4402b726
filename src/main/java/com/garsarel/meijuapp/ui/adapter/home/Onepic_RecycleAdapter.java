/*
 * Binds the list of a PicArticle page to card cells. The cover loads through Glide, the title
 * shows only when mflag is 1, and a tap goes to the listener with the holder's current adapter
 * position. Later pages are appended in place into the first page's list. Both onepic and addData
 * rebind every cell.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.utils.MyItemOnClickListener;

/**
 * Picture grid of the picture screens: each cell the cover and, for picture sets (onepic(1)), the
 * set's title. A tap is reported to the listener with the cell's position.
 */
public class Onepic_RecycleAdapter extends RecyclerView.Adapter<Onepic_RecycleAdapter.ViewHolder> {
    private Context mcontext;
    private PicArticle.DataBean mdata;
    /**
     * Starts at 0, which hides the titles just as 2 does until onepic is called.
     */
    private int mflag;
    /**
     * Optional; taps are ignored while it is null.
     */
    private MyItemOnClickListener listener;

    public Onepic_RecycleAdapter(Context context, PicArticle.DataBean data) {
        this.mcontext = context;
        this.mdata = data;
    }

    /**
     * 1 shows the titles (picture sets), 2 shows the pictures alone.
     */
    public void onepic(int flag) {
        mflag = flag;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MyItemOnClickListener listener) {
        this.listener = listener;
    }

    public void addData(PicArticle.DataBean data) {
        mdata.getList().addAll(data.getList());
        notifyDataSetChanged();
    }

    public PicArticle.DataBean getData() {
        return mdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_adapters_a_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PicArticle.DataBean.ListBean item = mdata.getList().get(position);
        Glide.with(mcontext).load(item.getCover()).placeholder(R.drawable.holder342_260).into(holder.ivImage);
        holder.tvTitle.setVisibility(mflag == 1 ? View.VISIBLE : View.GONE);
        // The text is set even while hidden, so switching mode through onepic needs only the
        // rebind.
        holder.tvTitle.setText(item.getTitle());
        // A new listener replaces the old one each time a recycled cell is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the cell was bound, so
                    // it stays right after items move. It is RecyclerView.NO_POSITION (-1) if the
                    // cell has been removed in the meantime.
                    listener.onItemOnClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mdata.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
