/*
 * Connects the shop row's image, two text views and a LinearLayout to
 * IndexShop_Adapter.ViewHolder. It also clears them again in unbind. Each lookup is by id within
 * the row view passed to the constructor.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexShop_Adapter$ViewHolder_ViewBinding<T extends IndexShop_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexShop_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgDianpu = Utils.findRequiredViewAsType(source, R.id.img_dianpu, "field 'imgDianpu'", ImageView.class);
    target.tvTemai = Utils.findRequiredViewAsType(source, R.id.tv_temai, "field 'tvTemai'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // ll_dpxq must be a LinearLayout in the layout, or this lookup throws naming field 'llDpxq'.
    target.llDpxq = Utils.findRequiredViewAsType(source, R.id.ll_dpxq, "field 'llDpxq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: target becomes null at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgDianpu = null;
    target.tvTemai = null;
    target.shopName = null;
    target.llDpxq = null;

    this.target = null;
  }
}
