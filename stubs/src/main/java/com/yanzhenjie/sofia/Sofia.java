package com.yanzhenjie.sofia;

import android.app.Activity;

/** Status bar settings for an activity's window. */
public class Sofia {
    public static Bar with(Activity activity) {
        return new Bar(activity);
    }
}
