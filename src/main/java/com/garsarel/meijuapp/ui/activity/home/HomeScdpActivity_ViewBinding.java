/*
 * Connects HomeScdpActivity's fields to views found in a source view, and routes clicks on four of
 * those views to target.onClick through ButterKnife. The constructor looks up every field by id
 * and attaches debouncing click listeners. unbind reverses this: it nulls each field, removes the
 * listeners and drops target. unbind must run at most once, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.youth.banner.Banner;

public class HomeScdpActivity_ViewBinding<T extends HomeScdpActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to detect a binding that is already
   * released.
   */
  protected T target;

  /**
   * This field and the three below keep the views that got click listeners, so unbind can detach
   * them without looking them up again.
   */
  private View view2131624131;

  private View view2131624353;

  private View view2131624207;

  private View view2131624210;

  @UiThread
  public HomeScdpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain every id bound here.
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.opertion_qx, "field 'opertionQx' and method 'onClick'");
    target.opertionQx = Utils.castView(view, R.id.opertion_qx, "field 'opertionQx'", ImageView.class);
    view2131624353 = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after another, then passes the
    // tapped view to target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.height1 = Utils.findRequiredViewAsType(source, R.id.height1, "field 'height1'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.height2 = Utils.findRequiredViewAsType(source, R.id.height2, "field 'height2'", LinearLayout.class);
    target.fenleiGridview = Utils.findRequiredViewAsType(source, R.id.fenlei_gridview, "field 'fenleiGridview'", GridView.class);
    target.height3 = Utils.findRequiredViewAsType(source, R.id.height3, "field 'height3'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xia2 = Utils.findRequiredViewAsType(source, R.id.xia2, "field 'xia2'", LinearLayout.class);
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    // Bound as a plain View, with no type cast.
    target.lineHome = Utils.findRequiredView(source, R.id.line_home, "field 'lineHome'");
    target.listviewScdp = Utils.findRequiredViewAsType(source, R.id.listview_scdp, "field 'listviewScdp'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.listscrcller, "field 'scrollView'", ObservableScrollView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.llstage = Utils.findRequiredViewAsType(source, R.id.ll_stage, "field 'llstage'", LinearLayout.class);
    // back gets a click listener but no field on target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131624131 = view;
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
    // Guards against a second unbind, which would otherwise dereference the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmptyDataContext = null;
    target.search01 = null;
    target.mytitle = null;
    target.opertionQx = null;
    target.toolbar = null;
    target.height1 = null;
    target.banner = null;
    target.height2 = null;
    target.fenleiGridview = null;
    target.height3 = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.xia2 = null;
    target.xia = null;
    target.lineHome = null;
    target.listviewScdp = null;
    target.scrollView = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.llstage = null;

    // Removing the listeners drops the anonymous classes, which hold references to target.
    view2131624353.setOnClickListener(null);
    view2131624353 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;

    this.target = null;
  }
}
