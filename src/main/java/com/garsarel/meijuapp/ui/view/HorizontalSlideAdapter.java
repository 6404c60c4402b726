/*
 * Turns a list of message beans into rows, each a horizontal scroll view holding a screen-wide
 * content view with a fixed-width button to its right. Each row's own touch dispatch snaps it open
 * or shut on release and records the open row in the shared mScrollView field. A touch-down on a
 * different row sets mLockOnTouch for the owning list to act on. Taps, long presses and button
 * taps only post the row position on the default event bus; a subscriber decides what happens and
 * then calls readmessage or setfreshData to change the list and redraw. The data list is the
 * caller's own reference, so removals here change the caller's list too.
 */
package com.garsarel.meijuapp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.HuoDongMessageRes;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Message rows that slide left to show a delete button. A tap on a row posts its position with the
 * tag "onClick", a long press "OnLongClick", the delete button "delete" (org.simple.eventbus).
 * At most one row stays open; touching another row closes it (see HorizontalSlideDeleteListView).
 */
public class HorizontalSlideAdapter extends BaseAdapter {

    /**
     * Set when a touch starts on another row while one is open; the list then closes the open row.
     */
    public boolean mLockOnTouch;
    /**
     * The row that is slid open, or null.
     */
    public HorizontalScrollView mScrollView;

    private final Context context;
    private final List<HuoDongMessageRes.DataBean> data;
    private final List<String> readIds;
    /**
     * Width of the button in pixels, and also the scroll offset of a fully open row.
     */
    private final int deleteWidth;
    /**
     * Checkbox mode: 1 shows the checkboxes, any other value hides them; the start value 2 hides
     * them.
     */
    private int mode = 2;

    /**
     * readIds: the ids of messages read earlier (their unread mark is hidden).
     */
    public HorizontalSlideAdapter(Context context, List<HuoDongMessageRes.DataBean> data, List<String> readIds) {
        this.context = context;
        this.data = data;
        this.readIds = readIds;
        // 80 dp times the screen density, truncated by the cast; at density 2.75 this gives 220
        // px.
        deleteWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 1 shows the checkboxes, 2 hides them; either way every message is checked again.
     */
    public void quanxuan(int flag) {
        mode = flag;
        for (HuoDongMessageRes.DataBean item : data) {
            item.setIscheck(true);
        }
        notifyDataSetChanged();
    }

    public void changenum(int position) {
        readmessage(position);
    }

    /**
     * Marks the message read, hiding its unread mark.
     */
    public void readmessage(int position) {
        data.get(position).setRead(true);
        notifyDataSetChanged();
    }

    /**
     * Takes the (deleted) message out of the list.
     */
    public void setfreshData(int position) {
        // The tracked open row is dropped because views are rebound after the removal. Every later
        // item moves down one position, and since ids are positions, their ids change too.
        data.remove(position);
        mScrollView = null;
        notifyDataSetChanged();
    }

    /**
     * Slides the row shut (FOCUS_LEFT) or open (FOCUS_RIGHT).
     */
    public void scrollView(HorizontalScrollView view, int direction) {
        // Smooth scroll to one of only two offsets: 0 (shut) or deleteWidth (open).
        view.smoothScrollTo(direction == View.FOCUS_LEFT ? 0 : deleteWidth, 0);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than an exception.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter hands out comes from newRow.
        HorizontalScrollView row = (HorizontalScrollView) convertView;
        if (row == null) {
            row = newRow();
        }
        // A recycled row may still be open from its previous item, so it is shut, and the open-row
        // tracking is cleared if it pointed at this view.
        row.scrollTo(0, 0);
        if (mScrollView == row) {
            mScrollView = null;
        }
        // newRow adds the content at index 0 and the button at index 1; these lookups depend on
        // that order.
        LinearLayout inner = (LinearLayout) row.getChildAt(0);
        View content = inner.getChildAt(0);
        View delete = inner.getChildAt(1);
        // Listeners are replaced on every bind, so each posts the position the row shows now, not
        // the one it was created for.
        final Integer pos = position;
        final HuoDongMessageRes.DataBean item = data.get(position);

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the Integer position under a tag; subscribers registered for that tag
                // receive it.
                EventBus.getDefault().post(pos, "onClick");
            }
        });
        content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EventBus.getDefault().post(pos, "OnLongClick");
                // Returning true consumes the long press, so a plain click is not fired as well.
                return true;
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(pos, "delete");
            }
        });

        CheckBox checkBox = (CheckBox) content.findViewById(R.id.checkbox_qx);
        checkBox.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // The old listener is removed first so that setting the bound item's state does not write
        // it into the item this recycled row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.ischeck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIscheck(isChecked);
            }
        });
        String time = item.getAdd_time();
        // "2019-01-01 12:30:45" is shown without seconds.
        ((TextView) content.findViewById(R.id.hdtime)).setText(time != null && time.length() > 3 ? time.substring(0, time.length() - 3) : time);
        ((TextView) content.findViewById(R.id.message_name)).setText(item.getTitle());
        ((TextView) content.findViewById(R.id.message_content)).setText(item.getDetail());
        Glide.with(context).load(item.getImage()).into((ImageView) content.findViewById(R.id.ketang_img));
        content.findViewById(R.id.huodong_end).setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // A message counts as read if it was marked read during this session or if its id, as a
        // string, is in readIds.
        boolean read = item.isRead() || readIds.contains(String.valueOf(item.getMessage_id()));
        content.findViewById(R.id.readmessage).setVisibility(read ? View.GONE : View.VISIBLE);
        return row;
    }

    private HorizontalScrollView newRow() {
        // Overriding dispatchTouchEvent lets the row see every event, including those its children
        // consume.
        HorizontalScrollView row = new HorizontalScrollView(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // A down on one row while another is open only sets the flag; this row still
                // handles the gesture.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && mScrollView != null && mScrollView != this) {
                    mLockOnTouch = true;
                }
                // The scroll view handles the event first, so the drag has already moved the row
                // when its offset is tested below.
                boolean handled = super.dispatchTouchEvent(ev);
                // With deleteWidth 240, a release at scrollX 130 snaps open (130 ≥ 120) and one at
                // 100 snaps shut.
                if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Past half the button's width the row snaps open, otherwise shut.
                    if (getScrollX() >= deleteWidth / 2) {
                        scrollView(this, View.FOCUS_RIGHT);
                        mScrollView = this;
                    } else {
                        scrollView(this, View.FOCUS_LEFT);
                        // The tracking is cleared only if it pointed at this row, so shutting one
                        // row does not forget another that is open.
                        if (mScrollView == this) {
                            mScrollView = null;
                        }
                    }
                }
                return handled;
            }
        };
        row.setHorizontalScrollBarEnabled(false);
        LinearLayout inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.HORIZONTAL);
        View content = LayoutInflater.from(context).inflate(R.layout.item_tekang_message, inner, false);
        // Content is exactly screen-wide, so a shut row shows only it and the button waits
        // off-screen to the right.
        content.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inner.addView(content);
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setGravity(Gravity.CENTER);
        delete.setTextColor(context.getResources().getColor(android.R.color.white));
        delete.setBackgroundResource(android.R.color.holo_red_light);
        // The button width equals deleteWidth, so a fully open row shows exactly the button.
        inner.addView(delete, new LinearLayout.LayoutParams(deleteWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(inner);
        return row;
    }
}
