package com.garsarel.meijuapp.ycode.utils;

/**
 * String checks used across the ycode screens.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
