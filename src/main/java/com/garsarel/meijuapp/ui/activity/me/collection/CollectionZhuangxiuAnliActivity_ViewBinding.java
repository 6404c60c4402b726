/*
 * Connects the activity's layout views to its fields and sends clicks on qxsc and back to its
 * onClick. unbind undoes all of this. The constructor fills each field by a required lookup in
 * source. It keeps the two clickable views in its own fields so that unbind can detach their
 * listeners later. unbind sets the activity's view fields and its own references to null, and
 * calling it a second time throws.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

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

public class CollectionZhuangxiuAnliActivity_ViewBinding<T extends CollectionZhuangxiuAnliActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the qxsc view, which is both a field on the activity and a click target, so unbind can
     * clear its listener.
     */
    private View view2131624248;
    /**
     * Holds the back view. It has no field on the activity and is kept only so its click listener
     * can be removed.
     */
    private View view2131624131;

    @UiThread
    public CollectionZhuangxiuAnliActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
        target.opertion = Utils.findRequiredViewAsType(source, R.id.opertion, "field 'opertion'", TextView.class);
        target.opertionqx = Utils.findRequiredViewAsType(source, R.id.opertion_qx, "field 'opertionqx'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        view2131624248 = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
        target.qxsc = Utils.castView(view2131624248, R.id.qxsc, "field 'qxsc'", Button.class);
        // The debouncing listener ignores a click that follows another one straight away, so a
        // fast double tap on qxsc calls onClick only once.
        view2131624248.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listviewZxgl = Utils.findRequiredViewAsType(source, R.id.listview_zxgl, "field 'listviewZxgl'", PullToRefreshListView.class);
        view2131624131 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131624131.setOnClickListener(new DebouncingOnClickListener() {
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
        // A cleared target shows that unbind has already run.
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

        // Dropping the target last makes any later unbind call fail at the check above.
        this.target = null;
    }
}
