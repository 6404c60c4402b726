/*
 * Binds BaikeFragment's filter grid and list fields to views found under an inflated layout, and
 * clears them again. The constructor looks up both ids under source and fails if either view is
 * missing or of the wrong type. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BaikeFragment_ViewBinding<T extends BaikeFragment> implements Unbinder {
  /**
   * Kept until unbind so its fields can be nulled; null afterwards.
   */
  protected T target;

  @UiThread
  public BaikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.gridviewErji = Utils.findRequiredViewAsType(source, R.id.gridview_erji, "field 'gridviewErji'", GridView.class);
    target.bkList = Utils.findRequiredViewAsType(source, R.id.bk_list, "field 'bkList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridviewErji = null;
    target.bkList = null;

    this.target = null;
  }
}
