/*
 * Fills QiandaoDailog's four view fields from a source view by id, checking each view's type, and
 * sets them all to null on unbind, which may run only once.
 */
package com.garsarel.meijuapp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class QiandaoDailog_ViewBinding<T extends QiandaoDailog> implements Unbinder {
  protected T target;

  @UiThread
  public QiandaoDailog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the error raised when the id is missing, so a layout change
    // shows which binding broke.
    target.qdDismiss = Utils.findRequiredViewAsType(source, R.id.qd_dismiss, "field 'qdDismiss'", TextView.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.qdclose = Utils.findRequiredViewAsType(source, R.id.qdclose, "field 'qdclose'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qdDismiss = null;
    target.msgTitle = null;
    target.msg = null;
    target.qdclose = null;

    this.target = null;
  }
}
