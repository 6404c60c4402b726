/*
 * Binds the four views of a list row, looked up by id in a source view, onto the fields of the
 * adapter's row holder. unbind clears those fields again, and it may run only once for each
 * binding because it nulls the stored target.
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

public class ZhuangxiuBaikeList_Adapter$ViewHolder_ViewBinding<T extends ZhuangxiuBaikeList_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZhuangxiuBaikeList_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view found is not of the requested class.
    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
    target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
    target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.rightShitImgview2 = null;
    target.viewnum = null;
    target.imgResourceSmall2 = null;

    this.target = null;
  }
}
