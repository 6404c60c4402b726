/*
 * Connects CollectionZhuantiFragment's grid and delete button to views found by id in its layout.
 * Clicks on the button reach the fragment's onClick through a debouncing listener. unbind reverses
 * this and may be called only once.
 */
package com.garsarel.meijuapp.ui.fragment.me.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class CollectionZhuantiFragment_ViewBinding<T extends CollectionZhuantiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131624248;

  @UiThread
  public CollectionZhuantiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pListView = Utils.findRequiredViewAsType(source, R.id.pic_resources, "field 'pListView'", PullToRefreshGridView.class);
    view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
    target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", Button.class);
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pListView = null;
    target.qxsc = null;

    view2131624248.setOnClickListener(null);
    view2131624248 = null;

    this.target = null;
  }
}
