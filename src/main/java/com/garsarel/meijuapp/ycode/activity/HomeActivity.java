/*
 * Hosts four tab fragments switched by a RadioGroup through FragmentTabAdapter. Selecting the
 * market tab can first send the user to SelectMarketActivity, based on stored app-status flags and
 * the current market id. Event-bus subscribers either click a tab at once or record a pending tab,
 * and the next window focus change applies it. The back key needs two presses within three seconds
 * to close all activities and end the process.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.ActivityManager;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.adapter.FragmentTabAdapter;
import com.garsarel.meijuapp.ycode.fragment.DecorateFragment;
import com.garsarel.meijuapp.ycode.fragment.HomeFragment;
import com.garsarel.meijuapp.ycode.fragment.MarketFragment;
import com.garsarel.meijuapp.ycode.fragment.MeFragment;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.tab_content)
    FrameLayout tabContent;
    @BindView(R.id.v1)
    RadioButton v1;
    @BindView(R.id.v2)
    RadioButton v2;
    @BindView(R.id.v3)
    RadioButton v3;
    @BindView(R.id.v4)
    RadioButton v4;
    @BindView(R.id.tabs_rg)
    RadioGroup tabsRg;
    private FragmentTabAdapter adapter;
    /**
     * Order sets the tab index: 0 home, 1 market, 2 decorate, 3 me.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        HomeFragment f1 = new HomeFragment();
        marketFragment = new MarketFragment();
        DecorateFragment f3 = new DecorateFragment();
        MeFragment f4 = new MeFragment();

        fragments.add(f1);
        fragments.add(marketFragment);
        fragments.add(f3);
        fragments.add(f4);
        adapter = new FragmentTabAdapter(this, fragments, R.id.tab_content, tabsRg);
        adapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                System.out.println("Extra---- " + index + " checked!!! ");
                Log.e("===", "OnRgsExtraCheckedChanged---" + index);
                // Only the market tab (index 1) is checked. With the select-market flag "1", the
                // selector opens when the market id is empty or the city has not changed. For
                // example, a set market id and no city change still opens it. With any other flag,
                // it opens only when the market id is empty.
                if (index == 1) {
                    if ("1".equals(SP_AppStatus.getIsSelectMarket())) {
                        if (StringUtils.isEmpty(MyApp.getInstance().getMarketBean().getMarket_id())
                                || !SP_AppStatus.isCityChange()) {
                            startActivity(new Intent(HomeActivity.this, SelectMarketActivity.class));
                        }

                    } else {
                        if (StringUtils.isEmpty(MyApp.getInstance().getMarketBean().getMarket_id())) {
                            startActivity(new Intent(HomeActivity.this, SelectMarketActivity.class));
                        }
                    }

                }
            }
        });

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

    /**
     * Static pending flag, so it is shared by all instances, while position belongs to this
     * instance. The pair is set by the event handlers and consumed in onWindowFocusChanged.
     */
    private static boolean isChange = false;
    int position = -1;


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("===", "onWindowFocusChanged");
        // Runs on any focus change, gained or lost. Only positions 0 to 3 click a tab, and the
        // pending state is cleared after each use.
        if (isChange) {
            switch (position) {
                case 0:
                    v1.performClick();
                    break;
                case 1:
                    v2.performClick();
                    break;
                case 2:
                    v3.performClick();
                    break;
                case 3:
                    v4.performClick();
                    break;
            }
            isChange = false;
            position = -1;
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "home_to_market")
    private void tomarket(String part) {
        // Switches to the market tab at once, which also runs the market-id check above.
        v2.performClick();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "newMarket")
    private void part(String part) {
        // Defers the switch to the market tab until the next focus change.
        position = 1;
        isChange = true;
    }

    @Subscriber(mode = ThreadMode.POST, tag = "home")
    private void home(String s) {
        Log.e("===", "home");
        position = 0;
        isChange = true;
    }

    private MarketFragment marketFragment;

    private final Handler mHandler = new Handler();
    public long firstime = 0;
    /**
     * Built at field initialization with the application context so it can be shown and cancelled
     * across presses.
     */
    Toast toast = Toast.makeText(MyApp.getInstance(), "再按一次返回键退出", Toast.LENGTH_SHORT);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat events from a held key, so holding back counts
        // as one press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            long secondtime = System.currentTimeMillis();
            // A press more than 3000 ms after the last recorded one only shows the hint. For
            // example, presses at 10000 and 11500 ms give a gap of 1500, so the second one exits.
            if (secondtime - firstime > 3000) {
                toast.show();
                firstime = System.currentTimeMillis();
            } else {
                toast.cancel();
                ActivityManager.getAppManager().finishAllActivity();
                mHandler.postDelayed(new Runnable() {//延时退出进程
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 100);
            }
            // Back is consumed in both branches, so the activity is never finished by the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
