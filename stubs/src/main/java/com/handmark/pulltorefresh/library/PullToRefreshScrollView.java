package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/** A pull-to-refresh ScrollView; the children given in a layout go into its ObservableScrollView. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableScrollView(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getRefreshableView() != null && child != getRefreshableView() && getChildCount() >= 2) {
            // Forwarded children are appended because the index is ignored, whereas the library
            // passes it on to the scroll view.
            getRefreshableView().addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
