/*
 * Binds ShaixuanSjsAnliFragment's fields to views in its layout and routes clicks on the four row
 * containers re_1 to re_4 to the fragment's onClick. The constructor looks up every view by id and
 * stores each one in the matching fragment field; for the four rows it also keeps the view in a
 * private field and attaches a listener. unbind later nulls all the fragment fields, detaches
 * those four listeners and drops the target, so it must follow the constructor and run once, since
 * a second call throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShaixuanSjsAnliFragment_ViewBinding<T extends ShaixuanSjsAnliFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept apart from the fragment's typed fields so unbind can still remove the click listeners
     * after those fields have been nulled.
     */
    private View reOneView;
    private View reTwoView;
    private View reThreeView;
    private View reFourView;

    @UiThread
    public ShaixuanSjsAnliFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvEmptyDataContext = Utils.findRequiredViewAsType(source, R.id.tv_empty_data_context, "field 'tvEmptyDataContext'", TextView.class);
        target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // Reused for each clickable row, so a single lookup serves both the typed field, through
        // castView, and the listener, and both refer to the same view instance.
        View view;
        // The description names both the field and the onClick method, so a missing id produces an
        // error that mentions both.
        view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
        target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
        reOneView = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still being
        // handled, so a rapid double tap reaches onClick once; the clicked view is passed through
        // so onClick can tell the four rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
        target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
        reTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
        target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
        reThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_4, "field 're4' and method 'onClick'");
        target.re4 = Utils.castView(view, R.id.re_4, "field 're4'", RelativeLayout.class);
        reFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views take no clicks here and get only a typed lookup.
        target.xiaPop = Utils.findRequiredViewAsType(source, R.id.xia_pop, "field 'xiaPop'", LinearLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
        target.zxgsXiangqListview = Utils.findRequiredViewAsType(source, R.id.zxgs_xiangq_listview, "field 'zxgsXiangqListview'", PullToRefreshListView.class);
        target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
        target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
        target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
        target.imgxia4 = Utils.findRequiredViewAsType(source, R.id.imgxia4, "field 'imgxia4'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvEmptyDataContext = null;
        target.tvAnli = null;
        target.imgLine = null;
        target.tv1 = null;
        target.re1 = null;
        target.tv2 = null;
        target.re2 = null;
        target.tv3 = null;
        target.re3 = null;
        target.tv4 = null;
        target.re4 = null;
        target.xiaPop = null;
        target.shaixuan = null;
        target.zxgsXiangqListview = null;
        target.imgxia1 = null;
        target.imgxia2 = null;
        target.imgxia3 = null;
        target.imgxia4 = null;

        // Removing the listeners releases the anonymous classes that hold target, so these views
        // no longer reference the fragment.
        reOneView.setOnClickListener(null);
        reOneView = null;
        reTwoView.setOnClickListener(null);
        reTwoView = null;
        reThreeView.setOnClickListener(null);
        reThreeView = null;
        reFourView.setOnClickListener(null);
        reFourView = null;

        this.target = null;
    }
}
