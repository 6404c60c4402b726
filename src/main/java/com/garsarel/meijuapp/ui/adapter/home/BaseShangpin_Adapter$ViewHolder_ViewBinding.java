/*
 * Wires a BaseShangpin_Adapter.ViewHolder to the six child views of one inflated list row, and
 * later releases them. The constructor looks up each id inside the given row view and stores the
 * typed view in the holder field of the same name. unbind nulls those fields and then its own
 * target reference, so each binding can be unbound once.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class BaseShangpin_Adapter$ViewHolder_ViewBinding<T extends BaseShangpin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseShangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // given class, and the quoted field name appears in the error.
    target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
    target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", TextView.class);
    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.temai = Utils.findRequiredViewAsType(source, R.id.temai, "field 'temai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spPic = null;
    target.spJianjie = null;
    target.spPrice = null;
    target.dp = null;
    target.tvDp = null;
    target.temai = null;

    this.target = null;
  }
}
