/*
 * Connects ZxgsJjActivity's fields to the views of its layout. The constructor looks up each id in
 * source, checks its type and assigns it to the target. It also puts a debouncing click listener
 * on yjszyd that forwards to target.onClick. unbind clears every field and detaches that listener,
 * and it can run only once per binding.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ZxgsJjActivity_ViewBinding<T extends ZxgsJjActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View yjszydView;

  @UiThread
  public ZxgsJjActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.jjPic = Utils.findRequiredViewAsType(source, R.id.jj_pic, "field 'jjPic'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.fuqyPic = Utils.findRequiredViewAsType(source, R.id.fuqy_pic, "field 'fuqyPic'", ImageView.class);
    target.fwqy = Utils.findRequiredViewAsType(source, R.id.fwqy, "field 'fwqy'", TextView.class);
    target.zs = Utils.findRequiredViewAsType(source, R.id.zs, "field 'zs'", ImageView.class);
    target.zhengshu = Utils.findRequiredViewAsType(source, R.id.zhengshu, "field 'zhengshu'", GridView.class);
    target.shij = Utils.findRequiredViewAsType(source, R.id.shij, "field 'shij'", ImageView.class);
    target.gongsishijing = Utils.findRequiredViewAsType(source, R.id.gongsishijing, "field 'gongsishijing'", GridView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    // Looked up once as a plain View so the same instance serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.yjszyd, "field 'yjszyd' and method 'onClick'");
    target.yjszyd = Utils.castView(view, R.id.yjszyd, "field 'yjszyd'", Button.class);
    yjszydView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jjPic = null;
    target.content = null;
    target.fuqyPic = null;
    target.fwqy = null;
    target.zs = null;
    target.zhengshu = null;
    target.shij = null;
    target.gongsishijing = null;
    target.scroller = null;
    target.yjszyd = null;
    target.llButtom = null;

    yjszydView.setOnClickListener(null);
    yjszydView = null;

    this.target = null;
  }
}
