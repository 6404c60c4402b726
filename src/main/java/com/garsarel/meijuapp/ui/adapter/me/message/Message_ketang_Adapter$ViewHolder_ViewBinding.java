package com.garsarel.meijuapp.ui.adapter.me.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

/**
 * Fills and clears the ViewHolder fields by view id.
 */
public class Message_ketang_Adapter$ViewHolder_ViewBinding<T extends Message_ketang_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Message_ketang_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type. The quoted
    // field name appears in that error.
    target.hdtime = Utils.findRequiredViewAsType(source, R.id.hdtime, "field 'hdtime'", TextView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.messageName = Utils.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'", TextView.class);
    target.ketangImg = Utils.findRequiredViewAsType(source, R.id.ketang_img, "field 'ketangImg'", ImageView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
    target.huodongEnd = Utils.findRequiredViewAsType(source, R.id.huodong_end, "field 'huodongEnd'", ImageView.class);
    target.readmessage = Utils.findRequiredViewAsType(source, R.id.readmessage, "field 'readmessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the holder no longer keeps the row views reachable.
    target.hdtime = null;
    target.checkboxQx = null;
    target.messageName = null;
    target.ketangImg = null;
    target.messageContent = null;
    target.viewLine = null;
    target.tvXq = null;
    target.huodongEnd = null;
    target.readmessage = null;

    this.target = null;
  }
}
