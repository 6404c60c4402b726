package com.umeng.socialize.media;

/** Stand-in for the share service's web page item: keeps the page's address and title; nothing is sent. */
public class UMWeb {
    public final String url;
    public String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
