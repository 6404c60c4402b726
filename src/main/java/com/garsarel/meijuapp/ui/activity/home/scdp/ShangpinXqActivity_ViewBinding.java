/*
 * Looks up the product-detail screen's views by id in a source view, assigns them to the
 * activity's fields, and routes clicks on seven of them to the activity's single onClick method.
 * The constructor does all lookups and listener wiring at once, so every id must exist in the
 * inflated layout before it runs. unbind reverses that work, and the target reference doubles as
 * the flag that tells whether bindings are still live.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.CustomViewPager;
import com.gxz.PagerSlidingTabStrip;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of ShangpinXqActivity be bound with its own fields while
 * still reaching the inherited ones assigned here.
 */
public class ShangpinXqActivity_ViewBinding<T extends ShangpinXqActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind clears it; unbind uses a null value to reject a
     * second call.
     */
    protected T target;

    /**
     * Keeps the seven clickable views separately from the target's typed fields so unbind can
     * detach their listeners even after those fields are nulled.
     */
    private View backView;
    private View startsView;
    private View shareView;
    private View re1View;
    private View re2View;
    private View btnJrdpView;
    private View yjszydView;

    /**
     * Must run on the UI thread after the layout is inflated, because each required lookup throws
     * IllegalStateException when its id is absent from source, and a cast lookup throws when the
     * view has a different class.
     */
    @UiThread
    public ShangpinXqActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message, naming both the field and the
        // onClick method so a missing id in the layout is easy to trace.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Each clickable view gets its own debounced listener but all forward to target.onClick,
        // which must tell the source apart by view id; the debounce keeps a fast double tap from
        // firing onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.starts, "field 'starts' and method 'onClick'");
        target.starts = Utils.castView(view, R.id.starts, "field 'starts'", ImageView.class);
        startsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step, so no extra reference is
        // kept for them.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.height2 = Utils.findRequiredViewAsType(source, R.id.height2, "field 'height2'", RelativeLayout.class);
        target.tvShangpinname = Utils.findRequiredViewAsType(source, R.id.tv_shangpinname, "field 'tvShangpinname'", TextView.class);
        target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", TextView.class);
        target.tedian = Utils.findRequiredViewAsType(source, R.id.tedian, "field 'tedian'", TextView.class);
        target.istemai = Utils.findRequiredViewAsType(source, R.id.istemai, "field 'istemai'", TextView.class);
        target.istehui = Utils.findRequiredViewAsType(source, R.id.istehui, "field 'istehui'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // xqLine and xqLine2 are bound as plain View, so the activity can only change generic
        // properties such as visibility on them without a cast.
        target.xqLine = Utils.findRequiredView(source, R.id.xq_line, "field 'xqLine'");
        view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
        target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
        re1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.xqLine2 = Utils.findRequiredView(source, R.id.xq_line2, "field 'xqLine2'");
        view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
        target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
        re2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.spPic1 = Utils.findRequiredViewAsType(source, R.id.spPic1, "field 'spPic1'", TextView.class);
        target.tvSpcs = Utils.findRequiredViewAsType(source, R.id.tv_spcs, "field 'tvSpcs'", TextView.class);
        target.tvSpcsValue = Utils.findRequiredViewAsType(source, R.id.tv_spcs_value, "field 'tvSpcsValue'", TextView.class);
        target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
        target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
        target.chuju = Utils.findRequiredViewAsType(source, R.id.chuju, "field 'chuju'", TextView.class);
        target.spTagsListview = Utils.findRequiredViewAsType(source, R.id.sp_tags_listview, "field 'spTagsListview'", ListView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.resourceViewpage = Utils.findRequiredViewAsType(source, R.id.resource_viewpage, "field 'resourceViewpage'", CustomViewPager.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        // btnJrdp and yjszyd are the two Button-typed click targets; a layout that declares either
        // id as another widget type fails here with a cast error, not at click time.
        view = Utils.findRequiredView(source, R.id.btn_jrdp, "field 'btnJrdp' and method 'onClick'");
        target.btnJrdp = Utils.castView(view, R.id.btn_jrdp, "field 'btnJrdp'", Button.class);
        btnJrdpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yjszyd, "field 'yjszyd' and method 'onClick'");
        target.yjszyd = Utils.castView(view, R.id.yjszyd, "field 'yjszyd'", Button.class);
        yjszydView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.spcanshu = Utils.findRequiredViewAsType(source, R.id.sp_canshu, "field 'spcanshu'", LinearLayout.class);
        // spbioaqian is the last lookup; if any earlier lookup threw, the target is left partly
        // bound, and no Unbinder is returned to clean it up.
        target.spbioaqian = Utils.findRequiredViewAsType(source, R.id.spbioaqian, "field 'spbioaqian'", GridView.class);
    }

    /**
     * Subclasses that bind more views must call super so these fields and listeners are released
     * too.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call sees the null set at the end of the first and throws, e.g. binding once,
        // unbinding once, then unbinding again raises "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field drops the activity's references to the views, so a retained activity
        // does not hold the old view tree.
        target.back = null;
        target.starts = null;
        target.share = null;
        target.head = null;
        target.banner = null;
        target.height2 = null;
        target.tvShangpinname = null;
        target.spPrice = null;
        target.tedian = null;
        target.istemai = null;
        target.istehui = null;
        target.tv1 = null;
        target.xqLine = null;
        target.re1 = null;
        target.tv2 = null;
        target.xqLine2 = null;
        target.re2 = null;
        target.spPic1 = null;
        target.tvSpcs = null;
        target.tvSpcsValue = null;
        target.tvPinpai = null;
        target.pinpai = null;
        target.tvFenlei = null;
        target.chuju = null;
        target.spTagsListview = null;
        target.tabs = null;
        target.resourceViewpage = null;
        target.llParent = null;
        target.btnJrdp = null;
        target.yjszyd = null;
        target.llButtom = null;
        target.spcanshu = null;
        target.spbioaqian = null;

        // Listeners are removed because each one captures target; without this, a view that
        // outlives the activity would keep it reachable and could call onClick on a destroyed
        // screen.
        backView.setOnClickListener(null);
        backView = null;
        startsView.setOnClickListener(null);
        startsView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        re1View.setOnClickListener(null);
        re1View = null;
        re2View.setOnClickListener(null);
        re2View = null;
        btnJrdpView.setOnClickListener(null);
        btnJrdpView = null;
        yjszydView.setOnClickListener(null);
        yjszydView = null;

        // Cleared last so the guard above only trips once the release of fields and listeners has
        // finished.
        this.target = null;
    }
}
