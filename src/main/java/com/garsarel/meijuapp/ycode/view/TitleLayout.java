/*
 * Custom title bar configured from XML attributes: a centre title, right-hand text that is hidden
 * when empty, and a back button that finishes the host activity.
 */
package com.garsarel.meijuapp.ycode.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

public class TitleLayout extends LinearLayout {
    private boolean back;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the title layout into this view, so the ids below are found among its children.
        LayoutInflater.from(context).inflate(R.layout.title, this);
        View status = findViewById(R.id.status);
        titleBack = (LinearLayout) findViewById(R.id.back);
        TextView titleEdit = (TextView) findViewById(R.id.title);
        TextView rightTitle = (TextView) findViewById(R.id.right_title);
        // The back view finishes the host only while it is not selected, and the click casts the
        // context to Activity, so this bar must sit in an Activity.
        if (!titleBack.isSelected()) {
            titleBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                }
            });
        }
        if (Build.VERSION.SDK_INT >= 19) {
            status.setVisibility(GONE);
        } else status.setVisibility(GONE);
        // Attributes are read by position in MyTitle: 0 is the title, 1 the back flag (default
        // false), 2 the right text. The array is recycled once read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        String name = array.getString(0);
        back = array.getBoolean(1, false);
        String rightName = array.getString(2);
        array.recycle();
        if (!StringUtils.isEmpty(name)) {

            titleEdit.setText(name);
        }

        if (!StringUtils.isEmpty(rightName)) {
            rightTitle.setText(rightName);
        } else {
            rightTitle.setVisibility(GONE);
        }
        titleEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        titleBack.setVisibility(back ? VISIBLE : GONE);
    }
    private LinearLayout titleBack;

    /**
     * Lets code show or hide the back button after construction, keeping the field in step.
     */
    public void backShow(boolean back) {
        this.back = back;
        titleBack.setVisibility(back ? VISIBLE : GONE);
    }
}
