/*
 * Connects CollectionZhuangxiuBkActivity's annotated fields to views found under the given root
 * and sends clicks on qxsc and back to the activity's onClick. The constructor looks up each view
 * by id and casts it to the field's type, so a missing view or a wrong type fails at bind time.
 * unbind nulls the fields and detaches both listeners, and it may run only once.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CollectionZhuangxiuBkActivity_ViewBinding<T extends CollectionZhuangxiuBkActivity> implements Unbinder {
  protected T target;

  private View qxscView;

  private View backView;

  @UiThread
  public CollectionZhuangxiuBkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    target.opertion = Utils.findRequiredViewAsType(source, R.id.opertion, "field 'opertion'", TextView.class);
    target.opertionqx = Utils.findRequiredViewAsType(source, R.id.opertion_qx, "field 'opertionqx'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // qxsc is both a field and a click target. It is looked up once, cast for the field, and kept
    // in qxscView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
    target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", Button.class);
    qxscView = view;
    // Clicks are forwarded to the activity's onClick through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listviewZxgl = Utils.findRequiredViewAsType(source, R.id.listview_zxgl, "field 'listviewZxgl'", PullToRefreshListView.class);
    // back has no field in this activity, only a click method, so just the view reference is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mytitle = null;
    target.opertion = null;
    target.opertionqx = null;
    target.toolbar = null;
    target.qxsc = null;
    target.listviewZxgl = null;

    // The listeners are removed so these views stop referring to the activity.
    qxscView.setOnClickListener(null);
    qxscView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
