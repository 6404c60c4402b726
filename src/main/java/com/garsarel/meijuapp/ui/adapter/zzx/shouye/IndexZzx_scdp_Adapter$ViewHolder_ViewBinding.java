/*
 * Fills the IndexZzx_scdp_Adapter row holder's twelve widget fields from one inflated row and
 * nulls them on unbind; the constructor must run before unbind, and unbind only once.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexZzx_scdp_Adapter$ViewHolder_ViewBinding<T extends IndexZzx_scdp_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexZzx_scdp_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field img1 is looked up under the id img_1; each lookup throws, naming the quoted field,
    // when the id is absent from source or holds a widget of another type.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start1 = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start1'", ImageView.class);
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", ImageView.class);
    target.start3 = Utils.findRequiredViewAsType(source, R.id.start3, "field 'start3'", ImageView.class);
    target.start4 = Utils.findRequiredViewAsType(source, R.id.start4, "field 'start4'", ImageView.class);
    target.start5 = Utils.findRequiredViewAsType(source, R.id.start5, "field 'start5'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every widget reference the constructor stored, in the same order.
    target.img1 = null;
    target.checkboxQx = null;
    target.name = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.start5 = null;
    target.fenlei = null;
    target.dizhi = null;
    target.tvJuli = null;
    target.tuijian = null;

    // Cleared last so the check above can detect a second call.
    this.target = null;
  }
}
