/*
 * Connects ZxgsYfsXqActivity's view fields to the views of an inflated layout and routes their
 * clicks back to the activity. The constructor finds each view by resource id inside source,
 * checks its type and stores it in a field of target. Eleven of those views also get a debouncing
 * click listener that forwards to target.onClick, and are kept in private fields. unbind reverses
 * all of this: it nulls every target field, removes those eleven listeners and drops target, so it
 * can succeed only once after construction.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.RoundImageView;

public class ZxgsYfsXqActivity_ViewBinding<T extends ZxgsYfsXqActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * This and the ten View fields below hold the clickable views. unbind clears target's fields
   * before it removes listeners, so it needs these separate references to reach the views.
   */
  private View imgSettingView;

  private View re1View;

  private View re2View;

  private View re3View;

  private View re4View;

  private View yjscView;

  private View yjszydView;

  private View shareView;

  private View quanwenView;

  private View rlSuoshuscView;

  private View suoshugsView;

  /**
   * Runs on the UI thread because it reads views and attaches listeners. Every lookup is required:
   * a missing id makes the helper throw IllegalStateException with the quoted field text in its
   * message, and the typed helpers throw the same way when the view has another class. The layout
   * must therefore contain all these ids with matching view types.
   */
  @UiThread
  public ZxgsYfsXqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so one untyped lookup can be cast into target's field,
    // remembered for unbind and given a listener.
    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its posted
    // re-enable step, so a fast double tap calls onClick once. p0 is the tapped view, which is how
    // target.onClick tells the eleven clickable sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views like this one get no listener, so they have no private View field and
    // unbind only nulls them on target.
    target.bgLlImg = Utils.findRequiredViewAsType(source, R.id.bg_ll_img, "field 'bgLlImg'", ImageView.class);
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    target.sjsshuxingGrid = Utils.findRequiredViewAsType(source, R.id.sjsshuxing_grid, "field 'sjsshuxingGrid'", GridView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvHear = Utils.findRequiredViewAsType(source, R.id.tv_hear, "field 'tvHear'", TextView.class);
    target.tvChuizi = Utils.findRequiredViewAsType(source, R.id.tv_chuizi, "field 'tvChuizi'", TextView.class);
    target.zxgsBg = Utils.findRequiredViewAsType(source, R.id.zxgs_bg, "field 'zxgsBg'", RelativeLayout.class);
    target.shubar3 = Utils.findRequiredViewAsType(source, R.id.shubar3, "field 'shubar3'", ImageView.class);
    target.sjsJjTv = Utils.findRequiredViewAsType(source, R.id.sjs_jj_tv, "field 'sjsJjTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rightGo = Utils.findRequiredViewAsType(source, R.id.right_go, "field 'rightGo'", ImageView.class);
    target.rightGoGs = Utils.findRequiredViewAsType(source, R.id.right_go_gs, "field 'rightGoGs'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The four rows re_1 to re_4 follow the same steps as img_setting: look up the view, cast it
    // to RelativeLayout, remember it for unbind and forward its clicks.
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
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    re3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_4, "field 're4' and method 'onClick'");
    target.re4 = Utils.castView(view, R.id.re_4, "field 're4'", RelativeLayout.class);
    re4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaPop = Utils.findRequiredViewAsType(source, R.id.xia_pop, "field 'xiaPop'", LinearLayout.class);
    target.lineShaixuan = Utils.findRequiredViewAsType(source, R.id.line_shaixuan, "field 'lineShaixuan'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    target.zxgsXiangqListview = Utils.findRequiredViewAsType(source, R.id.zxgs_xiangq_listview, "field 'zxgsXiangqListview'", ListView.class);
    // yjsc and yjszyd are Buttons, but they share the same onClick entry point as the image and
    // row views, so any difference in behaviour depends on the id of p0.
    view = Utils.findRequiredView(source, R.id.yjsc, "field 'yjsc' and method 'onClick'");
    target.yjsc = Utils.castView(view, R.id.yjsc, "field 'yjsc'", Button.class);
    yjscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjszyd, "field 'yjszyd' and method 'onClick'");
    target.yjszyd = Utils.castView(view, R.id.yjszyd, "field 'yjszyd'", Button.class);
    yjszydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    // The field receives the inner view returned by getRefreshableView, not the
    // PullToRefreshScrollView found by id. Through this field the activity sees only the scrolling
    // view, without the wrapper's refresh modes or listeners.
    target.svSjsxq = Utils.findRequiredViewAsType(source, R.id.sv_sjsxq, "field 'svSjsxq'", com.handmark.pulltorefresh.library.PullToRefreshScrollView.class).getRefreshableView();
    target.tvSzsc = Utils.findRequiredViewAsType(source, R.id.tv_szsc, "field 'tvSzsc'", TextView.class);
    target.tvSsgs = Utils.findRequiredViewAsType(source, R.id.tv_ssgs, "field 'tvSsgs'", TextView.class);
    // Field names need not match ids: sjs_name fills sjsname here, and below scfengge fills
    // fenggegridview and head fills navgahead. Renaming an id in the layout means changing the
    // lookup, not the field.
    target.sjsname = Utils.findRequiredViewAsType(source, R.id.sjs_name, "field 'sjsname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenggegridview = Utils.findRequiredViewAsType(source, R.id.scfengge, "field 'fenggegridview'", GridView.class);
    target.rlscfg = Utils.findRequiredViewAsType(source, R.id.rl_scfg, "field 'rlscfg'", RelativeLayout.class);
    target.navgahead = Utils.findRequiredViewAsType(source, R.id.head, "field 'navgahead'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    target.mingxing = Utils.findRequiredViewAsType(source, R.id.mingxing, "field 'mingxing'", LinearLayout.class);
    target.imgZhibao = Utils.findRequiredViewAsType(source, R.id.img_zhibao, "field 'imgZhibao'", ImageView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.zhibao = Utils.findRequiredViewAsType(source, R.id.zhibao, "field 'zhibao'", LinearLayout.class);
    // quanwen is a TextView that takes clicks through the same forwarding listener as the buttons.
    view = Utils.findRequiredView(source, R.id.quanwen, "field 'quanwen' and method 'onClick'");
    target.quanwen = Utils.castView(view, R.id.quanwen, "field 'quanwen'", TextView.class);
    quanwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScfg = Utils.findRequiredViewAsType(source, R.id.tv_scfg, "field 'tvScfg'", TextView.class);
    target.tvSssc = Utils.findRequiredViewAsType(source, R.id.tv_sssc, "field 'tvSssc'", TextView.class);
    target.rightGoSc = Utils.findRequiredViewAsType(source, R.id.right_go_sc, "field 'rightGoSc'", ImageView.class);
    // rl_suoshusc and suoshugs are the last two clickable views. Both are RelativeLayouts whose
    // clicks also go to target.onClick.
    view = Utils.findRequiredView(source, R.id.rl_suoshusc, "field 'rlSuoshusc' and method 'onClick'");
    target.rlSuoshusc = Utils.castView(view, R.id.rl_suoshusc, "field 'rlSuoshusc'", RelativeLayout.class);
    rlSuoshuscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suoshugs, "field 'suoshugs' and method 'onClick'");
    target.suoshugs = Utils.castView(view, R.id.suoshugs, "field 'suoshugs'", RelativeLayout.class);
    suoshugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sxhide = Utils.findRequiredViewAsType(source, R.id.sxhide, "field 'sxhide'", LinearLayout.class);
    target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    target.imgxia4 = Utils.findRequiredViewAsType(source, R.id.imgxia4, "field 'imgxia4'", ImageView.class);
    // Only findRequiredView is used here, with no cast, so the field is filled as a plain View and
    // no type is checked.
    target.fuckview = Utils.findRequiredView(source, R.id.fuckview, "field 'fuckview'");
    // Last binding. Any field added to the constructor also needs a matching null assignment in
    // unbind, or the activity keeps holding that view.
    target.zishen = Utils.findRequiredViewAsType(source, R.id.zishen, "field 'zishen'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, instead of running the listener removal
    // on references that are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to views of a layout that is being torn
    // down. Any later use of these fields sees null.
    target.titile = null;
    target.imgSetting = null;
    target.bgLlImg = null;
    target.hisHeader = null;
    target.sjsshuxingGrid = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.tvWatch = null;
    target.tvHear = null;
    target.tvChuizi = null;
    target.zxgsBg = null;
    target.shubar3 = null;
    target.sjsJjTv = null;
    target.content = null;
    target.rightGo = null;
    target.rightGoGs = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.tv3 = null;
    target.re3 = null;
    target.tv4 = null;
    target.re4 = null;
    target.xiaPop = null;
    target.lineShaixuan = null;
    target.shaixuan = null;
    target.zxgsXiangqListview = null;
    target.yjsc = null;
    target.yjszyd = null;
    target.llButtom = null;
    target.svSjsxq = null;
    target.tvSzsc = null;
    target.tvSsgs = null;
    target.sjsname = null;
    target.share = null;
    target.fenggegridview = null;
    target.rlscfg = null;
    target.navgahead = null;
    target.img = null;
    target.tvMx = null;
    target.mingxing = null;
    target.imgZhibao = null;
    target.tvZb = null;
    target.zhibao = null;
    target.quanwen = null;
    target.tvScfg = null;
    target.tvSssc = null;
    target.rightGoSc = null;
    target.rlSuoshusc = null;
    target.suoshugs = null;
    target.sxhide = null;
    target.tvAnli = null;
    target.imgLine = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.imgxia3 = null;
    target.imgxia4 = null;
    target.fuckview = null;
    target.zishen = null;

    // Listeners are detached through the saved references because target's fields are already null
    // at this point. Each removed listener held target, so detaching it also breaks the link from
    // the view back to the activity.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;
    re3View.setOnClickListener(null);
    re3View = null;
    re4View.setOnClickListener(null);
    re4View = null;
    yjscView.setOnClickListener(null);
    yjscView = null;
    yjszydView.setOnClickListener(null);
    yjszydView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    quanwenView.setOnClickListener(null);
    quanwenView = null;
    rlSuoshuscView.setOnClickListener(null);
    rlSuoshuscView = null;
    suoshugsView.setOnClickListener(null);
    suoshugsView = null;

    // Clearing target last is what makes the check at the start of unbind reject a repeated call.
    this.target = null;
  }
}
