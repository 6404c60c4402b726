/*
 * Butter Knife binding for the row holder of Zxgs_Yfs_Adapter: the constructor looks up six
 * required child views in an inflated row and stores them in the holder's fields, and unbind
 * clears those fields and its own target reference. Unbind works once per binding; a second call
 * finds target null and throws.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;

public class Zxgs_Yfs_Adapter$ViewHolder_ViewBinding<T extends Zxgs_Yfs_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Zxgs_Yfs_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class, so the row layout must contain all six ids.
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ZQImageViewRoundOval.class);
    target.heartNum = Utils.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.designerName = Utils.findRequiredViewAsType(source, R.id.designer_name, "field 'designerName'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.qxsc = Utils.findRequiredViewAsType(source, R.id.qxsc, "field 'qxsc'", TextView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on null makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headPic = null;
    target.heartNum = null;
    target.designerName = null;
    target.workTime = null;
    target.qxsc = null;
    target.checkboxQx = null;

    this.target = null;
  }
}
