package com.garsarel.meijuapp.ycode.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.QiandaoResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.ui.activity.me.AboutOurActivity;
import com.garsarel.meijuapp.ui.activity.me.EditPersonDataActivity;
import com.garsarel.meijuapp.ui.activity.me.MoneyActivity;
import com.garsarel.meijuapp.ui.activity.me.MyCollectionActivity;
import com.garsarel.meijuapp.ui.activity.me.MyFollowActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.ZxjieduanActivity;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.bean.MessageCountBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.garsarel.meijuapp.ycode.view.ObservableScrollView;
import com.yanzhenjie.sofia.Sofia;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeFragment extends BaseFragment {
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.tv_jinbi_count)
    TextView tvJinbiCount;
    @BindView(R.id.ll_qiandao)
    ImageView llQiandao;
    @BindView(R.id.rll_message)
    RelativeLayout rllMessage;
    @BindView(R.id.rll_ticket)
    RelativeLayout rllTicket;
    @BindView(R.id.rll_home)
    RelativeLayout rllHome;
    @BindView(R.id.rll_follow)
    RelativeLayout rllFollow;
    @BindView(R.id.rll_collection)
    RelativeLayout rllCollection;
    @BindView(R.id.rll_setting)
    RelativeLayout rllSetting;
    @BindView(R.id.scrcller)
    ObservableScrollView scrcller;
    /**
     * 用户名
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_head_pic)
    ImageView ivUserHeadPic;
    @BindView(R.id.message_count)
    TextView messageCount;

    @Override
    public void initData() {
        registerBoradcastReceiver();
        getUserinfo();
    }


    private void getUserinfo() {
        showProgressDialog();
        NetWorks.userApi().getUserinfo(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserInfo);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isHidden()) {
            check();
        }

    }

    //注册广播接收者
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("updataUser");
        myIntentFilter.addAction("com.doongfangmeuju.message");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    //创建广播接收者对象
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //更新用户信息
            if (intent.getAction().equals("updataUser")) {
                getUserinfo();
            }

        }
    };

    private void check() {
        if (StringUtils.isEmpty(SP_AppStatus.getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            EventBus.getDefault().post("home", "home");
        } else {
            getMessageCount();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            check();
        }

    }


    private static final int MSG_SET_ALIAS = 1001;
    private Set<String> tags = new HashSet<String>();

    private void setAlias(String alias) {
        Log.e("juguang", alias);
        tags.add(alias);
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("JieCaoVideoPlayer", "Set alias in handler.");
                    JPushInterface.setAliasAndTags(MyApp.getInstance(), (String) msg.obj, tags, mAliasCallback);
                    Log.e("juguang", msg.obj.toString());
                    break;
                default:
                    Log.i("JieCaoVideoPlayer", "Unhandled msg - " + msg.what);
            }
        }
    };


    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Log.e("===", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("JieCaoVideoPlayer", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("JieCaoVideoPlayer", logs);
            }

        }

    };


    @Override
    public int getMyLayout() {
        return R.layout.fragmnet_me;
    }

    @Override
    public void initView() {
        Sofia.with(mActivity)
                .statusBarBackground(ContextCompat.getColor(mContext, R.color.white))
                .statusBarDarkFont();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_edit_info, R.id.tv_jinbi_count, R.id.ll_qiandao, R.id.rll_message, R.id.rll_ticket, R.id.rll_home, R.id.rll_follow, R.id.rll_collection, R.id.rll_setting, R.id.rll_for_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_info:
                Intent intent = new Intent(getActivity(), EditPersonDataActivity.class);
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_jinbi_count:
                startActivity(new Intent(getActivity(), MoneyActivity.class));
                break;
            case R.id.ll_qiandao://签到
                initRequestqiandao();

                break;
            case R.id.rll_message:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.rll_ticket:
                Intent intenth = new Intent(mContext, WebActivity.class);
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("ticket", SP_AppStatus.getToken());
                intenth.putExtra("address", YcodeUtils.getUrl(map4,"myCoupon"));
                startActivity(intenth);
                break;
            case R.id.rll_home:
                startActivity(new Intent(getActivity(), ZxjieduanActivity.class));
                break;
            case R.id.rll_follow:

                startActivity(new Intent(getActivity(), MyFollowActivity.class));
                break;
            case R.id.rll_collection:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.rll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rll_for_me:
                startActivity(new Intent(getActivity(), AboutOurActivity.class));
                break;
        }
    }

    /**
     * 签到接口
     */
    private void initRequestqiandao() {
        showProgressDialog();
        NetWorks.userApi().qiandao(SP_AppStatus.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserQianddao);
    }


    //签到结果
    Observer<QiandaoResponse> obserQianddao = new Observer<QiandaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(QiandaoResponse qiandao) {
            if (qiandao != null) {
                DialogUtils.showDialogSingleButtom(mContext, "温馨提示", qiandao.getMsg(), "知道了", new DialogUtils.OnClickYesListener() {
                    @Override
                    public void yesListener() {

                        if (!qiandao.getMsg().contains("已签到")) {
                            getUserinfo();
                        }
                    }

                    @Override
                    public void noListener() {

                    }
                });
            }
            dismissProgressDialog();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    //获取用户信息
    Observer<UserInfoResponse> obserUserInfo = new Observer<UserInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(UserInfoResponse myuserinfo) {
            if (myuserinfo != null && myuserinfo.getStatus() == 200) {
                CONTANCES.userInfo = myuserinfo;

                if (myuserinfo.getData() != null) {
                    setAlias(myuserinfo.getData().getDecorate());
                    YcodeUtils.loadImageHeader(mContext, myuserinfo.getData().getAvatar(), ivUserHeadPic);
                    tvUserName.setText(myuserinfo.getData().getNickname());
                    tvJinbiCount.setText(myuserinfo.getData().getPoints());
                }

            }
            dismissProgressDialog();
        }
    };

    /**
     * 获取消息数量
     */
    public void getMessageCount() {
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService()
                .getMessageCount(SP_AppStatus.getToken())
                .map(json -> GsonUtils.parseJson(json, MessageCountBean.class)),
                new Subscriber<MessageCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MessageCountBean bean) {
                        if (bean != null && bean.getStatus() == 200) {
                            int num = 0;
                            List<MessageCountBean.DataBean> data = bean.getData();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    num += data.get(i).getNum();
                                }
                            }
                            if (num > 0) {
                                messageCount.setVisibility(View.VISIBLE);
                                if (num > 99) {
                                    messageCount.setText("99+");
                                } else {
                                    messageCount.setText("" + num);
                                }
                            } else {
                                messageCount.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
