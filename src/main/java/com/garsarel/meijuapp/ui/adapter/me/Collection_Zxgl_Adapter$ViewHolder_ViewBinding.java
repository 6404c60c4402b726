/*
 * Binds the four views of a collection row to the fields of Collection_Zxgl_Adapter.ViewHolder and
 * later releases them. The constructor looks each view up by resource id under the given row and
 * stores it in the holder; a missing view, or one of another type, makes the lookup throw. unbind
 * nulls those fields and drops the holder, so it can run only once.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Collection_Zxgl_Adapter$ViewHolder_ViewBinding<T extends Collection_Zxgl_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_Zxgl_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the holder field, so a failed lookup reports which field has no
    // view.
    target.TextView1 = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'TextView1'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.rlChangeinfo1 = Utils.findRequiredViewAsType(source, R.id.rl_changeinfo1, "field 'rlChangeinfo1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TextView1 = null;
    target.rightShitImgview2 = null;
    target.checkboxQx = null;
    target.rlChangeinfo1 = null;

    this.target = null;
  }
}
