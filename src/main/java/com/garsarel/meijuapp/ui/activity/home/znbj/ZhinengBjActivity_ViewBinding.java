/*
 * Binds the views of ZhinengBjActivity's layout to its fields, routes clicks on eight of them to
 * the activity's onClick, and undoes all of it in unbind. The constructor looks up each view by id
 * in source, checking its type where the field needs a concrete class, and keeps a private
 * reference to every clickable view so unbind can later clear its listener. unbind nulls every
 * target field, detaches the eight listeners and drops the target, so it works once; a second call
 * throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.home.znbj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

/**
 * Generic in T so the same binding serves ZhinengBjActivity or a subclass; it writes the
 * activity's fields directly, so those fields must be visible to this package.
 */
public class ZhinengBjActivity_ViewBinding<T extends ZhinengBjActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back view; each of the other
   * private View fields below plays the same role for its own clickable view.
   */
  private View backView;

  private View re1View;

  private View cfRe1View;

  private View cityselectView;

  private View re2View;

  private View wsRe2View;

  private View ytRe3View;

  private View gobaojiaView;

  /**
   * Must run on the UI thread. Every lookup is required: if source lacks any of these ids, Utils
   * throws and binding stops partway, with the quoted field name in the message.
   */
  @UiThread
  public ZhinengBjActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports
    // everything that depended on this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout declares another
    // type there.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until a pending reset has run on the main
    // thread, so a rapid double tap reaches onClick once; all eight clickable views share
    // target.onClick, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need only a field and no listener use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.imgZnbj = Utils.findRequiredViewAsType(source, R.id.img_znbj, "field 'imgZnbj'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.cfTv1 = Utils.findRequiredViewAsType(source, R.id.cf_tv_1, "field 'cfTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cf_re_1, "field 'cfRe1' and method 'onClick'");
    target.cfRe1 = Utils.castView(view, R.id.cf_re_1, "field 'cfRe1'", RelativeLayout.class);
    cfRe1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wsTv2 = Utils.findRequiredViewAsType(source, R.id.ws_tv_2, "field 'wsTv2'", TextView.class);
    target.ytTv3 = Utils.findRequiredViewAsType(source, R.id.yt_tv_3, "field 'ytTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityselect, "field 'cityselect' and method 'onClick'");
    target.cityselect = Utils.castView(view, R.id.cityselect, "field 'cityselect'", TextView.class);
    cityselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mianji = Utils.findRequiredViewAsType(source, R.id.mianji, "field 'mianji'", EditText.class);
    // The line views are bound as plain View, so no cast is made and any view type in the layout
    // is accepted.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    target.buttomLine = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttomLine'");
    target.zxbj = Utils.findRequiredViewAsType(source, R.id.zxbj, "field 'zxbj'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rgf = Utils.findRequiredViewAsType(source, R.id.rgf, "field 'rgf'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.clf = Utils.findRequiredViewAsType(source, R.id.clf, "field 'clf'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.sjf = Utils.findRequiredViewAsType(source, R.id.sjf, "field 'sjf'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.zjf = Utils.findRequiredViewAsType(source, R.id.zjf, "field 'zjf'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line_5, "field 'line5'");
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ws_re_2, "field 'wsRe2' and method 'onClick'");
    target.wsRe2 = Utils.castView(view, R.id.ws_re_2, "field 'wsRe2'", RelativeLayout.class);
    wsRe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yt_re_3, "field 'ytRe3' and method 'onClick'");
    target.ytRe3 = Utils.castView(view, R.id.yt_re_3, "field 'ytRe3'", RelativeLayout.class);
    ytRe3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gobaojia, "field 'gobaojia' and method 'onClick'");
    target.gobaojia = Utils.castView(view, R.id.gobaojia, "field 'gobaojia'", TextView.class);
    gobaojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totle = Utils.findRequiredViewAsType(source, R.id.totle, "field 'totle'", TextView.class);
    target.tvRgf = Utils.findRequiredViewAsType(source, R.id.tv_rgf, "field 'tvRgf'", TextView.class);
    target.tvClf = Utils.findRequiredViewAsType(source, R.id.tv_clf, "field 'tvClf'", TextView.class);
    target.tvSjf = Utils.findRequiredViewAsType(source, R.id.tv_sjf, "field 'tvSjf'", TextView.class);
    target.tvZjf = Utils.findRequiredViewAsType(source, R.id.tv_zjf, "field 'tvZjf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once so the null check and all the clearing below act on the same
    // reference.
    T target = this.target;
    // Calling unbind twice fails here, with a clear message, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the layout's views be collected even if the activity object lives
    // on after its views are gone.
    target.back = null;
    target.mytitle = null;
    target.toolbar = null;
    target.imgZnbj = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.cfTv1 = null;
    target.cfRe1 = null;
    target.wsTv2 = null;
    target.ytTv3 = null;
    target.cityselect = null;
    target.mianji = null;
    target.topLine = null;
    target.leftLine = null;
    target.rightLine = null;
    target.buttomLine = null;
    target.zxbj = null;
    target.line1 = null;
    target.rl1 = null;
    target.rgf = null;
    target.line2 = null;
    target.rl2 = null;
    target.clf = null;
    target.line3 = null;
    target.rl3 = null;
    target.sjf = null;
    target.line4 = null;
    target.rl4 = null;
    target.zjf = null;
    target.line5 = null;
    target.rl5 = null;
    target.re2 = null;
    target.wsRe2 = null;
    target.ytRe3 = null;
    target.gobaojia = null;
    target.totle = null;
    target.tvRgf = null;
    target.tvClf = null;
    target.tvSjf = null;
    target.tvZjf = null;

    // Each anonymous listener captured target, so leaving one attached would keep the activity
    // reachable from its view; listeners are cleared before the references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    cfRe1View.setOnClickListener(null);
    cfRe1View = null;
    cityselectView.setOnClickListener(null);
    cityselectView = null;
    re2View.setOnClickListener(null);
    re2View = null;
    wsRe2View.setOnClickListener(null);
    wsRe2View = null;
    ytRe3View.setOnClickListener(null);
    ytRe3View = null;
    gobaojiaView.setOnClickListener(null);
    gobaojiaView = null;

    // Set to null last; this is the marker the check above reads on a later call.
    this.target = null;
  }
}
