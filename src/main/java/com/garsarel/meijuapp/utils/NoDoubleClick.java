/*
 * Throttles clicks app-wide through one static timestamp shared by all callers.
 */
package com.garsarel.meijuapp.utils;

public class NoDoubleClick {
    private static long lastClickTime ;
    /**
     * 是否不是双击事件（1秒内的重复点击视为双击）
     */
    public static  boolean isNotDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejected calls leave the timestamp unchanged: calls at 5000, 5600 and 6100 ms return
        // true, false and true.
        if(0< timeD &&timeD<1000 ) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
