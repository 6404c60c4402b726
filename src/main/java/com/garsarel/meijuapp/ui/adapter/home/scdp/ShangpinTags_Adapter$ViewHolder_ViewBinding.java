/*
 * Looks up the two text views of a spec-tag row, stores them in the holder's fields, and clears
 * them again on unbind. The constructor must run first. Unbind works only once: a second call
 * finds the target already cleared and throws.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ShangpinTags_Adapter$ViewHolder_ViewBinding<T extends ShangpinTags_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShangpinTags_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSpcs = Utils.findRequiredViewAsType(source, R.id.tv_spcs, "field 'tvSpcs'", TextView.class);
    target.tvSpcsValue = Utils.findRequiredViewAsType(source, R.id.tv_spcs_value, "field 'tvSpcsValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since the last step below sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSpcs = null;
    target.tvSpcsValue = null;

    this.target = null;
  }
}
