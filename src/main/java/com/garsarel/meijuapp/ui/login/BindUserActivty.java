/*
 * Binds a phone number to a third-party login. The user enters a number and asks getMobileCode for
 * a code of type "bind", then sends the number and code with CONTANCES.ver_ticket through
 * bindUser. Both requests run on the io scheduler and report on the main thread to the two
 * Observer fields. Each observer turns the reply back into JSON and checks its "status" text. A
 * successful bind stores the returned UserModel and ticket in CONTANCES and SP_AppStatus, calls
 * loginTO and closes the screen; any other status shows the server's msg.
 */
package com.garsarel.meijuapp.ui.login;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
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
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.CountDownTimerUtil;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.BindUserDailog;
import com.garsarel.meijuapp.widget.PublicHead;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindUserActivty extends BaseActivity {
    @BindView(R.id.username)
    AppCompatEditText username;
    @BindView(R.id.checknum)
    AppCompatEditText checknum;
    @BindView(R.id.btn_yanzhengma)
    TextView btnYanzhengma;
    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;
    @BindView(R.id.register_head)
    PublicHead registerHead;
    private BindUserDailog bindUserDailog;
    private BaseFav userother;
    private UserModel usermodel;
    @Override
    public int getLayout() {
        return R.layout.bind_user_activity;
    }

    @Override
    public void initView() {
        bindUserDailog=new BindUserDailog(this);
        registerHead.setTitle("绑定手机号");
        registerHead.setShow(true,false,false);
        registerHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Relies on initView having already created bindUserDailog, since it is only assigned
        // there.
        bindUserDailog.setknowistnet(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindUserDailog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_yanzhengma, R.id.tv_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_yanzhengma:
                // The phone number is taken straight from the field with no length or format
                // check; an empty field is sent as an empty string.
                getyanzhengma(username.getText().toString(),"bind");
                break;
            case R.id.tv_register:
                bindUserPhone();
                break;
        }
    }

    private void bindUserPhone() {
        // ver_ticket is the verify_token that LoginBindUser copied into CONTANCES; if that screen
        // did not run first, whatever CONTANCES.ver_ticket holds is sent.
        NetWorks.userApi().bindUser(CONTANCES.ver_ticket,username.getText().toString(),checknum.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserbindnewuser);
    }
    Observer<Object> obserbindnewuser=new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Failures of the request land here: the error is logged, a fixed toast is shown, and
            // no state changes.
            Log.e("meiju-error",e+"");
            ToastUtil.showToast("绑定失败，请检查网络后重试");
        }

        @Override
        public void onNext(Object o) {
            Gson gson=new Gson();
            try {
                // The reply arrives as a plain Object, so Gson writes it back to JSON text and
                // JSONObject reads "status" as a string. A numeric 200 held as a double reads as
                // "200.0", which is the only form the success branch accepts.
                JSONObject jsonObject=new JSONObject(gson.toJson(o));
                String js=jsonObject.getString("status");
                if(js.equals("200.0")){
                    usermodel=JsonToBean.jsonToBean(jsonObject.toString(),UserModel.class);
                    // CONTANCES keeps the user and ticket for the rest of the app and SP_AppStatus
                    // keeps the ticket as the token; both are set before loginTO and finish.
                    CONTANCES.userModel=usermodel;
                    CONTANCES.ticket=usermodel.getData().getTicket();
                    getSharedPreferences("market", MODE_PRIVATE);
                    SP_AppStatus.setToken(usermodel.getData().getTicket());
                    loginTO(usermodel.getData().getTicket());
                    finish();
                }else{
                    // Any status other than "200.0" is read as BaseFav only for its msg, which is
                    // shown as a toast; the screen stays open so the user can retry.
                    userother = JsonToBean.jsonToBean(jsonObject.toString(), BaseFav.class);
                    ToastUtil.showToast(userother.getMsg());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private void getyanzhengma(String phone,String type) {
        NetWorks.userApi().getMobileCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerGetYanZM);
    }
    Observer<Object> observerGetYanZM = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("meiju-error",e+"");
        }

        @Override
        public void onNext(Object object) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject(gson.toJson(object));
                // Same "200.0" text check as obserbindnewuser; on success a toast confirms the
                // send.
                if (jsonObject.getString("status").toString().equals("200.0")) {
                    ToastUtil.showToast("短信验证码发送成功");
                    // The countdown is tied to btnYanzhengma and built with 60000 and 100; a new
                    // timer is created on every successful send.
                    CountDownTimerUtil timerUtil=new CountDownTimerUtil(btnYanzhengma,60000,100);
                    timerUtil.start();
                } else {
                    ToastUtil.showToast(jsonObject.getString("msg").toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after either branch and also after a JSONException, so every reply reaches the
            // log.
            Log.e("jiekou", object.toString());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to its views.
        ButterKnife.bind(this);
    }
}
