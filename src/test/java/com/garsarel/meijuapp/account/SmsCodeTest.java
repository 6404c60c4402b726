/*
 * Tests the screens that take an SMS code: code login, registration, the service agreement and
 * password reset. AccountSteps.smsCode types the number, taps the send button and then types the
 * code the test server recorded for that number. The send must therefore happen before the code is
 * read. Success is checked by a ticket the server accepts at /user/info or by logging in at
 * /user/login with the new password. Failures are checked by the latest toast, an empty token and
 * a screen still open.
 */
package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.EditText;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.FuwuXieYiActivity;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.ui.login.LoginCodeActivity;
import com.garsarel.meijuapp.ui.login.RegisterActivity;
import com.garsarel.meijuapp.ui.login.RetrievalPassword;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in with an SMS code, register, read the service agreement, reset a forgotten password. */
public class SmsCodeTest extends AccountSteps {

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        useCity("上海");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.code_login);
        LoginCodeActivity code = follow(login, LoginCodeActivity.class);
        assertEquals("手机号", String.valueOf(((EditText) code.findViewById(R.id.username)).getHint()));
        assertEquals("验证码", String.valueOf(((EditText) code.findViewById(R.id.checknum)).getHint()));
        // The toast comes from the send tap inside smsCode, before the code is typed.
        smsCode(code, DEMO);
        assertEquals("短信验证码发送成功", ShadowToast.getTextOfLatestToast());
        click(code, R.id.tv_login);
        follow(code, HomeActivity.class);
        // The stored token is checked at the server, not only for being non-empty.
        assertTrue(validTicket(SP_AppStatus.getToken()));
    }

    @Test
    public void registersANewNumber() throws Exception {
        useCity("上海");
        LoginActivity login = start(LoginActivity.class);
        // The right-hand entry of the login screen's title bar opens registration.
        click(login, R.id.public_head_right_title);
        RegisterActivity register = follow(login, RegisterActivity.class);
        smsCode(register, "13900000008");
        type(register, R.id.pwdEdt, "abc123");
        type(register, R.id.pwdEdtcheck, "abc123");
        click(register, R.id.tv_register);
        follow(register, HomeActivity.class);
        assertTrue(validTicket(SP_AppStatus.getToken()));
        // Registration saved the password: logging in with it returns 200.
        assertEquals(200, call("POST", "/user/login?username=13900000008&password=abc123").get("status").getAsInt());
    }

    @Test
    public void registerShowsTheServiceAgreement() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.Terms_service);
        FuwuXieYiActivity terms = follow(register, FuwuXieYiActivity.class);
        // The agreement must show its title, and one string must name both 账号 and 隐私; the full
        // text goes into the failure message.
        assertTrue(texts(terms).contains("服务协议"));
        assertTrue(texts(terms).toString(), texts(terms).stream().anyMatch(t -> t.contains("账号") && t.contains("隐私")));
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        useCity("上海");
        // The account is made at the server directly, so only the reset runs through the screens.
        newAccount("13900000010", "abc123");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgetpsd);
        RetrievalPassword reset = follow(login, RetrievalPassword.class);
        smsCode(reset, "13900000010");
        type(reset, R.id.pwdEdt, "654321");
        type(reset, R.id.pwdEdtcheck, "654321");
        click(reset, R.id.tv_register);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        follow(reset, HomeActivity.class);
        assertEquals(200, call("POST", "/user/login?username=13900000010&password=654321").get("status").getAsInt());
        // The old password now gets status 1001 instead of 200, showing that the reset replaced
        // it.
        assertEquals(1001, call("POST", "/user/login?username=13900000010&password=abc123").get("status").getAsInt());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndNoTicketIsKept() {
        LoginCodeActivity code = start(LoginCodeActivity.class);
        smsCode(code, DEMO);
        String sent = server.smsCode(DEMO);
        // Types a code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(code, R.id.checknum, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.tv_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertTrue(TextUtils.isEmpty(SP_AppStatus.getToken()));
    }

    @Test
    public void registerRefusesUnequalPasswordsAndAKnownNumber() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.username, DEMO);
        click(register, R.id.btn_yanzhengma);
        // A known number is refused at the send tap, so no code was sent and 123456 is typed by
        // hand.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        type(register, R.id.checknum, "123456");
        type(register, R.id.pwdEdt, "abc123");
        type(register, R.id.pwdEdtcheck, "abc124");
        click(register, R.id.tv_register);
        // The mismatched abc124 confirmation is refused with this toast, and the screen stays
        // open.
        assertEquals("输入格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }
}
