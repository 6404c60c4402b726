/*
 * Binds the three view fields of CollectionOnePicAdapter.ViewHolder to views in a row by id, and
 * nulls them on unbind. Each lookup throws when the id is missing or the view has another type. A
 * second unbind throws because target is already null by then.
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

public class CollectionOnePicAdapter$ViewHolder_ViewBinding<T extends CollectionOnePicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionOnePicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised by a failed lookup.
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ImageView.class);
    target.tvQxsc = Utils.findRequiredViewAsType(source, R.id.tv_qxsc, "field 'tvQxsc'", TextView.class);
    target.checkbox_qx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkbox_qx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCollection = null;
    target.tvQxsc = null;
    target.checkbox_qx = null;

    this.target = null;
  }
}
