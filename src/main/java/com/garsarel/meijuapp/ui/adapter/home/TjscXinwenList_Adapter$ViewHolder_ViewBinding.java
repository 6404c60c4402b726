/*
 * Connects a TjscXinwenList_Adapter.ViewHolder to the five views of one row. The constructor looks
 * up each view by id in the row view and stores it in the holder, and unbind sets all five to null
 * and forgets the holder.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class TjscXinwenList_Adapter$ViewHolder_ViewBinding<T extends TjscXinwenList_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TjscXinwenList_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The class given with each id must match the view in the layout: imgResourceSmall and
    // rightShitImgview2 are read as TextView, and imgResourceSmall2 and img_view as ImageView. A
    // mismatch or a missing id throws.
    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
    target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.rightShitImgview2 = null;
    target.viewnum = null;
    target.imgResourceSmall2 = null;
    target.img_view = null;

    this.target = null;
  }
}
