/*
 * Countdown for a skip label: the TextView stays enabled throughout while each tick shows the
 * seconds left by integer division, so 2,999 ms shows 2; finishing only enables it and leaves the
 * last tick's text.
 */
package com.garsarel.meijuapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *倒计时---跳过 类
 */
public class CountDownTimerUtilJump extends CountDownTimer {
    private TextView textView;
    public CountDownTimerUtilJump(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;

    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(true);
        textView.setText((millisUntilFinished/1000)+"S后跳过");
    }
}
