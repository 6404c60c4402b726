/*
 * Finds the image view `imgCollection`, the text view `tvQxsc` and the checkbox `checkbox_qx` in a
 * row view and stores them in a CollectionMorePicAdapter.ViewHolder. If a view is missing or has
 * the wrong type, the constructor fails with an exception naming the field. `unbind` nulls the
 * three fields and then the target.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class CollectionMorePicAdapter$ViewHolder_ViewBinding<T extends CollectionMorePicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionMorePicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ImageView.class);
    target.tvQxsc = Utils.findRequiredViewAsType(source, R.id.tv_qxsc, "field 'tvQxsc'", TextView.class);
    target.checkbox_qx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkbox_qx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCollection = null;
    target.tvQxsc = null;
    target.checkbox_qx = null;

    this.target = null;
  }
}
