/*
 * Binds the title, tab strip and ViewPager fields of CailiaoBkActivity by looking up each id in
 * the source view, and fails if one is missing. unbind clears the three fields and then the target
 * reference.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.gxz.PagerSlidingTabStrip;

public class CailiaoBkActivity_ViewBinding<T extends CailiaoBkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CailiaoBkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mytitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mytitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mytitle = null;
    target.tabs = null;
    target.myviewpager = null;

    this.target = null;
  }
}
