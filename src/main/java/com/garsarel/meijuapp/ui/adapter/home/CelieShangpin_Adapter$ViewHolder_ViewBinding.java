/*
 * Binds a CelieShangpin_Adapter.ViewHolder to the four child views of one row. The constructor
 * finds each id inside the row view and stores the view in the matching holder field, and unbind
 * clears those fields and its target reference. Each lookup fails if the id is missing or the view
 * has another type.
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

public class CelieShangpin_Adapter$ViewHolder_ViewBinding<T extends CelieShangpin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CelieShangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
    target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spPic = null;
    target.spJianjie = null;
    target.tvDp = null;
    target.spPrice = null;

    this.target = null;
  }
}
