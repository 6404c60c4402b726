/*
 * Binds and releases the views of a DesingerAdapter row holder. The constructor looks up each view
 * by id under the row's root, checks its type and stores it on the holder; unbind() sets those
 * same fields back to null.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.view.MyGridView;

public class DesingerAdapter$ViewHolder_ViewBinding<T extends DesingerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DesingerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only serves to describe that error.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.tvZhaota = Utils.findRequiredViewAsType(source, R.id.tv_zhaota, "field 'tvZhaota'", TextView.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ImageView.class);
    target.heartNum = Utils.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.tvDesigerName = Utils.findRequiredViewAsType(source, R.id.tv_desiger_name, "field 'tvDesigerName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    target.iamgeGridView = Utils.findRequiredViewAsType(source, R.id.iamge_grid_view, "field 'iamgeGridView'", MyGridView.class);
    target.cvContactRight = Utils.findRequiredViewAsType(source, R.id.cv_contact_right, "field 'cvContactRight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be released once only; a second unbind() throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_view = null;
    target.tvZhaota = null;
    target.headPic = null;
    target.heartNum = null;
    target.tvDesigerName = null;
    target.llTag = null;
    target.city = null;
    target.workTime = null;
    target.style = null;
    target.iamgeGridView = null;
    target.cvContactRight = null;

    // Dropping the holder reference marks the binding as released.
    this.target = null;
  }
}
