/*
 * Tests ModifyPasswordActivity reached from Settings. A fresh account changes its password, and
 * the server then accepts the new one at /user/login. The demo account tries a short, a mismatched
 * and a wrong old password in turn and keeps its original one. On this screen R.id.username takes
 * the old password, and pwdEdt and checknum take the new one twice, as the typed values show. Each
 * refusal is checked by the latest toast, one after another on the same screen.
 */
package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ui.activity.me.ModifyPasswordActivity;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Change the password from Settings. */
public class PasswordTest extends AccountSteps {

    @Test
    public void changesThePasswordFromSettings() throws Exception {
        useCity("上海");
        // A separate account is changed, so the demo account keeps 123456 for the other tests.
        newAccount("13900000011", "abc123");
        SettingActivity settings = logInAndOpenSettings("13900000011", "abc123");
        assertEquals("[修改密码]", StartTour.visibleText(settings.findViewById(R.id.rl_xgmm)).toString());
        click(settings, R.id.rl_xgmm);
        ModifyPasswordActivity modify = follow(settings, ModifyPasswordActivity.class);
        Set<CharSequence> hints = new HashSet<>();
        // All three fields mask their input, and their hints must all differ, so a set of three
        // distinct hints is expected.
        for (int id : new int[]{R.id.username, R.id.pwdEdt, R.id.checknum}) {
            TextView field = modify.findViewById(id);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            hints.add(field.getHint());
        }
        assertEquals(3, hints.size());
        type(modify, R.id.username, "abc123");
        type(modify, R.id.pwdEdt, "abcd1234");
        type(modify, R.id.checknum, "abcd1234");
        click(modify, R.id.tv_register);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals(200, call("POST", "/user/login?username=13900000011&password=abcd1234").get("status").getAsInt());
    }

    @Test
    public void shortUnequalOrWrongOldPasswordsAreRefused() throws Exception {
        useCity("上海");
        SettingActivity settings = logInAndOpenSettings(DEMO, "123456");
        click(settings, R.id.rl_xgmm);
        ModifyPasswordActivity modify = follow(settings, ModifyPasswordActivity.class);
        type(modify, R.id.username, "123456");
        // Seven characters, one under the eight that the toast asks for.
        type(modify, R.id.pwdEdt, "abc1234");
        type(modify, R.id.checknum, "abc1234");
        click(modify, R.id.tv_register);
        assertEquals("密码不能低于8位数", ShadowToast.getTextOfLatestToast());
        // Now eight characters, but the confirmation differs in its last character.
        type(modify, R.id.pwdEdt, "abcd1234");
        type(modify, R.id.checknum, "abcd1235");
        click(modify, R.id.tv_register);
        assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Length and confirmation now agree and only the old password is wrong; pwdEdt still holds
        // abcd1234 from before.
        type(modify, R.id.username, "654321");
        type(modify, R.id.checknum, "abcd1234");
        click(modify, R.id.tv_register);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        // Status 200 for the old password shows that none of the refused attempts changed it.
        assertEquals(200, call("POST", "/user/login?username=" + DEMO + "&password=123456").get("status").getAsInt());
    }
}
