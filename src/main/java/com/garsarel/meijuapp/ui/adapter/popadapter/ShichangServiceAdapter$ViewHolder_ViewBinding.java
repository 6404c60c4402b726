/*
 * Binds and releases the two views of a ShichangServiceAdapter row holder. The constructor finds
 * both views in the inflated row and stores them on the holder, and unbind clears the holder's
 * fields and its own target.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ShichangServiceAdapter$ViewHolder_ViewBinding<T extends ShichangServiceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShichangServiceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShai = Utils.findRequiredViewAsType(source, R.id.tv_shai, "field 'tvShai'", TextView.class);
    // This lookup fails with an exception if the row layout has no LinearLayout with this id.
    target.llShaiBg = Utils.findRequiredViewAsType(source, R.id.ll_shai_bg, "field 'llShaiBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShai = null;
    target.llShaiBg = null;

    this.target = null;
  }
}
