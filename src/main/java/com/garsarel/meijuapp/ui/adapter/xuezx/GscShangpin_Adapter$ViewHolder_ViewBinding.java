/*
 * Wires the four views of a product row into a GscShangpin_Adapter.ViewHolder and clears them
 * again. The constructor stores each looked-up view on the holder. unbind must come after it and
 * may run only once, because it nulls those fields and then the target.
 */
package com.garsarel.meijuapp.ui.adapter.xuezx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class GscShangpin_Adapter$ViewHolder_ViewBinding<T extends GscShangpin_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GscShangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout or the view is not of the stated
    // class, and the quoted text names the field in that error.
    target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
    target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
    target.temai = Utils.findRequiredViewAsType(source, R.id.temai, "field 'temai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spPic = null;
    target.spJianjie = null;
    target.spPrice = null;
    target.temai = null;

    this.target = null;
  }
}
