/*
 * Connects a Collection_YezhuRiji_Adapter.ViewHolder to its row view. The constructor finds each
 * required child by id in the source view, casts it, and stores it in the matching holder field.
 * unbind later clears those fields. Construction has to come first, and each binding can be
 * unbound only once.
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

public class Collection_YezhuRiji_Adapter$ViewHolder_ViewBinding<T extends Collection_YezhuRiji_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_YezhuRiji_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is missing or has the
    // wrong type. A layout problem therefore fails when the holder is built, not later when the
    // field is used.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.tvQxshoucang = Utils.findRequiredViewAsType(source, R.id.tv_qxshoucang, "field 'tvQxshoucang'", TextView.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.eyeNum = Utils.findRequiredViewAsType(source, R.id.eye_num, "field 'eyeNum'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call clears target at its end, so any repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.checkboxQx = null;
    target.rijiName = null;
    target.tvQxshoucang = null;
    target.eye = null;
    target.eyeNum = null;
    target.rijiShuxing = null;

    this.target = null;
  }
}
