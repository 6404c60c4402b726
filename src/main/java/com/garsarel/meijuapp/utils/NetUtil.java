package com.garsarel.meijuapp.utils;

import android.content.Context;

import com.garsarel.meijuapp.ycode.utils.Util;

/**
 * Network state for the old screens; same check as ycode's Util.
 */
public class NetUtil {

    public static boolean isNetworkConnected(Context context) {
        return Util.isNetworkConnected(context);
    }
}
