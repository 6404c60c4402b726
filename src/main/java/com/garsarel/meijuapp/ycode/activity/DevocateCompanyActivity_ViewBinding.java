/*
 * Binds DevocateCompanyActivity's view fields and click handlers from a source view, and clears
 * them again in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It attaches debounced listeners that forward to target.onClick for right_text,
 * re_2 and re_3. The three clickable views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class DevocateCompanyActivity_ViewBinding<T extends DevocateCompanyActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  protected T target;

  private View view2131625176;

  private View view2131624210;

  private View view2131624213;

  @UiThread
  public DevocateCompanyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from source or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleLayout.class);
    View view;
    // right_text is both a field and a click source, so it is fetched once as a plain View, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onClick'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", ImageView.class);
    view2131625176 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the clicked view to
    // the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.lineHome = Utils.findRequiredView(source, R.id.line_home, "field 'lineHome'");
    target.listviewZxgs = Utils.findRequiredViewAsType(source, R.id.listview_zxgs, "field 'listviewZxgs'", MyListView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", PullToRefreshScrollView.class);
    target.hidelayout = Utils.findRequiredViewAsType(source, R.id.hidelayout, "field 'hidelayout'", LinearLayout.class);
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.xia2 = Utils.findRequiredViewAsType(source, R.id.xia2, "field 'xia2'", LinearLayout.class);
    // re_2 and re_3 have no field; they are looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.re_2, "method 'onClick'");
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_3, "method 'onClick'");
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.toolbar = null;
    target.right_text = null;
    target.imgxia2 = null;
    target.tvPx = null;
    target.imgxia3 = null;
    target.xia = null;
    target.tvSx = null;
    target.lineHome = null;
    target.listviewZxgs = null;
    target.scroller = null;
    target.hidelayout = null;
    target.tvEmptyDataContext = null;
    target.search01 = null;
    target.xia2 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131625176.setOnClickListener(null);
    view2131625176 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;

    this.target = null;
  }
}
