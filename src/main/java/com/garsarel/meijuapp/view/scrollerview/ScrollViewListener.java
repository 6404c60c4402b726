/*
 * Callback for an ObservableScrollView's scroll changes, passing the new and old offsets.
 */
package com.garsarel.meijuapp.view.scrollerview;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
