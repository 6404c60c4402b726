/*
 * Connects the five view fields of a Collection_XueShipin_Adapter.ViewHolder to the child views of
 * one inflated row, and clears them again on unbind. The constructor looks up each view by id in
 * the source row. unbind nulls the fields and the target, so it can be called only once.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Collection_XueShipin_Adapter$ViewHolder_ViewBinding<T extends Collection_XueShipin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_XueShipin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.tvQxshoucang = Utils.findRequiredViewAsType(source, R.id.tv_qxshoucang, "field 'tvQxshoucang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.checkboxQx = null;
    target.imgPlay = null;
    target.rijiName = null;
    target.tvQxshoucang = null;

    this.target = null;
  }
}
