/*
 * Connects the activity's fields to views looked up by id in the given root view. Clicks on big_ID
 * and tv_myhome are forwarded to the activity's onClick through debouncing listeners. The two
 * clickable views are kept so unbind can remove their listeners; unbind also nulls every bound
 * field. Calling unbind a second time throws.
 */
package com.garsarel.meijuapp.ui.activity.me.zxjieduan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;

public class ZxjieduanActivity_ViewBinding<T extends ZxjieduanActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View bigIDView;

  private View tvMyhomeView;

  @UiThread
  public ZxjieduanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type throws, naming the field in the
    // message.
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.big_ID, "field 'bigID' and method 'onClick'");
    target.bigID = Utils.castView(view, R.id.big_ID, "field 'bigID'", TextView.class);
    bigIDView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.usertags = Utils.findRequiredViewAsType(source, R.id.usertags, "field 'usertags'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'tvMyhome' and method 'onClick'");
    target.tvMyhome = Utils.castView(view, R.id.tv_myhome, "field 'tvMyhome'", TextView.class);
    tvMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.shubar = Utils.findRequiredViewAsType(source, R.id.shubar, "field 'shubar'", ImageView.class);
    target.rlRmhd = Utils.findRequiredViewAsType(source, R.id.rl_rmhd, "field 'rlRmhd'", RelativeLayout.class);
    target.daibanshixiang = Utils.findRequiredViewAsType(source, R.id.daibanshixiang, "field 'daibanshixiang'", MyListView.class);
    target.scrcller = Utils.findRequiredViewAsType(source, R.id.scrcller, "field 'scrcller'", ObservableScrollView.class);
    target.wachengnum = Utils.findRequiredViewAsType(source, R.id.wachengnum, "field 'wachengnum'", TextView.class);
    target.zxjd_gonglue = Utils.findRequiredViewAsType(source, R.id.zxjd_gonglue, "field 'zxjd_gonglue'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hisHeader = null;
    target.bigID = null;
    target.usertags = null;
    target.tvMyhome = null;
    target.recycler_view = null;
    target.shubar = null;
    target.rlRmhd = null;
    target.daibanshixiang = null;
    target.scrcller = null;
    target.wachengnum = null;
    target.zxjd_gonglue = null;

    // Detaching the listeners drops their reference to the activity, which the anonymous listeners
    // hold through target.
    bigIDView.setOnClickListener(null);
    bigIDView = null;
    tvMyhomeView.setOnClickListener(null);
    tvMyhomeView = null;

    this.target = null;
  }
}
