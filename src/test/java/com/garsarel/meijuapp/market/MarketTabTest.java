/*
 * Checks how a market is chosen and what the chosen market's home page shows and starts. The steps
 * include picking from the chooser and from search, the page's sections and a featured shop, and
 * switching to another market. They also include the introduction, calling, map navigation, the
 * floor map and sharing. The chosen market is read back from MyApp's market bean. Actions that
 * leave the native screens, such as dialing, geo navigation and shop pages, are checked through
 * the intent they start. addressOpensNavigationToTheMarket first registers a geo-handling
 * activity, so that the navigation intent can resolve.
 */
package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.ui.activity.gsc.ScDitu_Activity;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.ShichangXqActivity;
import com.garsarel.meijuapp.view.HotClickView2;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SearchMarketActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.ShareAction;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing a market and its home page on the Market tab. */
public class MarketTabTest extends MarketTestBase {

    @Test
    public void marketTabOpensChooserAndShowsChosenMarket() throws Exception {
        HomeActivity home = openMarket(1);
        // Chooser row 1 is 徐汇装饰城 with market id 13; the page shows its name and address and not
        // row 0's market.
        assertEquals("13", MyApp.getInstance().getMarketBean().getMarket_id());
        List<String> text = texts(home);
        assertTrue(text.toString(), text.contains("徐汇装饰城") && text.contains("上海市徐汇区漕溪路200号"));
        assertFalse(text.toString(), text.contains("浦东家居建材市场"));
    }

    @Test
    public void searchFindsMarketByName() throws Exception {
        SelectMarketActivity select = openChooser(home());
        // Clicking the chooser's search field opens a separate search activity, where the typing
        // happens.
        click(select, R.id.et_search);
        SearchMarketActivity search = follow(select, SearchMarketActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("闵行");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertTrue(texts(search).contains("闵行家居港"));
        assertFalse(texts(search).contains("浦东家居建材市场"));
        // the scroll stops at the last row: the page past it keeps the markets found
        ListView rows = ((PullToRefreshListView) search.findViewById(R.id.listview_zxgs)).getRefreshableView();
        scrolledToEnd(rows);
        assertEquals("已经全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(search).contains("闵行家居港"));
        // Position 1 chooses market 14. Both the search screen and the chooser finish, so control
        // returns to Home with the new market.
        item(rows, 1);
        assertEquals("14", MyApp.getInstance().getMarketBean().getMarket_id());
        assertTrue(search.isFinishing() && select.isFinishing());
    }

    /** A market's page, then another market chosen, with none of the first market's rows left */
    @Test
    public void marketPageShowsItsSectionsAndOpensAFeaturedShop() throws Exception {
        HomeActivity home = openMarket(0);
        List<String> text = texts(home);
        // The sections are checked together with containsAll; 多乐士涂料, a shop of another market,
        // must be absent.
        assertTrue(text.toString(), text.containsAll(java.util.Arrays.asList("浦东家居建材市场", "021-50000012", "家具", "建材",
                "欧派橱柜旗舰店", "布艺三人沙发", "顾家", "申城装饰")));
        assertFalse(text.toString(), text.contains("多乐士涂料"));
        item(onPage(home, R.id.list_view_shop_select), 1);
        assertWebPage(nextStarted(home), "storeDetail", "shop_id", "102");
        // switchMarket changes Home to row 2's market. Every row name that belonged to market 0
        // must be gone, not left next to the new market's rows.
        text = texts(switchMarket(home, 2));
        assertTrue(text.toString(), text.contains("闵行家居港"));
        for (String row : java.util.Arrays.asList("欧派橱柜旗舰店", "布艺三人沙发", "张设计", "顾家", "申城装饰")) assertFalse(text.toString(), text.contains(row));
    }

    @Test
    public void introductionShowsTheMarket() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.rll_jj1);
        ShichangXqActivity intro = follow(home, ShichangXqActivity.class);
        assertTrue(texts(intro).toString(), texts(intro).contains("浦东最大的家居建材卖场。"));
    }

