/*
 * Handles sign-in: password login, third-party login through UMShareAPI for the WEIXIN, QQ and
 * SINA platforms, and links to RegisterActivity, LoginCodeActivity and RetrievalPassword. A
 * password login passes a double-click guard, check() and a network test before loginRequest.
 * observerlogin then stores the ticket in CONTANCES, SP_AppStatus, MyApp and the "market"
 * preferences, calls loginTO and finishes. A third-party login goes from getPlatformInfo to
 * umAuthListener, which records scree_name, and openid for WEIXIN, then calls otherlogin.
 * obserotherlogin either stores the ticket the same way or, on status 1003, passes the
 * verify_token and name to LoginBindUser.
 */
package com.garsarel.meijuapp.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.UserOthrt;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.NetUtil;
import com.garsarel.meijuapp.utils.NoDoubleClick;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.PlatformUtils;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.bean.UserBean;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.pwdEdt)
    EditText pwdEdt;
    @BindView(R.id.code_login)
    TextView codelogin;
    @BindView(R.id.forgetpsd)
    TextView forgetpassword;
    @BindView(R.id.login_head)
    PublicHead loginHead;
    @BindView(R.id.wx_login)
    Button wxlogin;
    @BindView(R.id.qq_login)
    Button qqlogin;
    @BindView(R.id.xl_login)
    Button xllogin;
    /**
     * True while the password is masked, which is the starting state; changeEyes flips it on each
     * tap of the right-hand icon.
     */
    private boolean flag = true;
    /**
     * Set by umAuthListener before otherlogin runs, and read by obserotherlogin only in the status
     * 1003 branch.
     */
    private String scree_name;
    private UserOthrt userother;
    private UserModel user;
    /**
     * Assigned only for WEIXIN; QQ and SINA logins send whatever openid already holds, which is
     * null unless a WEIXIN authorization ran earlier in this activity.
     */
    private String openid;
    private boolean isFirst = false;
    private SharedPreferences sharedPreferences;
    /**
     * Typed as UserModel, so status is compared as the int 200 here, unlike the text comparison in
     * obserotherlogin.
     */
    Observer<UserModel> observerlogin = new Observer<UserModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Every error, whether from the network or from parsing, ends here with the same fixed
            // toast; nothing is stored.
            ToastUtil.showToast("账号或密码错误");
        }

        @Override
        public void onNext(UserModel userModel) {
            if (userModel.getStatus() == 200) {
                CONTANCES.userModel = userModel;
                CONTANCES.ticket = userModel.getData().getTicket();
                // The UserBean saved through MyApp carries only the ticket and the mobile number.
                UserBean userBean = new UserBean();
                userBean.setTicket(userModel.getData().getTicket());
                userBean.setMobile(userModel.getData().getMobile());
                SP_AppStatus.setToken(userModel.getData().getTicket());
                MyApp.getInstance().save(userBean);
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                // Saves the ticket plus the typed username and password under "market". commit()
                // writes synchronously, so the values are stored before loginTO runs.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("ticket", CONTANCES.ticket);
                editor.putString("username", username.getText().toString());
                editor.putString("password", pwdEdt.getText().toString());
                editor.commit();
                loginTO(userModel.getData().getTicket());
                finish();
            } else {
                // Any non-200 status shows the server's msg and leaves the fields as typed for
                // another attempt.
                ToastUtil.showToast(userModel.getMsg());
            }

        }
    };

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Maps each platform to the name otherlogin sends ("weixin", "qq", "weibo"). The token
            // always comes from the "accessToken" key, and a platform outside these three is
            // ignored.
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
            // A failed or cancelled authorization only shows a toast and makes no server call.
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        // Permissions are asked for as soon as the view is set up, before any login is attempted.
        getpermission();
        loginHead.setTitle("登录");
        loginHead.setRightTitle("注册");
    }

    @Override
    public void initData() {
        // The right-hand title set in initView opens RegisterActivity, and this activity stays on
        // the stack beneath it.
        loginHead.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });

    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void initListener() {
        changeEyes();
        loginHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_login, R.id.forgetpsd, R.id.code_login, R.id.wx_login, R.id.qq_login, R.id.xl_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // Three gates run in order: NoDoubleClick drops rapid repeat taps, check() rejects
                // empty fields, and NetUtil blocks the request when offline. loginRequest is sent
                // only when all three pass.
                if (NoDoubleClick.isNotDoubleClick()) {
                    if (check()) {
                        if (!NetUtil.isNetworkConnected(mContext)) {
                            ToastUtil.showToast(mContext, "无网络，请检查网络");
                        } else {
                            loginRequest();
                        }
                    }
                }
                break;
            case R.id.forgetpsd:
                jumpForgetPassword();
                break;
            case R.id.code_login:
                startActivity(new Intent(this, LoginCodeActivity.class));

                break;
            case R.id.wx_login:
                // Each third-party button first asks PlatformUtils about its platform; when that
                // check returns false, the tap does nothing more here.
                boolean weixin = PlatformUtils.isWEIXIN(this);
                if (weixin) {
                    wxlogin();
                }
                break;
            case R.id.qq_login:
                boolean qq = PlatformUtils.isQQ(this);

                if (qq) {

                    qqLogin();
                }
                break;
            case R.id.xl_login:
                boolean weibo = PlatformUtils.isWEIBO(this);
                if (weibo) {
                    xllogin();
                }
                break;
        }
    }

    /**
     * Sends the raw field text on the io scheduler and delivers the reply to observerlogin on the
     * main thread, where it can update views and start activities.
     */
    private void loginRequest() {
        NetWorks.userApi().login(username.getText().toString(), pwdEdt.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerlogin);
    }

    /**
     * Only tests that both fields are non-empty; a single space in each passes, since the text is
     * not trimmed.
     */
    private boolean check() {
        boolean z;
        if (username.getText().toString().length() > 0 && pwdEdt.getText().toString().length() > 0) {
            z = true;
        } else {
            ToastUtil.showToast("输入格式错误");
            z = false;
        }
        return z;
    }

    //睁眼闭眼事件
    private void changeEyes() {
        pwdEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the eye
                // icon; a touch is acted on only at ACTION_UP and only if that icon exists.
                Drawable drawable = pwdEdt.getCompoundDrawables()[2];
                if (null != drawable && event.getAction() == MotionEvent.ACTION_UP) {
                    // Hit test for the icon: with a width of 600, right padding of 20 and an icon
                    // 48 wide, only x above 532 toggles visibility.
                    if (event.getX() > (pwdEdt.getWidth() - pwdEdt.getPaddingRight() - drawable.getIntrinsicWidth())) {
                        // flag true means the password is masked now, so this tap reveals it with
                        // the eye icon; the else branch masks it again and restores eye_a.
                        if (flag) {
                            Drawable drawabl = getResources().getDrawable(R.mipmap.eye);
                            drawabl.setBounds(0, 0, drawabl.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            pwdEdt.setCompoundDrawables(null, null, drawabl, null);
                            //密码可见
                            pwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            flag = false;
                        } else {
                            Drawable drawabl = getResources().getDrawable(R.mipmap.eye_a);
                            drawabl.setBounds(0, 0, drawabl.getMinimumWidth(), drawable.getMinimumHeight());
                            pwdEdt.setCompoundDrawables(null, null, drawabl, null);
                            //隐藏密码
                            pwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            flag = true;
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch itself for focus and cursor placement.
                return false;
            }
        });
    }

    private void jumpForgetPassword() {
        startActivity(new Intent(this, RetrievalPassword.class));
    }

    /**
     * The platform name and token come from umAuthListener, while openid is read from the field,
     * so the field must be set before this call.
     */
    private void otherlogin(String platform, String accessToken) {
        NetWorks.userApi().otherLogin(platform, openid, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserotherlogin);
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
            try {
                // As in the bind screen, Gson re-serializes the Object reply and status is read as
                // text, so a numeric status held as a double compares as "200.0" or "1003.0".
                JSONObject jsonObject = new JSONObject(gson.toJson(o));
                String js = jsonObject.getString("status");
                if (js.equals("200.0")) {
                    // Success stores the ticket in CONTANCES, "market" and SP_AppStatus but,
                    // unlike password login, saves no username, password or UserBean.
                    user = JsonToBean.jsonToBean(jsonObject.toString(), UserModel.class);
                    CONTANCES.userModel = user;
                    CONTANCES.ticket = user.getData().getTicket();
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("ticket", CONTANCES.ticket);
                    editor.commit();
                    SP_AppStatus.setToken(user.getData().getTicket());
                    loginTO(user.getData().getTicket());

                    finish();
                } else if (js.equals("1003.0")) {
                    // For status 1003 this handler reads a verify_token from data instead of a
                    // ticket, and sends it on with scree_name to LoginBindUser.
                    userother = JsonToBean.jsonToBean(jsonObject.toString(), UserOthrt.class);
                    Intent intent = new Intent(LoginActivity.this, LoginBindUser.class);
                    Bundle bundle = new Bundle();
                    // The keys "verify_token" and "name" must match the ones LoginBindUser reads
                    // from its extras.
                    bundle.putString("verify_token", userother.getData().getVerify_token());
                    bundle.putString("name", scree_name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing here removes the login screen, so backing out of LoginBindUser
                    // does not return to it.
                    finish();
                } else {
                    // Any other status shows the server's msg; if msg is absent, getString throws
                    // a JSONException, which is caught below.
                    ToastUtil.showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // A JSONException only prints a trace; the user gets no message.
                e.printStackTrace();
            }

        }
    };

    private void qqLogin() {
        // The result of getPlatformInfo arrives in umAuthListener, which picks the branch by the
        // SHARE_MEDIA value passed here.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    private void wxlogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    private void xllogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result lets UMShareAPI complete the authorization started by
        // getPlatformInfo, whose outcome then reaches umAuthListener.
        super.onActivityResult(requestCode, resultCode, data);
        /**友盟**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks six permissions on API 23 and above. If any one is not granted, all six are requested
     * together under code 123; below API 23 nothing is requested.
     */
    private void getpermission() {
        //6.0需要动态获取权限
        if (Build.VERSION.SDK_INT >= 23) {
            //判断是否有这个权限
            if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                    ) {
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS};
                ActivityCompat.requestPermissions(LoginActivity.this, mPermissionList, 123);
            }
        }
    }

    /**
     * Only results carrying request code 123, the code getpermission uses, are looked at here.
     */
    @Override
    public void onRequestPermissionsResult(int requestode, String[] permissions, int[] grantResults) {
        //6.0版本需要动态申请权限，判断是否
        if (requestode == 123) {
            Log.e("permission", permissions.toString());
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//选择了“始终允许”
                }
            }
        }
    }
}
