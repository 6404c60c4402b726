/*
 * Covers password login, logout and the login screen's start-up permission request. Tests open
 * LoginActivity either from the Me tab or directly and type into its fields. They read the outcome
 * from the SP_AppStatus token, the "market" shared preferences and the latest toast. A wrong
 * password must leave the token empty and the screen open. Logout clears both the token and the
 * saved password and sends the user back to HomeActivity.
 */
package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with a password from the Me tab; log out from Settings. */
public class LoginTest extends AccountSteps {

    @Test
    public void meTabWithoutTicketOpensLoginAndLogsIn() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v4);
        LoginActivity login = follow(home, LoginActivity.class);
        texts(login); // lays the screen out
        assertTrue("title bar first", login.findViewById(R.id.login_head).getTop() < login.findViewById(R.id.tv_login).getTop());
        ((EditText) login.findViewById(R.id.username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.pwdEdt)).setText("123456");
        click(login, R.id.tv_login);
        follow(login, HomeActivity.class);
        // A successful login stores a 32-character ticket as the token.
        assertEquals(32, SP_AppStatus.getToken().length());
    }

    @Test
    public void logsOutFromSettings() throws Exception {
        useCity("上海");
        SettingActivity settings = logInAndOpenSettings(DEMO, "123456");
        SharedPreferences market = RuntimeEnvironment.application.getSharedPreferences("market", Context.MODE_PRIVATE);
        // Login keeps the typed password in the "market" preferences.
        assertEquals("123456", market.getString("password", ""));
        assertEquals("[退出登录]", StartTour.visibleText(settings.findViewById(R.id.tv_logout)).toString());
        click(settings, R.id.tv_logout);
        assertTrue(TextUtils.isEmpty(SP_AppStatus.getToken()));
        // The null default means this passes only if logout writes an empty string; a removed key
        // would return null and fail.
        assertEquals("", market.getString("password", null));
        assertTrue(settings.isFinishing());
        // Settings finishes and starts HomeActivity, and with no token left, the Me tab leads to
        // login again.
        HomeActivity home = follow(settings, HomeActivity.class);
        click(home, R.id.v4);
        follow(home, LoginActivity.class);
    }

    /** With one permission granted before, the login screen still asks for the others. */
    @Test
    public void loginAsksForThePermissionsStillMissing() {
        // Only one permission is granted, so LoginActivity must still request the rest, under
        // request code 123.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = start(LoginActivity.class);
        assertEquals(123, shadowOf(login).getLastRequestedPermission().requestCode);
    }

    @Test
    public void wrongPasswordIsRefusedAndNoTicketKept() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.username, DEMO);
        type(login, R.id.pwdEdt, "654321");
        click(login, R.id.tv_login);
        // The refusal is seen only through this toast; the token and the open screen are checked
        // next.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(SP_AppStatus.getToken()));
        // The screen stays open for another try.
        assertFalse(login.isFinishing());
    }
}
