/*
 * Connects RetrievalPassword's bound fields to the views in a given layout and routes clicks on
 * its two buttons to target.onClick. The constructor does every lookup at once, and each lookup
 * fails if the id is absent or the view has the wrong type. unbind reverses the binding and may
 * run only once.
 */
package com.garsarel.meijuapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class RetrievalPassword_ViewBinding<T extends RetrievalPassword> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131624332;
    private View view2131624329;

    @UiThread
    public RetrievalPassword_ViewBinding(final T target, View source) {
        this.target = target;

        target.registerHead = Utils.findRequiredViewAsType(source, R.id.register_head, "field 'registerHead'", PublicHead.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatEditText.class);
        target.checknum = Utils.findRequiredViewAsType(source, R.id.checknum, "field 'checknum'", AppCompatEditText.class);
        target.pwdEdt = Utils.findRequiredViewAsType(source, R.id.pwdEdt, "field 'pwdEdt'", AppCompatEditText.class);
        target.pwdEdtcheck = Utils.findRequiredViewAsType(source, R.id.pwdEdtcheck, "field 'pwdEdtcheck'", AppCompatEditText.class);
        View view;
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the uncast view is also needed for the listener.
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
        view2131624332 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding them. This adds to
        // the NoDoubleClick check that the activity applies to the code button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHindKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_hind_keyboard, "field 'llHindKeyboard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
        target.btnYanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", Button.class);
        view2131624329 = view;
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
        // A second call throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.registerHead = null;
        target.username = null;
        target.checknum = null;
        target.pwdEdt = null;
        target.pwdEdtcheck = null;
        target.tvRegister = null;
        target.llHindKeyboard = null;
        target.btnYanzhengma = null;

        // The listeners capture target, so clearing them drops those references along with the
        // field nulling above.
        view2131624332.setOnClickListener(null);
        view2131624332 = null;
        view2131624329.setOnClickListener(null);
        view2131624329 = null;

        this.target = null;
    }
}
