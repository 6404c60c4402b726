package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a refreshable view and a label row shown while a pull-down refresh runs.
 * There is no pull gesture: autoRefresh() starts a pull-down refresh, and scrolling a list (or the
 * scroll view) to its end starts a pull-up when the mode is BOTH. onRefreshComplete() ends either.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeaderLabel;
    private final LoadingLayoutProxy mProxy = new LoadingLayoutProxy();
    private OnRefreshListener2<T> mListener;
    private Mode mMode;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The refreshable view is built from the same attributes (e.g. numColumns), but keeps no id or visibility of its own.
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setId(NO_ID);
        mRefreshableView.setVisibility(VISIBLE);
        mHeaderLabel = new TextView(context);
        mHeaderLabel.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mHeaderLabel.setPadding(pad, pad, pad, pad);
        mHeaderLabel.setVisibility(GONE);
        mProxy.show();
        addHeader(mHeaderLabel);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (mRefreshableView instanceof AbsListView) {
            ((AbsListView) mRefreshableView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int state) {
                    if (state == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                        pullUp();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                }
            });
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the label row above the refreshable view; the list places it as its own first row. */
    protected void addHeader(View header) {
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /** Starts a pull-down refresh once the current main-thread work is done, so a listener set later in the same pass is called. */
    public final void autoRefresh() {
        mRefreshing = true;
        mHeaderLabel.setVisibility(VISIBLE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        });
    }

    final void pullUp() {
        if (mMode == Mode.BOTH && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onPullUpToRefresh(this);
        }
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLabel.setVisibility(GONE);
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return mProxy;
    }

    /** The texts of the label row. Without a pull gesture the pull and release texts are never shown. */
    public class LoadingLayoutProxy {
        private CharSequence refreshing = "正在刷新";
        private CharSequence lastUpdated;

        public void setRefreshingLabel(CharSequence label) {
            refreshing = label;
            show();
        }

        public void setPullLabel(CharSequence label) {
        }

        public void setReleaseLabel(CharSequence label) {
        }

        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdated = label;
            show();
        }

        void show() {
            mHeaderLabel.setText(lastUpdated == null ? refreshing : refreshing + "\n" + lastUpdated);
        }
    }
}
