/*
 * Binds FeedbackActivity's header, two grids, two text fields and submit button from the layout,
 * and routes submit clicks through a debouncing listener to the activity's onClick. unbind nulls
 * every bound field, detaches that listener and then clears target, so a second call throws
 * IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View view2131624438;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
    target.feedbackTags = Utils.findRequiredViewAsType(source, R.id.feedbackTags, "field 'feedbackTags'", GridView.class);
    target.yijian = Utils.findRequiredViewAsType(source, R.id.yijian, "field 'yijian'", EditText.class);
    target.gviewpic = Utils.findRequiredViewAsType(source, R.id.gviewpic, "field 'gviewpic'", GridView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", EditText.class);
    // Fetched as a plain View so one reference serves the cast field, the retained view for unbind
    // and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tijiaofankui, "field 'tijiaofankui' and method 'onClick'");
    target.tijiaofankui = Utils.castView(view, R.id.tijiaofankui, "field 'tijiaofankui'", Button.class);
    view2131624438 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.head = null;
    target.feedbackTags = null;
    target.yijian = null;
    target.gviewpic = null;
    target.dianhua = null;
    target.tijiaofankui = null;

    // Detached before the reference is dropped, so the button no longer holds a listener that
    // captures target.
    view2131624438.setOnClickListener(null);
    view2131624438 = null;

    this.target = null;
  }
}
