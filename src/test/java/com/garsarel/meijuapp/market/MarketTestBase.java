package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Ways into the Market tab shared by the market job tests. */
abstract class MarketTestBase extends AppTestBase {

    /** Home in 上海, Market tab: the chooser the tab opens by itself, as a paused Home leaves it. */
    static SelectMarketActivity openChooser(ActivityController<HomeActivity> home) throws Exception {
        click(home.get(), R.id.v2);
        home.pause();
        return follow(home.get(), SelectMarketActivity.class);
    }

    static ActivityController<HomeActivity> home() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        useCity("上海");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        return home;
    }

    /** Chooses the chooser's market in {@code row}; Home comes back showing that market's page. */
    static HomeActivity openMarket(int row) throws Exception {
        ActivityController<HomeActivity> home = home();
        SelectMarketActivity select = openChooser(home);
        item(select.findViewById(R.id.list_view), row);
        assertTrue(select.isFinishing());
        home.resume().windowFocusChanged(true);
        settle();
        return home.get();
    }

    /** Taps the row at {@code position} of a list or grid as the user does. */
    static void item(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        settle();
    }

    static PopupWindow popup() {
        PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p;
    }

    /** Confirms the app's yes/no dialog (DialogUtils) showing {@code title}. */
    static void yes(String title) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        assertTrue(title.equals(((TextView) d.findViewById(R.id.title_big)).getText().toString()));
        d.findViewById(R.id.yes).performClick();
        settle();
    }

    /** Asserts {@code web} opens the H5 {@code page} (storeDetail, productDetail) with {@code key}={@code id}. */
    static void assertWebPage(Intent web, String page, String key, String id) {
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        android.net.Uri url = android.net.Uri.parse(web.getStringExtra("address"));
        assertTrue(url.toString(), url.getPath().endsWith("/" + page) && id.equals(url.getQueryParameter(key)));
    }
}
