/*
 * Connects MyMessageActivity's bound fields and row clicks to the views of its layout, and
 * disconnects them again. The constructor looks up each view by ID under the source view, casts it
 * to the field's type and stores it in the target activity; the three category rows also get a
 * click listener that forwards to target.onClick. unbind may be called once after construction: it
 * nulls the activity's fields, detaches the row listeners and clears the target.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
    /**
     * Held until unbind so its fields can be cleared; once null, the bindings count as cleared.
     */
    protected T target;

    /**
     * Row views are kept only so unbind can remove the click listeners set on them.
     */
    private View rlChangeinfo1View;
    private View rlChangeinfo2View;
    private View rlChangeinfo3View;

    @UiThread
    public MyMessageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing under source or the view has a different type;
        // the quoted description names the field in that error.
        target.ImageView1 = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'ImageView1'", AppCompatImageView.class);
        View view;
        // The view is found and cast in two steps because the raw View is also needed to attach
        // the listener and to keep for unbind.
        view = Utils.findRequiredView(source, R.id.rl_changeinfo1, "field 'rlChangeinfo1' and method 'onClick'");
        target.rlChangeinfo1 = Utils.castView(view, R.id.rl_changeinfo1, "field 'rlChangeinfo1'", RelativeLayout.class);
        rlChangeinfo1View = view;
        // Clicks pass through a debouncing listener before reaching the activity's onClick, which
        // switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ImageView2 = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'ImageView2'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_changeinfo2, "field 'rlChangeinfo2' and method 'onClick'");
        target.rlChangeinfo2 = Utils.castView(view, R.id.rl_changeinfo2, "field 'rlChangeinfo2'", RelativeLayout.class);
        rlChangeinfo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ImageView3 = Utils.findRequiredViewAsType(source, R.id.ImageView3, "field 'ImageView3'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_changeinfo3, "field 'rlChangeinfo3' and method 'onClick'");
        target.rlChangeinfo3 = Utils.castView(view, R.id.rl_changeinfo3, "field 'rlChangeinfo3'", RelativeLayout.class);
        rlChangeinfo3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.messageHead = Utils.findRequiredViewAsType(source, R.id.message_head, "field 'messageHead'", PublicHead.class);
        target.cuxiaoCount = Utils.findRequiredViewAsType(source, R.id.cuxiao_count, "field 'cuxiaoCount'", TextView.class);
        target.ketangCount = Utils.findRequiredViewAsType(source, R.id.ketang_count, "field 'ketangCount'", TextView.class);
        target.xitongCount = Utils.findRequiredViewAsType(source, R.id.xitong_count, "field 'xitongCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws here because the last step of the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ImageView1 = null;
        target.rlChangeinfo1 = null;
        target.ImageView2 = null;
        target.rlChangeinfo2 = null;
        target.ImageView3 = null;
        target.rlChangeinfo3 = null;
        target.messageHead = null;
        target.cuxiaoCount = null;
        target.ketangCount = null;
        target.xitongCount = null;

        // Removing the listeners means the row views no longer hold the anonymous listeners, which
        // reference the activity.
        rlChangeinfo1View.setOnClickListener(null);
        rlChangeinfo1View = null;
        rlChangeinfo2View.setOnClickListener(null);
        rlChangeinfo2View = null;
        rlChangeinfo3View.setOnClickListener(null);
        rlChangeinfo3View = null;

        this.target = null;
    }
}
