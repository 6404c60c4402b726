/*
 * Binds the caption text view and the image view of one diary detail entry to the holder, and
 * clears both on unbind. The constructor must run before unbind. Unbinding a second time throws,
 * since the target reference is already null.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Yzrj_xiangqing_Adapter$ViewHolder_ViewBinding<T extends Yzrj_xiangqing_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Yzrj_xiangqing_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.xqTv1 = Utils.findRequiredViewAsType(source, R.id.xq_tv1, "field 'xqTv1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xqTv1 = null;
    target.img2 = null;

    this.target = null;
  }
}
