/*
 * Binds a DianpuShuxingAllActivity to its views. The constructor looks up the three list and grid
 * views by id in source and stores them in the target's fields. It also sets a debounced click
 * listener on source itself that forwards to target.onClick. unbind clears those fields and the
 * listener, and a second unbind call throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class DianpuShuxingAllActivity_ViewBinding<T extends DianpuShuxingAllActivity> implements Unbinder {
  protected T target;

  private View viewSource;

  @UiThread
  public DianpuShuxingAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type.
    target.fenleiGridview = Utils.findRequiredViewAsType(source, R.id.fenlei_gridview, "field 'fenleiGridview'", GridView.class);
    target.classifyMainlist = Utils.findRequiredViewAsType(source, R.id.classify_mainlist, "field 'classifyMainlist'", ListView.class);
    target.classifyMorelist = Utils.findRequiredViewAsType(source, R.id.classify_morelist, "field 'classifyMorelist'", GridView.class);
    view = source;
    viewSource = view;
    // With no ids given, the click listener goes on the root view itself, and
    // DebouncingOnClickListener drops a click that arrives while another is being handled.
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

    target.fenleiGridview = null;
    target.classifyMainlist = null;
    target.classifyMorelist = null;

    // The root view keeps the listener until this is cleared, and the listener holds a reference
    // to target.
    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
