/*
 * Covers a market's shop list, the featured-shop list, shop search and the shop H5 page's
 * JavaScript bridge. marketShops is the shared route from market row 0 to the shop list.
 * subCategory drives the category popup: it scrolls a category row into view and taps a tag in
 * that row's grid. The first test runs in one activity through several filters in turn, and each
 * step's expected rows depend on the filter left by the step before, so its steps cannot be
 * reordered freely. Taps that open web pages are checked by the intent they start, not by loading
 * the page.
 */
package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.SearchScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.DianpuShuxingAllActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.ShopSelectActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.js.HostJsScope;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The market's shops, their search and a shop's H5 page. */
public class MarketShopsTest extends MarketTestBase {

    static HomeScdpActivity marketShops() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.ll_best_shop);
        return follow(home, HomeScdpActivity.class);
    }

    @Test
    public void marketShopsListOnlyThisMarketsShopsAndOpenOne() throws Exception {
        HomeScdpActivity shops = marketShops();
        ListView list = shops.findViewById(R.id.listview_scdp);
        // rows is also given 多乐士涂料, a shop of another market, so its absence proves the list keeps
        // to this market.
        assertEquals(Arrays.asList("欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"), rows(list, "欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居", "多乐士涂料"));
        item(list, 2);
        assertWebPage(nextStarted(shops), "storeDetail", "shop_id", "103");
        // the tapped row's stars stand side by side
        View row = list.getChildAt(2 - list.getFirstVisiblePosition());
        int[] first = new int[2], second = new int[2];
        row.findViewById(R.id.start1).getLocationOnScreen(first);
        row.findViewById(R.id.start2).getLocationOnScreen(second);
        // Equal y and a larger x put start2 on the same line as start1, to its right.
        assertTrue(first[1] == second[1] && second[0] > first[0]);
        assertFalse("a shop row shows a checkbox", row.findViewById(R.id.checkbox_qx).isShown());
        // the full picker (the grid's tenth cell): 整体橱柜 leaves the shop that sells it
        GridView grid = shops.findViewById(R.id.fenlei_gridview);
        assertEquals(10, grid.getAdapter().getCount());
        // two rows of five tiles: 卫浴, the seventh, is seen on the screen and picks its category
        texts(shops);
        // Five columns make the ten cells two rows, so position 6 is the second tile of the second
        // row.
        assertEquals(5, grid.getNumColumns());
        item(grid, 6);
        assertEquals("卫浴", ((TextView) shops.findViewById(R.id.tv_1)).getText().toString());
        item(grid, 9);
        // Cell 9 starts the picker for a result. The test therefore starts
        // DianpuShuxingAllActivity itself with the same intent and picks main row 2, then its
        // first sub-row. It then hands the picker's result intent back to the shop list with
        // receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(shops).getNextStartedActivityForResult();
        DianpuShuxingAllActivity picker = start(DianpuShuxingAllActivity.class, asked.intent);
        item(picker.findViewById(R.id.classify_mainlist), 2);
        item(picker.findViewById(R.id.classify_morelist), 0);
        shadowOf(shops).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        assertEquals("整体橱柜", ((TextView) shops.findViewById(R.id.tv_1)).getText().toString());
        // After 整体橱柜 is chosen, only the cabinet shop remains.
        assertEquals(Arrays.asList("欧派橱柜旗舰店"), rows(list, "欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"));
        // the category popup: a sub-category filters the list and closes the popup
        click(shops, R.id.re_1);
        // The first tag of category row 2 keeps only the tile shop, and choosing it closes the
        // popup.
        subCategory(2, 0);
        assertFalse(popup().isShowing());
        assertEquals(Arrays.asList("马可波罗瓷砖"), rows(list, "欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"));
        // the popup's 全部 clears the category: every shop of the market again
        click(shops, R.id.re_1);
        tap(popup().getContentView().findViewById(R.id.ll_shai_bg));
        assertEquals("全部", ((TextView) shops.findViewById(R.id.tv_1)).getText().toString());
        assertEquals(Arrays.asList("欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"), rows(list, "欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"));
        // a category's own row, the sort popup never opened, closes the popup
        click(shops, R.id.re_1);
        item(popup().getContentView().findViewById(R.id.mylist), 1);
        assertFalse(popup().isShowing());
    }

    /** Taps sub-category {@code sub} of category {@code row} in the shop category popup. */
    static void subCategory(int row, int sub) {
        ListView categories = popup().getContentView().findViewById(R.id.mylist);
        // setSelection scrolls the category row into the list, and assertSeen lays it out so that
        // it has a child view to reach.
        categories.setSelection(row);
        assertSeen(categories); // lays its rows out
        // The child index subtracts the first visible position; for example, row 2 with first
        // visible position 0 is child 2. Tag sub is tapped in that child's gv_tags grid.
        item(categories.getChildAt(row - categories.getFirstVisiblePosition()).findViewById(R.id.gv_tags), sub);
    }

    @Test
    public void featuredShopListOpensAShop() throws Exception {
        HomeActivity home = openMarket(1);
        tap(home, R.id.rll_shop_select_more);
        ShopSelectActivity shops = follow(home, ShopSelectActivity.class);
        assertTrue(texts(shops).toString(), texts(shops).contains("多乐士涂料"));
        assertFalse(texts(shops).contains("欧派橱柜旗舰店"));
        ListView rows = ((PullToRefreshListView) shops.findViewById(R.id.list_view_shop_select)).getRefreshableView();
        item(rows, 1);
        // Row 1 of this market's featured list is shop 104, so a different market's shops are
        // listed here than on row 0's page.
        assertWebPage(nextStarted(shops), "storeDetail", "shop_id", "104");
        // a pull-up that fails ends its refresh, so the next one asks again and finds the list's end
        serverDown();
        scrolledToEnd(rows);
        serverBack();
        // The toast is reset so that the assertion sees the second pull-up's toast, not an older
        // one.
        ShadowToast.reset();
        scrolledToEnd(rows);
        assertEquals("已经全部加载完毕", ShadowToast.getTextOfLatestToast());
        click(shops, R.id.re_1);
        // The first tag of category row 4 is 乳胶漆; picking it closes the popup and puts the name
        // into tv_1.
        subCategory(4, 0);
        assertFalse(popup().isShowing());
        assertEquals("乳胶漆", ((TextView) shops.findViewById(R.id.tv_1)).getText().toString());
    }

    @Test
    public void shopSearchFindsByNameWithinTheMarket() throws Exception {
        HomeScdpActivity shops = marketShops();
        click(shops, R.id.opertion_qx);
        SearchScdpActivity search = follow(shops, SearchScdpActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("瓷砖");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.listview_zxgs)).getRefreshableView();
        // The adapter count includes header views, so they are subtracted. With one header, the
        // single result sits at position 1, the position tapped below.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertTrue(texts(search).toString(), texts(search).contains("马可波罗瓷砖"));
        item(list, 1);
        assertWebPage(nextStarted(search), "storeDetail", "shop_id", "102");
    }

    /** The page's own script is not run here; its bridge calls are made as the page makes them. */
    @Test
    public void shopPageBridgeNavigatesAndCalls() throws Exception {
        // Granted first, so that the bridge's call reaches the confirm dialog and then dials.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = openMarket(0);
        item(onPage(home, R.id.list_view_shop_select), 0);
        WebActivity page = follow(home, WebActivity.class);
        WebView view = page.findViewById(R.id.weekView);
        // Row 0 of market 0's featured shops loads shop 101's storeDetail page in the WebView.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("storeDetail?shop_id=101"));
        // Calls the bridge method directly, as the page's script would, with the coordinates and
        // the shop name as strings; the map screen then shows them as 31.23,121.52.
        HostJsScope.location(view, "31.23", "121.52", "欧派橱柜旗舰店");
        MapNaviActivity map = follow(page, MapNaviActivity.class);
        assertTrue(texts(map).contains("31.23,121.52"));
        HostJsScope.call(view, "021-50001010");
        settle();
        // yes accepts the dialog showing the number. The dial intent's tel: URI drops the hyphen,
        // so 021-50001010 becomes tel:02150001010.
        yes("021-50001010");
        assertEquals("tel:02150001010", nextStarted(page).getDataString());
    }
}
