/*
 * Binds the views of a ZzxZxgs layout into the target's fields and routes clicks on three rows to
 * one handler. The constructor looks up each required view under `source`, stores it on `target`,
 * and gives the three RelativeLayouts re_1, re_2 and re_3 debouncing click listeners that all call
 * `target.onClick`. `unbind` reverses this: it nulls every target field, detaches the three
 * listeners through views this class kept, and then drops the target. It must be called only once
 * after construction, because a second call throws.
 */
package com.garsarel.meijuapp.ui.activity.zzx.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.youth.banner.Banner;

/**
 * T may be ZzxZxgs or any subclass. The target stays referenced here until `unbind` runs.
 */
public class ZzxZxgs_ViewBinding<T extends ZzxZxgs> implements Unbinder {
  /**
   * Becomes null in `unbind`, and that null is the "already cleared" marker checked at the start
   * of `unbind`.
   */
  protected T target;

  /**
   * Same object as `target.re1`, kept here because `unbind` nulls the target's fields before it
   * removes this view's click listener.
   */
  private View view2131624207;

  private View view2131624210;

  private View view2131624213;

  @UiThread
  public ZzxZxgs_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type fails the binding with an exception whose message
    // uses the quoted field description.
    target.zzxZxgsHead = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_head, "field 'zzxZxgsHead'", PublicHead.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.zzxZxgsAll = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_all, "field 'zzxZxgsAll'", LinearLayout.class);
    target.zzxZxgsXinf = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_xinf, "field 'zzxZxgsXinf'", LinearLayout.class);
    target.zzxZxgsErsf = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_ersf, "field 'zzxZxgsErsf'", LinearLayout.class);
    target.zzxZxgsRuanz = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_ruanz, "field 'zzxZxgsRuanz'", LinearLayout.class);
    target.zzxZxgsGongz = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_gongz, "field 'zzxZxgsGongz'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Lookup and cast are separate steps because one view feeds both the `re1` field and the click
    // listener. The description names the method so that an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    view2131624207 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
    // clicking, so rapid taps reach `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same `onClick`, so the target must tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.seekZzxHome = Utils.findRequiredView(source, R.id.seek_zzx_home, "field 'seekZzxHome'");
    target.seekZzxResources = Utils.findRequiredViewAsType(source, R.id.seek_zzx_resources, "field 'seekZzxResources'", PullToRefreshGridView.class);
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", TextView.class);
    target.zzxZxgsDqwz = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_dqwz, "field 'zzxZxgsDqwz'", TextView.class);
    target.zzxZxgsJiaz = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_jiaz, "field 'zzxZxgsJiaz'", ImageView.class);
    target.zzxZxgsRecyclera = Utils.findRequiredViewAsType(source, R.id.zzx_zxgs_recycler, "field 'zzxZxgsRecyclera'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is checked first, so a second `unbind` throws IllegalStateException instead of
    // running on a null target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the target stop holding the layout's views once the binding is
    // released.
    target.zzxZxgsHead = null;
    target.banner = null;
    target.zzxZxgsAll = null;
    target.zzxZxgsXinf = null;
    target.zzxZxgsErsf = null;
    target.zzxZxgsRuanz = null;
    target.zzxZxgsGongz = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.tv3 = null;
    target.re3 = null;
    target.seekZzxHome = null;
    target.seekZzxResources = null;
    target.textLeft = null;
    target.zzxZxgsDqwz = null;
    target.zzxZxgsJiaz = null;
    target.zzxZxgsRecyclera = null;

    // Listeners are removed through the stored views because `target.re1`–`re3` are already null
    // at this point.
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;

    // Clearing the target makes any later `unbind` call fail the null check.
    this.target = null;
  }
}
