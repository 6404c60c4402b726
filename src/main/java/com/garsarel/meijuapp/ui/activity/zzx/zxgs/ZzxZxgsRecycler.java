/*
 * RecyclerView adapter for ZxgsList items. It inflates item_zzx_zxgs for each row, caches the
 * row's six child views in a holder, and on bind sets only the title text from the item at that
 * position. The row count follows the caller's list, which the adapter stores by reference.
 */
package com.garsarel.meijuapp.ui.activity.zzx.zxgs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;

import java.util.ArrayList;
import java.util.List;

public class ZzxZxgsRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced in the constructor by the caller's list, so a null argument would
     * fail in getItemCount.
     */
    private List<ZxgsList> zxgsList = new ArrayList<>();


    public ZzxZxgsRecycler(Context context ,List<ZxgsList>mList) {
        mContext = context;
        zxgsList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the parent supply layout params while
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zzx_zxgs,parent,false);
        return new MyViewHolder(view);
    }

    // 数据初始化的时候 就进行绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // Only the title is set; the image and the other four text views keep whatever the layout
        // gives them.
        holder1.title.setText((CharSequence) zxgsList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so rows added by the caller count once the adapter is
        // notified.
        return zxgsList.size();
    }


    /**
     * Looks up the six child views once per inflated row, so binding does not search the row
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView; // 图片
        private TextView title;
        private TextView huanbao;
        private TextView shej;
        private TextView aixin;
        private TextView yanj;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.zxgs_image);
            title = (TextView) itemView.findViewById(R.id.zxgs_title);
            huanbao = (TextView) itemView.findViewById(R.id.zxgs_biaoqian);
            shej = (TextView) itemView.findViewById(R.id.zxgs_sjfa);
            aixin = (TextView) itemView.findViewById(R.id.zxgs_xin);
            yanj = (TextView) itemView.findViewById(R.id.zxgs_yj);
        }
    }
}
