/*
 * Fills the three view fields of a GongsJianjieShijing_Adapter.ViewHolder from one row view by id
 * and type, and nulls them on unbind. Unbinding twice throws, since the target is cleared after
 * the first call.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class GongsJianjieShijing_Adapter$ViewHolder_ViewBinding<T extends GongsJianjieShijing_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GongsJianjieShijing_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.xuezxImg = Utils.findRequiredViewAsType(source, R.id.xuezx_img, "field 'xuezxImg'", ImageView.class);
    target.llXzxBk = Utils.findRequiredViewAsType(source, R.id.ll_xzx_bk, "field 'llXzxBk'", LinearLayout.class);
    target.llwidth = Utils.findRequiredViewAsType(source, R.id.ll_width, "field 'llwidth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first because the field is cleared at the end of this method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuezxImg = null;
    target.llXzxBk = null;
    target.llwidth = null;

    // Clearing the target is what the guard above checks on a later call.
    this.target = null;
  }
}
