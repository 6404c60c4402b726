package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Rules the Home tab jobs rest on: the /v3_tag gate, the call permission, the silent re-login, requests of a closed tab. */
public class HomeRulesTest extends AppTestBase {

    /** A city without sales activities (/v3_tag index_sale_activity "0") gets a toast, not the page. */
    @Test
    public void promotionsClosedInCityWithoutActivities() throws Exception {
        useCity("北京");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_sale_activity);
        assertEquals("该城市暂无促销活动", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
    }

    /** Without CALL_PHONE no dialog shows and nothing is dialled. */
    @Test
    public void callWithoutPermissionIsRefused() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rll_call);
        assertEquals("缺少相应的权限", ShadowToast.getTextOfLatestToast());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.yes));
        assertNull(nextStarted(home));
    }

    /** Saved credentials log in again when Home loads, and the ticket is kept. */
    @Test
    public void savedCredentialsLogInSilently() throws Exception {
        useCity("上海");
        MyApp.getInstance().getSharedPreferences("market", Context.MODE_PRIVATE).edit()
                .putString("username", "13800000000").putString("password", "123456").commit();
        start(HomeActivity.class);
        assertEquals(32, SP_AppStatus.getToken().length());
        assertTrue(call("POST", "/message/message?ticket=" + SP_AppStatus.getToken()).get("status").getAsInt() == 200);
    }

    /** Home closed while the server holds its tabs' requests: their failure, once it comes, is no longer shown. */
    @Test
    public void closedTabsHearNothingOfTheirRequests() throws Exception {
        useCity("上海");
        serverDown();
        ShadowToast.reset();
        try (ServerSocket silent = new ServerSocket(Uri.parse(server.baseUrl()).getPort(), 50, InetAddress.getByName("127.0.0.1"))) {
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        }
        settle();
        serverBack();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
