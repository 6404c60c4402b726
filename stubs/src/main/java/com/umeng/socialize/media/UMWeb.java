package com.umeng.socialize.media;

/** Stand-in for the share service's web page item; nothing is sent. */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
