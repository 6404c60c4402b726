/*
 * Looks up the four views of one row by id and stores them in the fields of a
 * GscIndexActivity_Adapter.ViewHolder, then clears those fields again on unbind. The constructor
 * must run before unbind, and unbind may run only once, because a second call finds the target
 * already null and throws.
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
public class GscIndexActivity_Adapter$ViewHolder_ViewBinding<T extends GscIndexActivity_Adapter.ViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled here; set to null by unbind, which is what marks the binding
     * as cleared.
     */
    protected T target;

    @UiThread
    public GscIndexActivity_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
        target.acName2 = Utils.findRequiredViewAsType(source, R.id.ac_name2, "field 'acName2'", TextView.class);
        target.acImg = Utils.findRequiredViewAsType(source, R.id.ac_img, "field 'acImg'", ImageView.class);
        // Each lookup is required, so a layout missing one of these ids fails here rather than
        // later; ouHide is kept as a plain View with no class check.
        target.ouHide = Utils.findRequiredView(source, R.id.ou_hide, "field 'ouHide'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.acName = null;
        target.acName2 = null;
        target.acImg = null;
        target.ouHide = null;

        this.target = null;
    }
}
