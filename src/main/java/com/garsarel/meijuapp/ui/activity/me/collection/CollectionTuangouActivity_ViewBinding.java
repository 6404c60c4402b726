/*
 * Binds the collection screen's views to fields on the target activity and routes clicks on two of
 * them to its onClick, then undoes all of it in unbind. The constructor must run with the inflated
 * root as source before the target touches those fields. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class CollectionTuangouActivity_ViewBinding<T extends CollectionTuangouActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View view2131624248;

  private View view2131624131;

  @UiThread
  public CollectionTuangouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the source lacks the id, so a layout
    // missing any of these ids cannot be bound.
    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    target.opertion = Utils.findRequiredViewAsType(source, R.id.opertion, "field 'opertion'", TextView.class);
    target.opertionqx = Utils.findRequiredViewAsType(source, R.id.opertion_qx, "field 'opertionqx'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
    target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", Button.class);
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listviewZxgl = Utils.findRequiredViewAsType(source, R.id.listview_zxgl, "field 'listviewZxgl'", PullToRefreshGridView.class);
    // This view is bound only for its click; the target gets no field for it, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131624131 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mytitle = null;
    target.opertion = null;
    target.opertionqx = null;
    target.toolbar = null;
    target.qxsc = null;
    target.listviewZxgl = null;

    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    this.target = null;
  }
}
