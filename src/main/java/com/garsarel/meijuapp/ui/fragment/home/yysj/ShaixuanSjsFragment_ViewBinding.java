/*
 * Connects the fragment's @BindView fields to views found by id in the inflated layout, and sends
 * clicks on re_1 and re_2 to the fragment's onClick. unbind undoes both.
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

/**
 * The re_1 and re_2 views are kept so unbind can detach their click listeners.
 */
public class ShaixuanSjsFragment_ViewBinding<T extends ShaixuanSjsFragment> implements Unbinder {
  protected T target;

  private View re1View;

  private View re2View;

  @UiThread
  public ShaixuanSjsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, the lookup throws an exception that names the
    // field.
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    target.pListView = Utils.findRequiredViewAsType(source, R.id.pic_resources, "field 'pListView'", PullToRefreshListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    // Debouncing ignores extra clicks that arrive before the first has been handled, so a double
    // tap cannot open and close a popup at once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvEmptyDataContext = null;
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
