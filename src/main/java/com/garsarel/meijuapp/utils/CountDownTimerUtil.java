/*
 * Countdown for a resend button: each tick disables the TextView and shows the whole seconds left
 * (59,400 ms shows 59), and finishing enables it again with the resend label.
 */
package com.garsarel.meijuapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtil extends CountDownTimer {
    private TextView textView;
    public CountDownTimerUtil(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新发送");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished/1000)+"秒可以发送");
    }
}
