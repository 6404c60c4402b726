/*
 * Lets a component receive activity results: request code, result code, data Intent.
 */
package com.garsarel.meijuapp.ycode.js;

import android.content.Intent;

public interface JsUpLoadCallBack {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
