/*
 * Callback that receives a single int through selectnum.
 */
package com.garsarel.meijuapp.utils;

public interface ZxglCallback {
    void selectnum(int num);
}
