/*
 * Sets an activity's status bar colour and icon shade in one call, and does nothing before Android
 * 5. The colour is applied through the shared IMPL instance; the icon shade is one bit in the
 * decor view's system UI flags, toggled while every other bit keeps its value.
 */
package com.garsarel.meijuapp.utils.statusColor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints an activity's status bar (Android 5+) and picks dark icons for a light bar (Android 6+).
 */
public class StatusBarCompat {

    private static final IStatusBar IMPL = new IStatusBar() {
        @Override
        public void setStatusBarColor(Window window, int color) {
            // A translucent status bar ignores the colour, and the window must draw system bar
            // backgrounds for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    };

    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        IMPL.setStatusBarColor(window, color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing the bit gives light icons, for a dark bar.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
