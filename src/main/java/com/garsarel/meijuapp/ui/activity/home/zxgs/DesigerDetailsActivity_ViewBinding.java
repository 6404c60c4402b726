/*
 * Binds the views of a DesigerDetailsActivity layout onto the activity's fields and sends clicks
 * from eleven views to the activity's single onClick(View) method. The constructor looks up each
 * view in the given source view and casts it to the field's declared type. For each clickable view
 * it also keeps the view in a private field, so the listener can be removed later. unbind()
 * reverses all of this: it nulls the activity's fields, detaches every stored listener and clears
 * target. It may therefore run only once per binding; a second call throws.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.view.RoundImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class DesigerDetailsActivity_ViewBinding<T extends DesigerDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled and whose onClick receives clicks. It is set to null by
   * unbind(), and that null is what marks the binding as already cleared.
   */
  protected T target;

  /**
   * Holds the re_1 view so unbind() can detach its click listener. Each of the following view
   * fields plays the same role for one clickable view, paired with it by the assignment in the
   * constructor.
   */
  private View view2131624207;

  private View view2131624210;

  private View view2131624213;

  private View view2131624216;

  private View view2131624142;

  private View view2131624143;

  private View view2131624133;

  private View view2131624179;

  private View view2131624182;

  private View view2131624173;

  private View view2131624148;

  /**
   * Annotated for the UI thread because it touches views. Each lookup goes through ButterKnife's
   * Utils, which throws if the id is absent from source or the view has another type, and the
   * quoted field name appears in the error message. A layout missing any of these ids therefore
   * fails at bind time instead of leaving a null field.
   */
  @UiThread
  public DesigerDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for every view that needs both a field and a listener.
    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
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
    // Clickable views are fetched once, then cast for the field, stored in their private field and
    // given a listener. The description names both the field and the method, so an error message
    // points at whichever use failed.
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    view2131624207 = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous debounced click has
    // been re-enabled. A rapid double tap therefore reaches target.onClick only once. Every
    // listener here forwards to that same onClick, which must tell the views apart by id.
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
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_4, "field 're4' and method 'onClick'");
    target.re4 = Utils.castView(view, R.id.re_4, "field 're4'", RelativeLayout.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaPop = Utils.findRequiredViewAsType(source, R.id.xia_pop, "field 'xiaPop'", LinearLayout.class);
    target.lineShaixuan = Utils.findRequiredViewAsType(source, R.id.line_shaixuan, "field 'lineShaixuan'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    target.zxgsXiangqListview = Utils.findRequiredViewAsType(source, R.id.zxgs_xiangq_listview, "field 'zxgsXiangqListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.yjsc, "field 'yjsc' and method 'onClick'");
    target.yjsc = Utils.castView(view, R.id.yjsc, "field 'yjsc'", Button.class);
    view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjszyd, "field 'yjszyd' and method 'onClick'");
    target.yjszyd = Utils.castView(view, R.id.yjszyd, "field 'yjszyd'", Button.class);
    view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.svSjsxq = Utils.findRequiredViewAsType(source, R.id.sv_sjsxq, "field 'svSjsxq'", PullToRefreshScrollView.class);
    target.tvSzsc = Utils.findRequiredViewAsType(source, R.id.tv_szsc, "field 'tvSzsc'", TextView.class);
    target.tvSsgs = Utils.findRequiredViewAsType(source, R.id.tv_ssgs, "field 'tvSsgs'", TextView.class);
    target.sjsname = Utils.findRequiredViewAsType(source, R.id.sjs_name, "field 'sjsname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131624133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field suoshusc is bound to id rl_suoshusc, so a search for the field name will not find
    // the id. The same applies to szsz with tv_sssc, fenggegridview with scfengge and navgahead
    // with head below.
    view = Utils.findRequiredView(source, R.id.rl_suoshusc, "field 'suoshusc' and method 'onClick'");
    target.suoshusc = Utils.castView(view, R.id.rl_suoshusc, "field 'suoshusc'", RelativeLayout.class);
    view2131624179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suoshugs, "field 'suoshugs' and method 'onClick'");
    target.suoshugs = Utils.castView(view, R.id.suoshugs, "field 'suoshugs'", RelativeLayout.class);
    view2131624182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.szsz = Utils.findRequiredViewAsType(source, R.id.tv_sssc, "field 'szsz'", TextView.class);
    target.fenggegridview = Utils.findRequiredViewAsType(source, R.id.scfengge, "field 'fenggegridview'", GridView.class);
    target.sxhide = Utils.findRequiredViewAsType(source, R.id.sxhide, "field 'sxhide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quanwen, "field 'quanwen' and method 'onClick'");
    target.quanwen = Utils.castView(view, R.id.quanwen, "field 'quanwen'", TextView.class);
    view2131624173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navgahead = Utils.findRequiredViewAsType(source, R.id.head, "field 'navgahead'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    target.mingxing = Utils.findRequiredViewAsType(source, R.id.mingxing, "field 'mingxing'", LinearLayout.class);
    target.imgZhibao = Utils.findRequiredViewAsType(source, R.id.img_zhibao, "field 'imgZhibao'", ImageView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.zhibao = Utils.findRequiredViewAsType(source, R.id.zhibao, "field 'zhibao'", LinearLayout.class);
    target.tvScfg = Utils.findRequiredViewAsType(source, R.id.tv_scfg, "field 'tvScfg'", TextView.class);
    target.rlScfg = Utils.findRequiredViewAsType(source, R.id.rl_scfg, "field 'rlScfg'", RelativeLayout.class);
    target.rightGoSc = Utils.findRequiredViewAsType(source, R.id.right_go_sc, "field 'rightGoSc'", ImageView.class);
    target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    target.imgxia4 = Utils.findRequiredViewAsType(source, R.id.imgxia4, "field 'imgxia4'", ImageView.class);
    target.zishen = Utils.findRequiredViewAsType(source, R.id.zishen, "field 'zishen'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.fuckheight = Utils.findRequiredViewAsType(source, R.id.fuck_height, "field 'fuckheight'", LinearLayout.class);
    // img_setting gets a listener but no activity field. Only the private field keeps its
    // reference, and unbind() needs that reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    view2131624148 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titile = null;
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
    target.suoshusc = null;
    target.suoshugs = null;
    target.szsz = null;
    target.fenggegridview = null;
    target.sxhide = null;
    target.quanwen = null;
    target.navgahead = null;
    target.img = null;
    target.tvMx = null;
    target.mingxing = null;
    target.imgZhibao = null;
    target.tvZb = null;
    target.zhibao = null;
    target.tvScfg = null;
    target.rlScfg = null;
    target.rightGoSc = null;
    target.tvAnli = null;
    target.imgLine = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.imgxia3 = null;
    target.imgxia4 = null;
    target.zishen = null;
    target.search01 = null;
    target.fuckheight = null;

    // Each anonymous listener captured target, so clearing the listeners breaks the path from the
    // views back to the activity. The stored view is then dropped as well.
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624142.setOnClickListener(null);
    view2131624142 = null;
    view2131624143.setOnClickListener(null);
    view2131624143 = null;
    view2131624133.setOnClickListener(null);
    view2131624133 = null;
    view2131624179.setOnClickListener(null);
    view2131624179 = null;
    view2131624182.setOnClickListener(null);
    view2131624182 = null;
    view2131624173.setOnClickListener(null);
    view2131624173 = null;
    view2131624148.setOnClickListener(null);
    view2131624148 = null;

    // Cleared last; this is the value the guard at the top of unbind() tests.
    this.target = null;
  }
}
