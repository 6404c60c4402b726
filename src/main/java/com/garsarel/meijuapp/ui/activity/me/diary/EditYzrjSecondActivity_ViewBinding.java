/*
 * Looks up the views of an EditYzrjSecondActivity inside a given root view, stores them in the
 * activity's fields, and sends clicks on six of those views to the activity's single onClick
 * method through debouncing listeners. The constructor does all of the binding in one pass. unbind
 * reverses it by clearing the activity's fields and removing the listeners. It can run only once:
 * it nulls target, so a second call throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.me.diary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class EditYzrjSecondActivity_ViewBinding<T extends EditYzrjSecondActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is also kept in a private field here. unbind can then remove its listener
   * after the activity's own reference has been cleared, and the back view has no activity field
   * at all.
   */
  private View view2131624290;

  private View view2131624292;

  private View view2131624207;

  private View view2131624210;

  private View view2131624213;

  private View view2131624131;

  @UiThread
  public EditYzrjSecondActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws an exception that quotes the description string if the id is
    // missing from the layout. A layout that drops any of these ids therefore fails the whole
    // binding.
    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast to the field's type, kept
    // for unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.opertion, "field 'opertion' and method 'onClick'");
    target.opertion = Utils.castView(view, R.id.opertion, "field 'opertion'", TextView.class);
    view2131624290 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.listAddriji = Utils.findRequiredViewAsType(source, R.id.list_addriji, "field 'listAddriji'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131624292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightGo = Utils.findRequiredViewAsType(source, R.id.right_go, "field 'rightGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightGo2 = Utils.findRequiredViewAsType(source, R.id.right_go2, "field 'rightGo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightGo3 = Utils.findRequiredViewAsType(source, R.id.right_go3, "field 'rightGo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZxbq = Utils.findRequiredViewAsType(source, R.id.tv_zxbq, "field 'tvZxbq'", TextView.class);
    target.tvZxjd = Utils.findRequiredViewAsType(source, R.id.tv_zxjd, "field 'tvZxjd'", TextView.class);
    target.tvtiem = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtiem'", TextView.class);
    target.editcontent = Utils.findRequiredViewAsType(source, R.id.content, "field 'editcontent'", EditText.class);

    // The back view gets only a listener. Its reference lives solely in this binding, which is why
    // unbind must clear it here.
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
    // The guard throws instead of silently doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mytitle = null;
    target.opertion = null;
    target.toolbar = null;
    target.listAddriji = null;
    target.imgAdd = null;
    target.rightGo = null;
    target.re1 = null;
    target.rightGo2 = null;
    target.re2 = null;
    target.rightGo3 = null;
    target.re3 = null;
    target.tvZxbq = null;
    target.tvZxjd = null;
    target.tvtiem = null;
    target.editcontent = null;

    // Listeners are removed through the kept views rather than the target's fields, because those
    // fields were nulled just above.
    view2131624290.setOnClickListener(null);
    view2131624290 = null;
    view2131624292.setOnClickListener(null);
    view2131624292 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    // Clearing target last arms the guard for any later call.
    this.target = null;
  }
}
