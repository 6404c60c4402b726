/*
 * Centered dialog from dialog_baojia whose two text views get click handlers from the caller;
 * apart from a tap outside, which cancels it, the dialog reacts to nothing on its own.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;

public class BaojiaDialog extends BaseDialog {
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.phone_qx)
    TextView phoneQx;
    @BindView(R.id.phone_hj)
    TextView phoneHj;

    public BaojiaDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baojia;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(-1, -2, Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 拒绝跳登录界面
     *
     * @param clickListener
     */
    public void gologin(View.OnClickListener clickListener) {
        phoneHj.setOnClickListener(clickListener);
    }

    /**
     * Attaches the caller's handler to the phone_qx view, replacing any earlier one; the dialog
     * does not close itself here, so the handler must call dismiss if that is wanted.
     */
    public void kankan(View.OnClickListener clickListener) {
        phoneQx.setOnClickListener(clickListener);
    }
}
