/*
 * Connects a CaiLiaoBaikeList_Adapter.ViewHolder to its row. The constructor looks up each view by
 * id in the row and stores it in the matching holder field, cast to the expected type; it fails if
 * a view is missing or has another type. unbind sets those fields and the holder reference to
 * null.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class CaiLiaoBaikeList_Adapter$ViewHolder_ViewBinding<T extends CaiLiaoBaikeList_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CaiLiaoBaikeList_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
    target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.rightShitImgview2 = null;
    target.viewnum = null;
    target.imgResourceSmall2 = null;

    this.target = null;
  }
}
