package com.garsarel.meijuapp.ycode.view;

import android.view.View;

/**
 * 类描述：防快速点击扩展OnclickListener
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * Clicks within 500 ms of the last accepted click anywhere in the app are dropped.
     */
    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastDoubleClick()) {
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
