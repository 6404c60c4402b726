/*
 * Binds the views of ShangPinListActivity's layout into the activity's fields and sends clicks on
 * right_text, re_1 and re_2 to the activity's onClick. The constructor looks up each id in the
 * source view and fails if a required view is missing or has the wrong type. unbind reverses this
 * by setting every bound field to null, detaching the three click listeners and clearing the
 * target. Because it clears the target, unbind can run only once.
 */
package com.garsarel.meijuapp.ui.activity.home;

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
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class ShangPinListActivity_ViewBinding<T extends ShangPinListActivity> implements Unbinder {
  /**
   * Cleared by unbind; a second call finds it null and throws.
   */
  protected T target;

  /**
   * This and the two fields below keep the clickable views so unbind can remove their listeners.
   */
  private View rightTextView;

  private View re1View;

  private View re2View;

  @UiThread
  public ShangPinListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    View view;
    // The view is first looked up as a plain View so that one reference can be cast into the
    // field, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onClick'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", ImageView.class);
    rightTextView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.height1 = Utils.findRequiredViewAsType(source, R.id.height1, "field 'height1'", TitleLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xia2 = Utils.findRequiredViewAsType(source, R.id.xia2, "field 'xia2'", LinearLayout.class);
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    // lineHome is bound as a plain View, with no type cast.
    target.lineHome = Utils.findRequiredView(source, R.id.line_home, "field 'lineHome'");
    target.scdpShangpin = Utils.findRequiredViewAsType(source, R.id.gridview_sp, "field 'scdpShangpin'", PullToRefreshGridView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmptyDataContext = null;
    target.right_text = null;
    target.height1 = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.xia2 = null;
    target.xia = null;
    target.lineHome = null;
    target.scdpShangpin = null;
    target.imgxia1 = null;
    target.imgxia2 = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;

    this.target = null;
  }
}
