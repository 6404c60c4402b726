/*
 * Binds the seven views of the market row, one image and six text fields, into an
 * IndexXianxiaShiC_Adapter.ViewHolder and releases them on unbind. The constructor fills every
 * field before the adapter writes any text. unbind nulls each field and then the target itself, so
 * a second unbind is rejected.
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
public class IndexXianxiaShiC_Adapter$ViewHolder_ViewBinding<T extends IndexXianxiaShiC_Adapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; null after unbind.
     */
    protected T target;

    @UiThread
    public IndexXianxiaShiC_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.scImg = Utils.findRequiredViewAsType(source, R.id.sc_img, "field 'scImg'", ImageView.class);
        target.scName = Utils.findRequiredViewAsType(source, R.id.sc_name, "field 'scName'", TextView.class);
        target.pinpaiTotle = Utils.findRequiredViewAsType(source, R.id.pinpai_totle, "field 'pinpaiTotle'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.scPhone = Utils.findRequiredViewAsType(source, R.id.sc_phone, "field 'scPhone'", TextView.class);
        target.scAdress = Utils.findRequiredViewAsType(source, R.id.sc_adress, "field 'scAdress'", TextView.class);
        // Every lookup is required and type-checked, so a row layout missing any of these ids, or
        // using a different view class, fails at this point.
        target.scDistance = Utils.findRequiredViewAsType(source, R.id.sc_distance, "field 'scDistance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.scImg = null;
        target.scName = null;
        target.pinpaiTotle = null;
        target.carNum = null;
        target.scPhone = null;
        target.scAdress = null;
        target.scDistance = null;

        this.target = null;
    }
}
