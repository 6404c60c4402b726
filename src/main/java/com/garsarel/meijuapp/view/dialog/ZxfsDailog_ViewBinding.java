/*
 * Looks up ZxfsDailog's two text views and its list view by id in a source view, stores them in
 * the dialog's fields, and clears them on unbind.
 */
package com.garsarel.meijuapp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ZxfsDailog_ViewBinding<T extends ZxfsDailog> implements Unbinder {
  protected T target;

  @UiThread
  public ZxfsDailog_ViewBinding(T target, View source) {
    this.target = target;

    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", TextView.class);
    target.queding = Utils.findRequiredViewAsType(source, R.id.queding, "field 'queding'", TextView.class);
    // The list view bound here is the one ZxfsDailog's initdata needs before it can set the
    // adapter.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quxiao = null;
    target.queding = null;
    target.mlistview = null;

    this.target = null;
  }
}
