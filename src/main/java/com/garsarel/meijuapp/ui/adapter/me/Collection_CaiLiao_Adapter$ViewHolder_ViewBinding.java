/*
 * Binds four view fields of Collection_CaiLiao_Adapter.ViewHolder (two TextViews, an ImageView and
 * a CheckBox) to a row view by id, and clears them on unbind. The view with id img_resource_small
 * must be a TextView, or its lookup throws.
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

public class Collection_CaiLiao_Adapter$ViewHolder_ViewBinding<T extends Collection_CaiLiao_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_CaiLiao_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
    // Each lookup fails with an error naming the field when its id is missing from the row.
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.rightShitImgview2 = null;
    target.imgResourceSmall2 = null;
    target.checkboxQx = null;

    this.target = null;
  }
}
