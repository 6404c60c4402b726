/*
 * Connects the five view fields of a shop-list row holder to views in the inflated row, and clears
 * them again later. The constructor looks up each view by id in the source view and assigns it to
 * the holder. unbind sets those fields to null and drops the holder reference, so a second unbind
 * call throws.
 */
package com.garsarel.meijuapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ShopListAdatper$ViewHolder_ViewBinding<T extends ShopListAdatper.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListAdatper$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different class, so the
    // item layout must contain all five ids with these widget types.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img1'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.ll_shop_detail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'll_shop_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img1 = null;
    target.name = null;
    target.fenlei = null;
    target.dizhi = null;
    target.ll_shop_detail = null;

    this.target = null;
  }
}
