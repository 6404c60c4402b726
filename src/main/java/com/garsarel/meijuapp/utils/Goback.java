/*
 * Callback taking an int position; PageChangedManager forwards its notifications to one registered
 * implementation.
 */
package com.garsarel.meijuapp.utils;

public interface Goback {
    void shaixuan(int pos);
}
