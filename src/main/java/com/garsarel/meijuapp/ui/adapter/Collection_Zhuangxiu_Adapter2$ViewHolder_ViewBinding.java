/*
 * Binds and unbinds the seven row views of Collection_Zhuangxiu_Adapter2.ViewHolder. The
 * constructor finds each view by id in source and stores it in the matching holder field. unbind
 * sets all seven fields back to null and drops the holder, so it can run only once.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class Collection_Zhuangxiu_Adapter2$ViewHolder_ViewBinding<T extends Collection_Zhuangxiu_Adapter2.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public Collection_Zhuangxiu_Adapter2$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.imgResourceSmall = Utils.findRequiredViewAsType(source, R.id.img_resource_small, "field 'imgResourceSmall'", TextView.class);
        target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", TextView.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
        target.viewnum = Utils.findRequiredViewAsType(source, R.id.viewnum, "field 'viewnum'", TextView.class);
        target.imgResourceSmall2 = Utils.findRequiredViewAsType(source, R.id.img_resource_small2, "field 'imgResourceSmall2'", ImageView.class);
        target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
        target.tvQxsc = Utils.findRequiredViewAsType(source, R.id.tv_qxsc, "field 'tvQxsc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgResourceSmall = null;
        target.rightShitImgview2 = null;
        target.imgView = null;
        target.viewnum = null;
        target.imgResourceSmall2 = null;
        target.checkboxQx = null;
        target.tvQxsc = null;

        // Target is cleared last, and that is what lets the check above detect a repeated unbind.
        this.target = null;
    }
}
