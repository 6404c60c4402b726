/*
 * Connects a Collection_ZxAnli_Adapter.ViewHolder to its row view. The constructor finds each
 * required child by id in the source view, casts it, and stores it in the matching holder field.
 * unbind later nulls those fields and drops the target. Construction has to come first, and each
 * binding can be unbound only once.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.RoundImageView;

public class Collection_ZxAnli_Adapter$ViewHolder_ViewBinding<T extends Collection_ZxAnli_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_ZxAnli_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The eleven lookups run in order and each throws, naming its field, if its id is missing or
    // has the wrong type. If one throws, the fields set before it stay set.
    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    // his_header is cast to the app's RoundImageView, so the layout element with that id must be
    // that class or a subclass, or the lookup throws.
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
    target.imgVideoComment = Utils.findRequiredViewAsType(source, R.id.img_video_comment, "field 'imgVideoComment'", ImageView.class);
    target.tvVideoCommentnum = Utils.findRequiredViewAsType(source, R.id.tv_video_commentnum, "field 'tvVideoCommentnum'", TextView.class);
    target.imgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'imgVideoStart'", ImageView.class);
    target.tvVideoStartnum = Utils.findRequiredViewAsType(source, R.id.tv_video_startnum, "field 'tvVideoStartnum'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvQxshoucang = Utils.findRequiredViewAsType(source, R.id.tv_qxshoucang, "field 'tvQxshoucang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so this check throws on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.checkboxQx = null;
    target.hisHeader = null;
    target.rijiName = null;
    target.rijiShuxing = null;
    target.imgVideoComment = null;
    target.tvVideoCommentnum = null;
    target.imgVideoStart = null;
    target.tvVideoStartnum = null;
    target.relativeLayout = null;
    target.tvQxshoucang = null;

    this.target = null;
  }
}
