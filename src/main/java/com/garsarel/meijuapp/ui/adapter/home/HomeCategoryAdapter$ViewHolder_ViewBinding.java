/*
 * Links a HomeCategoryAdapter.ViewHolder to one row's label and background layout, found by id
 * within the row view. unbind nulls both fields and the target so the holder no longer holds those
 * views. The constructor fails on a missing id or wrong type, and a repeated unbind throws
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

public class HomeCategoryAdapter$ViewHolder_ViewBinding<T extends HomeCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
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
