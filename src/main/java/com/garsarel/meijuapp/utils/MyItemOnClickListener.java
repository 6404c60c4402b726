/*
 * Callback for an item click, passing the clicked view and its position.
 */
package com.garsarel.meijuapp.utils;

import android.view.View;

/**
 * 自定义条目点击接口
 */

public interface MyItemOnClickListener {
    void onItemOnClick(View view,int position);
}
