/*
 * Connects the ten view fields of a Collection_Yanfang_Adapter.ViewHolder to the matching child
 * views of one inflated row, and clears them on unbind. The constructor resolves each id in the
 * source row and throws if a view is missing or is not of the expected class; the header is
 * resolved as the app's RoundImageView. unbind nulls every field and then the target, so a second
 * call throws.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.RoundImageView;

public class Collection_Yanfang_Adapter$ViewHolder_ViewBinding<T extends Collection_Yanfang_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Collection_Yanfang_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view aborts the constructor and
    // leaves only the earlier fields set.
    target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", ImageView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
    target.tvShuxing = Utils.findRequiredViewAsType(source, R.id.tv_shuxing, "field 'tvShuxing'", TextView.class);
    target.imgVideoComment = Utils.findRequiredViewAsType(source, R.id.img_video_comment, "field 'imgVideoComment'", ImageView.class);
    target.tvVideoCommentnum = Utils.findRequiredViewAsType(source, R.id.tv_video_commentnum, "field 'tvVideoCommentnum'", TextView.class);
    target.imgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'imgVideoStart'", ImageView.class);
    target.tvVideoStartnum = Utils.findRequiredViewAsType(source, R.id.tv_video_startnum, "field 'tvVideoStartnum'", TextView.class);
    target.tvQxshoucang = Utils.findRequiredViewAsType(source, R.id.tv_qxshoucang, "field 'tvQxshoucang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgResourceSmall = null;
    target.checkboxQx = null;
    target.hisHeader = null;
    target.tvResourceTitle = null;
    target.tvShuxing = null;
    target.imgVideoComment = null;
    target.tvVideoCommentnum = null;
    target.imgVideoStart = null;
    target.tvVideoStartnum = null;
    target.tvQxshoucang = null;

    this.target = null;
  }
}
