/*
 * Binds a tag row's text view and background layout into the holder's fields, and clears both on
 * unbind. The lookups are required, so a layout missing either id fails in the constructor rather
 * than later. Unbind throws if called after the target was cleared.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class BiaoqianAdapter$ViewHolder_ViewBinding<T extends BiaoqianAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BiaoqianAdapter$ViewHolder_ViewBinding(T target, View source) {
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

    // Dropping the target reference marks the binding as cleared for the null check above.
    this.target = null;
  }
}
