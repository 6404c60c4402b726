/*
 * Flags a click as a fast repeat when it comes under 500 ms after the last accepted click.
 */
package com.garsarel.meijuapp.ycode.view;

/**
 * 类描述：快速点击事件简单判断
 * 500毫秒内的连续点击事件
 */

public class ClickUtil {

    public static long lastClickTime = 0;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        // Only accepted clicks move this shared static timestamp, so rapid taps inside the window
        // never extend it.
        lastClickTime = time;
        return false;
    }
}
