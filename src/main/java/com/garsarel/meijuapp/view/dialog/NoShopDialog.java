/*
 * Centered notice dialog from dialog_no_shop: callers may replace its message, and the phone_qx
 * view closes it. PhoneDailog shows it with a busy message when a number lookup fails or returns a
 * status other than 200.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;

public class NoShopDialog extends BaseDialog {
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.phone_qx)
    TextView phoneQx;

    public NoShopDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_shop;
    }

    @Override
    protected void findViews() {
        phoneQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(-1, -2, Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置提示
     *
     * @param name
     */
    public void setTextName(String name) {
        // Null or empty input leaves the layout's text in place instead of blanking it, so a
        // missing message still shows the default prompt.
        if (!TextUtils.isEmpty(name)) {
            phone_num.setText(name);
        }
    }

}
