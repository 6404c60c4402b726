/*
 * Wires the six view fields of the PinpTmShangpin_Adapter row holder to views in an inflated row,
 * and clears them on request; ButterKnife.bind finds this class by the holder's binary name plus
 * _ViewBinding.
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

public class PinpTmShangpin_Adapter$ViewHolder_ViewBinding<T extends PinpTmShangpin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PinpTmShangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or holds another view type
    // there.
    target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
    target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", TextView.class);
    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.temai = Utils.findRequiredViewAsType(source, R.id.temai, "field 'temai'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is cleared last, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spPic = null;
    target.spJianjie = null;
    target.spPrice = null;
    target.dp = null;
    target.tvDp = null;
    target.temai = null;

    this.target = null;
  }
}
