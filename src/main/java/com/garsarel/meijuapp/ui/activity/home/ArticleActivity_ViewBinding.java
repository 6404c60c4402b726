/*
 * Wires ArticleActivity's annotated fields and back-button handler to views found in the given
 * source view, and undoes that wiring in unbind. Clicks on the back view go through a debouncing
 * listener to the activity's onClick.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ArticleActivity_ViewBinding<T extends ArticleActivity> implements Unbinder {
    protected T target;

    private View view2131624131;

    @UiThread
    public ArticleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.height1 = Utils.findRequiredViewAsType(source, R.id.height_1, "field 'height1'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.xqTv1 = Utils.findRequiredViewAsType(source, R.id.xq_tv1, "field 'xqTv1'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131624131 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.height1 = null;
        target.title = null;
        target.xqTv1 = null;

        // Removing the listener drops the view's reference to the activity so it can be collected.
        view2131624131.setOnClickListener(null);
        view2131624131 = null;

        this.target = null;
    }
}
