/*
 * Connects a ShaixuanYfsFragment to the views of its inflated layout by looking up each view by id
 * and storing it in the fragment's fields. It also sends clicks on the re_1 and re_2 containers to
 * the fragment's onClick. The constructor does all binding at once. unbind reverses it: it nulls
 * the fields, detaches both click listeners and clears the target, so it can be called only once.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShaixuanYfsFragment_ViewBinding<T extends ShaixuanYfsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the re_1 view; the fragment's own re1
   * field is nulled first.
   */
  private View re1View;

  private View re2View;

  @UiThread
  public ShaixuanYfsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.pListView = Utils.findRequiredViewAsType(source, R.id.pic_resources, "field 'pListView'", PullToRefreshListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, so the same View object is cast,
    // stored and wired.
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    // The debouncing listener swallows rapid repeat clicks before delegating to the fragment.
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
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target being null marks an already-unbound instance, so a second unbind fails instead of
    // touching the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pListView = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.ll_height = null;
    target.imgxia1 = null;
    target.imgxia2 = null;

    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;

    this.target = null;
  }
}
