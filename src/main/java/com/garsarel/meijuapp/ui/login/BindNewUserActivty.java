/*
 * Binds a phone number to a new account. The user first requests an SMS code, then submits the
 * phone number, the code and a password typed twice, along with CONTANCES.ver_ticket. A successful
 * reply becomes the current session: it is stored in CONTANCES, SP_AppStatus, MyApp and the market
 * preferences before loginTO is called with the new ticket. Both requests run on the io scheduler
 * and report back on the main thread through the observer fields.
 */
package com.garsarel.meijuapp.ui.login;

import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.CountDownTimerUtil;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.BindUserDailog;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.bean.UserBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindNewUserActivty extends BaseActivity {
    @BindView(R.id.register_head)
    PublicHead registerHead;
    @BindView(R.id.username)
    AppCompatEditText username;
    @BindView(R.id.checknum)
    AppCompatEditText checknum;
    @BindView(R.id.btn_yanzhengma)
    TextView btnYanzhengma;
    @BindView(R.id.pwdEdt)
    AppCompatEditText pwdEdt;
    @BindView(R.id.pwdEdtcheck)
    AppCompatEditText pwdEdtcheck;
    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;
    private BindUserDailog bindUserDailog;
    private SharedPreferences sharedPreferences;
    private boolean isFirst;
    private BaseFav userother;
    private UserModel usermodel;

    @Override
    public int getLayout() {
        return R.layout.bind_newuser_activity;
    }

    @Override
    public void initView() {
        // The dialog is shown as soon as the view is set up; initListener wires its button to
        // dismiss it.
        bindUserDailog = new BindUserDailog(this);
        registerHead.setTitle("绑定手机号");
        registerHead.setShow(true, false, false);
        registerHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindUserDailog.show();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindUserDailog.setknowistnet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindUserDailog.dismiss();
            }
        });

    }

    @OnClick({R.id.tv_register, R.id.btn_yanzhengma})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yanzhengma:
                // Requests a code of type reg for the text in the phone field; observerGetYanZM
                // handles the reply.
                getyanzhengma(username.getText().toString(), "reg");
                break;
            case R.id.tv_register:
                bindUserPhone();
                break;
        }
    }

    private void bindUserPhone() {
        // Only the password match is checked locally; a mismatch shows a toast and sends nothing.
        if (!pwdEdt.getText().toString().equals(pwdEdtcheck.getText().toString())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        NetWorks.userApi()
                .bindNewUser(CONTANCES.ver_ticket, username.getText().toString(), checknum.getText().toString(), pwdEdt.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserbindnewuser);
    }

    Observer<Object> obserbindnewuser = new Observer<Object>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("meiju-error", String.valueOf(e));
            ToastUtil.showToast("网络错误，请稍后重试");
        }

        @Override
        public void onNext(Object o) {
            // The reply is typed as Object, so Gson serializes it back to JSON and JSONObject
            // reads it. A numeric status of 200 comes out as the text "200.0" after passing
            // through a double, and that text is what the check compares against.
            Gson gson = new Gson();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(o));
                if (jsonObject.getString("status").equals("200.0")) {
                    usermodel = JsonToBean.jsonToBean(jsonObject.toString(), UserModel.class);
                    // Session state is set globally before the preferences are written, so later
                    // requests can use the new ticket.
                    CONTANCES.userModel = usermodel;
                    CONTANCES.ticket = usermodel.getData().getTicket();
                    UserBean base = new UserBean();
                    base.setTicket(usermodel.getData().getTicket());
                    SP_AppStatus.setToken(usermodel.getData().getTicket());
                    MyApp.getInstance().save(base);
                    SharedPreferences sp = getSharedPreferences("market", MODE_PRIVATE);
                    isFirst = sp.getBoolean("FirstLaunch", true);
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
                    editor.putString("username", username.getText().toString());
                    editor.putString("password", pwdEdt.getText().toString());
                    // commit writes synchronously, so the saved credentials are on disk before
                    // loginTO runs.
                    editor.commit();
                    loginTO(usermodel.getData().getTicket());
                } else {
                    // Any other status is parsed again as BaseFav only to show its message.
                    userother = JsonToBean.jsonToBean(jsonObject.toString(), BaseFav.class);
                    ToastUtil.showToast(userother.getMsg());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    Observer<Object> observerGetYanZM = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed code request is only logged, while a failed bind also shows a toast.
            Log.e("meiju-error", String.valueOf(e));
        }

        @Override
        public void onNext(Object object) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(gson.toJson(object));
                if (jsonObject.getString("status").toString().equals("200.0")) {
                    ToastUtil.showToast("短信验证码发送成功");
                    // The countdown is built with a total of 60000 and a step of 100 and attached
                    // to the code button.
                    CountDownTimerUtil timerUtil = new CountDownTimerUtil(btnYanzhengma, 60000, 100);
                    timerUtil.start();
                } else {
                    ToastUtil.showToast(jsonObject.getString("msg").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Logs the raw reply whether or not it parsed.
            Log.e("jiekou", object.toString());
        }
    };

    private void getyanzhengma(String phone, String type) {
        NetWorks.userApi()
                .getMobileCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerGetYanZM);

    }
}
