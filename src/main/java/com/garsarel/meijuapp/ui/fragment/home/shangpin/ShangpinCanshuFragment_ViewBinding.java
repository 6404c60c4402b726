/*
 * Connects ShangpinCanshuFragment to its inflated layout: the constructor finds seven views by id
 * in the source view and stores each one in the fragment's matching field, and unbind clears those
 * fields again. unbind may run only once per binding, because it drops its target reference and a
 * second call throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.fragment.home.shangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ShangpinCanshuFragment_ViewBinding<T extends ShangpinCanshuFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ShangpinCanshuFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view is
        // not of the requested class, so the layout ids and these fields must stay in step.
        target.tvSpcs = Utils.findRequiredViewAsType(source, R.id.tv_spcs, "field 'tvSpcs'", TextView.class);
        target.tvSpcsValue = Utils.findRequiredViewAsType(source, R.id.tv_spcs_value, "field 'tvSpcsValue'", TextView.class);
        target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
        target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
        target.chuju = Utils.findRequiredViewAsType(source, R.id.chuju, "field 'chuju'", TextView.class);
        target.spTagsListview = Utils.findRequiredViewAsType(source, R.id.sp_tags_listview, "field 'spTagsListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding on to the layout's views once the
        // binding is cleared.
        target.tvSpcs = null;
        target.tvSpcsValue = null;
        target.tvPinpai = null;
        target.pinpai = null;
        target.tvFenlei = null;
        target.chuju = null;
        target.spTagsListview = null;

        this.target = null;
    }
}
