/*
 * Assigns FollowDevocateCompanyActivity's bound view fields from views looked up by id in source,
 * and forwards clicks on qxsc and back to the activity's onClick. unbind undoes each assignment
 * and listener. A missing id makes the constructor throw, and a second unbind throws as well.
 */
package com.garsarel.meijuapp.ui.activity.me.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FollowDevocateCompanyActivity_ViewBinding<T extends FollowDevocateCompanyActivity> implements Unbinder {
    protected T target;

    /**
     * Held so that unbind can detach the listeners set in the constructor.
     */
    private View qxscView;
    private View backView;

    @UiThread
    public FollowDevocateCompanyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
        target.opertion = Utils.findRequiredViewAsType(source, R.id.opertion, "field 'opertion'", TextView.class);
        target.opertionqx = Utils.findRequiredViewAsType(source, R.id.opertion_qx, "field 'opertionqx'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        View view;
        // The qxsc view serves as both a field and a click source, so it is found once and cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
        target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", Button.class);
        qxscView = view;
        // Debouncing drops clicks that arrive in quick succession, which keeps a fast double tap
        // on qxsc from running the removal loop twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listviewZxgl = Utils.findRequiredViewAsType(source, R.id.listview_zxgl, "field 'listviewZxgl'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of this method, so calling it again is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mytitle = null;
        target.opertion = null;
        target.opertionqx = null;
        target.toolbar = null;
        target.qxsc = null;
        target.listviewZxgl = null;

        // Clearing the listeners stops the views from holding the activity once the bindings are
        // gone.
        qxscView.setOnClickListener(null);
        qxscView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
