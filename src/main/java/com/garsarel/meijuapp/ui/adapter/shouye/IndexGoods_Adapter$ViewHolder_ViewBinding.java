/*
 * Connects the five views of a goods row to IndexGoods_Adapter.ViewHolder and later disconnects
 * them. The constructor finds each view by id in the row view and checks its type. unbind nulls
 * all five fields and then drops the holder, so any later unbind call throws.
 */
package com.garsarel.meijuapp.ui.adapter.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class IndexGoods_Adapter$ViewHolder_ViewBinding<T extends IndexGoods_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexGoods_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not an ImageView or TextView as requested.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.goodsTemai = Utils.findRequiredViewAsType(source, R.id.goods_temai, "field 'goodsTemai'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsStyle = Utils.findRequiredViewAsType(source, R.id.goods_style, "field 'goodsStyle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null holder means unbind already ran, and this binding cannot be reused after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.goodsTemai = null;
    target.goodsName = null;
    target.goodsStyle = null;
    target.goodsPrice = null;

    this.target = null;
  }
}
