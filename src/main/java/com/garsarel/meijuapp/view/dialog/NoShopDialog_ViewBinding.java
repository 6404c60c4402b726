/*
 * Binds NoShopDialog's two text fields to views found by id in a source view, and clears them
 * again on unbind, which may run only once.
 */
package com.garsarel.meijuapp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class NoShopDialog_ViewBinding<T extends NoShopDialog> implements Unbinder {
  protected T target;

  @UiThread
  public NoShopDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.phoneQx = Utils.findRequiredViewAsType(source, R.id.phone_qx, "field 'phoneQx'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone_num = null;
    target.phoneQx = null;

    this.target = null;
  }
}
