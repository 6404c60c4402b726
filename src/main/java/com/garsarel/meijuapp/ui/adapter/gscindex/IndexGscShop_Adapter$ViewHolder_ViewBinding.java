/*
 * Binds the four views of a shop row into an IndexGscShop_Adapter.ViewHolder by id, type-checking
 * each one. On unbind it nulls them again, so the holder no longer refers to the row's views.
 * unbind must follow the constructor and may run only once.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be undone
 * the next time Butter Knife is run
 */
public class IndexGscShop_Adapter$ViewHolder_ViewBinding<T extends IndexGscShop_Adapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; null after unbind, which is what the guard in unbind tests.
     */
    protected T target;

    @UiThread
    public IndexGscShop_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgDianpu = Utils.findRequiredViewAsType(source, R.id.img_dianpu, "field 'imgDianpu'", ImageView.class);
        target.tvTemai = Utils.findRequiredViewAsType(source, R.id.tv_temai, "field 'tvTemai'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        // llDpxq is required to be a LinearLayout; any other view class under this id fails the
        // class check here.
        target.llDpxq = Utils.findRequiredViewAsType(source, R.id.ll_dpxq, "field 'llDpxq'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgDianpu = null;
        target.tvTemai = null;
        target.shopName = null;
        target.llDpxq = null;

        this.target = null;
    }
}
