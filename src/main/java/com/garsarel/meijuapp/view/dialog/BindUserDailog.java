/*
 * Centered dialog from the pop_binduser layout with one button whose click behavior the caller
 * supplies; tapping outside the window cancels it.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;

public class BindUserDailog extends BaseDialog {
    @BindView(R.id.phone_num)
    ImageView phoneNum;
    @BindView(R.id.phone_qx)
    TextView phoneQx;
    @BindView(R.id.phone_hj)
    TextView phoneHj;
    @BindView(R.id.ikonw)
    Button ikonw;
    private int selectpostion;

    public BindUserDailog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_binduser;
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
     * Sets the handler for the ikonw button, replacing any earlier one; the dialog adds no close
     * action to that button, so the handler decides whether to dismiss.
     */
    public void setknowistnet(View.OnClickListener clickListener) {
        ikonw.setOnClickListener(clickListener);
    }
}
