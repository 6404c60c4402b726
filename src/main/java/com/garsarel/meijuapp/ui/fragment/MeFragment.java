/*
 * Shows the logged-in user's profile page and sends taps to settings, editing, collections,
 * follows, messages and other screens. On view creation it binds views, registers a receiver,
 * prepares the sign-in dialog and requests user info. Network calls run on the io scheduler and
 * deliver to observers on the main thread. A user-info response with status 200 is stored in
 * CONTANCES.userInfo, fills the header views and starts JPush alias setup through a Handler, which
 * the JPush callback reposts after a timeout. The diary entry asks the server for a diary state
 * and picks a screen from the returned status. setUserVisibleHint opens login when there is no
 * ticket and otherwise redraws the header from the cached info.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.QiandaoResponse;
import com.garsarel.meijuapp.response.UserDiaryResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.ui.activity.me.EditPersonDataActivity;
import com.garsarel.meijuapp.ui.activity.me.MoneyActivity;
import com.garsarel.meijuapp.ui.activity.me.MyCollectionActivity;
import com.garsarel.meijuapp.ui.activity.me.MyFollowActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.me.PerfectPersonInfoActivity;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.UserYzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.ZxjieduanActivity;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.dialog.QiandaoDailog;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class MeFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.img_setting)
    ImageView setting;
    @BindView(R.id.bjzl)
    TextView bjzl;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.big_ID)
    TextView bigID;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.tv_myhome)
    TextView myhome;//我家
    @BindView(R.id.tv_zxjieduan)
    TextView zxjieduan;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.jinbi)
    ImageView jinbi;
    @BindView(R.id.riji)
    ImageView riji;
    @BindView(R.id.qiandao)
    ImageView qiandao;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.follow)
    ImageView follow;
    @BindView(R.id.uid)
    TextView userid; //UID

    @BindView(R.id.message_count)
    TextView messagecout;
    @BindView(R.id.ll_zxjd)
    LinearLayout zxjd;

    @BindView(R.id.rl_jb)
    RelativeLayout rlJb;
    @BindView(R.id.rl_rj)
    RelativeLayout rlRj;
    @BindView(R.id.rl_qd)
    RelativeLayout rlQd;
    @BindView(R.id.rl_sc)
    RelativeLayout rlSc;
    @BindView(R.id.rl_gz)
    RelativeLayout rlGz;
    @BindView(R.id.rl_xx)
    RelativeLayout rlXx;

    private UserDiaryResponse diaryResponse;
    private QiandaoDailog qiandaoDailog;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_frag, container, false);
        ButterKnife.bind(this, view);
        // The receiver setup hides the badge, so it needs the views bound on the line above. It is
        // registered before the first user-info request goes out.
        registerBoradcastReceiver();
        initdata();
        initview();
        getUserinfo();
        return view;
    }


    private void initdata() {

    }

    private void initview() {
        // The dialog is created once per view and reused by every sign-in response; its listener
        // only dismisses it.
        qiandaoDailog = new QiandaoDailog(getContext());
        qiandaoDailog.setlistnet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiandaoDailog.dismiss();
            }
        });
    }

    private void initRequestqiandao() {
        // Sends the current ticket. The response reaches obserQianddao on the main thread, and its
        // empty onError drops any failure.
        NetWorks.userApi().qiandao(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserQianddao);
    }

    /**
     * Only the ten ids listed here are routed to this method. The same method also satisfies
     * View.OnClickListener.
     */
    @OnClick({R.id.img_setting, R.id.bjzl, R.id.tv_myhome, R.id.ll_zxjd, R.id.rl_jb, R.id.rl_rj, R.id.rl_qd, R.id.rl_sc, R.id.rl_gz, R.id.rl_xx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_setting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.bjzl: // 编辑资料
                startActivity(new Intent(getActivity(), EditPersonDataActivity.class));

                break;
            case R.id.tv_myhome:
                // Passes the extra "me" = 1. The 1006 diary path opens the same activity without
                // this extra.
                Intent intent = new Intent(getActivity(), PerfectPersonInfoActivity.class);
                Bundle bund =new Bundle();
                bund.putInt("me" ,1);
                intent.putExtras(bund);
                startActivity(intent);
                break;
            case R.id.ll_zxjd:
                startActivity(new Intent(getActivity(), ZxjieduanActivity.class));
                break;
            case R.id.rl_jb:
                startActivity(new Intent(getActivity(), MoneyActivity.class));
                break;
            case R.id.rl_rj:
                /**
                 * 点击进入用装日记页面，先判断用户是否完善信息   ---状态——1006
                 * 判断用户是否添加过日记
                 *
                 */
                geyDiaryState();
                break;
            case R.id.rl_qd:
                initRequestqiandao();
                break;
            case R.id.rl_sc:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.rl_gz:
                startActivity(new Intent(getActivity(), MyFollowActivity.class));
                break;
            case R.id.rl_xx:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
        }
    }

    /**
     * Shows the server's message for any response it receives, whatever its content. A failed
     * request shows no dialog, because onError is empty.
     */
    Observer<QiandaoResponse> obserQianddao =new Observer<QiandaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(QiandaoResponse qiandao) {
            qiandaoDailog.setmsg(qiandao.getMsg());
            qiandaoDailog.show();
        }
    };

    /**
     * Typed as Object, so the response is turned back into JSON with Gson before its status can be
     * read as a string.
     */
    Observer<Object> obserUserDia =new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("请求失败，请稍后重试");
        }

        @Override
        public void onNext(Object userDiaryResponse) {
            Gson gson =new Gson();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(userDiaryResponse));
                String js = jsonObject.getString("status");
                // Statuses are compared in double form: a status of 200 reads as "200.0" after the
                // Gson round trip, so a plain "200" would never match.
                if (js.equals("200.0")) {
                    // Only a 200 status maps the JSON to UserDiaryResponse, and its diary_id is
                    // passed on to UserYzrjXqActivity.
                    diaryResponse = JsonToBean.jsonToBean(jsonObject.toString(), UserDiaryResponse.class);
                    Intent intent = new Intent(getActivity(), UserYzrjXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("diary_id", diaryResponse.getData().getDiary_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (js.equals("1006.0")) {
                    // Status 1006 opens PerfectPersonInfoActivity, 1004 opens AddYzrjActivity and
                    // 1005 shows a toast. Any other status does nothing.
                    startActivity(new Intent(getActivity(), PerfectPersonInfoActivity.class));
                } else if (js.equals("1004.0")) {
                    startActivity(new Intent(getActivity(), AddYzrjActivity.class));
                }else if(js.equals("1005.0")){
                    ToastUtil.showToast("您的日记本被管理员屏蔽");
                }

            } catch (JSONException e) {
                // Reached when the JSON has no "status" key; the error is only printed.
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Removes the registration made in registerBoradcastReceiver during onCreateView.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    /**
     * 注册一个广播
     */
    public void registerBoradcastReceiver() {
        messagecout.setVisibility(View.GONE);
        IntentFilter myIntentFilter = new IntentFilter();
        // Two actions share one receiver. "updataUser" refetches user info, and the message action
        // updates the badge.
        myIntentFilter.addAction("updataUser");
        myIntentFilter.addAction("com.doongfangmeuju.message");
        // 注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both conditions are tested separately, but the two actions differ, so at most one
            // branch runs per broadcast.
            if (action.equals("updataUser")) {//设置成功改变UI
                getUserinfo();

            }
            if (action.equals("com.doongfangmeuju.message")) {
                if (CONTANCES.messageCount == 0) {
                    messagecout.setVisibility(View.GONE);
                } else {
                    messagecout.setVisibility(View.VISIBLE);
                    messagecout.setText(CONTANCES.messageCount + "");
                }

            }
        }
    };

    /**
     * Value of Message.what that tells handleMessage to set the JPush alias.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Grows across calls: each setAlias adds the current alias. The set drops duplicates, so
     * repeated loads of the same user leave one entry, while different values all remain and are
     * sent together.
     */
    private Set<String> tags = new HashSet<>();

    private void setAlias() {
        // Reads CONTANCES.userInfo, so this must run after obserUserInfo has stored the response,
        // which is the order used there.
        String alias = CONTANCES.userInfo.getData().getDecorate();
        Log.e("juguang", alias);
        tags.add(alias);

        // 调用JPush API设置Alias
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Each message carries the alias in obj, so the timeout retry in mAliasCallback can repost the
     * same alias later through this same Handler.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("JieCaoVideoPlayer", "Set alias in handler.");
                    // Sends the alias together with the whole tags set and reports the result to
                    // mAliasCallback.
                    JPushInterface.setAliasAndTags(MyApp.getInstance(), (String) msg.obj, tags, mAliasCallback);
                    Log.e("juguang", msg.obj.toString());

                    break;

                default:
                    Log.i("JieCaoVideoPlayer", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Code 0 is treated as success and does nothing. Code 6002 reposts MSG_SET_ALIAS after 1000 *
     * 60 = 60000 ms. Any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("JieCaoVideoPlayer", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("JieCaoVideoPlayer", logs);
                    break;
            }

        }

    };

    /* 获取用户信息，同时更新用户信息到全局
    */
    Observer<UserInfoResponse> obserUserInfo = new Observer<UserInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserInfoResponse myuserinfo) {
            //更新用户信息
            if (myuserinfo.getStatus() == 200) {
                CONTANCES.userInfo = myuserinfo;
                // setAlias reads CONTANCES.userInfo, which is why the assignment comes first.
                setAlias();
                // Loads through the application instance; if the load fails, the zxfg_yj drawable
                // is shown instead.
                Glide.with(MyApp.getInstance()).load(myuserinfo.getData().getAvatar()).error(R.drawable.zxfg_yj).into(hisHeader);
                bigID.setText(myuserinfo.getData().getNickname());
                // Appending "" makes the uid a String. A bare int passed to setText would select
                // the resource-id overload instead.
                userid.setText(myuserinfo.getData().getUid() + "");
                zxjieduan.setText(myuserinfo.getData().getDecorate_data());
            }
        }
    };

    private void getUserinfo() {
        NetWorks.userApi().getUserinfo(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserInfo);
    }

    /**
     * 获取用户是否发了日记
     */
    private void geyDiaryState() {
        // The result goes to obserUserDia, which picks the next screen from the returned status.
        NetWorks.getDiaryInfo().getDiaryToUserStage(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserDia);
    }

    /**
     * 监听当前fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible with no ticket, the login screen opens and the host activity
        // finishes. Otherwise the profile is shown once it has arrived and the views are bound;
        // until then obserUserInfo shows it when it arrives.
        if (isVisibleToUser) {
            if (CONTANCES.ticket == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            } else if (CONTANCES.userInfo != null && bigID != null) {
                // The avatar's error drawable matches the one used in obserUserInfo, so both paths
                // show the same fallback.
                Glide.with(MyApp.getInstance()).load(CONTANCES.userInfo.getData().getAvatar()).error(R.drawable.zxfg_yj).into(hisHeader);
                bigID.setText(CONTANCES.userInfo.getData().getNickname());
                userid.setText(CONTANCES.userInfo.getData().getUid() + "");
            }
        }
    }

}
