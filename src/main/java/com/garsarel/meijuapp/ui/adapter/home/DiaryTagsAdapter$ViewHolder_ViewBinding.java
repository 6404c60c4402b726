/*
 * Connects a DiaryTagsAdapter.ViewHolder to the text view and background layout of one tag row,
 * looking each up by id in the row view. unbind clears both holder fields and its own target. A
 * missing id or wrong view type makes the constructor fail, and a second unbind throws
 * IllegalStateException.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class DiaryTagsAdapter$ViewHolder_ViewBinding<T extends DiaryTagsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiaryTagsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
