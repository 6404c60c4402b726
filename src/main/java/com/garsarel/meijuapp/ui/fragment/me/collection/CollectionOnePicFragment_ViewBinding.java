/*
 * Wires CollectionOnePicFragment for ButterKnife. The constructor looks up the grid and the qxsc
 * button in the inflated layout and routes qxsc clicks, through a debouncing listener, to the
 * fragment's onClick. unbind clears those fields and the listener; a second call throws
 * IllegalStateException.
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

public class CollectionOnePicFragment_ViewBinding<T extends CollectionOnePicFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the qxsc view after the target's field is cleared, so unbind can still detach its click
   * listener.
   */
  private View view2131624248;

  @UiThread
  public CollectionOnePicFragment_ViewBinding(final T target, View source) {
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
    // target is set to null at the end of unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pListView = null;
    target.qxsc = null;

    view2131624248.setOnClickListener(null);
    view2131624248 = null;

    this.target = null;
  }
}
