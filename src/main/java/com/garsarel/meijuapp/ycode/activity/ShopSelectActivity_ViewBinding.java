/*
 * Fills the view fields of a ShopSelectActivity from a source view and sends taps on three of
 * those views to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id and checks it against the expected widget type. It keeps the three
 * clickable views in its own fields so that unbind can detach their listeners after it has cleared
 * the activity's fields. Call unbind once after construction, because a second call throws.
 */
package com.garsarel.meijuapp.ycode.activity;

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
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShopSelectActivity_ViewBinding<T extends ShopSelectActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, where it is set to null; a null value marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * The click targets are kept here as well as on the activity because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View rightTextView;

  private View re1View;

  private View re2View;

  @UiThread
  public ShopSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If a required lookup finds no view with the id, or a view of another type, it fails with an
    // error that includes the quoted description.
    target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'height1'", TitleLayout.class);
    View view;
    // The lookup and the cast are separate steps so the same View can be stored on the target and
    // also get the click listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewClicked'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", ImageView.class);
    rightTextView = view;
    // The debouncing listener ignores a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap calls onViewClicked only once; the activity tells the three
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onViewClicked'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onViewClicked'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xia2 = Utils.findRequiredViewAsType(source, R.id.xia2, "field 'xia2'", LinearLayout.class);
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    target.listViewShopSelect = Utils.findRequiredViewAsType(source, R.id.list_view_shop_select, "field 'listViewShopSelect'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmptyDataContext = null;
    target.titleLayout = null;
    target.right_text = null;
    target.tv1 = null;
    target.imgxia1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.imgxia2 = null;
    target.re2 = null;
    target.xia2 = null;
    target.xia = null;
    target.listViewShopSelect = null;

    // Listeners are removed through the saved views, because target.right_text, re1 and re2 are
    // already null at this point.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;

    // The target is cleared last, so a repeated unbind call stops at the null check above.
    this.target = null;
  }
}
