/*
 * Looks up the grid and the list by id in the given root view and assigns them to the fragment's
 * fields, then clears those fields and drops the fragment on unbind.
 */
package com.garsarel.meijuapp.ui.fragment.clbk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class FenggeFragment_ViewBinding<T extends FenggeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FenggeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not of the given type; the quoted field name
    // is used in that error message.
    target.gridviewErji = Utils.findRequiredViewAsType(source, R.id.gridview_erji, "field 'gridviewErji'", GridView.class);
    target.bkList = Utils.findRequiredViewAsType(source, R.id.bk_list, "field 'bkList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridviewErji = null;
    target.bkList = null;

    // Releasing the target stops this binding from keeping the fragment alive.
    this.target = null;
  }
}
