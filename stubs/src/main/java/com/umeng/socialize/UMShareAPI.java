package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the sign-in service (none here): getPlatformInfo hands back a fixed test identity for
 * the platform, so the app's own third-party login runs against its server.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String id = platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("openid", "test-openid-" + id);
        data.put("screen_name", "test-" + id);
        data.put("accessToken", "test-token-" + id);
        listener.onStart(platform);
        listener.onComplete(platform, 0, data);
    }

    /** Nothing is waiting for a result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
