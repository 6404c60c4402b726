/*
 * Attaches HomeZhuantiFragment's views to its fields and wires two click handlers, then detaches
 * them in unbind. The constructor looks up each required view in the inflated source by id and
 * stores it on the target. The re_1 and re_2 layouts each get a debouncing listener that forwards
 * the tapped view to the target's onClick, so that one handler serves both and must tell them
 * apart by id. unbind reverses all of this and may run only once.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt;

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

public class HomeZhuantiFragment_ViewBinding<T extends HomeZhuantiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener placed on the re_1 layout.
   */
  private View view2131624207;

  /**
   * Kept only so unbind can remove the click listener placed on the re_2 layout.
   */
  private View view2131624210;

  @UiThread
  public HomeZhuantiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.pListView = Utils.findRequiredViewAsType(source, R.id.pic_resources, "field 'pListView'", PullToRefreshListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    View view;
    // One lookup serves both the re1 field and the click listener, and the description names both
    // uses in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    view2131624207 = view;
    // The debouncing listener ignores taps that follow each other too quickly, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.lineHome = Utils.findRequiredView(source, R.id.linehome, "field 'lineHome'");
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because the first call sets target to null
    // as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pListView = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.lineHome = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.llHeight = null;
    target.tvEmptyDataContext = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back at the target.
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;

    this.target = null;
  }
}
