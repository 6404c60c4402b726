package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

/** A pull-to-refresh ListView. Its label row is the list's first row, so item positions start at 1. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected void addHeader(View header) {
        FrameLayout row = new FrameLayout(getContext());
        row.addView(header);
        getRefreshableView().addHeaderView(row, null, false);
    }
}
