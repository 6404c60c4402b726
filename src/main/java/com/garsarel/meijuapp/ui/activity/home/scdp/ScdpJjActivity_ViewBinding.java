/*
 * Attaches the views of a ScdpJjActivity's layout to the target's fields, routes clicks on four
 * views to the target's single onClick, and undoes both in unbind. The constructor looks up every
 * view by resource id under the source view, and fails on a missing or mistyped view with the
 * quoted description. Three clickable views also fill target fields, while yjszyd is bound only
 * for its click. The private view fields keep the clickable views so unbind can detach their
 * listeners, since unbind is allowed once per construction.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ScdpJjActivity_ViewBinding<T extends ScdpJjActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Holds the img_setting view only so unbind can remove its listener; the next three fields do
   * the same for yjsc, dizhi and yjszyd.
   */
  private View view2131624148;

  private View view2131624142;

  private View view2131624406;

  private View view2131624143;

  @UiThread
  public ScdpJjActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // uses at once.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    view2131624148 = view;
    // Each listener forwards the clicked view to target.onClick, which tells the four views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.jjPic = Utils.findRequiredViewAsType(source, R.id.jj_pic, "field 'jjPic'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.fuqyPic = Utils.findRequiredViewAsType(source, R.id.fuqy_pic, "field 'fuqyPic'", ImageView.class);
    target.fwqy = Utils.findRequiredViewAsType(source, R.id.fwqy, "field 'fwqy'", TextView.class);
    target.zizPic = Utils.findRequiredViewAsType(source, R.id.ziz_pic, "field 'zizPic'", ImageView.class);
    target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
    target.dianpudizhi = Utils.findRequiredViewAsType(source, R.id.dianpudizhi, "field 'dianpudizhi'", TextView.class);
    target.gssjPic = Utils.findRequiredViewAsType(source, R.id.gssj_pic, "field 'gssjPic'", ImageView.class);
    target.fuwubaoz = Utils.findRequiredViewAsType(source, R.id.fuwubaoz, "field 'fuwubaoz'", TextView.class);
    target.zs = Utils.findRequiredViewAsType(source, R.id.zs, "field 'zs'", ImageView.class);
    target.zhengshu = Utils.findRequiredViewAsType(source, R.id.zhengshu, "field 'zhengshu'", GridView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    target.dianpuname = Utils.findRequiredViewAsType(source, R.id.dianpuname, "field 'dianpuname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjsc, "field 'yjsc' and method 'onClick'");
    target.yjsc = Utils.castView(view, R.id.yjsc, "field 'yjsc'", Button.class);
    view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi, "field 'dizhi' and method 'onClick'");
    target.dizhi = Utils.castView(view, R.id.dizhi, "field 'dizhi'", ImageView.class);
    view2131624406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.yjszyd, "method 'onClick'");
    view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here with an exception, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSetting = null;
    target.head = null;
    target.jjPic = null;
    target.content = null;
    target.fuqyPic = null;
    target.fwqy = null;
    target.zizPic = null;
    target.dz = null;
    target.dianpudizhi = null;
    target.gssjPic = null;
    target.fuwubaoz = null;
    target.zs = null;
    target.zhengshu = null;
    target.scroller = null;
    target.dianpuname = null;
    target.yjsc = null;
    target.dizhi = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, from views that
    // may outlive the binding.
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
    view2131624142.setOnClickListener(null);
    view2131624142 = null;
    view2131624406.setOnClickListener(null);
    view2131624406 = null;
    view2131624143.setOnClickListener(null);
    view2131624143 = null;

    // Cleared last, after every field and listener, so a failed unbind leaves the binding still
    // marked as live.
    this.target = null;
  }
}
