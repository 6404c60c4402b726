/*
 * Binds ZhuantiOneFragment's four views by id and clears them in unbind. No listeners are set
 * here, so unbind only has to null fields. Each lookup is required, so a layout missing any of
 * these ids makes the constructor throw.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ZhuantiOneFragment_ViewBinding<T extends ZhuantiOneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZhuantiOneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_hua = Utils.findRequiredViewAsType(source, R.id.tv_hua, "field 'tv_hua'", TextView.class);
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", TextView.class);
    // yuyeuline is bound as a plain View, so no cast is applied to it.
    target.yuyeuline = Utils.findRequiredView(source, R.id.yuyeuline, "field 'yuyeuline'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_hua = null;
    target.yuyue = null;
    target.yuyeuline = null;
    target.textView = null;

    this.target = null;
  }
}
