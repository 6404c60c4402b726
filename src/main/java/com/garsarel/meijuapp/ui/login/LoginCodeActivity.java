/*
 * Handles phone-number login with an SMS code, and third-party login through QQ, WeChat and Weibo
 * via the UMShareAPI SDK. Button taps go to onClick, which either requests a code, sends the
 * number and code to phoneLogin, or asks the SDK for the platform's user info. Platform results
 * come back through onActivityResult into umAuthListener, which calls otherLogin. Each network
 * call runs on the io scheduler and delivers to an Observer field on the main thread. A successful
 * login stores the ticket in CONTANCES and SP_AppStatus, calls loginTO and finishes; an unbound
 * third-party account is sent to LoginBindUser.
 */
package com.garsarel.meijuapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.UserOthrt;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.CountDownTimerUtil;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.NoDoubleClick;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 手机验证码登录
 */
public class LoginCodeActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the matching layout ids, and they stay null until
     * the activity is bound.
     */
    @BindView(R.id.username)
    AppCompatEditText username;
    @BindView(R.id.checknum)
    AppCompatEditText checknum;
    @BindView(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    @BindView(R.id.wx_login)
    Button wxLogin;
    @BindView(R.id.qq_login)
    Button qqLogin;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.loginpass)
    TextView loginpass;
    @BindView(R.id.forgetpsd)
    TextView forgetpsd;
    @BindView(R.id.weibo_login)
    Button weiboLogin;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;
    @BindView(R.id.login_head)
    PublicHead loginHead;
    private boolean flag = true;
    private UserModel user;
    /**
     * Only the WeChat branch of umAuthListener assigns this, and every otherlogin request sends
     * its current value.
     */
    private String openid;
    private UserOthrt userother;
    /**
     * Holds the screen name from the latest platform authorisation, so obserotherlogin can forward
     * it to LoginBindUser.
     */
    private String scree_name;
    private boolean isFirst = false;
    /**
     * Opened only in the third-party success branch, just before the ticket is written.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public int getLayout() {
        return R.layout.logincode_activity;
    }

    @Override
    public void initView() {
        loginHead.setTitle("登录");
        loginHead.setRightTitle("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Register opens RegisterActivity on top of this screen, while back just finishes it.
        loginHead.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginCodeActivity.this,RegisterActivity.class));
            }
        });
        loginHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.btn_yanzhengma, R.id.tv_login, R.id.forgetpsd, R.id.wx_login, R.id.qq_login,R.id.loginpass,R.id.weibo_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yanzhengma:
                // Only the code button goes through NoDoubleClick, so a repeated tap cannot send a
                // second SMS request or start a second countdown.
                if (NoDoubleClick.isNotDoubleClick()) {
                    // Only an empty number is rejected here, and any other text goes to the server
                    // unchecked.
                    if (username.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入手机号");
                    } else {
                        getyanzhengma(username.getText().toString(), "login");
                        // The button counts down for 60000 ms with a 100 ms tick. It starts right
                        // after the request is queued, whatever the server later answers.
                        CountDownTimerUtil countDownTimerUtil = new CountDownTimerUtil(btnYanzhengma, 60000, 100);
                        countDownTimerUtil.start();

                    }
                }
                break;
            case R.id.tv_login:
                // Both fields are sent as typed, even when empty, and observerlogin shows the
                // server's message if the login fails.
                logincode(username.getText().toString(), checknum.getText().toString());
                break;
            case R.id.forgetpsd:
                ///忘记密码
                startActivity(new Intent(this,RetrievalPassword.class));
                // This screen finishes so back does not return to code login, as with the
                // password-login branch below.
                finish();
                break;
            case R.id.wx_login:

                wxlogin();
                break;
            case R.id.qq_login:

                qqLogin();
                break;
            case R.id.loginpass:
                startActivity(new Intent(this,LoginActivity.class));
                finish();
                break;
            case R.id.weibo_login://微博登录
                xllogin();

                break;
        }
    }

    private void qqLogin() {
        // All three platforms share umAuthListener, and the platform constant passed here tells
        // its onComplete which branch to take.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    private void wxlogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);

    }


    private void xllogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                // WeChat supplies openid here, while QQ and Weibo leave the openid field unchanged
                // (null unless an earlier WeChat login set it).
                openid = map.get("openid");
                scree_name = map.get("screen_name");
                otherlogin("weixin", map.get("accessToken"));
            } else if (platform == SHARE_MEDIA.QQ) {
                scree_name = map.get("screen_name");
                otherlogin("qq", map.get("accessToken"));
            } else if (platform == SHARE_MEDIA.SINA) {
                scree_name = map.get("screen_name");
                otherlogin("weibo", map.get("accessToken"));
            }


        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    private void otherlogin(String flag, String accessToken) {
        // The request runs on the io scheduler, and obserotherlogin receives the answer on the
        // main thread, where it may touch views.
        NetWorks.userApi().otherLogin(flag, openid, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserotherlogin);

    }

    private boolean check() {
        if (username.getText().toString() != "" && checknum.getText().toString() != "") {
            return true;
        } else {
            return false;
        }
    }

    Observer<Object> obserotherlogin = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        // Network errors on third-party login are reported to the user with a toast.
        @Override
        public void onError(Throwable e) {
            Log.e("meiju-error", String.valueOf(e));
            ToastUtil.showToast("网络异常，请稍后重试");
        }

        @Override
        public void onNext(Object object) {
            Gson gson = new Gson();
            JSONObject jsonObject;
            try {
                // The untyped response is turned back into JSON with Gson, so a numeric status
                // becomes a double and is compared in its decimal form, for example 200.0.
                jsonObject = new JSONObject(gson.toJson(object));
                String js = jsonObject.getString("status");
                // A 200.0 status means the platform account is linked. The ticket goes into
                // CONTANCES, the "market" preferences and SP_AppStatus, then loginTO runs and the
                // activity finishes.
                if (js.equals("200.0")) {
                    user = JsonToBean.jsonToBean(jsonObject.toString(), UserModel.class);
                    CONTANCES.userModel = user;
                    CONTANCES.ticket = user.getData().getTicket();
                    sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("ticket", CONTANCES.ticket);
                    // This stores whatever is in the phone field, which can be empty on a
                    // third-party login.
                    editor.putString("username", username.getText().toString());
                    // commit writes synchronously, so the ticket is saved before finish() runs.
                    editor.commit();
                    SP_AppStatus.setToken(user.getData().getTicket());
                    loginTO(user.getData().getTicket());
                    finish();
                } else if (js.equals("1003.0")) {
                    userother = JsonToBean.jsonToBean(jsonObject.toString(), UserOthrt.class);
                    Intent bindUser = new Intent(LoginCodeActivity.this, LoginBindUser.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("verify_token", userother.getData().getVerify_token());
                    bundle.putString("name", scree_name);
                    bindUser.putExtras(bundle);
                    startActivity(bindUser);
                    finish();
                } else {
                    // For any other status the server's msg is shown. If msg is missing, getString
                    // throws and the catch below only prints the stack trace.
                    ToastUtil.showToast(jsonObject.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    };

    // 将第三方授权结果交给友盟处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK needs the activity result to finish the platform authorisation and call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //获取验证码
    Observer<Object> observerGetYanZM = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("meiju-error", String.valueOf(e));
        }

        @Override
        public void onNext(Object object) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(gson.toJson(object));
                String js = jsonObject.getString("status").toString();
                // Any status other than 200.0 is reported as an unregistered number, whatever the
                // server's real reason.
                if (js.equals("200.0")) {
                    ToastUtil.showToast("短信验证码发送成功");
                } else {

                    ToastUtil.showToast("手机号码未注册");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The raw response is logged even when parsing failed.
            Log.e("meiju", object.toString());
        }
    };
    //请求短信验证码
    private void getyanzhengma(String mobile, String source) {
        // source is passed through unchanged, and onClick always passes "login".
        NetWorks.userApi().getMobileCode(mobile, source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerGetYanZM);

    }

    /**
     * The phone-login response is typed as UserModel, so the status is compared as the integer 200
     * rather than a string.
     */
    Observer<UserModel> observerlogin = new Observer<UserModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("meiju", e.toString());
            ToastUtil.showToast("网络异常，请稍后重试");
        }

        @Override
        public void onNext(UserModel userModel) {
            // Unlike the third-party path, this success branch writes nothing to the "market"
            // preferences, and keeps the ticket only in CONTANCES and SP_AppStatus.
            if (userModel.getStatus() == 200) {
                CONTANCES.userModel = userModel;
                CONTANCES.ticket = userModel.getData().getTicket();
                Log.e("meiju", userModel.toString());
                SP_AppStatus.setToken(userModel.getData().getTicket());
                loginTO(userModel.getData().getTicket());
                finish();
            } else {
                ToastUtil.showToast(userModel.getMsg());
            }

        }
    };

    //手机号验证码登录
    private void logincode(String mobile, String password) {
        // The password parameter carries the SMS code typed into checknum.
        NetWorks.userApi().phoneLogin(mobile, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerlogin);

    }


    /**
     * Opens MainActivity while leaving this activity running underneath.
     */
    private void jumpHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }


}
