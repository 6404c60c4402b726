/*
 * Centered dialog that only inflates the pop_down_shaixuan layout and can be cancelled by tapping
 * outside; it binds no views and wires no handlers, so any interaction lives in the layout.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;

public class HomeShaixuanDialog extends BaseDialog {

    public HomeShaixuanDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_down_shaixuan;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(-1, -2, Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }
}
