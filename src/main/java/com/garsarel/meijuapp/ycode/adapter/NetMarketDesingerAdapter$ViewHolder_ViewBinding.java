/*
 * Looks up each view of a designer list row by its id and stores it in the matching field of a
 * NetMarketDesingerAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * fills every field in one pass from the given row view. Utils.findRequiredViewAsType throws if an
 * id is absent or the view is of another class, and the quoted field name appears in that error.
 * After unbind() the holder's fields and the stored target are null, so the binding can be used
 * once only.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.view.MyGridView;

public class NetMarketDesingerAdapter$ViewHolder_ViewBinding<T extends NetMarketDesingerAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind(), which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public NetMarketDesingerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts to the given class; the string names the
    // field in the exception raised when the view cannot be found.
    target.tvZhaota = Utils.findRequiredViewAsType(source, R.id.tv_zhaota, "field 'tvZhaota'", TextView.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ImageView.class);
    target.heartNum = Utils.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvDesigerName = Utils.findRequiredViewAsType(source, R.id.tv_desiger_name, "field 'tvDesigerName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // The grid is looked up as MyGridView, so the layout's iamge_grid_view element must be that
    // class or a subclass of it, or the cast check fails.
    target.iamgeGridView = Utils.findRequiredViewAsType(source, R.id.iamge_grid_view, "field 'iamgeGridView'", MyGridView.class);
    target.cvContactRight = Utils.findRequiredViewAsType(source, R.id.cv_contact_right, "field 'cvContactRight'", CardView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZhaota = null;
    target.headPic = null;
    target.heartNum = null;
    target.llHead = null;
    target.tvDesigerName = null;
    target.llTag = null;
    target.city = null;
    target.workTime = null;
    target.style = null;
    target.ll = null;
    target.iamgeGridView = null;
    target.cvContactRight = null;
    target.rootView = null;

    // Dropping the reference last ensures the checks above see a non-null holder until every field
    // is cleared.
    this.target = null;
  }
}
