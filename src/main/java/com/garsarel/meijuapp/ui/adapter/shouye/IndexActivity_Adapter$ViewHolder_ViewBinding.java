/*
 * Connects the row views of the activity list to the fields of IndexActivity_Adapter.ViewHolder,
 * and later disconnects them. The constructor looks up each view by id inside the given row view
 * and stores it in the matching holder field. unbind sets those fields to null and drops the
 * holder, so the binding can be cleared only once.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexActivity_Adapter$ViewHolder_ViewBinding<T extends IndexActivity_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexActivity_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class; ou_hide is fetched as a plain View, so any view type fits.
    target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
    target.acName2 = Utils.findRequiredViewAsType(source, R.id.ac_name2, "field 'acName2'", TextView.class);
    target.acImg = Utils.findRequiredViewAsType(source, R.id.ac_img, "field 'acImg'", ImageView.class);
    target.ouHide = Utils.findRequiredView(source, R.id.ou_hide, "field 'ouHide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The holder reference is the only record of whether the views are still bound, so a second
    // unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.acName = null;
    target.acName2 = null;
    target.acImg = null;
    target.ouHide = null;

    this.target = null;
  }
}
