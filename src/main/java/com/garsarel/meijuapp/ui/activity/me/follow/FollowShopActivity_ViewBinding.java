/*
 * Binds FollowShopActivity's views and click handlers from a view tree and undoes that on unbind.
 * The constructor looks up each required view, casts it into the target's fields, and routes
 * clicks on qxsc and back to target.onClick. unbind clears those fields, detaches the two
 * listeners, and throws if the bindings were already cleared.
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

public class FollowShopActivity_ViewBinding<T extends FollowShopActivity> implements Unbinder {
    protected T target;

    /**
     * The two views that received listeners, kept so unbind can remove them.
     */
    private View view2131624248;
    private View view2131624131;

    @UiThread
    public FollowShopActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
        target.opertion = Utils.findRequiredViewAsType(source, R.id.opertion, "field 'opertion'", TextView.class);
        target.opertionqx = Utils.findRequiredViewAsType(source, R.id.opertion_qx, "field 'opertionqx'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        // qxsc is looked up once and used both as a field and as a click source; the description
        // string names both uses for the failure message when the id is absent.
        View view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
        target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", Button.class);
        view2131624248 = view;
        // The debouncing listener drops a click that comes too soon after the previous one before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listviewZxgl = Utils.findRequiredViewAsType(source, R.id.listview_zxgl, "field 'listviewZxgl'", PullToRefreshListView.class);
        // back is bound only for its click, not into a field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131624131 = view;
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
        // A null target means unbind already ran; a second call fails instead of touching the
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mytitle = null;
        target.opertion = null;
        target.opertionqx = null;
        target.toolbar = null;
        target.qxsc = null;
        target.listviewZxgl = null;

        view2131624248.setOnClickListener(null);
        view2131624248 = null;
        view2131624131.setOnClickListener(null);
        view2131624131 = null;

        this.target = null;
    }
}
