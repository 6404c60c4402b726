package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

/** Steps the account tests share: typing into fields and asking for an SMS code. */
abstract class AccountSteps extends AppTestBase {
    static final String DEMO = "13800000000";

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the mobile into R.id.username, asks for a code and types the code the stand-in sent into R.id.checknum. */
    static void smsCode(Activity activity, String mobile) {
        type(activity, R.id.username, mobile);
        click(activity, R.id.btn_yanzhengma);
        type(activity, R.id.checknum, server.smsCode(mobile));
    }

    static boolean validTicket(String ticket) throws Exception {
        return call("POST", "/user/info?ticket=" + ticket).get("status").getAsInt() == 200;
    }

    /** A new account at the stand-in, made as RegisterActivity makes one. */
    static void newAccount(String mobile, String password) throws Exception {
        call("POST", "/user/getMobileCode?type=reg&mobile=" + mobile);
        call("POST", "/user/register?mobile=" + mobile + "&password=" + password + "&code=" + server.smsCode(mobile));
    }

    /** Logs in on LoginActivity (city already chosen) and opens Settings from the Me tab. */
    static SettingActivity logInAndOpenSettings(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.username, mobile);
        type(login, R.id.pwdEdt, password);
        click(login, R.id.tv_login);
        HomeActivity home = follow(login, HomeActivity.class);
        click(home, R.id.v4);
        assertEquals("[设置]", StartTour.visibleText(home.findViewById(R.id.rll_setting)).toString());
        click(home, R.id.rll_setting);
        return follow(home, SettingActivity.class);
    }
}
