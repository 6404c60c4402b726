/*
 * Connects the diary row's image and three text views to IndexYzRj_Adapter.ViewHolder. It clears
 * them on unbind. Lookups in the constructor use the row view passed in, and unbind nulls each
 * field before dropping the holder.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexYzRj_Adapter$ViewHolder_ViewBinding<T extends IndexYzRj_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexYzRj_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if riji_view or any other id is missing, or a view has another
    // class, the row fails to bind.
    target.imgYzrj = Utils.findRequiredViewAsType(source, R.id.img_yzrj, "field 'imgYzrj'", ImageView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiView = Utils.findRequiredViewAsType(source, R.id.riji_view, "field 'rijiView'", TextView.class);
    target.rijiStyle = Utils.findRequiredViewAsType(source, R.id.riji_style, "field 'rijiStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the field clearing act on the same holder.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgYzrj = null;
    target.rijiName = null;
    target.rijiView = null;
    target.rijiStyle = null;

    this.target = null;
  }
}
