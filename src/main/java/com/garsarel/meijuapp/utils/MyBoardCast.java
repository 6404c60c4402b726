/*
 * Broadcast receiver that shows a toast with fixed text for each broadcast it receives, ignoring
 * the intent's action and extras.
 */
package com.garsarel.meijuapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBoardCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtil.showToast("com.doongfangmeuju.message");
    }
}
