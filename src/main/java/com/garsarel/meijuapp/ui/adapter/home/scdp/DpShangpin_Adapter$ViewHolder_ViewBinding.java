/*
 * Wires the six view fields of the DpShangpin_Adapter row holder to views in an inflated row, and
 * clears them on request. ButterKnife.bind finds this class by its name, which is the holder's
 * binary name plus _ViewBinding. The constructor fills the fields, and unbind nulls them and the
 * stored target, so unbind works only once.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class DpShangpin_Adapter$ViewHolder_ViewBinding<T extends DpShangpin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DpShangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the row lacks that id or
    // the view there is of another type.
    target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
    target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
    target.temai = Utils.findRequiredViewAsType(source, R.id.temai, "field 'temai'", TextView.class);
    target.tv_dp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tv_dp'", TextView.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spPic = null;
    target.spJianjie = null;
    target.spPrice = null;
    target.temai = null;
    target.tv_dp = null;
    target.dp = null;

    this.target = null;
  }
}
