/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password typed twice. Clicks on the two bound buttons reach onClick,
 * which either starts the code request or, when both password fields match, starts the reset
 * request. Each request runs on an IO thread and reports back on the main thread to a shared
 * Observer field. A successful reset stores the phone number and new password in the "market"
 * preferences, calls loginTO and closes the screen. Touching the right-hand icon of either
 * password field switches that field between masked and plain text.
 */
package com.garsarel.meijuapp.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.BaseBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.utils.NoDoubleClick;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrievalPassword extends BaseActivity {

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
    /**
     * True while pwdEdt is masked, and flipped by each tap on its eye icon. flag2 does the same
     * for pwdEdtcheck, so the two fields toggle independently.
     */
    private boolean flag = true;
    private boolean flag2 = true;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;
    @BindView(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    /**
     * Assigned only when a reset succeeds, just before the credentials are written.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public int getLayout() {
        return R.layout.retrievalpwd_activity;
    }

    @Override
    public void initView() {
        // The header's back arrow is wired separately in initListener.
        registerHead.setTitle("找回密码");
        registerHead.setRightTitle("登录");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        registerHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The eye-icon touch handlers exist only after this call.
        changeEyes();
    }

    /**
     * Reached from both bound buttons. Only the code button is gated by NoDoubleClick. The submit
     * button sends whatever is in the fields once the two passwords match, empty strings included,
     * and the server's reply decides the outcome.
     */
    @OnClick({R.id.btn_yanzhengma, R.id.tv_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yanzhengma:
                if (NoDoubleClick.isNotDoubleClick()) {
                    // An empty phone field shows a prompt instead of sending a request, but
                    // whitespace-only text still passes.
                    if (username.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入手机号");
                    } else {
                        getyanzhengma(username.getText().toString(), "findpwd");
                    }
                }
                break;
            case R.id.tv_register:
                // On a mismatch the toast is shown and the break inside the if skips the reset
                // call below, so no request is sent.
                if (!pwdEdt.getText().toString().equals(pwdEdtcheck.getText().toString())) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    break;
                }
                retrivewPassword(username.getText().toString(), checknum.getText().toString(), pwdEdt.getText().toString());
                break;
        }
    }

    /**
     * Attaches one touch listener to each password field. Each listener reads the field's right
     * compound drawable and acts only on ACTION_UP inside that icon's area.
     */
    private void changeEyes() {
        pwdEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = pwdEdt.getCompoundDrawables()[2];
                if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                    // This is the hit test on the icon strip. With a width of 600, right padding
                    // of 20 and a 48-pixel icon, only touches with x above 532 toggle.
                    if (event.getX() > pwdEdt.getWidth() - pwdEdt.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        if (flag) {
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.eye);
                            // The bounds must be set because setCompoundDrawables does not size
                            // the drawable itself. Passing null for the left, top and bottom slots
                            // removes any drawables that were there.
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            pwdEdt.setCompoundDrawables(null, null, drawable1, null);
                            pwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            flag = false;
                        } else {
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.eye_a);
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable.getMinimumHeight());
                            pwdEdt.setCompoundDrawables(null, null, drawable2, null);
                            pwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            flag = true;
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });

        // Applies the same toggle to the confirmation field, tracked by flag2.
        pwdEdtcheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = pwdEdtcheck.getCompoundDrawables()[2];
                if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() > pwdEdtcheck.getWidth() - pwdEdtcheck.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        if (flag2) {
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.eye);
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            pwdEdtcheck.setCompoundDrawables(null, null, drawable1, null);
                            pwdEdtcheck.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            flag2 = false;
                        } else {
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.eye_a);
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable.getMinimumHeight());
                            pwdEdtcheck.setCompoundDrawables(null, null, drawable2, null);
                            pwdEdtcheck.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            flag2 = true;
                        }
                    }
                }
                return false;
            }
        });

    }

    private boolean check() {
        return (username.getText().toString() != "") && (checknum.getText().toString() != "") && (pwdEdt.getText().toString() != "");

    }

    /**
     * Asks the server to send an SMS code for the given number with type "findpwd". The call runs
     * on Schedulers.io(), and the reply arrives on the main thread so the observer can show
     * toasts.
     */
    private void getyanzhengma(final String username, String type) {
        NetWorks.userApi().getMobileCode(username, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerGetYanZM);
    }

    /**
     * One instance serves every code request. Errors are only logged, so the user sees no message
     * when the request fails.
     */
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
                // The untyped response is converted to JSON text by Gson and reparsed as a
                // JSONObject so that its status field can be read.
                JSONObject jsonObject = new JSONObject(gson.toJson(object));
                // getString returns the number's text, so a status held as the floating-point
                // 200.0 matches, while an integer 200 would read "200" and show the failure toast.
                // A missing status key throws JSONException, which skips both toasts.
                if (jsonObject.getString("status").toString().equals("200.0")) {
                    ToastUtil.showToast("短信验证码发送成功");
                } else {
                    ToastUtil.showToast("验证码获取失败，稍后再试");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("meiju", object.toString());
        }
    };

    /**
     * Sends the phone number, code and new password in one request, and the result goes to
     * observerRetri on the main thread.
     */
    private void retrivewPassword(String phone, String yanzm, String pwd) {
        NetWorks.userApi().findPassword(phone, yanzm, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerRetri);
    }

    /**
     * One instance serves every reset request, and a transport error shows the exception text as a
     * toast.
     */
    Observer<BaseBean> observerRetri = new Observer<BaseBean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast(e.toString());
        }

        @Override
        public void onNext(BaseBean baseBean) {
            // Only status 200 counts as success; any other status shows the server's msg.
            if (baseBean.getStatus() == 200) {
               ToastUtil.showToast("密码重置成功");
                // The stored values are read from the fields when the reply arrives, not from the
                // values that were sent, so edits made while the request was pending are what get
                // saved. commit writes synchronously before loginTO is called.
                sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("username", username.getText().toString());
                editor.putString("password", pwdEdt.getText().toString());
                editor.commit();
                loginTO("");
                finish();
            } else {
                ToastUtil.showToast(baseBean.getMsg());
            }
        }
    };

}
