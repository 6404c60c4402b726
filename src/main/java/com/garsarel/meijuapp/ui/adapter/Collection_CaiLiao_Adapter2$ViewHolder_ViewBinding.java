/*
 * Finds two text views, two image views, a checkbox and the `tvQxsc` text view in a row view and
 * stores them in a Collection_CaiLiao_Adapter2.ViewHolder. `imgResourceSmall` and
 * `rightShitImgview2` are bound as TextView, and `imgView` and `imgResourceSmall2` as ImageView.
 * If a view is missing or has another type, the constructor fails with an exception naming the
 * field. `unbind` nulls all seven fields and then the target.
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

public class Collection_CaiLiao_Adapter2$ViewHolder_ViewBinding<T extends Collection_CaiLiao_Adapter2.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_CaiLiao_Adapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
    target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.tvQxsc = Utils.findRequiredViewAsType(source, R.id.tv_qxsc, "field 'tvQxsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first `unbind` the target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.rightShitImgview2 = null;
    target.imgView = null;
    target.viewnum = null;
    target.imgResourceSmall2 = null;
    target.checkboxQx = null;
    target.tvQxsc = null;

    this.target = null;
  }
}
