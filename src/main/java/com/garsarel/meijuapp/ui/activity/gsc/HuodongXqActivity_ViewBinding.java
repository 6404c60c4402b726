/*
 * Connects HuodongXqActivity to its inflated layout: the constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity, then attaches click listeners that
 * forward the location and back views to the activity's onClick. unbind reverses this by clearing
 * every field and listener, and it may run at most once per binding.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.garsarel.meijuapp.R;

public class HuodongXqActivity_ViewBinding<T extends HuodongXqActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * Views that got listeners are kept so unbind can detach them after the activity's fields are
     * cleared.
     */
    private View locationView;
    private View backView;

    @UiThread
    public HuodongXqActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field from the description string if the id
        // is missing from the layout or the view has another type.
        target.mytitle = Utils.findRequiredViewAsType(source, R.id.mytitle, "field 'mytitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.djsTime = Utils.findRequiredViewAsType(source, R.id.djs_time, "field 'djsTime'", CountdownView.class);
        target.hdName = Utils.findRequiredViewAsType(source, R.id.hd_name, "field 'hdName'", TextView.class);
        target.cuxiaoIcon = Utils.findRequiredViewAsType(source, R.id.cuxiao_icon, "field 'cuxiaoIcon'", ImageView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);
        target.begin = Utils.findRequiredViewAsType(source, R.id.begin, "field 'begin'", TextView.class);
        target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
        target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.shubar = Utils.findRequiredViewAsType(source, R.id.shubar, "field 'shubar'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlXq = Utils.findRequiredViewAsType(source, R.id.rl_xq, "field 'rlXq'", RelativeLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.shubar3 = Utils.findRequiredViewAsType(source, R.id.shubar3, "field 'shubar3'", ImageView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.mshangpinGrid = Utils.findRequiredViewAsType(source, R.id.shangpinGrid, "field 'mshangpinGrid'", GridView.class);
        View view;
        // Location is both a field and a click target, so it is looked up once as a plain view,
        // cast for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onClick'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        locationView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view on to the
        // activity's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jjkaishi = Utils.findRequiredViewAsType(source, R.id.tv_jjkaishi, "field 'jjkaishi'", TextView.class);
        target.daojishi = Utils.findRequiredViewAsType(source, R.id.rl_daojishi, "field 'daojishi'", RelativeLayout.class);
        // Back has no field in the activity, only a click target, so just the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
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
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity drop its references to the views once unbound.
        target.mytitle = null;
        target.toolbar = null;
        target.rlBg = null;
        target.name = null;
        target.djsTime = null;
        target.hdName = null;
        target.cuxiaoIcon = null;
        target.text1 = null;
        target.shubar2 = null;
        target.begin = null;
        target.beginTime = null;
        target.end = null;
        target.endTime = null;
        target.shubar = null;
        target.title = null;
        target.rlXq = null;
        target.content = null;
        target.shubar3 = null;
        target.title2 = null;
        target.mshangpinGrid = null;
        target.location = null;
        target.jjkaishi = null;
        target.daojishi = null;

        // Listeners are removed so the views no longer hold this binding, and through it the
        // activity.
        locationView.setOnClickListener(null);
        locationView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
