package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the share service (none here): open() sends nothing and tells the listener the share
 * to the first offered platform started and succeeded. The last share is kept (page and platform),
 * as a real one would have sent it.
 */
public class ShareAction {
    public static UMWeb lastWeb;
    public static SHARE_MEDIA lastPlatform;

    private SHARE_MEDIA[] platforms = {};
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (platforms.length == 0) return;
        lastWeb = web;
        lastPlatform = platforms[0];
        if (listener != null) {
            listener.onStart(platforms[0]);
            listener.onResult(platforms[0]);
        }
    }
}
