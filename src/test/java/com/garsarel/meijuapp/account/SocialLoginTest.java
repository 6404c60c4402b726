/*
 * Tests the third-party login buttons on the login, code-login and register screens. An unbound
 * account leads to LoginBindUser. From there, banding opens BindUserActivty for an existing number
 * and xinyonghu opens BindNewUserActivty for a new one. Each path ends on HomeActivity with a
 * ticket the test server accepts. Once WeChat is bound to the demo account, a second WeChat login
 * goes straight to HomeActivity without the bind screens.
 */
package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.login.BindNewUserActivty;
import com.garsarel.meijuapp.ui.login.BindUserActivty;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.ui.login.LoginBindUser;
import com.garsarel.meijuapp.ui.login.LoginCodeActivity;
import com.garsarel.meijuapp.ui.login.RegisterActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with WeChat / QQ / Weibo, bind it to an existing phone account, bind it to a new one. */
public class SocialLoginTest extends AccountSteps {

    @Test
    public void unboundQqLoginAsksToBind() {
        LoginCodeActivity code = start(LoginCodeActivity.class);
        click(code, R.id.qq_login);
        // The QQ button's recorded start is read, and LoginBindUser is then started by hand with
        // that intent, so its extras reach the bind screen.
        Intent next = nextStarted(code);
        assertTrue(next.getStringExtra("verify_token").length() > 0);
        LoginBindUser bind = start(LoginBindUser.class, next);
        // The first visible line greets the account by the name test-qq.
        assertTrue(texts(bind).toString(), texts(bind).get(0).startsWith("亲爱的test-qq，欢迎来到"));
        // Code login finishes as it hands over to the bind screen.
        assertTrue(code.isFinishing());
    }

    @Test
    public void wechatBoundToTheDemoAccountThenLogsInDirectly() throws Exception {
        useCity("上海");
        // Registers a package under WeChat's package name before LoginActivity starts and the
        // WeChat button is tapped.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.application.getPackageManager()).installPackage(wechat);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.wx_login);
        LoginBindUser ask = follow(login, LoginBindUser.class);
        click(ask, R.id.banding);
        BindUserActivty bind = follow(ask, BindUserActivty.class);
        // The demo number is already registered, so the code sent to it binds WeChat to that
        // account.
        smsCode(bind, DEMO);
        click(bind, R.id.tv_register);
        follow(bind, HomeActivity.class);
        assertTrue(validTicket(SP_AppStatus.getToken()));

        // With the token cleared, the second login can only succeed through the binding made
        // above.
        SP_AppStatus.setToken("");
        login = start(LoginActivity.class);
        click(login, R.id.wx_login);
        follow(login, HomeActivity.class);
        assertTrue(validTicket(SP_AppStatus.getToken()));
    }

    @Test
    public void weiboBoundToANewAccount() throws Exception {
        useCity("上海");
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.sinalogin);
        LoginBindUser ask = follow(register, LoginBindUser.class);
        click(ask, R.id.xinyonghu);
        BindNewUserActivty bind = follow(ask, BindNewUserActivty.class);
        // BindNewUserActivty shows a notice dialog on opening; it is dismissed with ikonw before
        // the fields are filled.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.ikonw).performClick();
        assertFalse(notice.isShowing());
        smsCode(bind, "13900000007");
        type(bind, R.id.pwdEdt, "abc123");
        type(bind, R.id.pwdEdtcheck, "abc124");
        click(bind, R.id.tv_register);
        // The mismatched abc124 is refused before any account is made; the matching password is
        // typed next.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.pwdEdtcheck, "abc123");
        click(bind, R.id.tv_register);
        follow(bind, HomeActivity.class);
        assertTrue(validTicket(SP_AppStatus.getToken()));
        assertEquals(200, call("POST", "/user/login?username=13900000007&password=abc123").get("status").getAsInt());
    }

    @Test
    public void bindingAnUnknownNumberIsRefused() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.qqlogin);
        // The register screen's QQ button is followed by hand from its recorded intent, as in
        // unboundQqLoginAsksToBind.
        LoginBindUser ask = start(LoginBindUser.class, nextStarted(register));
        click(ask, R.id.banding);
        BindUserActivty bind = follow(ask, BindUserActivty.class);
        type(bind, R.id.username, "13900000009");
        click(bind, R.id.btn_yanzhengma);
        // The unknown number is refused both at the send tap and again at submit, and the bind
        // screen stays open.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.tv_register);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }
}
