/*
 * Binds the five views of a list row (image, name, price, style text and a containing
 * LinearLayout) into a FindRenvoFangan_Adapter.ViewHolder, then clears them on unbind. The
 * constructor must run first. unbind may run only once, since a second call finds target null and
 * throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class FindRenvoFangan_Adapter$ViewHolder_ViewBinding<T extends FindRenvoFangan_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindRenvoFangan_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, naming the field given in
    // quotes.
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.hotName = Utils.findRequiredViewAsType(source, R.id.hot_name, "field 'hotName'", TextView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
    target.hotStyle = Utils.findRequiredViewAsType(source, R.id.hot_style, "field 'hotStyle'", TextView.class);
    target.llRmzxfn = Utils.findRequiredViewAsType(source, R.id.ll_rmzxfn, "field 'llRmzxfn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotImg = null;
    target.hotName = null;
    target.hotNum = null;
    target.hotStyle = null;
    target.llRmzxfn = null;

    this.target = null;
  }
}
