package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports its vertical scroll position, and asks its pull-to-refresh parent to pull up at the end. */
public class ObservableScrollView extends ScrollView {

    public interface OnCustomserScrollListener {
        void onMyScroll(int scrollY);
    }

    private OnCustomserScrollListener mListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnCustomserScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onMyScroll(t);
        }
        // Reaching the end by scrolling starts a pull-up here, while the library needs a drag past
        // the end and a release.
        if (t > oldt && !canScrollVertically(1) && getParent() instanceof PullToRefreshBase) {
            ((PullToRefreshBase<?>) getParent()).pullUp();
        }
    }
}
