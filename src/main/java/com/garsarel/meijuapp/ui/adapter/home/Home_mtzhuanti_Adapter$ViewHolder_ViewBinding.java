/*
 * Connects a Home_mtzhuanti_Adapter.ViewHolder to a row's image and two text views. The
 * constructor fills the holder's fields from the row view by id, and unbind sets them to null and
 * forgets the holder.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Home_mtzhuanti_Adapter$ViewHolder_ViewBinding<T extends Home_mtzhuanti_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_mtzhuanti_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the row view or the view found has a different class.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.rijiName = null;
    target.rijiShuxing = null;

    this.target = null;
  }
}
