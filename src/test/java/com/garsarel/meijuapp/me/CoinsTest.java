/*
 * Drives the Me tab's coin screens against the stub server: daily sign-in, the balance page with
 * redemption, and the refusals for a second sign-in, an empty amount and an amount over the
 * balance. Each test starts from meTab(), which logs the demo account in on the Me tab. The base
 * class restarts the server before every test, so each test expects the starting balance of 100.
 * Values are read as text from the screens, and where a screen alone could hide a failure they are
 * checked again on the server through call().
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.MoneyActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in for coins, view coins and redeem them; then the rules they rest on. */
public class CoinsTest extends MeTestBase {

    /**
     * The coin count as the Me tab shows it, returned as text, so tests compare it with strings
     * such as "100".
     */
    private static String coins(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_jinbi_count)).getText().toString();
    }

    /**
     * Reads the message line of the latest dialog, which shows both the success and the refusal
     * text of a sign-in; the caller must have just opened a dialog, or this reads an older one or
     * fails when none was shown.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_sm)).getText().toString();
    }

    @Test
    public void signInGivesCoins() throws Exception {
        HomeActivity home = meTab();
        // The account starts at 100 and a sign-in adds 5, so 105 is expected after the dialog is
        // confirmed.
        assertEquals("100", coins(home));
        click(home, R.id.ll_qiandao);
        assertEquals("签到成功,获得5积分", dialogText());
        // The dialog is closed through its yes button before the count is read again.
        clickInDialog(R.id.yes);
        assertEquals("105", coins(home));
    }

    @Test
    public void coinsShowAndRedeem() throws Exception {
        HomeActivity home = meTab();
        // Tapping the count opens MoneyActivity, which follow() picks up from the intent the tap
        // started.
        click(home, R.id.tv_jinbi_count);
        MoneyActivity money = follow(home, MoneyActivity.class);
        assertEquals("100", ((TextView) money.findViewById(R.id.totle_money)).getText().toString());
        ((EditText) money.findViewById(R.id.point)).setText("30");
        // Redeeming 30 of 100 must leave 70.
        click(money, R.id.btn_duihuan);
        assertEquals("70", ((TextView) money.findViewById(R.id.totle_money)).getText().toString());
        ListView list = money.findViewById(R.id.jifenlist);
        // One history row is expected: the redemption just made, since the server data was reset
        // before the test.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(money).contains("积分兑换"));
    }

    @Test
    public void secondSignInTheSameDayIsRefusedAndGivesNothing() throws Exception {
        HomeActivity home = meTab();
        // The first sign-in takes the balance to 105; the second must show 今日已签到 and add nothing,
        // so 105 still holds at the end.
        click(home, R.id.ll_qiandao);
        clickInDialog(R.id.yes);
        click(home, R.id.ll_qiandao);
        assertEquals("今日已签到", dialogText());
        clickInDialog(R.id.yes);
        assertEquals("105", coins(home));
    }

    @Test
    public void redeemingNoAmountIsRefused() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.tv_jinbi_count);
        MoneyActivity money = follow(home, MoneyActivity.class);
        // The field is left empty, so the tap must raise the 请输入整数 toast and keep the balance at
        // 100.
        click(money, R.id.btn_duihuan);
        assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
        assertEquals("100", ((TextView) money.findViewById(R.id.totle_money)).getText().toString());
    }

    /** Typing over a selected digit replaces it, as a keyboard does. */
    @Test
    public void typingOverASelectedDigitReplacesIt() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.tv_jinbi_count);
        MoneyActivity money = follow(home, MoneyActivity.class);
        EditText point = money.findViewById(R.id.point);
        point.setText("12");
        // replace(1, 2, "5") swaps only the character at index 1, so "12" becomes "15".
        point.getText().replace(1, 2, "5");
        assertEquals("15", point.getText().toString());
    }

    @Test
    public void redeemingMoreThanTheBalanceIsRefused() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.tv_jinbi_count);
        MoneyActivity money = follow(home, MoneyActivity.class);
        ((EditText) money.findViewById(R.id.point)).setText("500");
        click(money, R.id.btn_duihuan);
        // The refusal is checked on screen and then on the server, so a balance lowered remotely
        // but not redrawn still fails the test.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("100", ((TextView) money.findViewById(R.id.totle_money)).getText().toString());
        assertEquals("100", call("POST", "/point/list?ticket=" + SP_AppStatus.getToken())
                .getAsJsonObject("data").get("total_point").getAsString());
    }
}
