/*
 * Callback asked to show the page at the given index.
 */
package com.garsarel.meijuapp.utils;

public interface NeedPageChanged {
    void pageChanged(int pageToShow);
}
