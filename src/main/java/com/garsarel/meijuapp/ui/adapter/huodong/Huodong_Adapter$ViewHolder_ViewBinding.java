/*
 * Butter Knife binding for the row holder of Huodong_Adapter: the constructor finds nine required
 * views in an inflated item_schd row, including the CountdownView and the three status layouts,
 * and stores them in the holder; unbind nulls them and its target. Unbind can succeed only once
 * per binding, as the next call finds target null and throws.
 */
package com.garsarel.meijuapp.ui.adapter.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.garsarel.meijuapp.R;

public class Huodong_Adapter$ViewHolder_ViewBinding<T extends Huodong_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Huodong_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception naming the field, so the row
    // layout must supply all nine ids.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cuxiaoIcon = Utils.findRequiredViewAsType(source, R.id.cuxiao_icon, "field 'cuxiaoIcon'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.djs = Utils.findRequiredViewAsType(source, R.id.djs, "field 'djs'", TextView.class);
    target.djsTime = Utils.findRequiredViewAsType(source, R.id.djs_time, "field 'djsTime'", CountdownView.class);
    target.rlDjs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rlDjs'", RelativeLayout.class);
    target.rlJjks = Utils.findRequiredViewAsType(source, R.id.rl_jjks, "field 'rlJjks'", RelativeLayout.class);
    target.rlJjs = Utils.findRequiredViewAsType(source, R.id.rl_jjs, "field 'rlJjs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind throw rather than silently clear nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img1 = null;
    target.name = null;
    target.cuxiaoIcon = null;
    target.text1 = null;
    target.djs = null;
    target.djsTime = null;
    target.rlDjs = null;
    target.rlJjks = null;
    target.rlJjs = null;

    this.target = null;
  }
}
