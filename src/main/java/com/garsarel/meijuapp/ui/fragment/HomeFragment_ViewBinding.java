/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id under a source view and stores it in the matching field of the fragment. For each
 * clickable view it also attaches a debouncing click listener that forwards the tapped view to the
 * fragment's single onClick method, and keeps a reference to that view in this object's private
 * fields. unbind reverses this work: it nulls the fragment's view fields, detaches each listener
 * and drops the fragment reference, and it may run only once per instance.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

/**
 * Typed on HomeFragment or a subclass so the binding can write the fragment's view fields and call
 * its onClick directly; implementing Unbinder lets the owner release everything through one unbind
 * call.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind treats a null here as proof
   * that it already ran, and throws.
   */
  protected T target;

  /**
   * Each private View field keeps the clickable view behind one listener. unbind needs these
   * because it nulls the fragment's own fields before it detaches the listeners, so by then it can
   * no longer reach the views through the fragment.
   */
  private View btnMessageView;

  private View bannerView;

  private View tvZxmtView;

  private View tvZxglView;

  private View tvZxgsView;

  private View tvScdpView;

  private View tvRyrjView;

  private View yuyueView;

  private View zhaomupic1View;

  private View imageView2View;

  private View tjscView;

  private View znbjView;

  private View rmhdView;

  private View dpjxView;

  private View spjxHeadView;

  private View spjxView;

  private View spxqView;

  private View zxalSpView;

  private View activityBannerView;

  private View xuezxBannerView;

  private View yzriImgView;

  private View barzxanliView;

  private View xuezxbarView;

  private View yzrjbarView;

  private View btnKefuView;

  private View yueyuesjView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Every id looked up
   * here has to exist under source with the listed type; otherwise the lookup throws an
   * IllegalStateException whose message includes the quoted field description.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once into it, then cast for the
    // fragment field and saved in this object's matching private field, so a single lookup serves
    // all three steps.
    View view;
    // The field name and the resource id differ here (tv_pop is filled from R.id.tv), so renaming
    // either one means editing this line.
    target.tv_pop = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv_pop'", TextView.class);
    // The description names both the field and onClick, so a failure message shows that the view
    // is needed for both binding roles.
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout element has another type, instead of failing later with a bare
    // ClassCastException.
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself through a
    // post to the main thread, so a fast double tap reaches the fragment once. Its enabled flag is
    // shared by all such listeners, so a tap on a different bound view in that same window is
    // dropped too. The same pattern repeats for every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick with the tapped view as the argument,
        // so the fragment's onClick is the one place where a click is handled for each view.
        target.onClick(p0);
      }
    });
    // The banner is bound as the library's Banner type and also gets the shared click listener;
    // its cast checks against that class, so changing the widget type in the layout breaks binding
    // here.
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onClick'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", Banner.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxmt, "field 'tvZxmt' and method 'onClick'");
    target.tvZxmt = Utils.castView(view, R.id.tv_zxmt, "field 'tvZxmt'", LinearLayout.class);
    tvZxmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxgl, "field 'tvZxgl' and method 'onClick'");
    target.tvZxgl = Utils.castView(view, R.id.tv_zxgl, "field 'tvZxgl'", LinearLayout.class);
    tvZxglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxgs, "field 'tvZxgs' and method 'onClick'");
    target.tvZxgs = Utils.castView(view, R.id.tv_zxgs, "field 'tvZxgs'", LinearLayout.class);
    tvZxgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdp, "field 'tvScdp' and method 'onClick'");
    target.tvScdp = Utils.castView(view, R.id.tv_scdp, "field 'tvScdp'", LinearLayout.class);
    tvScdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ryrj, "field 'tvRyrj' and method 'onClick'");
    target.tvRyrj = Utils.castView(view, R.id.tv_ryrj, "field 'tvRyrj'", LinearLayout.class);
    tvRyrjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onClick'");
    target.yuyue = Utils.castView(view, R.id.yuyue, "field 'yuyue'", TextView.class);
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler take a single findRequiredView or findRequiredViewAsType call
    // and are not kept in a private field, because there is no listener to remove later; yuyeuline
    // is stored as a plain View with no cast.
    target.yuyeuline = Utils.findRequiredView(source, R.id.yuyeuline, "field 'yuyeuline'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.zhinengbj = Utils.findRequiredViewAsType(source, R.id.zhinengbj, "field 'zhinengbj'", TextView.class);
    target.zhinengbjline = Utils.findRequiredView(source, R.id.zhinengbjline, "field 'zhinengbjline'");
    target.shubar = Utils.findRequiredViewAsType(source, R.id.shubar, "field 'shubar'", ImageView.class);
    target.shubar1 = Utils.findRequiredViewAsType(source, R.id.shubar1, "field 'shubar1'", ImageView.class);
    target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);
    target.shubar3 = Utils.findRequiredViewAsType(source, R.id.shubar3, "field 'shubar3'", ImageView.class);
    target.shubar4 = Utils.findRequiredViewAsType(source, R.id.shubar4, "field 'shubar4'", ImageView.class);
    target.shubar5 = Utils.findRequiredViewAsType(source, R.id.shubar5, "field 'shubar5'", ImageView.class);
    target.shubar6 = Utils.findRequiredViewAsType(source, R.id.shubar6, "field 'shubar6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhaomupic1, "field 'zhaomupic1' and method 'onClick'");
    target.zhaomupic1 = Utils.castView(view, R.id.zhaomupic1, "field 'zhaomupic1'", ImageView.class);
    zhaomupic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onClick'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The resource id and the field name differ here (ll_tjsc fills tjsc), as they do for the rl_
    // and img_ ids that follow, so renaming an element in the layout must be matched in these
    // lookup lines.
    view = Utils.findRequiredView(source, R.id.ll_tjsc, "field 'tjsc' and method 'onClick'");
    target.tjsc = Utils.castView(view, R.id.ll_tjsc, "field 'tjsc'", LinearLayout.class);
    tjscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_znbj, "field 'znbj' and method 'onClick'");
    target.znbj = Utils.castView(view, R.id.rl_znbj, "field 'znbj'", RelativeLayout.class);
    znbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rmhd, "field 'rmhd' and method 'onClick'");
    target.rmhd = Utils.castView(view, R.id.rl_rmhd, "field 'rmhd'", RelativeLayout.class);
    rmhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dpjx, "field 'dpjx' and method 'onClick'");
    target.dpjx = Utils.castView(view, R.id.rl_dpjx, "field 'dpjx'", RelativeLayout.class);
    dpjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_spjx_head, "field 'spjx_head' and method 'onClick'");
    target.spjx_head = Utils.castView(view, R.id.img_spjx_head, "field 'spjx_head'", ImageView.class);
    spjxHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_spjx, "field 'spjx' and method 'onClick'");
    target.spjx = Utils.castView(view, R.id.rl_spjx, "field 'spjx'", RelativeLayout.class);
    spjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_spxq, "field 'spxq' and method 'onClick'");
    target.spxq = Utils.castView(view, R.id.img_spxq, "field 'spxq'", ImageView.class);
    spxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zxal_sp, "field 'zxal_sp' and method 'onClick'");
    target.zxal_sp = Utils.castView(view, R.id.img_zxal_sp, "field 'zxal_sp'", ImageView.class);
    zxalSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view is looked up by the id scrcller exactly as written and typed as
    // ObservableScrollView; the layout must declare that class or a subclass of it for the type
    // check to pass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrcller, "field 'scrollView'", ObservableScrollView.class);
    target.tuijianshichang = Utils.findRequiredViewAsType(source, R.id.tuijianshic, "field 'tuijianshichang'", TextView.class);
    // The id activty_banner is used with that spelling, while the field keeps the name
    // activityBanner.
    view = Utils.findRequiredView(source, R.id.activty_banner, "field 'activityBanner' and method 'onClick'");
    target.activityBanner = Utils.castView(view, R.id.activty_banner, "field 'activityBanner'", ImageView.class);
    activityBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid views and the list view are only bound here for the fragment to fill; this binding
    // attaches no item or click listener to them.
    target.activityGridview = Utils.findRequiredViewAsType(source, R.id.activity_gridview, "field 'activityGridview'", GridView.class);
    target.imgDianpu = Utils.findRequiredViewAsType(source, R.id.img_dianpu, "field 'imgDianpu'", ImageView.class);
    target.dianpuGridview = Utils.findRequiredViewAsType(source, R.id.dianpu_gridview, "field 'dianpuGridview'", GridView.class);
    target.goodsGridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goodsGridview'", GridView.class);
    target.zxalGridview = Utils.findRequiredViewAsType(source, R.id.zxal_gridview, "field 'zxalGridview'", GridView.class);
    target.xuezxGridview = Utils.findRequiredViewAsType(source, R.id.xuezx_gridview, "field 'xuezxGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.xuezx_banner, "field 'xuezxBanner' and method 'onClick'");
    target.xuezxBanner = Utils.castView(view, R.id.xuezx_banner, "field 'xuezxBanner'", ImageView.class);
    xuezxBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzri_img, "field 'yzriImg' and method 'onClick'");
    target.yzriImg = Utils.castView(view, R.id.yzri_img, "field 'yzriImg'", ImageView.class);
    yzriImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yzrjListview = Utils.findRequiredViewAsType(source, R.id.yzrj_listview, "field 'yzrjListview'", ListView.class);
    // head is the support library Toolbar, so the layout must use
    // android.support.v7.widget.Toolbar or a subclass of it, not the framework Toolbar.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.bar_zxanli, "field 'barzxanli' and method 'onClick'");
    target.barzxanli = Utils.castView(view, R.id.bar_zxanli, "field 'barzxanli'", RelativeLayout.class);
    barzxanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuezx_bar, "field 'xuezxbar' and method 'onClick'");
    target.xuezxbar = Utils.castView(view, R.id.xuezx_bar, "field 'xuezxbar'", RelativeLayout.class);
    xuezxbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzrj_bar, "field 'yzrjbar' and method 'onClick'");
    target.yzrjbar = Utils.castView(view, R.id.yzrj_bar, "field 'yzrjbar'", RelativeLayout.class);
    yzrjbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views and the banner container are plain lookups whose content the fragment sets
    // itself; the id message_count fills the field messagecout.
    target.plan1 = Utils.findRequiredViewAsType(source, R.id.plan1, "field 'plan1'", TextView.class);
    target.zhaomutext2 = Utils.findRequiredViewAsType(source, R.id.zhaomutext2, "field 'zhaomutext2'", TextView.class);
    target.zhaomutext1 = Utils.findRequiredViewAsType(source, R.id.zhaomutext1, "field 'zhaomutext1'", TextView.class);
    target.llbanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llbanner'", LinearLayout.class);
    target.messagecout = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messagecout'", TextView.class);
    // Last clickable view. If any earlier lookup threw, the constructor never reaches this point,
    // and the partly bound fragment keeps the listeners already attached.
    view = Utils.findRequiredView(source, R.id.yueyuesj, "field 'yueyuesj' and method 'onClick'");
    target.yueyuesj = Utils.castView(view, R.id.yueyuesj, "field 'yueyuesj'", RelativeLayout.class);
    yueyuesjView = view;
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
    // Copied to a local so the check and all of the nulling below use one read of the field.
    T target = this.target;
    // Calling unbind a second time is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
    // fragment object itself lives on, and makes any later use of these fields fail fast with a
    // NullPointerException.
    target.tv_pop = null;
    target.btnMessage = null;
    target.banner = null;
    target.tvZxmt = null;
    target.tvZxgl = null;
    target.tvZxgs = null;
    target.tvScdp = null;
    target.tvRyrj = null;
    target.yuyue = null;
    target.yuyeuline = null;
    target.textView = null;
    target.zhinengbj = null;
    target.zhinengbjline = null;
    target.shubar = null;
    target.shubar1 = null;
    target.shubar2 = null;
    target.shubar3 = null;
    target.shubar4 = null;
    target.shubar5 = null;
    target.shubar6 = null;
    target.zhaomupic1 = null;
    target.imageView2 = null;
    target.textView2 = null;
    target.tjsc = null;
    target.znbj = null;
    target.rmhd = null;
    target.dpjx = null;
    target.spjx_head = null;
    target.spjx = null;
    target.spxq = null;
    target.zxal_sp = null;
    target.scrollView = null;
    target.tuijianshichang = null;
    target.activityBanner = null;
    target.activityGridview = null;
    target.imgDianpu = null;
    target.dianpuGridview = null;
    target.goodsGridview = null;
    target.zxalGridview = null;
    target.xuezxGridview = null;
    target.xuezxBanner = null;
    target.yzriImg = null;
    target.yzrjListview = null;
    target.head = null;
    target.barzxanli = null;
    target.xuezxbar = null;
    target.yzrjbar = null;
    target.btnKefu = null;
    target.plan1 = null;
    target.zhaomutext2 = null;
    target.zhaomutext1 = null;
    target.llbanner = null;
    target.messagecout = null;
    target.yueyuesj = null;

    // Each listener is an anonymous class holding the fragment, so clearing it stops the views
    // from keeping the fragment reachable. The view is read from this object's own field, not from
    // the fragment's field, which was nulled above.
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    tvZxmtView.setOnClickListener(null);
    tvZxmtView = null;
    tvZxglView.setOnClickListener(null);
    tvZxglView = null;
    tvZxgsView.setOnClickListener(null);
    tvZxgsView = null;
    tvScdpView.setOnClickListener(null);
    tvScdpView = null;
    tvRyrjView.setOnClickListener(null);
    tvRyrjView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
    zhaomupic1View.setOnClickListener(null);
    zhaomupic1View = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    tjscView.setOnClickListener(null);
    tjscView = null;
    znbjView.setOnClickListener(null);
    znbjView = null;
    rmhdView.setOnClickListener(null);
    rmhdView = null;
    dpjxView.setOnClickListener(null);
    dpjxView = null;
    spjxHeadView.setOnClickListener(null);
    spjxHeadView = null;
    spjxView.setOnClickListener(null);
    spjxView = null;
    spxqView.setOnClickListener(null);
    spxqView = null;
    zxalSpView.setOnClickListener(null);
    zxalSpView = null;
    activityBannerView.setOnClickListener(null);
    activityBannerView = null;
    xuezxBannerView.setOnClickListener(null);
    xuezxBannerView = null;
    yzriImgView.setOnClickListener(null);
    yzriImgView = null;
    barzxanliView.setOnClickListener(null);
    barzxanliView = null;
    xuezxbarView.setOnClickListener(null);
    xuezxbarView = null;
    yzrjbarView.setOnClickListener(null);
    yzrjbarView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    yueyuesjView.setOnClickListener(null);
    yueyuesjView = null;

    // Cleared last, so it both drops the fragment and marks this binding as spent for the check at
    // the top of unbind.
    this.target = null;
  }
}
