/*
 * Binds the thirteen views of a followed-designer row to the fields of
 * Follow_SjS_Adapter.ViewHolder and later releases them. ButterKnife.bind, called from the
 * holder's constructor, runs this constructor with the holder and the inflated row; each field is
 * looked up by resource id under that row and cast to its declared type, and the lookup throws if
 * a view is missing or of another type. unbind sets every field back to null and drops the holder.
 */
package com.garsarel.meijuapp.ui.adapter.me.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.view.MyGridView;

public class Follow_SjS_Adapter$ViewHolder_ViewBinding<T extends Follow_SjS_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Follow_SjS_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvZhaota = Utils.findRequiredViewAsType(source, R.id.tv_zhaota, "field 'tvZhaota'", TextView.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ImageView.class);
    target.heartNum = Utils.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvDesigerName = Utils.findRequiredViewAsType(source, R.id.tv_desiger_name, "field 'tvDesigerName'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    // The grid field is declared as MyGridView, so the view with this id must be that class or a
    // subclass of it.
    target.iamgeGridView = Utils.findRequiredViewAsType(source, R.id.iamge_grid_view, "field 'iamgeGridView'", MyGridView.class);
    target.cvContactRight = Utils.findRequiredViewAsType(source, R.id.cv_contact_right, "field 'cvContactRight'", CardView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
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
    target.iamgeGridView = null;
    target.cvContactRight = null;
    target.checkboxQx = null;
    target.ll = null;

    this.target = null;
  }
}
