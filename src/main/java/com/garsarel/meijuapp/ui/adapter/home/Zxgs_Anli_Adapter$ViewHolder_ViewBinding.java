/*
 * Connects a Zxgs_Anli_Adapter.ViewHolder to the eight views of one case row: an image, a
 * checkbox, two text lines and two pairs of icon and count. The constructor looks up each view by
 * id in the row view and stores it in the holder. Unbind sets every field to null and then drops
 * the holder reference, so a later call finds no target.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Zxgs_Anli_Adapter$ViewHolder_ViewBinding<T extends Zxgs_Anli_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Zxgs_Anli_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not of the stated class, so the
    // layout must hold all eight views.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
    target.imgVideoComment = Utils.findRequiredViewAsType(source, R.id.img_video_comment, "field 'imgVideoComment'", ImageView.class);
    target.tvVideoCommentnum = Utils.findRequiredViewAsType(source, R.id.tv_video_commentnum, "field 'tvVideoCommentnum'", TextView.class);
    target.imgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'imgVideoStart'", ImageView.class);
    target.tvVideoStartnum = Utils.findRequiredViewAsType(source, R.id.tv_video_startnum, "field 'tvVideoStartnum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached when unbind runs twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.checkboxQx = null;
    target.rijiName = null;
    target.rijiShuxing = null;
    target.imgVideoComment = null;
    target.tvVideoCommentnum = null;
    target.imgVideoStart = null;
    target.tvVideoStartnum = null;

    this.target = null;
  }
}
