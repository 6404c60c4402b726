package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.fragment.MarketFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Ways into the Market tab shared by the market job tests. */
abstract class MarketTestBase extends AppTestBase {

    /** Home in 上海, Market tab: the chooser the tab opens by itself, as a paused Home leaves it. */
    static SelectMarketActivity openChooser(ActivityController<HomeActivity> home) throws Exception {
        click(home.get(), R.id.v2);
        home.pause();
        return follow(home.get(), SelectMarketActivity.class);
    }

    /** Home started here (its controller pauses and resumes it), ended with the test. */
    private static ActivityController<HomeActivity> home;

    static ActivityController<HomeActivity> home() throws Exception {
        useCity("上海");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        return home;
    }

    @After
    public void finishHome() {
        if (home != null && !home.get().isDestroyed()) home.pause().stop().destroy();
        home = null;
    }

    /** Chooses the chooser's market in {@code row}; Home comes back showing that market's page. */
    static HomeActivity openMarket(int row) throws Exception {
        return choose(openChooser(home()), row);
    }

    /** The page's market name tapped and the chooser's market in {@code row} chosen instead. */
    static HomeActivity switchMarket(HomeActivity page, int row) {
        tap(page, R.id.rll_select_market);
        home.pause();
        return choose(follow(page, SelectMarketActivity.class), row);
    }

    private static HomeActivity choose(SelectMarketActivity select, int row) {
        item(select.findViewById(R.id.list_view), row);
        assertTrue(select.isFinishing());
        home.resume().windowFocusChanged(true);
        settle();
        return home.get();
    }

    /** A view of the Market tab's page (the Home tab's page holds views with the same ids). */
    static <T extends View> T onPage(HomeActivity home, int id) {
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MarketFragment) return f.getView().findViewById(id);
        throw new AssertionError("no Market tab");
    }

    static void tap(HomeActivity home, int id) {
        tap(onPage(home, id));
    }

    /** Ends a scroll at the list's last row, where a pull-up asks for the next page. */
    static void scrolledToEnd(AbsListView rows) {
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(rows, "mOnScrollListener"))
                .onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
    }

    /** Taps the row at {@code position} of a list or grid as the user does. */
    static void item(AdapterView<?> list, int position) {
        tapListRow(list, position);
    }

    /** Which of {@code names} the rows of {@code list} show, in row order, whether on screen or not. */
    static java.util.List<String> rows(AdapterView<?> list, String... names) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) collect(list.getAdapter().getView(i, null, list), names, l);
        return l;
    }

    private static void collect(View v, String[] names, java.util.List<String> l) {
        if (v instanceof TextView) for (String n : names) if (((TextView) v).getText().toString().startsWith(n)) l.add(n);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), names, l);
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
