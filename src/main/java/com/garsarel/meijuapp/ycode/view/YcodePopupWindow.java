package com.garsarel.meijuapp.ycode.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The drop-down filter panel of the market list, a PopupWindow of a given size.
 */
public class YcodePopupWindow extends PopupWindow {

    public YcodePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
