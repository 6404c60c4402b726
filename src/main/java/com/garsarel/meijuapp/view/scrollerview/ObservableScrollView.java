/*
 * Forwards each scroll change to the ScrollViewListener and then to the OnCustomserScrollListener,
 * after ScrollView's own handling. A null listener is skipped. Each setter replaces the previous
 * listener, so each kind has at most one receiver.
 */
package com.garsarel.meijuapp.view.scrollerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its listeners: the ScrollViewListener gets the
 * new and old offsets, the OnCustomserScrollListener just the new scrollY.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnCustomserScrollListener {
        void onMyScroll(int scrollY);
    }

    private ScrollViewListener scrollViewListener;
    private OnCustomserScrollListener onScrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setOnScrollListener(OnCustomserScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so scroll state read by the listeners already reflects the
        // new offset.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (onScrollListener != null) {
            onScrollListener.onMyScroll(y);
        }
    }
}
