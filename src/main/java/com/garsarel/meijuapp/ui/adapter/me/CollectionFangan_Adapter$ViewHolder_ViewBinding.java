/*
 * Binds eight view fields of CollectionFangan_Adapter.ViewHolder to child views of an inflated
 * row, and clears them again. The constructor looks up each id inside the source view and checks
 * that it has the field's widget type. unbind nulls the same fields and drops the target, so a
 * second unbind call fails.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class CollectionFangan_Adapter$ViewHolder_ViewBinding<T extends CollectionFangan_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionFangan_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type, and the
    // quoted field name goes into that error. Layout ids and field types must therefore stay in
    // step with the @BindView declarations in ViewHolder.
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.hotName = Utils.findRequiredViewAsType(source, R.id.hot_name, "field 'hotName'", TextView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.hotStyle = Utils.findRequiredViewAsType(source, R.id.hot_style, "field 'hotStyle'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.llRmzxfn = Utils.findRequiredViewAsType(source, R.id.ll_rmzxfn, "field 'llRmzxfn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotImg = null;
    target.checkboxQx = null;
    target.hotName = null;
    target.hotNum = null;
    target.llImg = null;
    target.hotStyle = null;
    target.rightShitImgview2 = null;
    target.llRmzxfn = null;

    this.target = null;
  }
}
