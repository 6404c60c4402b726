/*
 * Binds HomeActivity's tab container, four tab buttons and radio group to their layout ids. unbind
 * nulls them and throws if called twice.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;


  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content,
        "field 'tabContent'", FrameLayout.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1,
        "field 'v1'", RadioButton.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2,
        "field 'v2'", RadioButton.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3,
        "field 'v3'", RadioButton.class);
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4,
        "field 'v4'", RadioButton.class);
    target.tabsRg = Utils.findRequiredViewAsType(source, R.id.tabs_rg,
        "field 'tabsRg'", RadioGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a repeated call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.tabContent = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.tabsRg = null;

    this.target = null;
  }
}
