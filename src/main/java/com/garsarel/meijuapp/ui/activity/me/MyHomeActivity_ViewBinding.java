/*
 * Butter Knife binding for MyHomeActivity. The constructor looks up each required view by id and
 * stores it in the activity's field. The face, rl_mj and rl_xqmc views are bound without
 * listeners, while six rows get a debounced listener that forwards to target.onClick. Those six
 * views are also remembered here so that unbind can detach their listeners. unbind nulls the
 * target's fields and this object's fields, and a second call throws.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class MyHomeActivity_ViewBinding<T extends MyHomeActivity> implements Unbinder {
  /**
   * This is null once unbind has run, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * There is one remembered view for each row that has a click listener; rlMj and rlXqmc are
   * absent because they get no listener.
   */
  private View rlHxClick;
  private View rlYsClick;
  private View rlZxfgClick;
  private View rlZxfsClick;
  private View rlSzcsClick;
  private View rlZxgsClick;

  @UiThread
  public MyHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails binding with an error naming the field.
    target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", ImageView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    // The same View instance becomes the field, the remembered click view and the listener's
    // owner, so unbind removes the listener from exactly the view that holds it.
    view = Utils.findRequiredView(source, R.id.rl_hx, "field 'rlHx' and method 'onClick'");
    target.rlHx = Utils.castView(view, R.id.rl_hx, "field 'rlHx'", RelativeLayout.class);
    rlHxClick = view;
    // The debouncing listener swallows rapid repeat taps, so a picker dialog is not requested
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ys, "field 'rlYs' and method 'onClick'");
    target.rlYs = Utils.castView(view, R.id.rl_ys, "field 'rlYs'", RelativeLayout.class);
    rlYsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxfg, "field 'rlZxfg' and method 'onClick'");
    target.rlZxfg = Utils.castView(view, R.id.rl_zxfg, "field 'rlZxfg'", RelativeLayout.class);
    rlZxfgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxfs, "field 'rlZxfs' and method 'onClick'");
    target.rlZxfs = Utils.castView(view, R.id.rl_zxfs, "field 'rlZxfs'", RelativeLayout.class);
    rlZxfsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener is attached to the city row at bind time, but onClick still ignores that row's
    // clicks until the city data has loaded.
    view = Utils.findRequiredView(source, R.id.rl_szcs, "field 'rlSzcs' and method 'onClick'");
    target.rlSzcs = Utils.castView(view, R.id.rl_szcs, "field 'rlSzcs'", RelativeLayout.class);
    rlSzcsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlXqmc = Utils.findRequiredViewAsType(source, R.id.rl_xqmc, "field 'rlXqmc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zxgs, "field 'rlZxgs' and method 'onClick'");
    target.rlZxgs = Utils.castView(view, R.id.rl_zxgs, "field 'rlZxgs'", RelativeLayout.class);
    rlZxgsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use; a second call throws instead of dereferencing views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.face = null;
    target.rlMj = null;
    target.rlHx = null;
    target.rlYs = null;
    target.rlZxfg = null;
    target.rlZxfs = null;
    target.rlSzcs = null;
    target.rlXqmc = null;
    target.rlZxgs = null;
    target.head = null;

    // Detaching each listener drops the view's reference to the listener object, which captures
    // target.
    rlHxClick.setOnClickListener(null);
    rlHxClick = null;
    rlYsClick.setOnClickListener(null);
    rlYsClick = null;
    rlZxfgClick.setOnClickListener(null);
    rlZxfgClick = null;
    rlZxfsClick.setOnClickListener(null);
    rlZxfsClick = null;
    rlSzcsClick.setOnClickListener(null);
    rlSzcsClick = null;
    rlZxgsClick.setOnClickListener(null);
    rlZxgsClick = null;

    this.target = null;
  }
}
