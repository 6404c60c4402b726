/*
 * Puts the two views of a FeedBackTagsAdapter row into its ViewHolder. The constructor looks up
 * each id in the row view and stores the typed view in the holder's fields. unbind releases them
 * and may run once only.
 */
package com.garsarel.meijuapp.ui.adapter.popadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class FeedBackTagsAdapter$ViewHolder_ViewBinding<T extends FeedBackTagsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FeedBackTagsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvShai = Utils.findRequiredViewAsType(source, R.id.tv_shai, "field 'tvShai'", TextView.class);
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is of another type, so a row layout whose ll_shai_bg is not a LinearLayout fails here.
    target.llShaiBg = Utils.findRequiredViewAsType(source, R.id.ll_shai_bg, "field 'llShaiBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShai = null;
    target.llShaiBg = null;
  }
}
