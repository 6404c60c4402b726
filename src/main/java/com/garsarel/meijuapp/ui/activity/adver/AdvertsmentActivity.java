/*
 * Shows a downloaded advertisement for about three seconds before moving on to city selection or
 * home, and lets a tap on the image open the linked content. initView fires two independent
 * requests: the ad, whose reply fills the image and is kept for tap handling, and a login with
 * saved credentials that refreshes the shared ticket. onResume schedules message 1 on a
 * main-looper handler. That message, the skip label and a return from opened content all end in
 * the same city-or-home routing. stopThread and the unsubscribe in onDestroy keep late callbacks
 * from acting on a finished screen.
 */
package com.garsarel.meijuapp.ui.activity.adver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.AdvertismentResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.CountDownTimerUtilJump;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import java.lang.ref.WeakReference;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdvertsmentActivity extends BaseActivity {
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.adv_img)
    ImageView advImg;
    private SwitchHandler mHandler;
    /**
     * Private and only assigned 0, so the scheduled delay is 3000 ms.
     */
    private int splashytime;
    /**
     * Set when a tap opens ad content; onResume then advances at once when the user comes back.
     */
    private boolean isInDetails;
    private Intent intent;
    /**
     * Kept so onDestroy can cancel the ad request and obserAd, which touches views, does not run
     * afterwards.
     */
    private Subscription adSubscription;

    public AdvertsmentActivity() {
        mHandler = new SwitchHandler(Looper.getMainLooper(), this);
        splashytime = 0;
        isInDetails = false;
    }

    @Override
    public int getLayout() {
        return R.layout.advertisment_activity;
    }

    @Override
    public void initView() {
        // Network on the IO scheduler, results on the main thread because obserAd writes views and
        // the field onClick reads.
        adSubscription = NetWorks.getAd().getAdvertisment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAd);
        // Login runs alongside the ad request; neither waits for the other.
        requestLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume with a 3000 ms total and 100 ms step on the skip label, the same
        // span as the handler delay.
        CountDownTimerUtilJump timerUtil = new CountDownTimerUtilJump(tiaoguo, 3000, 100);
        timerUtil.start();
        // Back from content opened by an ad tap: leave with 0 delay instead of showing the ad for
        // another three seconds.
        if (isInDetails) {
            mHandler.sendEmptyMessageDelayed(1, 0);
        } else {
            mHandler.sendEmptyMessageDelayed(1, 3000 - splashytime);
        }
    }

    private void requestLogin() {
        // Missing keys in the "market" preferences default to empty strings.
        sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");
        // Login is sent only when both values are non-empty; a saved username with an empty
        // password sends nothing.
        if (username.length() > 0 && password.length() > 0) {
            NetWorks.userApi().login(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerlogin);
        }
    }

    private SharedPreferences sharedPreferences;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    /**
     * Set only in onDestroy; SwitchHandler checks it so a message delivered after destruction
     * starts no screen.
     */
    boolean stopThread = false;

    @Override
    protected void onDestroy() {
        stopThread = true;
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.adv_img, R.id.tiaoguo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adv_img:
                // Taps before a status-200 ad reply, or on a reply without data, are ignored and
                // the countdown keeps running.
                if (advertismentResponse != null && advertismentResponse.getData() != null) {
                    isInDetails = true;
                    bannerJump(advertismentResponse.getData());
                    // Cancels the pending auto-advance so it does not finish this screen while the
                    // content is open; onResume schedules it again on return.
                    mHandler.removeMessages(1);
                }
                break;
            case R.id.tiaoguo:
                // Same routing as SwitchHandler but without the fade; the queued message stays,
                // and once onDestroy has set stopThread it is ignored.
                if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                } else {
                    startActivity(new Intent(mContext, HomeActivity.class));
                }
                finish();
                break;
        }
    }

    /**
     * Maps jump_type to a target screen and passes jump_id in its extras; an unmatched type starts
     * nothing, yet onClick still cancels the countdown until the next resume.
     */
    public void bannerJump(AdvertismentResponse.DataBean banner) {
        Log.e("===", "getJump_type===" + banner.getJump_type());
        switch (banner.getJump_type()) {
            case "wiki": {//百科详情
                Intent intent = new Intent(mContext,
                        BaikeXqActivity.class);
                Bundle bundles = new Bundle();
                // Both "wiki" and "material" send the id under the key "material_id", each to a
                // different screen.
                bundles.putInt("material_id", banner.getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "picture": {//主题详情
                Intent intent = new Intent(mContext,
                        ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = banner.getJump_id();
                bundle.putInt("pic_id", pic_id);
                // The topic screen also gets a fixed is_fav of 0 and rondom_id of 213 beside the
                // id.
                bundle.putInt("is_fav", 0);
                bundle.putInt("rondom_id", 213);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case "article"://方案详情
            {
                Intent intent = new Intent(mContext, PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", banner.getJump_id());
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            }
            case "shop":
                // The id is passed as a string: jump_id 42 becomes "42".
                toShopDetailsActivity(banner.getJump_id() + "");
                break;
            case "goods":
                toGoodsDetailsActivity(banner.getJump_id() + "");
                break;
            case "company": {//企业品牌详情
                Intent intent = new Intent(mContext,
                        DevocateCompanyDetailsActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("company_id", banner.getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "material": {//材料百科详情
                Intent intent = new Intent(mContext, CailiaoBaikeXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("material_id", banner.getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
        }
    }

    private void getUserinfo() {
        NetWorks.userApi().getUserinfo(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserInfo);
    }

    Observer<UserModel> observerlogin = new Observer<UserModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserModel userModel) {
            // Only status 200 changes state; the ticket is kept in CONTANCES for this run and in
            // SP_AppStatus as the token.
            if (userModel.getStatus() == 200) {
                CONTANCES.userModel = userModel;
                CONTANCES.ticket = userModel.getData().getTicket();
                SP_AppStatus.setToken(userModel.getData().getTicket());
            }
        }
    };
    Observer<UserInfoResponse> obserUserInfo = new Observer<UserInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserInfoResponse userinfor) {
            if (userinfor.getStatus() == 200) {
            }
        }
    };

    Runnable gotoLoginAct = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(gotoLoginAct);
        }
    };

    class SwitchHandler extends Handler {
        private WeakReference<AdvertsmentActivity> mWeakReference;

        public SwitchHandler(Looper mLooper, AdvertsmentActivity activity) {
            super(mLooper);
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent i = new Intent(AdvertsmentActivity.this, HomeActivity.class);
            // Does nothing once onDestroy has run, so a message arriving after the skip label
            // closed the screen opens no second screen.
            if (!stopThread) {
                if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                } else {
                    startActivity(i);
                }
                // Placed between startActivity and finish so the fade applies to this switch.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        }
    }


    /**
     * Null until obserAd gets status 200; onClick reads it to decide whether a tap can jump.
     */
    private AdvertismentResponse advertismentResponse;

    Observer<AdvertismentResponse> obserAd = new Observer<AdvertismentResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(AdvertismentResponse advertismentResponse) {
            // A non-200 reply shows the server message and leaves advImg untouched.
            if (advertismentResponse.getStatus() == 200) {
                AdvertsmentActivity.this.advertismentResponse = advertismentResponse;
                if (advertismentResponse == null || advertismentResponse.getData() == null) {//data为空

                } else {
                    // The contact goes both to the in-memory constant and to saved preferences.
                    CONTANCES.kefuphone = advertismentResponse.getData().getCustom_service();
                    SP_AppStatus.setCustomMobile(advertismentResponse.getData().getCustom_service());
                    // Glide ties the load to this activity's lifecycle; DiskCacheStrategy.ALL
                    // keeps both source and resized image on disk.
                    Glide.with(AdvertsmentActivity.this)
                            .load(advertismentResponse.getData().getImage())
                            .crossFade()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(advImg);
                }
            } else ToastUtil.showToast(advertismentResponse.getMsg());

        }
    };

}