    @Test
    public void callConfirmsAndDialsTheMarket() throws Exception {
        // Permission is granted, so the tap reaches the confirm dialog, which yes accepts after
        // finding the number in it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = openMarket(0);
        tap(home, R.id.tv_mobile);
        yes("021-50000012");
        Intent call = nextStarted(home);
        // ACTION_CALL dials without a further screen, and the hyphen is stripped: 021-50000012
        // becomes tel:02150000012.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02150000012", call.getDataString());
    }

    @Test
    public void addressOpensNavigationToTheMarket() throws Exception {
        // Registers an activity with a VIEW, DEFAULT and geo-scheme filter, so that the package
        // manager can resolve a geo: intent.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        HomeActivity home = openMarket(0);
        tap(home, R.id.tv_address);
        MapNaviActivity map = follow(home, MapNaviActivity.class);
        assertTrue(texts(map).toString(), texts(map).contains("浦东家居建材市场"));
        click(map, R.id.tv_navi_go);
        // The navigation intent starts with market 0's coordinates, geo:31.23,121.52.
        assertTrue(nextStarted(map).getDataString().startsWith("geo:31.23,121.52"));
    }

    @Test
    public void floorMapListsShopsAndOpensOne() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.ll_market_map);
        ScDitu_Activity map = follow(home, ScDitu_Activity.class);
        assertTrue(texts(map).toString(), texts(map).contains("1F"));
        assertAbove(map.findViewById(R.id.ll_top), map.findViewById(R.id.pager));
        HotClickView2 floor = (HotClickView2) ((ViewPager) map.findViewById(R.id.pager)).getChildAt(0);
        // The point (60, 50) is in the floor image's own coordinates. mapPoints turns it into view
        // coordinates through the image matrix, so the touch lands on the same area however the
        // image is scaled. That area is 欧派橱柜旗舰店.
        float[] area = {60, 50};
        floor.getImageMatrix().mapPoints(area);
        floor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, area[0], area[1], 0));
        settle();
        assertEquals("欧派橱柜旗舰店", ((TextView) popup().getContentView().findViewById(R.id.name)).getText().toString());
        popup().getContentView().findViewById(R.id.ll_shop_detail).performClick();
        assertWebPage(nextStarted(map), "storeDetail", "shop_id", "101");
        click(map, R.id.tv_more_shop);
        RecyclerView categories = popup().getContentView().findViewById(R.id.recycler_view_category);
        // Rows are made by creating and binding a holder directly, instead of reading laid-out
        // children; position 0 of the categories is 全部.
        RecyclerView.ViewHolder all = categories.getAdapter().createViewHolder(categories, 0);
        categories.getAdapter().bindViewHolder(all, 0);
        assertEquals("全部", ((TextView) all.itemView).getText().toString());
        RecyclerView shops = popup().getContentView().findViewById(R.id.recycler_view_shop);
        RecyclerView.Adapter adapter = shops.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The holder takes position 1's view type before binding, and its detail row opens shop
        // 102.
        RecyclerView.ViewHolder row = adapter.createViewHolder(shops, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.ll_shop_detail).performClick();
        assertWebPage(nextStarted(map), "storeDetail", "shop_id", "102");
    }

    /** The share panel is a stand-in; the market's H5 page is shared once the market cover has loaded. */
    @Test
    public void shareUsesTheMarketCover() throws Exception {
        HomeActivity home = openMarket(0);
        // Cleared first, so that the assertions read this share and not one left by an earlier
        // test.
        ShareAction.lastWeb = null;
        tap(home, R.id.btn_share);
        // The missing-cover toast must not appear, since market 0 has a cover.
        assertFalse("市场缺少封面图".equals(ShadowToast.getTextOfLatestToast()));
        android.net.Uri page = android.net.Uri.parse(ShareAction.lastWeb.url);
        // The URL is parsed so that the path and the query are checked separately: the path ends
        // in /indexshare and market_id is 12 for market row 0.
        assertTrue(page.toString(), page.getPath().endsWith("/indexshare") && "12".equals(page.getQueryParameter("market_id")));
        assertEquals("浦东家居建材市场 WEIXIN", ShareAction.lastWeb.title + " " + ShareAction.lastPlatform);
    }
}
