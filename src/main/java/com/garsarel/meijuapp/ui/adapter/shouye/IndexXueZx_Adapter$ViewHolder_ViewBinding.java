/*
 * Connects the two views of a learning-section row to IndexXueZx_Adapter.ViewHolder and clears
 * them in unbind. The view lookups are done by id in the constructor. A second unbind call throws
 * because the holder reference is already null.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexXueZx_Adapter$ViewHolder_ViewBinding<T extends IndexXueZx_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexXueZx_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing xuezx_img or ll_xzx_bk id, or a view of the wrong class, throws with the field
    // name in the message.
    target.xuezxImg = Utils.findRequiredViewAsType(source, R.id.xuezx_img, "field 'xuezxImg'", ImageView.class);
    target.llXzxBk = Utils.findRequiredViewAsType(source, R.id.ll_xzx_bk, "field 'llXzxBk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuezxImg = null;
    target.llXzxBk = null;

    this.target = null;
  }
}
