/*
 * Looks up the image and two layout views of a brand row by id, stores them in an
 * IndexPinpai_Adapter.ViewHolder, and clears them on unbind. Each lookup is required and
 * class-checked, so a layout change that drops or retypes one of these ids fails at binding time.
 */
package com.garsarel.meijuapp.ui.adapter.gscindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be undone
 * the next time Butter Knife is run
 */
public class IndexPinpai_Adapter$ViewHolder_ViewBinding<T extends IndexPinpai_Adapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IndexPinpai_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.xuezxImg = Utils.findRequiredViewAsType(source, R.id.xuezx_img, "field 'xuezxImg'", ImageView.class);
        target.llXzxBk = Utils.findRequiredViewAsType(source, R.id.ll_xzx_bk, "field 'llXzxBk'", LinearLayout.class);
        target.llwidth = Utils.findRequiredViewAsType(source, R.id.ll_width, "field 'llwidth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise act on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xuezxImg = null;
        target.llXzxBk = null;
        target.llwidth = null;

        this.target = null;
    }
}
