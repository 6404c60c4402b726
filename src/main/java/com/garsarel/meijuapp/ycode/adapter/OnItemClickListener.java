/*
 * Callback for item clicks and long clicks, receiving the parent, clicked view, typed item and
 * position.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
