package com.scwang.smartrefresh.layout.api;

/** The layout as its listeners see it. */
public interface RefreshLayout {
    void finishRefresh(int delayed);
}
