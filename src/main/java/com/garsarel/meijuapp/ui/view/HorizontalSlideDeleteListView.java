/*
 * Pull-to-refresh list whose touch dispatch works with a HorizontalSlideAdapter. While the
 * adapter's mLockOnTouch flag is set, down and move events are swallowed and used to scroll back
 * the row stored in its mScrollView, and the next up event lifts the lock. setAdapter casts
 * whatever it receives to HorizontalSlideAdapter and keeps it for this check.
 */
package com.garsarel.meijuapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 类描述：ListView扩展类 自动处理HorizontalSlideAdapter的触控事件的传递
 */

public class HorizontalSlideDeleteListView extends PullToRefreshListView {
    private HorizontalSlideAdapter mAdapter;

    public HorizontalSlideDeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean bool = true;
        if (mAdapter == null) {
            bool = super.dispatchTouchEvent(ev);
        } else {
            // When locked, only DOWN and MOVE are intercepted; any other action still reaches the
            // list.
            if (mAdapter.mLockOnTouch) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {

                    if (mAdapter.mScrollView != null) {
                        // The first locked event closes the row with FOCUS_LEFT and forgets it, so
                        // later moves in the same gesture take the false branch.
                        mAdapter.scrollView(mAdapter.mScrollView,HorizontalScrollView.FOCUS_LEFT);
                        mAdapter.mScrollView = null;
                        return bool;
                    }else {

                        // No stored row, so the event is reported as unhandled.
                        return false;
                    }
                }else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // UP ends the lock and is then still passed on to the list.
                    mAdapter.mLockOnTouch = false;
                }
            }
            bool = super.dispatchTouchEvent(ev);
        }

        return bool;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = ((HorizontalSlideAdapter) adapter);
    }
}
