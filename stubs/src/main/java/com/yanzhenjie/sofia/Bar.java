package com.yanzhenjie.sofia;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Changes the status bar of one activity's window: colour, alpha, dark icons, content drawn beneath it. */
public class Bar {
    private final Activity activity;
    private final Window window;

    Bar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public Bar statusBarBackground(int color) {
        window.setStatusBarColor(color);
        return this;
    }

    /** Keeps the bar's colour and sets its alpha (0 to 255). */
    public Bar statusBarBackgroundAlpha(int alpha) {
        int color = window.getStatusBarColor();
        window.setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        return this;
    }

    public Bar statusBarDarkFont() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return this;
    }

    /** Lets the content start at the top of the screen, under the status bar. */
    public Bar invasionStatusBar() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return this;
    }

    /** Sets the view's top padding to the status bar's height, so its content stays clear of the bar. */
    public Bar fitsStatusBarView(View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        return this;
    }
}
