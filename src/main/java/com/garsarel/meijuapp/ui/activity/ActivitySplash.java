/*
 * Shows the splash layout, then after a fixed delay sends the user on: to the guide tutorial if it
 * has not been seen, otherwise to city selection when no city is saved, otherwise home. initView
 * schedules one message on a main-looper Handler. Its handleMessage reads SP_AppStatus at delivery
 * time to decide where to go. onDestroy drops that message if the activity goes away first.
 */
package com.garsarel.meijuapp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.GuidanceTutorialsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 功能说明: 启动界面
 */
public class ActivitySplash extends BaseActivity {
    private SwitchHandler mHandler;
    private int splashytime;

    public ActivitySplash() {
        // Bound to the main looper so handleMessage runs on the UI thread and may start
        // activities.
        mHandler = new SwitchHandler(Looper.getMainLooper(), this);
        splashytime = 0;
    }

    @Override
    public int getLayout() {
        return R.layout.splash_activity;
    }

    @Override
    public void initView() {
        // splashytime is private and only assigned 0 in the constructor, so the delay is 3000 - 0
        // = 3000 ms.
        mHandler.sendEmptyMessageDelayed(1, (long) (3000 - splashytime));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Null removes every pending message of this handler, so a splash closed early does not
        // start the next screen later.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class SwitchHandler extends Handler {
        private WeakReference<ActivitySplash> mWeakReference;

        public SwitchHandler(Looper mLooper, ActivitySplash activity) {
            super(mLooper);
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The guide check comes first, so a user with a saved city who has not been guided
            // still sees the tutorial.
            if (!SP_AppStatus.isGuided()) {
                Intent intent = new Intent();
                intent.setClass(ActivitySplash.this, GuidanceTutorialsActivity.class);
                ActivitySplash.this.startActivity(intent);
                ActivitySplash.this.finish();
            } else {
                if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {
                    ActivitySplash.this.startActivity(new Intent(mContext, SelectCityActivity.class));
                } else {
                    ActivitySplash.this.startActivity(new Intent(mContext, HomeActivity.class));
                }
                // Both later branches finish the splash so Back does not return to it.
                ActivitySplash.this.finish();
            }
        }
    }
}
