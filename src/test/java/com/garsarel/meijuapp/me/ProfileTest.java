/*
 * Drives the profile screens through Robolectric and checks both what they show and what the
 * server's /user/info returns afterwards. The home-setup tests reach PerfectPersonInfoActivity
 * through myHome. They change area and layout with the picker dialog, cap the style popup at three
 * choices and submit. The nickname test renames the user from EditPersonDataActivity and reads the
 * new name back on the Me tab. The picker helpers find and withText search the latest dialog's
 * view tree, so they only work right after a click that opens a dialog.
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.EditPersonDataActivity;
import com.garsarel.meijuapp.ui.activity.me.PerfectPersonInfoActivity;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.ZxjieduanActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Set up "my home", edit personal data; then the rules they rest on. */
public class ProfileTest extends MeTestBase {

    /**
     * Each follow expects the click just before it to have started that activity class, so the
     * clicks and follows must stay in this order.
     */
    private static PerfectPersonInfoActivity myHome() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_home);
        ZxjieduanActivity stage = follow(home, ZxjieduanActivity.class);
        click(stage, R.id.big_ID);
        return follow(stage, PerfectPersonInfoActivity.class);
    }

    /**
     * Sends a fresh request on every call, using the stored token, and returns only the "data"
     * object, so each assertion sees the server state at that moment.
     */
    private static JsonObject info() throws Exception {
        return call("POST", "/user/info?ticket=" + SP_AppStatus.getToken()).getAsJsonObject("data");
    }

    /**
     * Depth-first pre-order search: the view itself is tested before its children, and the
     * children in index order, so the first match in layout order wins; it returns null when
     * nothing matches, and callers dereference the result without a check.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Same depth-first walk as find, but it matches a TextView, subclasses such as Button
     * included, whose whole text equals the given string exactly.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Turns the wheel of the picker on screen to item {@code i} and confirms. */
    private static void pick(int i) {
        // Uses whichever dialog was shown last, so a call must come straight after the click that
        // opens the picker.
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(i);
        withText(root, "确定").performClick();
        // Settles after the confirm tap so that work posted by the dialog's listener has run
        // before the screen is read.
        settle();
    }

    @Test
    public void setUpMyHome() throws Exception {
        PerfectPersonInfoActivity myHome = myHome();
        assertTrue(texts(myHome).toString(), texts(myHome).contains("设置我的家"));
        // Asserting the starting value first shows that the next assertion's change comes from the
        // picker, not from the screen's initial data.
        assertEquals("60-100㎡", ((TextView) myHome.findViewById(R.id.mianji)).getText().toString());
        click(myHome, R.id.rl_mj);
        pick(2);
        assertEquals("100-150㎡", ((TextView) myHome.findViewById(R.id.mianji)).getText().toString());
        click(myHome, R.id.rl_hx);
        pick(2);
        assertEquals("三居", ((TextView) myHome.findViewById(R.id.huxing)).getText().toString());
        // The toast, the finishing activity and the server record are all checked, so the submit
        // has to both report success and close the screen.
        click(myHome, R.id.tijiao);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myHome.isFinishing());
        assertEquals("100-150㎡", info().get("house_size_data").getAsString());
        assertEquals("三居", info().get("layout_data").getAsString());
        // style_data is asserted even though this test never touches the style.
        assertEquals("北欧", info().get("style_data").getAsString());
    }

    @Test
    public void noMoreThanThreeStylesCanBeChosen() throws Exception {
        PerfectPersonInfoActivity myHome = myHome();
        click(myHome, R.id.rl_zxfg);
        // The style chooser is a PopupWindow, not a Dialog, so it is fetched from the application
        // shadow instead of ShadowDialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView styles = popup.getContentView().findViewById(R.id.list_view);
        // Taps rows 0 to 3 in order; the fourth tap must be refused with the limit toast, leaving
        // the first three rows joined by commas in row order.
        for (int i = 0; i < 4; i++) styles.performItemClick(row(styles, i), i, i);
        assertEquals("最多选择3项", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("现代简约,北欧,新中式", ((TextView) myHome.findViewById(R.id.zxfengge)).getText().toString());
        click(myHome, R.id.tijiao);
        assertEquals("现代简约,北欧,新中式", info().get("style_data").getAsString());
    }

    @Test
    public void editMyNicknameAndSeeItOnTheMeTab() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.tv_edit_info);
        EditPersonDataActivity edit = follow(home, EditPersonDataActivity.class);
        assertEquals("美居用户", ((TextView) edit.findViewById(R.id.name)).getText().toString());
        click(edit, R.id.rl_nc);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("小美");
        // Confirms through the dialog's positive button, and the settle after it lets the server
        // call and its callback finish before the toast is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小美", info().get("nickname").getAsString());
        // Reads the name from the same HomeActivity that opened the edit screen, so the Me tab
        // must update without being restarted.
        assertEquals("小美", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
