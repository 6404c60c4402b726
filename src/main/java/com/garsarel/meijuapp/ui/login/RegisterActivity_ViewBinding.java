/*
 * Links RegisterActivity's annotated fields to views found under a given root view and forwards
 * taps on seven of them to its onClick. The constructor looks up each id, casts the view to the
 * field's type and assigns it; for clickable views it also keeps the view in a private field and
 * installs a debouncing click listener. unbind reverses this. It clears the thirteen view fields
 * and the seven listeners, then drops the target, so an instance can be unbound only once.
 */
package com.garsarel.meijuapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131625075;

  private View view2131625076;

  private View view2131624332;

  private View view2131624329;

  private View view2131625077;

  private View view2131625078;

  private View view2131625079;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing from the layout or the view has the wrong type.
    target.registerHead = Utils.findRequiredViewAsType(source, R.id.register_head, "field 'registerHead'", PublicHead.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatEditText.class);
    target.checknum = Utils.findRequiredViewAsType(source, R.id.checknum, "field 'checknum'", AppCompatEditText.class);
    target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwdEdt, "field 'pwdEdt'", AppCompatEditText.class);
    target.pwdEdtcheck = Utils.findRequiredViewAsType(source, R.id.pwdEdtcheck, "field 'pwdEdtcheck'", AppCompatEditText.class);
    // The view is looked up and cast in two steps because the uncast reference is also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.isok, "field 'isok' and method 'onClick'");
    target.isok = Utils.castView(view, R.id.isok, "field 'isok'", Button.class);
    view2131625075 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // handling is re-enabled, then calls onClick with the clicked view, which onClick switches on
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Terms_service, "field 'TermsService' and method 'onClick'");
    target.TermsService = Utils.castView(view, R.id.Terms_service, "field 'TermsService'", TextView.class);
    view2131625076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
    view2131624332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHindKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_hind_keyboard, "field 'llHindKeyboard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'yanzhengma' and method 'onClick'");
    target.yanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'yanzhengma'", TextView.class);
    view2131624329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinlogin, "field 'weixinlogin' and method 'onClick'");
    target.weixinlogin = Utils.castView(view, R.id.weixinlogin, "field 'weixinlogin'", Button.class);
    view2131625077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqlogin, "field 'qqlogin' and method 'onClick'");
    target.qqlogin = Utils.castView(view, R.id.qqlogin, "field 'qqlogin'", Button.class);
    view2131625078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sinalogin, "field 'sinalogin' and method 'onClick'");
    target.sinalogin = Utils.castView(view, R.id.sinalogin, "field 'sinalogin'", Button.class);
    view2131625079 = view;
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
    // A second unbind call fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerHead = null;
    target.username = null;
    target.checknum = null;
    target.pwdEdt = null;
    target.pwdEdtcheck = null;
    target.isok = null;
    target.TermsService = null;
    target.tvRegister = null;
    target.llHindKeyboard = null;
    target.yanzhengma = null;
    target.weixinlogin = null;
    target.qqlogin = null;
    target.sinalogin = null;

    // Removing the listeners releases the anonymous classes that hold the target activity, so the
    // views no longer keep it reachable.
    view2131625075.setOnClickListener(null);
    view2131625075 = null;
    view2131625076.setOnClickListener(null);
    view2131625076 = null;
    view2131624332.setOnClickListener(null);
    view2131624332 = null;
    view2131624329.setOnClickListener(null);
    view2131624329 = null;
    view2131625077.setOnClickListener(null);
    view2131625077 = null;
    view2131625078.setOnClickListener(null);
    view2131625078 = null;
    view2131625079.setOnClickListener(null);
    view2131625079 = null;

    this.target = null;
  }
}
