/*
 * Links MoneyActivity's annotated fields to views found in a source view and sends button clicks
 * to the activity's onClick; unbind undoes both, and it may run only once.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class MoneyActivity_ViewBinding<T extends MoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so that unbind can remove its listener after the activity's field is cleared.
   */
  private View view2131624543;

  @UiThread
  public MoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", TextView.class);
    target.picMoney = Utils.findRequiredViewAsType(source, R.id.pic_money, "field 'picMoney'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onClick'");
    target.btnDuihuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", Button.class);
    view2131624543 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then passes the
    // clicked view to onClick so its switch can match the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jifenlist = Utils.findRequiredViewAsType(source, R.id.jifenlist, "field 'jifenlist'", ListView.class);
    target.totle = Utils.findRequiredViewAsType(source, R.id.totle_money, "field 'totle'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target as its last step, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.face = null;
    target.picMoney = null;
    target.head = null;
    target.btnDuihuan = null;
    target.jifenlist = null;
    target.totle = null;
    target.point = null;

    // Removing the listener drops its captured target, so the button no longer holds the activity.
    view2131624543.setOnClickListener(null);
    view2131624543 = null;

    this.target = null;
  }
}
