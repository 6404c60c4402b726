/*
 * Binds the four row views of Shangpin_Adapter.ViewHolder by id in the constructor and clears them
 * again in unbind, which may run only once.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Shangpin_Adapter$ViewHolder_ViewBinding<T extends Shangpin_Adapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public Shangpin_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view has a different class.
        target.spPic = Utils.findRequiredViewAsType(source, R.id.sp_pic, "field 'spPic'", ImageView.class);
        target.spJianjie = Utils.findRequiredViewAsType(source, R.id.sp_jianjie, "field 'spJianjie'", TextView.class);
        target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
        target.temai = Utils.findRequiredViewAsType(source, R.id.temai, "field 'temai'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spPic = null;
        target.spJianjie = null;
        target.spPrice = null;
        target.temai = null;

        this.target = null;
    }
}
