package com.garsarel.meijuapp.ui.activity.me.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class XitongXiangQinActivity_ViewBinding<T extends XitongXiangQinActivity> implements Unbinder {
  protected T target;

  private View view2131624131;

  @UiThread
  public XitongXiangQinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    target.tvXiangq = Utils.findRequiredViewAsType(source, R.id.tv_xiangq, "field 'tvXiangq'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131624131 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mytitle = null;
    target.tvXiangq = null;

    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    this.target = null;
  }
}
