/*
 * Relays a position from any caller to the single Goback listener held by the shared manger
 * instance. A later setGoback replaces the earlier listener, and with none set notifation does
 * nothing.
 */
package com.garsarel.meijuapp.utils;

/**
 * 类别筛选点击返回
 */

public class PageChangedManager {
    public static final PageChangedManager manger = new PageChangedManager();

    public Goback listener;

    public void setGoback (Goback lis) {
        listener = lis;
    }

    public void notifation(int pos) {
        if (listener != null) {
            listener.shaixuan(pos);
        }
    }
}
