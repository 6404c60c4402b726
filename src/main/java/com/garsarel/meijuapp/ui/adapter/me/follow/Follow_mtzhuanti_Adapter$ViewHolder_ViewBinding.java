/*
 * Binds the five views of a Follow_mtzhuanti_Adapter row holder to that holder's fields and clears
 * them again later. The constructor assigns each field from the row view by id, and unbind nulls
 * the fields and drops the holder, so unbind works once per binding.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Follow_mtzhuanti_Adapter$ViewHolder_ViewBinding<T extends Follow_mtzhuanti_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Follow_mtzhuanti_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class, so the row layout must contain all five ids.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.tvQxsc = Utils.findRequiredViewAsType(source, R.id.tv_qxsc, "field 'tvQxsc'", TextView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
    target.checkbox_qx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkbox_qx'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.tvQxsc = null;
    target.rijiName = null;
    target.rijiShuxing = null;
    target.checkbox_qx = null;

    this.target = null;
  }
}
