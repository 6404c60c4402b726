/*
 * Connects a Home_Rendomzhuanti_Adapter.ViewHolder to the image view and two text views of one
 * row, and later lets them go. The constructor fills the holder's fields from the row view. Unbind
 * clears those fields and drops the holder, so it can run only once per binding.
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

public class Home_Rendomzhuanti_Adapter$ViewHolder_ViewBinding<T extends Home_Rendomzhuanti_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_Rendomzhuanti_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not of the
    // given class.
    target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
    target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
    target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgRiji = null;
    target.rijiName = null;
    target.rijiShuxing = null;

    this.target = null;
  }
}
