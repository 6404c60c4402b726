/*
 * Butter Knife binding for the row holder of Zxgs_sjsXq_Adapter: the constructor fills the
 * holder's eight view fields from an inflated row by id and expected class, and unbind sets them
 * and its own target back to null. Unbind works once per binding, because a repeated call finds
 * target null and throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Zxgs_sjsXq_Adapter$ViewHolder_ViewBinding<T extends Zxgs_sjsXq_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Zxgs_sjsXq_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws an exception that
    // names the field, so item_devocate_case must provide all eight ids.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
    target.imgVideoComment = Utils.findRequiredViewAsType(source, R.id.img_video_comment, "field 'imgVideoComment'", ImageView.class);
    target.tvVideoCommentnum = Utils.findRequiredViewAsType(source, R.id.tv_video_commentnum, "field 'tvVideoCommentnum'", TextView.class);
    target.imgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'imgVideoStart'", ImageView.class);
    target.tvVideoStartnum = Utils.findRequiredViewAsType(source, R.id.tv_video_startnum, "field 'tvVideoStartnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target last is what turns a second unbind into this exception.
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
