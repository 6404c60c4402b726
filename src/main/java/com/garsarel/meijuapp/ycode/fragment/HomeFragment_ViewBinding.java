/*
 * Connects the HomeFragment's layout to the fragment's view fields and click handling, then
 * disconnects them again. The constructor looks up each view by resource id inside the source
 * view, casts it to the field's declared type and stores it on the target fragment. Views that
 * react to taps get a debouncing listener that forwards every click to the single
 * target.onViewClicked method, which tells them apart by the View it receives. unbind() reverses
 * this by nulling the fragment's fields and removing every listener, and it can run only once per
 * binding instance.
 */
package com.garsarel.meijuapp.ycode.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.ycode.view.MyGridView;
import com.garsarel.meijuapp.ycode.view.VerticalScrollTextView;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder so the fragment can keep this object after binding and call
 * unbind() when its view is torn down. T is generic so a subclass of HomeFragment can reuse the
 * same bindings.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays non-null from construction until unbind()
   * finishes, and unbind() uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these private View fields keeps a reference to a clickable view so unbind() can detach
   * its listener later. The fragment's own fields are cleared first, so they cannot be used for
   * this.
   */
  private View llDevocateIamgeView;

  private View llBestShopView;

  private View llGoodsCategroyView;

  private View llSaleActivityView;

  private View mRxVTextView;

  private View rllNewsView;

  private View rllRebateAreaMoreView;

  private View bannerRebateAreaView;

  private View llHomeLeftView;

  private View llHomeRightTopView;

  private View llHomeRightBottomView;

  private View rllShopSelectMoreView;

  private View bannerShopSelectView;

  private View rllGoodsSelectMoreView;

  private View bannerGoodsSelectView;

  private View rllDevocateCaseMoreView;

  private View bannerDevocateCaseView;

  private View rllStudyDevocateMoreView;

  private View bannerStudyDevovateView;

  private View cvContactLeftView;

  private View cvContactRightView;

  private View tvMoreMarketView;

  private View rllSeeImageStudyDesigeMoreView;

  /**
   * The city selector, message and call views have no field on the fragment and are kept only
   * here. This is the only way unbind() can reach them to remove their click listeners.
   */
  private View rllSelectCityView;

  private View rllMessageView;

  private View rllCallView;

  /**
   * Must run on the main thread because it touches views and sets listeners. source is the
   * inflated root that holds every id used below. If any id is missing or has an unexpected type,
   * Butter Knife throws during construction and the fragment is left partly bound.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It carries the view from lookup, through
    // the cast and storage, to the setOnClickListener call.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text names the
    // field in the exception message if the id is absent or the view is of another class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The resource id and the field name differ here (scrcller versus scrollView). Renaming either
    // side means changing this line.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrcller, "field 'scrollView'", NestedScrollView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    // Clickable views are split into a lookup and a separate castView call, so the same untyped
    // View can be both cast into the field and kept in a private field. The description mentions
    // the method so that a failure names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_devocate_iamge, "field 'llDevocateIamge' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout. A layout change to another
    // view class fails here with an exception instead of a later ClassCastException elsewhere.
    target.llDevocateIamge = Utils.castView(view, R.id.ll_devocate_iamge, "field 'llDevocateIamge'", LinearLayout.class);
    // Keeps the raw view so unbind() can clear this listener after target.llDevocateIamge has been
    // nulled.
    llDevocateIamgeView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before calling doClick. A double
    // tap therefore does not run onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view in this constructor forwards to this same method, passing the tapped
        // view. The fragment must branch on the view, for example on its id, to decide what to do.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_best_shop, "field 'llBestShop' and method 'onViewClicked'");
    target.llBestShop = Utils.castView(view, R.id.ll_best_shop, "field 'llBestShop'", LinearLayout.class);
    llBestShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_categroy, "field 'llGoodsCategroy' and method 'onViewClicked'");
    target.llGoodsCategroy = Utils.castView(view, R.id.ll_goods_categroy, "field 'llGoodsCategroy'", LinearLayout.class);
    llGoodsCategroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_activity, "field 'llSaleActivity' and method 'onViewClicked'");
    target.llSaleActivity = Utils.castView(view, R.id.ll_sale_activity, "field 'llSaleActivity'", LinearLayout.class);
    llSaleActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private copy. unbind() only
    // nulls the fragment's field for them.
    target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);
    // The layout id is the generic text while the field is mRxVText, cast to the custom
    // VerticalScrollTextView. Taps on it go to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.text, "field 'mRxVText' and method 'onViewClicked'");
    target.mRxVText = Utils.castView(view, R.id.text, "field 'mRxVText'", VerticalScrollTextView.class);
    mRxVTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rll_news, "field 'rllNews' and method 'onViewClicked'");
    target.rllNews = Utils.castView(view, R.id.rll_news, "field 'rllNews'", RelativeLayout.class);
    rllNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the custom MyListView class. The cast fails if the layout declares a plain ListView
    // under this id.
    target.listViewRecommendMarket = Utils.findRequiredViewAsType(source, R.id.list_view_recommend_market, "field 'listViewRecommendMarket'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.rll_rebate_area_more, "field 'rllRebateAreaMore' and method 'onViewClicked'");
    target.rllRebateAreaMore = Utils.castView(view, R.id.rll_rebate_area_more, "field 'rllRebateAreaMore'", RelativeLayout.class);
    rllRebateAreaMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This ImageView is itself clickable and is dispatched through onViewClicked, like the "more"
    // rows around it. The handler has to distinguish banner taps from "more" taps by view id.
    view = Utils.findRequiredView(source, R.id.banner_rebate_area, "field 'bannerRebateArea' and method 'onViewClicked'");
    target.bannerRebateArea = Utils.castView(view, R.id.banner_rebate_area, "field 'bannerRebateArea'", ImageView.class);
    bannerRebateAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_left, "field 'llHomeLeft' and method 'onViewClicked'");
    target.llHomeLeft = Utils.castView(view, R.id.ll_home_left, "field 'llHomeLeft'", LinearLayout.class);
    llHomeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_right_top, "field 'llHomeRightTop' and method 'onViewClicked'");
    target.llHomeRightTop = Utils.castView(view, R.id.ll_home_right_top, "field 'llHomeRightTop'", RelativeLayout.class);
    llHomeRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_right_bottom, "field 'llHomeRightBottom' and method 'onViewClicked'");
    target.llHomeRightBottom = Utils.castView(view, R.id.ll_home_right_bottom, "field 'llHomeRightBottom'", RelativeLayout.class);
    llHomeRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_shop_select_more, "field 'rllShopSelectMore' and method 'onViewClicked'");
    target.rllShopSelectMore = Utils.castView(view, R.id.rll_shop_select_more, "field 'rllShopSelectMore'", RelativeLayout.class);
    rllShopSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_shop_select, "field 'bannerShopSelect' and method 'onViewClicked'");
    target.bannerShopSelect = Utils.castView(view, R.id.banner_shop_select, "field 'bannerShopSelect'", ImageView.class);
    bannerShopSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section lists from here on are typed as MyGridView, unlike the recommended-market list
    // above, which is a MyListView. Each must match its class in the layout.
    target.listViewShopSelect = Utils.findRequiredViewAsType(source, R.id.list_view_shop_select, "field 'listViewShopSelect'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rll_goods_select_more, "field 'rllGoodsSelectMore' and method 'onViewClicked'");
    target.rllGoodsSelectMore = Utils.castView(view, R.id.rll_goods_select_more, "field 'rllGoodsSelectMore'", RelativeLayout.class);
    rllGoodsSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_goods_select, "field 'bannerGoodsSelect' and method 'onViewClicked'");
    target.bannerGoodsSelect = Utils.castView(view, R.id.banner_goods_select, "field 'bannerGoodsSelect'", ImageView.class);
    bannerGoodsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewGoodsSelect = Utils.findRequiredViewAsType(source, R.id.list_view_goods_select, "field 'listViewGoodsSelect'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rll_devocate_case_more, "field 'rllDevocateCaseMore' and method 'onViewClicked'");
    target.rllDevocateCaseMore = Utils.castView(view, R.id.rll_devocate_case_more, "field 'rllDevocateCaseMore'", RelativeLayout.class);
    rllDevocateCaseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_devocate_case, "field 'bannerDevocateCase' and method 'onViewClicked'");
    target.bannerDevocateCase = Utils.castView(view, R.id.banner_devocate_case, "field 'bannerDevocateCase'", ImageView.class);
    bannerDevocateCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewDecovateCase = Utils.findRequiredViewAsType(source, R.id.list_view_decovate_case, "field 'listViewDecovateCase'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rll_study_devocate_more, "field 'rllStudyDevocateMore' and method 'onViewClicked'");
    target.rllStudyDevocateMore = Utils.castView(view, R.id.rll_study_devocate_more, "field 'rllStudyDevocateMore'", RelativeLayout.class);
    rllStudyDevocateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_study_devovate, "field 'bannerStudyDevovate' and method 'onViewClicked'");
    target.bannerStudyDevovate = Utils.castView(view, R.id.banner_study_devovate, "field 'bannerStudyDevovate'", ImageView.class);
    bannerStudyDevovateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewStudyDecovate = Utils.findRequiredViewAsType(source, R.id.list_view_study_decovate, "field 'listViewStudyDecovate'", MyGridView.class);
    // The two contact entries are CardViews. castView fails if the layout wraps them in another
    // container under these ids.
    view = Utils.findRequiredView(source, R.id.cv_contact_left, "field 'cvContactLeft' and method 'onViewClicked'");
    target.cvContactLeft = Utils.castView(view, R.id.cv_contact_left, "field 'cvContactLeft'", CardView.class);
    cvContactLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_contact_right, "field 'cvContactRight' and method 'onViewClicked'");
    target.cvContactRight = Utils.castView(view, R.id.cv_contact_right, "field 'cvContactRight'", CardView.class);
    cvContactRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These header views are looked up only for the fragment to update. They get no listener, so
    // taps on them reach a clickable parent only if one exists.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", ImageView.class);
    // findRequiredView without a type check, so the field receives a plain View and any view class
    // under line_view is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.tv_more_market, "field 'tvMoreMarket' and method 'onViewClicked'");
    target.tvMoreMarket = Utils.castView(view, R.id.tv_more_market, "field 'tvMoreMarket'", TextView.class);
    tvMoreMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These discount images and section containers are bound without click handling. The fragment
    // can change their content or visibility, while taps go to the clickable rows and banners
    // bound elsewhere.
    target.ivZhekouLeft = Utils.findRequiredViewAsType(source, R.id.iv_zhekou_left, "field 'ivZhekouLeft'", ImageView.class);
    target.ivZhekouRightTop = Utils.findRequiredViewAsType(source, R.id.iv_zhekou_right_top, "field 'ivZhekouRightTop'", ImageView.class);
    target.ivZhekouRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_zhekou_right_bottom, "field 'ivZhekouRightBottom'", ImageView.class);
    target.llRebateArea = Utils.findRequiredViewAsType(source, R.id.ll_rebate_area, "field 'llRebateArea'", LinearLayout.class);
    target.llShopSelect = Utils.findRequiredViewAsType(source, R.id.ll_shop_select, "field 'llShopSelect'", LinearLayout.class);
    target.llGoodsSelect = Utils.findRequiredViewAsType(source, R.id.ll_goods_select, "field 'llGoodsSelect'", LinearLayout.class);
    target.llDevocateCase = Utils.findRequiredViewAsType(source, R.id.ll_devocate_case, "field 'llDevocateCase'", LinearLayout.class);
    target.llStudyDevocate = Utils.findRequiredViewAsType(source, R.id.ll_study_devocate, "field 'llStudyDevocate'", LinearLayout.class);
    target.llRecommentMarket = Utils.findRequiredViewAsType(source, R.id.ll_recomment_market, "field 'llRecommentMarket'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rll_see_image_study_desige_more, "field 'rllSeeImageStudyDesigeMore' and method 'onViewClicked'");
    target.rllSeeImageStudyDesigeMore = Utils.castView(view, R.id.rll_see_image_study_desige_more, "field 'rllSeeImageStudyDesigeMore'", RelativeLayout.class);
    rllSeeImageStudyDesigeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field name uses underscores, unlike the camel-case fields around it. It must still
    // match the fragment's field exactly.
    target.ll_see_image_study_desige = Utils.findRequiredViewAsType(source, R.id.ll_see_image_study_desige, "field 'll_see_image_study_desige'", LinearLayout.class);
    target.listViewSeeImageStudyDesige = Utils.findRequiredViewAsType(source, R.id.list_view_see_image_study_desige, "field 'listViewSeeImageStudyDesige'", MyGridView.class);
    // Only the method is bound here, with no fragment field, so the description string mentions
    // only 'onViewClicked'. The view is reached later only through rllSelectCityView.
    view = Utils.findRequiredView(source, R.id.rll_select_city, "method 'onViewClicked'");
    rllSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the city selector: a click-only binding whose view is kept solely in
    // rllMessageView for later detaching.
    view = Utils.findRequiredView(source, R.id.rll_message, "method 'onViewClicked'");
    rllMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click-only binding. rllCall is looked up in the same source root as every other id,
    // so it must exist in the inflated layout, or construction throws.
    view = Utils.findRequiredView(source, R.id.rll_call, "method 'onViewClicked'");
    rllCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so that the null check and the field clearing below both use
    // one reference.
    T target = this.target;
    // A second call finds target already null, because the last step of this method sets it to
    // null, and fails fast instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each view field the constructor assigned on the fragment. This lets the old views be
    // collected and makes stale use after unbind show up as a NullPointerException.
    target.banner = null;
    target.scrollView = null;
    target.head = null;
    target.llBanner = null;
    target.llDevocateIamge = null;
    target.llBestShop = null;
    target.llGoodsCategroy = null;
    target.llSaleActivity = null;
    target.shubar2 = null;
    target.mRxVText = null;
    target.ivMore = null;
    target.rllNews = null;
    target.listViewRecommendMarket = null;
    target.rllRebateAreaMore = null;
    target.bannerRebateArea = null;
    target.llHomeLeft = null;
    target.llHomeRightTop = null;
    target.llHomeRightBottom = null;
    target.rllShopSelectMore = null;
    target.bannerShopSelect = null;
    target.listViewShopSelect = null;
    target.rllGoodsSelectMore = null;
    target.bannerGoodsSelect = null;
    target.listViewGoodsSelect = null;
    target.rllDevocateCaseMore = null;
    target.bannerDevocateCase = null;
    target.listViewDecovateCase = null;
    target.rllStudyDevocateMore = null;
    target.bannerStudyDevovate = null;
    target.listViewStudyDecovate = null;
    target.cvContactLeft = null;
    target.cvContactRight = null;
    target.tvCityName = null;
    target.iv = null;
    target.btnMessage = null;
    target.btnCall = null;
    target.lineView = null;
    target.tvMoreMarket = null;
    target.ivZhekouLeft = null;
    target.ivZhekouRightTop = null;
    target.ivZhekouRightBottom = null;
    target.llRebateArea = null;
    target.llShopSelect = null;
    target.llGoodsSelect = null;
    target.llDevocateCase = null;
    target.llStudyDevocate = null;
    target.llRecommentMarket = null;
    target.rllSeeImageStudyDesigeMore = null;
    target.ll_see_image_study_desige = null;
    target.listViewSeeImageStudyDesige = null;

    // Each listener holds the target through its anonymous class. Setting it to null breaks that
    // link from the view back to the fragment before the private reference is dropped.
    llDevocateIamgeView.setOnClickListener(null);
    llDevocateIamgeView = null;
    llBestShopView.setOnClickListener(null);
    llBestShopView = null;
    llGoodsCategroyView.setOnClickListener(null);
    llGoodsCategroyView = null;
    llSaleActivityView.setOnClickListener(null);
    llSaleActivityView = null;
    mRxVTextView.setOnClickListener(null);
    mRxVTextView = null;
    rllNewsView.setOnClickListener(null);
    rllNewsView = null;
    rllRebateAreaMoreView.setOnClickListener(null);
    rllRebateAreaMoreView = null;
    bannerRebateAreaView.setOnClickListener(null);
    bannerRebateAreaView = null;
    llHomeLeftView.setOnClickListener(null);
    llHomeLeftView = null;
    llHomeRightTopView.setOnClickListener(null);
    llHomeRightTopView = null;
    llHomeRightBottomView.setOnClickListener(null);
    llHomeRightBottomView = null;
    rllShopSelectMoreView.setOnClickListener(null);
    rllShopSelectMoreView = null;
    bannerShopSelectView.setOnClickListener(null);
    bannerShopSelectView = null;
    rllGoodsSelectMoreView.setOnClickListener(null);
    rllGoodsSelectMoreView = null;
    bannerGoodsSelectView.setOnClickListener(null);
    bannerGoodsSelectView = null;
    rllDevocateCaseMoreView.setOnClickListener(null);
    rllDevocateCaseMoreView = null;
    bannerDevocateCaseView.setOnClickListener(null);
    bannerDevocateCaseView = null;
    rllStudyDevocateMoreView.setOnClickListener(null);
    rllStudyDevocateMoreView = null;
    bannerStudyDevovateView.setOnClickListener(null);
    bannerStudyDevovateView = null;
    cvContactLeftView.setOnClickListener(null);
    cvContactLeftView = null;
    cvContactRightView.setOnClickListener(null);
    cvContactRightView = null;
    tvMoreMarketView.setOnClickListener(null);
    tvMoreMarketView = null;
    rllSeeImageStudyDesigeMoreView.setOnClickListener(null);
    rllSeeImageStudyDesigeMoreView = null;
    // The three click-only views are detached the same way, through their private fields. The
    // fragment never had fields for them.
    rllSelectCityView.setOnClickListener(null);
    rllSelectCityView = null;
    rllMessageView.setOnClickListener(null);
    rllMessageView = null;
    rllCallView.setOnClickListener(null);
    rllCallView = null;

    // Done last so that an exception partway through leaves target set. After this, a later
    // unbind() reaches the IllegalStateException check.
    this.target = null;
  }
}
