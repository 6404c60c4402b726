/*
 * Checks the two refusals before diary writing. With no ticket, the write button only shows a
 * toast and starts nothing. An account made with an empty profile query is sent to
 * PerfectPersonInfoActivity first.
 */
package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeYzrjActivity;
import com.garsarel.meijuapp.ui.activity.me.PerfectPersonInfoActivity;
import com.garsarel.meijuapp.utils.CONTANCES;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The gate before writing a diary (/user/diary): no ticket, no profile. Status 1004 and 200 are DiaryTest.diaryBookCreated and diaryEntryAdded. */
public class DiaryRulesTest extends DecorTestBase {

    @Test
    public void writeWithoutTicketAsksToLogIn() throws Exception {
        // The ticket is cleared so the write button sees no login.
        CONTANCES.ticket = null;
        HomeYzrjActivity diaries = DiaryTest.diaries();
        click(diaries, R.id.opertion_qx);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(diaries));
    }

    @Test
    public void writeWithoutProfileOpensTheProfileFirst() throws Exception {
        // An empty profile string registers and logs in the account but sends no fields to
        // /user/config.
        DiaryTest.newAccount("13900000006", "");
        HomeYzrjActivity diaries = DiaryTest.diaries();
        click(diaries, R.id.opertion_qx);
        follow(diaries, PerfectPersonInfoActivity.class);
    }
}
