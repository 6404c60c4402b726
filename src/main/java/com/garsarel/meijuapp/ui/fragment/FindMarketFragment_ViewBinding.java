/*
 * Connects a FindMarketFragment instance to the views inside an inflated layout. The constructor
 * looks up each required view by resource id under source and stores it in the fragment's field.
 * For nineteen clickable views it also installs a debounced listener that forwards to the
 * fragment's single onClick method. unbind reverses this: it nulls the fragment's thirty-four view
 * fields, detaches every listener and drops the target, so it can succeed only once per binding.
 * The private View fields exist so unbind can still reach the clickable views after the fragment's
 * own fields are cleared.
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
import com.garsarel.meijuapp.view.scrollerview.RxTextViewVertical;
import com.youth.banner.Banner;

/**
 * T lets a subclass of FindMarketFragment be bound by the same code. Every fragment field written
 * below is assigned directly, so none of them can be private.
 */
public class FindMarketFragment_ViewBinding<T extends FindMarketFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the very end of unbind; a null here is how unbind
   * recognises a second call.
   */
  protected T target;

  /**
   * Same object as target.btnMessage, kept separately so unbind can still remove its listener
   * after the fragment's field has been nulled. The other eighteen View fields below follow this
   * pattern.
   */
  private View btnMessageView;

  private View btnKefuView;

  private View scdtView;

  private View zhaodpView;

  private View kanspView;

  private View hyhuodongView;

  private View xianxiascView;

  private View remenhdView;

  private View dpjxView;

  private View pinpaiView;

  private View rlSpjxView;

  private View imgSpxqView;

  private View scDpImgView;

  private View pinpaiImgBannerView;

  private View activtyBannerView;

  private View tvNewNameView;

  private View llZhuangxiuView;

  private View lsjsView;

  private View zxgsView;

  /**
   * Must run on the main thread, with source being a root that contains every id below. Each
   * lookup throws if its id is absent or the view has another type, and the quoted text names the
   * field in the message. The first failure stops binding: fields assigned before it stay set and
   * later ones are untouched.
   */
  @UiThread
  public FindMarketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Views that need no click handling are looked up and cast in one call.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Reused for every clickable view. It first holds the untyped lookup so that one object can be
    // cast into the fragment field, remembered for unbind and given a listener.
    View view;
    //消息
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClick'");
    // The cast gets its own description naming only the field, while the lookup's description also
    // names onClick.
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // next main-thread loop pass after a handled one. Because that state is shared by all such
    // listeners, a fast double tap or two near-simultaneous taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onClick, so that method has to branch on the
        // view passed in, for example on p0.getId() equal to R.id.btn_message.
        target.onClick(p0);
      }
    });

    //客服
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Only the reference to the Banner is stored; no listener is attached here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);

    //市场动态
    view = Utils.findRequiredView(source, R.id.scdt, "field 'scdt' and method 'onClick'");
    target.scdt = Utils.castView(view, R.id.scdt, "field 'scdt'", LinearLayout.class);
    scdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //找大牌
    view = Utils.findRequiredView(source, R.id.zhaodp, "field 'zhaodp' and method 'onClick'");
    target.zhaodp = Utils.castView(view, R.id.zhaodp, "field 'zhaodp'", LinearLayout.class);
    zhaodpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Bound like the entries above: untyped lookup, cast to LinearLayout, reference kept for
    // unbind, forwarding listener attached.
    view = Utils.findRequiredView(source, R.id.kansp, "field 'kansp' and method 'onClick'");
    target.kansp = Utils.castView(view, R.id.kansp, "field 'kansp'", LinearLayout.class);
    kanspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //会员活动
    view = Utils.findRequiredView(source, R.id.hyhuodong, "field 'hyhuodong' and method 'onClick'");
    target.hyhuodong = Utils.castView(view, R.id.hyhuodong, "field 'hyhuodong'", LinearLayout.class);
    hyhuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id ll_xianxsc and the field name xianxiasc are spelled differently, so searching
    // for one will not find the other. The cast requires a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_xianxsc, "field 'xianxiasc' and method 'onClick'");
    target.xianxiasc = Utils.castView(view, R.id.ll_xianxsc, "field 'xianxiasc'", RelativeLayout.class);
    xianxiascView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //热门活动
    view = Utils.findRequiredView(source, R.id.ll_remenhd, "field 'remenhd' and method 'onClick'");
    target.remenhd = Utils.castView(view, R.id.ll_remenhd, "field 'remenhd'", RelativeLayout.class);
    remenhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //店铺
    view = Utils.findRequiredView(source, R.id.ll_dpjx, "field 'dpjx' and method 'onClick'");
    target.dpjx = Utils.castView(view, R.id.ll_dpjx, "field 'dpjx'", RelativeLayout.class);
    dpjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //品牌
    view = Utils.findRequiredView(source, R.id.ll_pinpaijx, "field 'pinpai' and method 'onClick'");
    target.pinpai = Utils.castView(view, R.id.ll_pinpaijx, "field 'pinpai'", RelativeLayout.class);
    pinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Toolbar is the support-library class, so the layout must use that widget and not the
    // platform Toolbar, or the cast fails.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", Toolbar.class);
    // The layout id is spelled scrcller; the field is scrollView and the view must be an
    // ObservableScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrcller, "field 'scrollView'", ObservableScrollView.class);
    target.xianxiascListview = Utils.findRequiredViewAsType(source, R.id.xianxiasc_listview, "field 'xianxiascListview'", ListView.class);
    //商品甄选
    view = Utils.findRequiredView(source, R.id.rl_spjx, "field 'rlSpjx' and method 'onClick'");
    target.rlSpjx = Utils.castView(view, R.id.rl_spjx, "field 'rlSpjx'", RelativeLayout.class);
    rlSpjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //商品专区
    view = Utils.findRequiredView(source, R.id.img_spxq, "field 'imgSpxq' and method 'onClick'");
    target.imgSpxq = Utils.castView(view, R.id.img_spxq, "field 'imgSpxq'", ImageView.class);
    imgSpxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Grid and list views get no listener here; any item handling is left to the fragment.
    target.goodsGridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goodsGridview'", GridView.class);
    target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);

    //店铺专区
    view = Utils.findRequiredView(source, R.id.sc_dp_img, "field 'scDpImg' and method 'onClick'");
    target.scDpImg = Utils.castView(view, R.id.sc_dp_img, "field 'scDpImg'", ImageView.class);
    scDpImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.dianpuGridview = Utils.findRequiredViewAsType(source, R.id.dianpu_gridview, "field 'dianpuGridview'", GridView.class);

    //品牌专区
    view = Utils.findRequiredView(source, R.id.pinpai_img_banner, "field 'pinpaiImgBanner' and method 'onClick'");
    target.pinpaiImgBanner = Utils.castView(view, R.id.pinpai_img_banner, "field 'pinpaiImgBanner'", ImageView.class);
    pinpaiImgBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.pinpaiGridview = Utils.findRequiredViewAsType(source, R.id.pinpai_gridview, "field 'pinpaiGridview'", GridView.class);

    //活动专区
    view = Utils.findRequiredView(source, R.id.activty_banner, "field 'activtyBanner' and method 'onClick'");
    target.activtyBanner = Utils.castView(view, R.id.activty_banner, "field 'activtyBanner'", ImageView.class);
    activtyBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.activityGridview = Utils.findRequiredViewAsType(source, R.id.activity_gridview, "field 'activityGridview'", GridView.class);
    target.llbanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llbanner'", LinearLayout.class);
    // The id message_count maps to the field spelled messagecout.
    target.messagecout = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messagecout'", TextView.class);
    // A TextView that is also clickable, routed to the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.tv_new_name, "field 'tvNewName' and method 'onClick'");
    target.tvNewName = Utils.castView(view, R.id.tv_new_name, "field 'tvNewName'", TextView.class);
    tvNewNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The generic id text maps to mRxVText, and the view must be an RxTextViewVertical.
    target.mRxVText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mRxVText'", RxTextViewVertical.class);
    //装修
    view = Utils.findRequiredView(source, R.id.ll_zhuangxiu, "field 'llZhuangxiu' and method 'onClick'");
    target.llZhuangxiu = Utils.castView(view, R.id.ll_zhuangxiu, "field 'llZhuangxiu'", LinearLayout.class);
    llZhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Two list views bound back to back with no listeners, between the clickable llZhuangxiu and
    // lsjs.
    target.sjsListview = Utils.findRequiredViewAsType(source, R.id.sjs_listview, "field 'sjsListview'", ListView.class);
    target.zxgsListview = Utils.findRequiredViewAsType(source, R.id.zxgs_listview, "field 'zxgsListview'", ListView.class);
    //设计师
    view = Utils.findRequiredView(source, R.id.ll_sjs, "field 'lsjs' and method 'onClick'");
    // The id ll_sjs maps to the field lsjs.
    target.lsjs = Utils.castView(view, R.id.ll_sjs, "field 'lsjs'", RelativeLayout.class);
    lsjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    //装修公司
    view = Utils.findRequiredView(source, R.id.ll_zxgs, "field 'zxgs' and method 'onClick'");
    // Last of the nineteen clickable views; each one also appears in the listener-removal block of
    // unbind.
    target.zxgs = Utils.castView(view, R.id.ll_zxgs, "field 'zxgs'", RelativeLayout.class);
    zxgsView = view;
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
    // A repeated unbind fails loudly with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these thirty-four fields stops the fragment from holding views after its layout is
    // gone. Code in the fragment that touches them afterwards sees null.
    target.tv = null;
    target.btnMessage = null;
    target.btnKefu = null;
    target.banner = null;
    target.scdt = null;
    target.zhaodp = null;
    target.kansp = null;
    target.hyhuodong = null;
    target.xianxiasc = null;
    target.remenhd = null;
    target.dpjx = null;
    target.pinpai = null;
    target.head = null;
    target.scrollView = null;
    target.xianxiascListview = null;
    target.rlSpjx = null;
    target.imgSpxq = null;
    target.goodsGridview = null;
    target.shubar2 = null;
    target.scDpImg = null;
    target.dianpuGridview = null;
    target.pinpaiImgBanner = null;
    target.pinpaiGridview = null;
    target.activtyBanner = null;
    target.activityGridview = null;
    target.llbanner = null;
    target.messagecout = null;
    target.tvNewName = null;
    target.mRxVText = null;
    target.llZhuangxiu = null;
    target.sjsListview = null;
    target.zxgsListview = null;
    target.lsjs = null;
    target.zxgs = null;

    // Listeners are removed through the private copies because the target fields were just nulled.
    // Each anonymous listener holds target, so leaving it attached would keep the fragment
    // reachable from the view.
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    scdtView.setOnClickListener(null);
    scdtView = null;
    zhaodpView.setOnClickListener(null);
    zhaodpView = null;
    kanspView.setOnClickListener(null);
    kanspView = null;
    hyhuodongView.setOnClickListener(null);
    hyhuodongView = null;
    xianxiascView.setOnClickListener(null);
    xianxiascView = null;
    remenhdView.setOnClickListener(null);
    remenhdView = null;
    dpjxView.setOnClickListener(null);
    dpjxView = null;
    pinpaiView.setOnClickListener(null);
    pinpaiView = null;
    rlSpjxView.setOnClickListener(null);
    rlSpjxView = null;
    imgSpxqView.setOnClickListener(null);
    imgSpxqView = null;
    scDpImgView.setOnClickListener(null);
    scDpImgView = null;
    pinpaiImgBannerView.setOnClickListener(null);
    pinpaiImgBannerView = null;
    activtyBannerView.setOnClickListener(null);
    activtyBannerView = null;
    tvNewNameView.setOnClickListener(null);
    tvNewNameView = null;
    llZhuangxiuView.setOnClickListener(null);
    llZhuangxiuView = null;
    lsjsView.setOnClickListener(null);
    lsjsView = null;
    zxgsView.setOnClickListener(null);
    zxgsView = null;

    // Cleared last, so the null check at the top rejects any further call.
    this.target = null;
  }
}
