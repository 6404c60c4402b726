/*
 * Runs a sign-up screen: a phone number, an SMS code and a password typed twice are sent to the
 * user API, while three buttons start a QQ, WeChat or Weibo sign-in through the UMeng social SDK
 * and pass its token on to a third-party login call. Each network call runs on the io scheduler
 * and reports back on the main thread to one of three Observer fields. Each of those turns the
 * response into JSON and branches on its status text. On success the returned user model and
 * ticket are stored, loginTO gets the ticket and the screen closes; otherwise the server's msg is
 * shown. The terms checkbox state gates registration, and touch listeners on both password fields
 * switch their text between masked and plain.
 */
package com.garsarel.meijuapp.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.UserOthrt;
import com.garsarel.meijuapp.ui.activity.me.FuwuXieYiActivity;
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

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_head)
    PublicHead registerHead;
    @BindView(R.id.username)
    AppCompatEditText username;
    @BindView(R.id.checknum)
    AppCompatEditText checknum;
    @BindView(R.id.pwdEdt)
    AppCompatEditText pwdEdt;
    @BindView(R.id.pwdEdtcheck)
    AppCompatEditText pwdEdtcheck;
    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.weixinlogin)
    Button weixinlogin;
    @BindView(R.id.qqlogin)
    Button qqlogin;
    @BindView(R.id.sinalogin)
    Button sinalogin;

    private UserModel usermodel;
    private SharedPreferences sharedPreferences;
    private UserModel userModel;
    private UserOthrt userother;
    private UserModel user;
    /**
     * Assigned only on the WeChat path of umAuthListener, so QQ and Weibo calls to otherlogin send
     * whatever value it holds, null if no WeChat sign-in has completed before.
     */
    private String openid;
    /**
     * Display name from the latest social sign-in, forwarded as "name" to LoginBindUser when the
     * account still needs binding.
     */
    private String scree_name;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;

    @Override
    public int getLayout() {
        return R.layout.register_activity;
    }

    @BindView(R.id.Terms_service)
    TextView TermsService;
    @BindView(R.id.isok)
    Button isok;
    /**
     * True while pwdEdt is masked; each tap on its right-hand icon flips it.
     */
    private boolean flag = true;
    /**
     * Same as flag, but for pwdEdtcheck.
     */
    private boolean flag2 = true;
    /**
     * True means the terms are accepted; it starts true, so registering works until the checkbox
     * is tapped once.
     */
    private boolean flagisok = true;
    private boolean isFirst = false;


    @Override
    public void initView() {
        initData();
        registerHead.setTitle("注册");
        registerHead.setRightTitle("登录");
        // Opens LoginActivity on top of this screen without finishing it, while the back action
        // does finish it.
        registerHead.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            }
        });
        registerHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both password touch listeners must be in place before the user taps a field's eye icon.
        changeEyes();
    }

    @Override
    @OnClick({R.id.btn_yanzhengma, R.id.tv_register, R.id.isok, R.id.Terms_service, R.id.weixinlogin, R.id.qqlogin, R.id.sinalogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yanzhengma:
                // Drops a tap that comes too soon after the last one, so one press cannot send two
                // SMS requests.
                if (!NoDoubleClick.isNotDoubleClick()) {
                    return;
                }
                if (username.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入手机号");
                } else {
                    // The code is requested with type "reg" only for an 11-digit number accepted
                    // by isMobileNO; a non-empty but malformed number gets a format toast instead.
                    if (isMobileNO(username.getText().toString())) {
                        getyanzhengma(username.getText().toString(), "reg");
                    } else {
                        ToastUtil.showToast("手机号格式错误");
                    }
                }
                break;
            case R.id.tv_register:

                // Terms must be accepted first; checkEdit then guards the field contents, and the
                // city is read from the shared CONTANCES.location.
                if (flagisok) {
                    if (checkEdit()) {
                        register(username.getText().toString(), checknum.getText().toString(), pwdEdt.getText().toString(), CONTANCES.location.getCity());
                    }
                } else {
                    ToastUtil.showToast("请阅读并同意" + mContext.getString(R.string.app_name) + "服务条款");
                }
                break;
            case R.id.isok:
                // Flips the acceptance flag and swaps the checkbox background to match, so the
                // image always reflects flagisok.
                if (flagisok) {
                    isok.setBackground(getResources().getDrawable(R.mipmap.xieyi_b));
                    flagisok = false;
                } else {
                    isok.setBackground(getResources().getDrawable(R.mipmap.xieyi_a));
                    flagisok = true;
                }
                break;
            case R.id.Terms_service:

                startActivity(new Intent(this, FuwuXieYiActivity.class));
                break;
            case R.id.weixinlogin:
                wxlogin();
                break;
            case R.id.qqlogin:
                qqLogin();
                break;
            case R.id.sinalogin:
                xllogin();
                break;
        }
    }

    private void qqLogin() {

        // All three social buttons share umAuthListener; the result arrives in onComplete, after
        // onActivityResult has forwarded the platform screen's result.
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
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each platform reads the same "screen_name" and "accessToken" keys from the SDK's map
            // and differs only in the type string sent to otherlogin.
            if (platform == SHARE_MEDIA.WEIXIN) {
                openid = data.get("openid");
                scree_name = data.get("screen_name");
                otherlogin("weixin", data.get("accessToken"));

            } else if (platform == SHARE_MEDIA.QQ) {

                scree_name = data.get("screen_name");
                otherlogin("qq", data.get("accessToken"));
            } else if (platform == SHARE_MEDIA.SINA) {
                scree_name = data.get("screen_name");
                otherlogin("weibo", data.get("accessToken"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the social SDK; without it the SDK does not learn the
        // outcome of the platform screen it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void otherlogin(String type, String token) {
        // Sends the type, the current openid and the access token; the reply goes to
        // obserotherlogin on the main thread.
        NetWorks.userApi().otherLogin(type, openid, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserotherlogin);

    }

    private boolean checkEdit() {
        boolean canReg = false;

        // Passes only when both password fields match and the phone and both passwords are
        // non-empty: "abc"/"abc" with a number passes, while "abc"/"abd" or any empty field shows
        // the error toast.
        if (pwdEdt.getText().toString().equals(pwdEdtcheck.getText().toString()) && username.getText().toString().length() > 0 && pwdEdt.getText().toString().length() > 0
                && pwdEdtcheck.getText().toString().length() > 0) {
            canReg = true;

        } else {
            ToastUtil.showToast("输入格式错误");

        }

        return canReg;
    }

    Observer<Object> obserotherlogin = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("登录失败，请重试");
        }

        @Override
        public void onNext(Object o) {
            Gson gson = new Gson();
            JSONObject jsonObject;
            try {
                // The untyped response is serialized back to JSON with Gson so JSONObject can read
                // it; getString throws JSONException if "status" is absent, and that exception is
                // only printed.
                jsonObject = new JSONObject(gson.toJson(o));
                String js = jsonObject.getString("status");
                // The status is compared as text such as "200.0", the decimal form a number takes
                // after this Gson round trip; 200 logs the user in and 1003 leads to account
                // binding.
                if (js.equals("200.0")) {
                    user = JsonToBean.jsonToBean(jsonObject.toString(), UserModel.class);
                    CONTANCES.userModel = user;
                    CONTANCES.ticket = user.getData().getTicket();
                    SP_AppStatus.setToken(user.getData().getTicket());
                    // The ticket is stored both in CONTANCES and through SP_AppStatus before
                    // loginTO runs, and the screen then closes.
                    loginTO(user.getData().getTicket());
                    finish();
                } else if (js.equals("1003.0")) {
                    // account not yet bound: continue to the bind screen
                    userother = JsonToBean.jsonToBean(jsonObject.toString(), UserOthrt.class);
                    Intent intent = new Intent(RegisterActivity.this, LoginBindUser.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("verify_token", userother.getData().getVerify_token());
                    bundle.putString("name", scree_name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                } else {
                    ToastUtil.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };


    private void changeEyes() {
        pwdEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand icon; with no icon set,
                // touches are ignored.
                Drawable drawable = pwdEdt.getCompoundDrawables()[2];
                if (drawable == null) {
                } else {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // A touch counts as an icon tap only when it is released to the right of
                        // the icon's left edge, e.g. width 600, right padding 20 and icon width 48
                        // give x > 532.
                        if (motionEvent.getX() > pwdEdt.getWidth() -
                                pwdEdt.getPaddingRight() -
                                drawable.getIntrinsicWidth()) {
                            // When masked, the tap shows plain text with the eye icon; otherwise
                            // it masks again with the eye_a icon.
                            if (flag) {
                                Drawable drawabl = getResources().getDrawable(R.mipmap.eye);
                                // setCompoundDrawables draws nothing unless bounds are set, so the
                                // new icon's width is paired with the height of the icon it
                                // replaces.
                                drawabl.setBounds(0, 0, drawabl.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                pwdEdt.setCompoundDrawables(null, null, drawabl, null);
                                pwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                flag = false;
                            } else {
                                Drawable drawabl = getResources().getDrawable(R.mipmap.eye_a);
                                drawabl.setBounds(0, 0, drawabl.getMinimumWidth(), drawable.getMinimumHeight());
                                pwdEdt.setCompoundDrawables(null, null, drawabl, null);
                                pwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                flag = true;

                            }

                        }
                    }


                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });

        pwdEdtcheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same logic as the pwdEdt listener, with flag2 tracking this field's state.
                Drawable drawableRight = pwdEdtcheck.getCompoundDrawables()[2];
                if (drawableRight == null) {
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() > pwdEdtcheck.getWidth() - pwdEdtcheck.getPaddingRight() - drawableRight
                                .getIntrinsicWidth()) {
                            if (flag2) {
                                Drawable drawabl = getResources().getDrawable(R.mipmap.eye);
                                drawabl.setBounds(0, 0, drawabl.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                                pwdEdtcheck.setCompoundDrawables(null, null, drawabl, null);
                                pwdEdtcheck.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                flag2 = false;
                            } else {
                                Drawable drawabl = getResources().getDrawable(R.mipmap.eye_a);
                                drawabl.setBounds(0, 0, drawabl.getMinimumWidth(), drawableRight.getMinimumHeight());
                                pwdEdtcheck.setCompoundDrawables(null, null, drawabl, null);
                                pwdEdtcheck.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                flag2 = true;
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    private void getyanzhengma(String mobile, String type) {
        // The type string tells the API what the code is for; the result goes to observerGetYanZM.
        NetWorks.userApi().getMobileCode(mobile, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observerGetYanZM);
    }

    Observer<Object> observerGetYanZM = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed code request is only logged, with no message to the user.
            Log.e("meiju-error", String.valueOf(e));
        }

        @Override
        public void onNext(Object object) {
            JSONObject jsonObject;
            Gson gson = new Gson();
            try {
                jsonObject = new JSONObject(gson.toJson(object));
                if (jsonObject.getString("status").toString().equals("200.0")) {
                    ToastUtil.showToast("短信验证码发送成功");
                    // On success a countdown runs on the code button for 60000 ms, ticking every
                    // 100 ms, i.e. 600 ticks.
                    CountDownTimerUtil timerUtil = new CountDownTimerUtil(yanzhengma, 60000, 100);
                    timerUtil.start();
                } else {
                    ToastUtil.showToast(jsonObject.getString("msg").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("jiekou", object.toString());
        }
    };

    @BindView(R.id.btn_yanzhengma)
    TextView yanzhengma;


    /**
     * Sends the entered fields plus the city; the reply goes to the register observer on the main
     * thread.
     */
    private void register(String mobile, String captcha, String password, String city) {
        NetWorks.userApi().register(mobile, captcha, password, city).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(register);
    }

    Observer<Object> register = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            // Network failures show the exception text itself as the toast.
            ToastUtil.showToast(e.toString());


        }

        @Override
        public void onNext(Object user) {

            Gson gson = new Gson();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(gson.toJson(user));
                if (jsonObject.getString("status").equals("200.0")) {

                    userModel = JsonToBean.jsonToBean(jsonObject.toString(), UserModel.class);
                    CONTANCES.userModel = userModel;

                    // The entered phone and password are saved under the "market" preferences.
                    // commit writes them synchronously, before loginTO and finish run.
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("username", username.getText().toString());
                    editor.putString("password", pwdEdt.getText().toString());
                    SP_AppStatus.setToken(userModel.getData().getTicket());
                    editor.commit();
                    loginTO(userModel.getData().getTicket());
                    finish();

                } else {
                    ToastUtil.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    public static boolean isMobileNO(String mobiles) {
        // Matches only the whole string: 11 digits, a leading 1 and a second digit of 3, 5, 6, 7,
        // 8 or 9, so "13812345678" passes, "12812345678" fails on its second digit, and 10 digits
        // fail.
        String telRegex = "[1][356789]\\d{9}";
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches matches.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the views from the activity's content view can be found and
        // bound.
        ButterKnife.bind(this);
    }


}
