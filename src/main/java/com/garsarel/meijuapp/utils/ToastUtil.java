package com.garsarel.meijuapp.utils;

import android.content.Context;
import android.widget.Toast;

import com.garsarel.meijuapp.app.MyApp;

/**
 * Short toasts that need no Context at the call site; one Toast is reused, so a new message
 * replaces the one showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(String msg) {
        showToast(MyApp.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
