/*
 * Fills the three view fields of a Right_xq_item_tvAdapter.ViewHolder from one row view by
 * resource id, and clears them again on unbind. Each lookup goes through findRequiredViewAsType,
 * so a missing id or a view of another type fails at bind time rather than leaving a null field.
 * The constructor has to run before unbind.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Right_xq_item_tvAdapter$ViewHolder_ViewBinding<T extends Right_xq_item_tvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Right_xq_item_tvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgPointRl1 = Utils.findRequiredViewAsType(source, R.id.img_point_rl1, "field 'imgPointRl1'", ImageView.class);
    target.tvName1Rl1 = Utils.findRequiredViewAsType(source, R.id.tv_name1_rl1, "field 'tvName1Rl1'", TextView.class);
    target.reclick = Utils.findRequiredViewAsType(source, R.id.re_click, "field 'reclick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first because the field is cleared at the end of this method.
    T target = this.target;
    // Unbinding is allowed once only: after the first call target is null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPointRl1 = null;
    target.tvName1Rl1 = null;
    target.reclick = null;

    // Dropping the target is what makes a repeated unbind detectable above.
    this.target = null;
  }
}
