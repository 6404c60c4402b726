/*
 * Connects MeFragment to its inflated layout. The constructor looks up each required view id
 * inside source, casts the view to the widget type the field declares and writes it straight into
 * the fragment. Ten of those views also get a click listener that forwards to the fragment's
 * onClick. The clickable views are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind undoes every assignment and may run only once per binding, because
 * it clears target and checks it on entry.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.RoundImageView;

/**
 * The target's fields are assigned directly, so those fields in MeFragment must be at least
 * package-visible; T may be MeFragment or any subclass of it.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings have already been
   * cleared.
   */
  protected T target;

  /**
   * This field and the nine view fields after it keep the views that got click listeners, so
   * unbind can remove those listeners without searching the layout again.
   */
  private View settingView;

  private View bjzlView;

  private View myhomeView;

  private View rlJbView;

  private View rlRjView;

  private View rlQdView;

  private View rlScView;

  private View rlGzView;

  private View rlXxView;

  private View zxjdView;

  /**
   * Must run on the main thread because it sets listeners on views. Every id must exist under
   * source, or findRequiredView throws IllegalStateException quoting the description string, for
   * example "field 'setting' and method 'onClick'"; castView likewise fails when the found view is
   * not the expected class.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused as scratch for each clickable widget: it is found once, cast into
    // the fragment field, remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.img_setting, "field 'setting'", ImageView.class);
    settingView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share this single handler, so the fragment must tell them apart
        // by the id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bjzl, "field 'bjzl' and method 'onClick'");
    target.bjzl = Utils.castView(view, R.id.bjzl, "field 'bjzl'", TextView.class);
    bjzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myhome, "field 'myhome' and method 'onClick'");
    target.myhome = Utils.castView(view, R.id.tv_myhome, "field 'myhome'", TextView.class);
    myhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need a field but no listener use findRequiredViewAsType, which does the lookup
    // and the cast in one call and fails the same way when the view is missing.
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    target.bigID = Utils.findRequiredViewAsType(source, R.id.big_ID, "field 'bigID'", TextView.class);
    target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.jinbi = Utils.findRequiredViewAsType(source, R.id.jinbi, "field 'jinbi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jb, "field 'rlJb' and method 'onClick'");
    target.rlJb = Utils.castView(view, R.id.rl_jb, "field 'rlJb'", RelativeLayout.class);
    rlJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.riji = Utils.findRequiredViewAsType(source, R.id.riji, "field 'riji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rj, "field 'rlRj' and method 'onClick'");
    target.rlRj = Utils.castView(view, R.id.rl_rj, "field 'rlRj'", RelativeLayout.class);
    rlRjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qiandao = Utils.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qd, "field 'rlQd' and method 'onClick'");
    target.rlQd = Utils.castView(view, R.id.rl_qd, "field 'rlQd'", RelativeLayout.class);
    rlQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sc, "field 'rlSc' and method 'onClick'");
    target.rlSc = Utils.castView(view, R.id.rl_sc, "field 'rlSc'", RelativeLayout.class);
    rlScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gz, "field 'rlGz' and method 'onClick'");
    target.rlGz = Utils.castView(view, R.id.rl_gz, "field 'rlGz'", RelativeLayout.class);
    rlGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xx, "field 'rlXx' and method 'onClick'");
    target.rlXx = Utils.castView(view, R.id.rl_xx, "field 'rlXx'", RelativeLayout.class);
    rlXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'userid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zxjd, "field 'zxjd' and method 'onClick'");
    target.zxjd = Utils.castView(view, R.id.ll_zxjd, "field 'zxjd'", LinearLayout.class);
    zxjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zxjieduan = Utils.findRequiredViewAsType(source, R.id.tv_zxjieduan, "field 'zxjieduan'", TextView.class);
    target.messagecout = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messagecout'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so these references are still
   * released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or any call after clearing, fails here instead of dereferencing the null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding on to views of a layout that is being
    // discarded.
    target.setting = null;
    target.bjzl = null;
    target.myhome = null;
    target.hisHeader = null;
    target.bigID = null;
    target.shubar2 = null;
    target.jiantou = null;
    target.jinbi = null;
    target.rlJb = null;
    target.riji = null;
    target.rlRj = null;
    target.qiandao = null;
    target.rlQd = null;
    target.shoucang = null;
    target.rlSc = null;
    target.follow = null;
    target.rlGz = null;
    target.xiaoxi = null;
    target.rlXx = null;
    target.userid = null;
    target.zxjd = null;
    target.zxjieduan = null;
    target.messagecout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    settingView.setOnClickListener(null);
    settingView = null;
    bjzlView.setOnClickListener(null);
    bjzlView = null;
    myhomeView.setOnClickListener(null);
    myhomeView = null;
    rlJbView.setOnClickListener(null);
    rlJbView = null;
    rlRjView.setOnClickListener(null);
    rlRjView = null;
    rlQdView.setOnClickListener(null);
    rlQdView = null;
    rlScView.setOnClickListener(null);
    rlScView = null;
    rlGzView.setOnClickListener(null);
    rlGzView = null;
    rlXxView.setOnClickListener(null);
    rlXxView = null;
    zxjdView.setOnClickListener(null);
    zxjdView = null;

    // Cleared last so the guard at the top catches any further call.
    this.target = null;
  }
}
