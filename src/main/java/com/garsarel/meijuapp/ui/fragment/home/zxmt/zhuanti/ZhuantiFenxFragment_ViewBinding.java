/*
 * Binds ZhuantiFenxFragment's six annotated views from the inflated layout and sends taps on the
 * more_zhuanti text to its onClick. unbind clears the views and the listener again. Every lookup
 * is required, so the constructor throws if the layout lacks any of these ids.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ZhuantiFenxFragment_ViewBinding<T extends ZhuantiFenxFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the more_zhuanti click listener.
   */
  private View view2131625271;

  @UiThread
  public ZhuantiFenxFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.qqLogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", LinearLayout.class);
    View view;
    // The view is fetched once as a plain View, so the same object can be cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.more_zhuanti, "field 'moreZhuanti' and method 'onClick'");
    target.moreZhuanti = Utils.castView(view, R.id.more_zhuanti, "field 'moreZhuanti'", TextView.class);
    view2131625271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.tuijianzhuanti = Utils.findRequiredViewAsType(source, R.id.tuijianzhuanti, "field 'tuijianzhuanti'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qqLogin = null;
    target.moreZhuanti = null;
    target.img2 = null;
    target.yuyue = null;
    target.details = null;
    target.tuijianzhuanti = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // anonymous class.
    view2131625271.setOnClickListener(null);
    view2131625271 = null;

    this.target = null;
  }
}
