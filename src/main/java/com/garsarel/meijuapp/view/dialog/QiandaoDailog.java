/*
 * Centered message dialog from qd_dialog: the caller sets the body text through setmsg and
 * supplies the handler for the qdclose container; tapping outside cancels it.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;

public class QiandaoDailog extends BaseDialog {
    @BindView(R.id.qd_dismiss)
    TextView qdDismiss;
    @BindView(R.id.msg_title)
    TextView msgTitle;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.qdclose)
    LinearLayout qdclose;

    private int selectpostion;


    public QiandaoDailog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qd_dialog;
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
     * The handler goes on the qdclose layout, not on the qdDismiss text view, so a tap anywhere
     * inside that container fires it; the dialog does not dismiss itself here.
     */
    public void setlistnet(View.OnClickListener clickListener) {
        qdclose.setOnClickListener(clickListener);
    }

    /**
     * 设置消息
     *
     * @param message
     */
    public void setmsg(String message) {
        this.msg.setText(message);
    }
}
