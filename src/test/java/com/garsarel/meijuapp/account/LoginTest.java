package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;

/** J03: log in with a password from the Me tab. */
public class LoginTest extends AppTestBase {

    @Test
    public void meTabWithoutTicketOpensLoginAndLogsIn() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v4);
        LoginActivity login = follow(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.pwdEdt)).setText("123456");
        click(login, R.id.tv_login);
        follow(login, HomeActivity.class);
        assertEquals(32, SP_AppStatus.getToken().length());
    }
}
