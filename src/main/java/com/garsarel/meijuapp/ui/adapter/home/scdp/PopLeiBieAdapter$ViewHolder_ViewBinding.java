/*
 * Wires the text and background views of the PopLeiBieAdapter row holder to an inflated row, and
 * clears them on request. ButterKnife.bind finds this class by the holder's binary name plus
 * _ViewBinding, and unbind works only once, since it nulls the target.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class PopLeiBieAdapter$ViewHolder_ViewBinding<T extends PopLeiBieAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopLeiBieAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShai = Utils.findRequiredViewAsType(source, R.id.tv_shai, "field 'tvShai'", TextView.class);
    target.llShaiBg = Utils.findRequiredViewAsType(source, R.id.ll_shai_bg, "field 'llShaiBg'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShai = null;
    target.llShaiBg = null;

    this.target = null;
  }
}
