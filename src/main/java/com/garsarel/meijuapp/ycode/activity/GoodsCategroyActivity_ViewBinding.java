/*
 * Binds GoodsCategroyActivity's five view fields to their layout ids, and forwards clicks on the
 * source view to the activity's onClick. unbind clears every field and the listener; a second call
 * throws.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class GoodsCategroyActivity_ViewBinding<T extends GoodsCategroyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewSource;


  @UiThread
  public GoodsCategroyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.classifyMainlist = Utils.findRequiredViewAsType(source, R.id.classify_mainlist,
        "field 'classifyMainlist'", ListView.class);
    target.moregridview = Utils.findRequiredViewAsType(source, R.id.classify_morelist,
        "field 'moregridview'", GridView.class);
    target.tuijianfridview = Utils.findRequiredViewAsType(source, R.id.classify_tuijianlist,
        "field 'tuijianfridview'", GridView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian,
        "field 'tvTuijian'", TextView.class);
    target.tvRemen = Utils.findRequiredViewAsType(source, R.id.tv_remen,
        "field 'tvRemen'", TextView.class);

    viewSource = source;
    // The debouncing listener drops clicks that follow too closely after a previous one, then
    // calls target.onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.classifyMainlist = null;
    target.moregridview = null;
    target.tuijianfridview = null;
    target.tvTuijian = null;
    target.tvRemen = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
