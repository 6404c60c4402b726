/*
 * Feeds a list of promotion messages from a HuoDongMessageRes into rows showing time, title,
 * detail, image, a checkbox and an unread marker. A tags list with one integer per message holds
 * each row's checked state. On every bind the tag is copied into the checkbox and into the
 * message's own check flag. The unread marker is hidden when the message id is among ids saved
 * earlier in the "market" preferences. It is also hidden when the row's position equals the value
 * last passed to changenum.
 */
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

public class Message_cuxiao_Adapter extends BaseAdapter {

    private Map<Integer, Boolean> map = new HashMap<>();
    private Context mcontext;
    private HuoDongMessageRes huoDongMessageRes;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private List<Integer> tags = new ArrayList<>();
    /**
     * Position whose unread marker is forced hidden; it starts at 666 and is changed by changenum.
     */
    private int flags = 666;
    private SharedPreferences sharedPreferences;
    private List<String> readmessage = new ArrayList<>();
    private List<String> readmessageCuxiao = new ArrayList<>();

    public Message_cuxiao_Adapter(Context context, HuoDongMessageRes huoDongMessageRes) {
        this.mcontext = context;
        this.huoDongMessageRes = huoDongMessageRes;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
        sharedPreferences = mcontext.getSharedPreferences("market", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // ids of promotion messages that were already read
        for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
            // Keys run from CuxiaoMessageId_0 to one less than the size of the global
            // CONTANCES.cuxiao data, so that data must be loaded before this adapter is built.
            // Absent keys yield null.
            readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
        }
        // Drops every null left by absent keys, so later parsing sees only stored strings.
        readmessageCuxiao.removeAll(Collections.singleton(null));
        // All rows start checked, with one tag per message.
        for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
            tags.add(1);
        }
    }

    /**
     * Hides the unread marker of row num only. A value beyond the list, such as the initial 666,
     * hides none by this rule.
     */
    public void changenum(int num) {
        this.flags = num;
        notifyDataSetChanged();
    }

    /**
     * Stores the mode, where 1 shows the checkbox, 2 hides it and other values leave it unchanged.
     * It then re-checks every row before redrawing.
     */
    public void quanxuan(int flag) {
        mflag = flag;
        tags.clear();
        for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
            tags.add(1);
        }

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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle = null;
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
        // The listener is set before setChecked below, so setChecked runs it for this position and
        // writes the same state back into tags, map and the message flag.
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    tags.set(position, 1);
                    huoDongMessageRes.getData().get(position).setIscheck(true);
                } else if (!isChecked) {
                    map.remove(position);
                    tags.set(position, 0);
                    huoDongMessageRes.getData().get(position).setIscheck(false);
                }
            }
        });

        if (tags.get(position) == 1) {
            viewHodle.checkboxQx.setChecked(true);
            huoDongMessageRes.getData().get(position).setIscheck(true);
        } else {
            viewHodle.checkboxQx.setChecked(false);
            huoDongMessageRes.getData().get(position).setIscheck(false);
        }
        // Shows add_time without its last three characters, so a 19-character time string shows
        // its first 16. A string shorter than three characters makes substring throw.
        viewHodle.hdtime.setText(huoDongMessageRes.getData().get(position).getAdd_time().substring(0, huoDongMessageRes.getData().get(position).getAdd_time().length() - 3));
        viewHodle.messageName.setText(huoDongMessageRes.getData().get(position).getTitle());
        viewHodle.messageContent.setText(huoDongMessageRes.getData().get(position).getDetail());
        Glide.with(mcontext).load(huoDongMessageRes.getData().get(position).getImage()).into(viewHodle.ketangImg);

        // The marker is reset to visible first, because a recycled row may still be GONE from an
        // earlier message.
        viewHodle.readmessage.setVisibility(View.VISIBLE);
        for (int i = 0; i < readmessageCuxiao.size(); i++) {
            // Each stored id string is parsed with Integer.valueOf, so a non-numeric stored value
            // throws NumberFormatException here.
            if (huoDongMessageRes.getData().get(position).getMessage_id() == Integer.valueOf(readmessageCuxiao.get(i))) {
                viewHodle.readmessage.setVisibility(View.GONE);
            }
        }

        // This check runs after the saved-id check, so changenum can hide the marker of a row
        // whose id was never saved.
        if (flags == position) {
            viewHodle.readmessage.setVisibility(View.GONE);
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
