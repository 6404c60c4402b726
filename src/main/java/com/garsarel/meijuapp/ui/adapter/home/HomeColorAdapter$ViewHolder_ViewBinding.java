/*
 * Attaches a HomeColorAdapter.ViewHolder to one row's label and background layout by looking up
 * their ids in the row view. unbind clears both fields and the target reference. A missing id or
 * mismatched type makes construction fail, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class HomeColorAdapter$ViewHolder_ViewBinding<T extends HomeColorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeColorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShai = Utils.findRequiredViewAsType(source, R.id.tv_shai, "field 'tvShai'", TextView.class);
    target.llShaiBg = Utils.findRequiredViewAsType(source, R.id.ll_shai_bg, "field 'llShaiBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShai = null;
    target.llShaiBg = null;

    this.target = null;
  }
}
