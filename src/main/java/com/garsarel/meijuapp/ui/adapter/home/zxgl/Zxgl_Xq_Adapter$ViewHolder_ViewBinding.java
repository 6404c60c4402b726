/*
 * Binds the five view fields of a Zxgl_Xq_Adapter.ViewHolder from one row view, each looked up by
 * id and checked for type, and nulls them all on unbind. A second unbind throws because the target
 * is cleared after the first.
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

public class Zxgl_Xq_Adapter$ViewHolder_ViewBinding<T extends Zxgl_Xq_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Zxgl_Xq_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shubar = Utils.findRequiredViewAsType(source, R.id.shubar, "field 'shubar'", ImageView.class);
    target.rlXq = Utils.findRequiredViewAsType(source, R.id.rl_xq, "field 'rlXq'", RelativeLayout.class);
    target.xqTv1 = Utils.findRequiredViewAsType(source, R.id.xq_tv1, "field 'xqTv1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    // The field named tiltle is bound to the R.id.title view.
    target.tiltle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tiltle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first because the field is cleared at the end of this method.
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shubar = null;
    target.rlXq = null;
    target.xqTv1 = null;
    target.img2 = null;
    target.tiltle = null;

    this.target = null;
  }
}
