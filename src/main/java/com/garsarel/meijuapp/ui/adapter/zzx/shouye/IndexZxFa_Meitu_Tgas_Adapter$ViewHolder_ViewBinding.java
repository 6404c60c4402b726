/*
 * Binds the tag text and its background LinearLayout into an
 * IndexZxFa_Meitu_Tgas_Adapter.ViewHolder and nulls both on unbind. unbind may be called once
 * after construction; a second call throws IllegalStateException because target is already null.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexZxFa_Meitu_Tgas_Adapter$ViewHolder_ViewBinding<T extends IndexZxFa_Meitu_Tgas_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexZxFa_Meitu_Tgas_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row or the view has another class.
    target.tvShai = Utils.findRequiredViewAsType(source, R.id.tv_shai, "field 'tvShai'", TextView.class);
    target.llShaiBg = Utils.findRequiredViewAsType(source, R.id.ll_shai_bg, "field 'llShaiBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShai = null;
    target.llShaiBg = null;

    this.target = null;
  }
}
