/*
 * Fills the five view fields of an IndexGscGoods_Adapter.ViewHolder from a row view by id and lets
 * them be released again. Each lookup is required and type-checked, so a missing id or a view of
 * the wrong class fails in the constructor rather than when the adapter first uses the field.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be undone
 * the next time Butter Knife is run
 */
public class IndexGscGoods_Adapter$ViewHolder_ViewBinding<T extends IndexGscGoods_Adapter.ViewHolder> implements Unbinder {
    /**
     * Bound holder, or null once unbind has run.
     */
    protected T target;

    @UiThread
    public IndexGscGoods_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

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
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgGoods = null;
        target.goodsTemai = null;
        target.goodsName = null;
        target.goodsStyle = null;
        target.goodsPrice = null;

        this.target = null;
    }
}
