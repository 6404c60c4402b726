/*
 * Robolectric tests of calling from a company page and from a company's designer list. With
 * CALL_PHONE granted, the call tap opens a confirmation dialog showing the number, and its yes
 * button starts an ACTION_CALL intent. Without the permission only a toast appears. Each test
 * takes the dialog from ShadowDialog.getLatestDialog.
 */
package com.garsarel.meijuapp.firms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerListActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Calling a company; the call needs the CALL_PHONE permission. */
public class CallTest extends FirmsTestBase {

    /** Company page > call > confirm places the call to its contact number, dashes dropped. */
    @Test
    public void callsCompanyAfterConfirm() throws Exception {
        // The permission must be granted before the page starts; the last test leaves it out to
        // reach the other path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DevocateCompanyDetailsActivity page = start(DevocateCompanyDetailsActivity.class, withId("company_id", 401));
        click(page, R.id.ll_call);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog shows the number as the company data has it, dashes included.
        assertEquals("021-51000401", ((android.widget.TextView) confirm.findViewById(R.id.title_big)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        Intent call = nextStarted(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // In the tel URI the dashes are gone: 021-51000401 becomes tel:02151000401.
        assertEquals("tel:02151000401", call.getDataString());
    }

    /** A company's designer list > 找TA on a row > the confirmation shows that designer's number. */
    @Test
    public void designerRowCallsTheDesigner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DesigerListActivity list = start(DesigerListActivity.class, withId("company_id", 401));
        // TextView is written fully qualified because it is not imported. The assertion below
        // confirms this is the call button.
        android.widget.TextView call = row(list.findViewById(R.id.listview_zxgl), 1).findViewById(R.id.tv_zhaota);
        assertEquals("找TA", call.getText().toString());
        call.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog carries the designer's own number, not the company's.
        assertEquals("13900000501", ((android.widget.TextView) confirm.findViewById(R.id.title_big)).getText().toString());
    }

    /** Without CALL_PHONE no confirmation shows, only a notice. */
    @Test
    public void withoutPermissionOnlyNotice() throws Exception {
        DevocateCompanyDetailsActivity page = start(DevocateCompanyDetailsActivity.class, withId("company_id", 401));
        click(page, R.id.ll_call);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The check passes both when no dialog is shown and when the latest dialog has no yes
        // button.
        assertNull(shown == null ? null : shown.findViewById(R.id.yes));
        assertEquals("缺少相应的权限", ShadowToast.getTextOfLatestToast());
    }
}
