/*
 * Wires five views of a diary list row into the holder: the root layout, cover image, name, view
 * count and info text. It releases them again on unbind. Each lookup is required and typed, so a
 * row layout missing one of these ids, or holding the wrong widget type, fails while the row is
 * being bound. Unbind nulls every field and then the target, and a repeated unbind throws because
 * the target is already gone.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class YezhuRijiList_Adapter$ViewHolder_ViewBinding<T extends YezhuRijiList_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YezhuRijiList_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llroot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llroot'", LinearLayout.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.tv_diary_name = Utils.findRequiredViewAsType(source, R.id.tv_diary_name, "field 'tv_diary_name'", TextView.class);
    target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
    target.tv_diary_info = Utils.findRequiredViewAsType(source, R.id.tv_diary_info, "field 'tv_diary_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llroot = null;
    target.img_cover = null;
    target.tv_diary_name = null;
    target.viewnum = null;
    target.tv_diary_info = null;

    this.target = null;
  }
}
