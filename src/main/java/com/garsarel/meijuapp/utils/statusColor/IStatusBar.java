/*
 * Contract for applying a color to a window's status bar.
 */
package com.garsarel.meijuapp.utils.statusColor;

import android.view.Window;

interface IStatusBar {

    void setStatusBarColor(Window window, int color);

}
