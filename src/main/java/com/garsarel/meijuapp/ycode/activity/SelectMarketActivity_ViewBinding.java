/*
 * Binds the views of a SelectMarketActivity layout to the activity's fields, sends clicks on four
 * views to its onViewClicked method, and undoes both on unbind. The constructor looks up each id
 * under the source view, casts the result to the expected widget type and stores it on the target.
 * For the four clickable views it also keeps its own reference, so their listeners can be removed
 * later. unbind is meant to run once after construction: it nulls the target's fields, detaches
 * the listeners and clears the target.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class SelectMarketActivity_ViewBinding<T extends SelectMarketActivity> implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings were already cleared, which unbind
   * checks.
   */
  protected T target;

  /**
   * Holds the search view so unbind can remove its click listener; the next three view fields do
   * the same for re_2, re_3 and back.
   */
  private View view2131624262;

  private View view2131624210;

  private View view2131624213;

  private View view2131624131;

  /**
   * Each findRequired call throws if the id is missing from source, and its quoted text names the
   * field or method in the error, so a layout lacking any of these ids fails here instead of
   * later.
   */
  @UiThread
  public SelectMarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'mScrollView'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
    // findRequiredView plus castView replaces findRequiredViewAsType here because the uncast view
    // is also needed for the listener and for the view field.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", LinearLayout.class);
    view2131624262 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so that method must tell the sources
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.hidelayout = Utils.findRequiredViewAsType(source, R.id.hidelayout, "field 'hidelayout'", LinearLayout.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onViewClicked'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onViewClicked'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineShaixuan = Utils.findRequiredViewAsType(source, R.id.line_shaixuan, "field 'lineShaixuan'", LinearLayout.class);
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.lineHome = Utils.findRequiredView(source, R.id.line_home, "field 'lineHome'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcoll_view, "field 'srcollView'", PullToRefreshScrollView.class);
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    target.xia2 = Utils.findRequiredViewAsType(source, R.id.xia2, "field 'xia2'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    // The back view is looked up only for its click listener; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131624131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mBanner = null;
    target.etSearch = null;
    target.toolbar = null;
    target.hidelayout = null;
    target.tvSx = null;
    target.imgxia2 = null;
    target.re2 = null;
    target.tvPx = null;
    target.imgxia3 = null;
    target.re3 = null;
    target.lineShaixuan = null;
    target.xia = null;
    target.lineHome = null;
    target.listView = null;
    target.srcollView = null;
    target.tvEmptyDataContext = null;
    target.xia2 = null;
    target.search01 = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view2131624262.setOnClickListener(null);
    view2131624262 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
