package com.garsarel.meijuapp.ui.adapter.me.message;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsarel.meijuapp.response.HuoDongMessageRes;
import com.garsarel.meijuapp.utils.CONTANCES;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter for the xitong message list, built on the same row layout as the ketang list. The
 * read mark is hidden only by num and by stored ids.
 */
public class Message_xitong_Adapter extends BaseAdapter {
    private Context mcontext;
    private HuoDongMessageRes huoDongMessageRes;
    private LayoutInflater mlayoutInflater;
    /**
     * Only 1 and 2 change the checkbox visibility; any other value leaves it as the recycled view
     * had it.
     */
    private int mflag; // 1 是全选 2 不是全选
    /**
     * Position whose read mark readmessage() hides. It starts at 666, so only a row at position
     * 666 matches before the first call.
     */
    private int num = 666;  //弹出默认值
    /**
     * Keys are positions of checked rows; unchecking removes the key.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private List<String> readmessageXitong = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Assigned here but not read by getView in this adapter.
     */
    private int flags = 666;

    /**
     * Resets every row to checked, whatever the flag. The checkbox shows only when flag is 1.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        tags.clear();
        for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
            tags.add(1);
        }
        notifyDataSetChanged();
    }

    /**
     * One entry per row: 1 is checked, 0 is not. Its size must match getData().size().
     */
    private List<Integer> tags = new ArrayList<>(); //判断是否全选

    public Message_xitong_Adapter(Context context, HuoDongMessageRes res) {
        mcontext = context;
        this.huoDongMessageRes = res;
        mlayoutInflater = LayoutInflater.from(mcontext);
        sharedPreferences = context.getSharedPreferences("market", Context.MODE_PRIVATE);
        // Keys run "XitongMessageId_0" upward, bounded by the size of CONTANCES.xitong rather than
        // by res.
        for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
            readmessageXitong.add(sharedPreferences.getString("XitongMessageId_"+i, null));
        }//取出来存在id,
        // Removing nulls keeps Integer.valueOf in getView from receiving null.
        readmessageXitong.removeAll(Collections.singleton(null));// 删除string里面的null

        // Every row starts checked.
        for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
            tags.add(1);
        }
    }

    public void readmessage(int number) {
        this.num = number;
        notifyDataSetChanged();
    }

    public HuoDongMessageRes getData() {
        return huoDongMessageRes;
    }

    @Override
    public int getCount() {
        return huoDongMessageRes.getData().size();

    }

    @Override
    public Object getItem(int position) {
        return huoDongMessageRes.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_tekang_message, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);

        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        if (mflag == 1) {
            viewHodle.checkboxQx.setVisibility(View.VISIBLE);
        } else if (mflag == 2) {
            viewHodle.checkboxQx.setVisibility(View.GONE);
        }
        // The listener is attached before setChecked below. A programmatic setChecked then writes
        // to this row's tags, not to a row shown earlier in this recycled view.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position, 1);
                    huoDongMessageRes.getData().get(position).setIscheck(true);
                } else {
                    map.remove(position);
                    tags.set(position, 0);
                    huoDongMessageRes.getData().get(position).setIscheck(false);

                }
            }
        });
        // Copies tags into the checkbox and into the item's ischeck flag, so getData() carries the
        // selection.
        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            huoDongMessageRes.getData().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            huoDongMessageRes.getData().get(position).setIscheck(false);
        }
        // Drops the last three characters, e.g. "10:30:00" becomes "10:30". An add_time shorter
        // than three characters throws.
        viewHodle.hdtime.setText(huoDongMessageRes.getData().get(position).getAdd_time().substring(0,huoDongMessageRes.getData().get(position).getAdd_time().length() - 3));
        viewHodle.messageName.setText(huoDongMessageRes.getData().get(position).getTitle());
        viewHodle.messageContent.setText(huoDongMessageRes.getData().get(position).getDetail());
        Glide.with(mcontext).load(huoDongMessageRes.getData().get(position).getImage()).into(viewHodle.ketangImg);

        if (huoDongMessageRes.getData().get(position).getStatus() == 2) {
            viewHodle.huodongEnd.setVisibility(View.VISIBLE);
        } else {
            viewHodle.huodongEnd.setVisibility(View.GONE);
        }

        viewHodle.readmessage.setVisibility(View.VISIBLE);
        if(num==position){
            viewHodle.readmessage.setVisibility(View.GONE);

        }
        // Each stored string must parse as an integer, or NumberFormatException is thrown.
        for (int i=0;i<readmessageXitong.size();i++){
            if( huoDongMessageRes.getData().get(position).getMessage_id()==Integer.valueOf(readmessageXitong.get(i))){
              viewHodle.readmessage.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.hdtime)
        TextView hdtime;
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.message_name)
        TextView messageName;
        @BindView(R.id.ketang_img)
        ImageView ketangImg;
        @BindView(R.id.message_content)
        TextView messageContent;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_xq)
        TextView tvXq;
        @BindView(R.id.huodong_end)
        ImageView huodongEnd;
        @BindView(R.id.readmessage)
        ImageView readmessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
