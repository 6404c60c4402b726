/*
 * Base class for dialogs whose subclasses supply a layout id, view lookup and window sizing. Each
 * constructor inflates the layout, binds views with ButterKnife, then calls findViews, so views
 * exist before subclass code uses them. onCreate then calls setWindowParam, which can call one of
 * the setWindowParams overloads to size and place the window.
 */
package com.garsarel.meijuapp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {
    public Context mContext;

    public BaseDialog(Context context) {
        super(context);
        this.mContext =context;
        // This runs inside the superclass constructor, so getLayoutId and findViews execute before
        // the subclass's own field initializers and must not rely on those fields.
        setContentView(getLayoutId());
        // Binding must follow setContentView, because it looks up views in the content just set.
        ButterKnife.bind(this);
        findViews();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext =context;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        findViews();
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext =context;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        findViews();
    }

    protected abstract int getLayoutId();

    protected abstract void findViews();

    protected abstract void setWindowParam();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowParam();
    }

    /**
     * 设置 dialog 的特效
     *  ---各种尺寸设置--
     * @param gravity        Gravity.Center(居中）, Gravity.TOP(头部),Gravity.BOTTOM（底部）
     */
    public void setWindowParams(int gravity) {
        // Both dimensions fill the window: setWindowParams(Gravity.BOTTOM) gives MATCH_PARENT by
        // MATCH_PARENT, anchored at the bottom.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, gravity);
    }

    /**
     * 设置 dialog 的特效
     *
     * @param height  特定高度
     * @param gravity        Gravity.Center(居中）, Gravity.TOP(头部),Gravity.BOTTOM（底部）
     */
    public void setWindowParams(int height, int gravity) {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity);
    }

    /**
     * 设置 dialog 的特效
     *
     * @param width  特定宽度
     * @param height 特定高度
     * @param gravity       Gravity.Center(居中）, Gravity.TOP(头部),Gravity.BOTTOM（底部）
     */
    public void setWindowParams(int width, int height, int gravity) {
        Window window = getWindow();
        // Edits the current attributes and writes them back, so attribute values other than these
        // three are kept.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
