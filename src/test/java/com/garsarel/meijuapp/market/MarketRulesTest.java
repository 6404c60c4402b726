/*
 * Checks the filtering and sorting rules behind the market screens. These cover the market
 * chooser's business and region popups, the shop list's category grid and sort popup, and the
 * goods list's price sort and minimum price. They also cover the guards on a market page that has
 * no map, no shops or no call permission. Each test compares the visible rows with a fixed list of
 * names through rows, so both which rows appear and their order are asserted. tick serves the
 * chooser's multi-select popups.
 */
package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.ShangPinListActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectMarketActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The rules the market jobs rest on: the chooser's filters, shop and goods filters and sorts, the page's guards. */
public class MarketRulesTest extends MarketTestBase {

    /** Ticks the popup's rows and confirms. */
    static void tick(int... rows) {
        View pop = popup().getContentView();
        // Each row is tapped in turn, so passing several rows ticks several; the choice is
        // confirmed only by btn_sure.
        for (int row : rows) item(pop.findViewById(R.id.list_view), row);
        pop.findViewById(R.id.btn_sure).performClick();
        // settle after confirming lets the filtered list rebuild before the caller asserts on it.
        settle();
    }

    @Test
    public void chooserFiltersByBusinessAndSeveralRegions() throws Exception {
        SelectMarketActivity select = openChooser(home());
        String[] all = {"浦东家居建材市场", "徐汇装饰城", "闵行家居港"};
        // rows returns, in display order, those of the given names that are shown; with no filter
        // all three markets appear in this order.
        assertEquals(Arrays.asList(all), rows(select.findViewById(R.id.list_view), all));
        click(select, R.id.re_2);
        // Business row 1 is 家具: the label shows that name and 徐汇装饰城 drops out.
        tick(1);
        assertEquals("家具", ((TextView) select.findViewById(R.id.tv_sx)).getText().toString());
        assertEquals(Arrays.asList("浦东家居建材市场", "闵行家居港"), rows(select.findViewById(R.id.list_view), all));
        click(select, R.id.re_3);
        // With two regions ticked, the label reads 多选 instead of one region's name, and only
        // 浦东家居建材市场 remains.
        tick(1, 2);
        assertEquals("多选", ((TextView) select.findViewById(R.id.tv_px)).getText().toString());
        assertEquals(Arrays.asList("浦东家居建材市场"), rows(select.findViewById(R.id.list_view), all));
    }

    @Test
    public void chooserScrolledToTheEndAsksForTheNextPage() throws Exception {
        SelectMarketActivity select = openChooser(home());
        ((PullToRefreshScrollView) select.findViewById(R.id.srcoll_view)).getRefreshableView().scrollTo(0, 100000);
        settle();
        assertEquals("已经全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(3, select.<ListView>findViewById(R.id.list_view).getAdapter().getCount());
    }

    @Test
    public void shopListFiltersByCategoryAndSorts() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.ll_best_shop);
        HomeScdpActivity shops = follow(home, HomeScdpActivity.class);
        String[] all = {"欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居"};
        // Category cell 2 keeps only the tile shop. Cell 4 matches no shop, so the empty notice
        // shows. Cell 0 brings back every shop.
        item(shops.findViewById(R.id.fenlei_gridview), 2);
        assertEquals(Arrays.asList("马可波罗瓷砖"), rows(shops.findViewById(R.id.listview_scdp), all));
        item(shops.findViewById(R.id.fenlei_gridview), 4);
        assertEquals(View.VISIBLE, shops.findViewById(R.id.tv_empty_data_context).getVisibility());
        item(shops.findViewById(R.id.fenlei_gridview), 0);
        assertEquals(Arrays.asList(all), rows(shops.findViewById(R.id.listview_scdp), all));
        click(shops, R.id.re_2);
        item(popup().getContentView().findViewById(R.id.paixu_listview), 3);
        assertEquals(Arrays.asList("顾家家居", "欧派橱柜旗舰店", "马可波罗瓷砖"), rows(shops.findViewById(R.id.listview_scdp), all));
    }

    @Test
    public void goodsListSortsByPriceAndKeepsToAPriceRange() throws Exception {
        ShangPinListActivity goods = MarketGoodsTest.cabinets();
        String[] all = {"L型整体橱柜", "U型定制橱柜"};
        click(goods, R.id.re_1);
        // order is taken from the first sort popup and reused after the second tap on re_1.
        ListView order = popup().getContentView().findViewById(R.id.paixu_listview);
        // Option 0 puts U型定制橱柜 before L型整体橱柜, and option 1 restores L型 first. The minimum-price
        // check below shows U型 costs at least 10000 and L型 less, so option 0 sorts from high price
        // to low and option 1 from low to high.
        item(order, 0);
        assertEquals(Arrays.asList("U型定制橱柜", "L型整体橱柜"), rows(((PullToRefreshGridView) goods.findViewById(R.id.gridview_sp)).getRefreshableView(), all));
        click(goods, R.id.re_1);
        item(order, 1);
        assertEquals(Arrays.asList(all), rows(((PullToRefreshGridView) goods.findViewById(R.id.gridview_sp)).getRefreshableView(), all));
        click(goods, R.id.re_2);
        View filter = popup().getContentView();
        ((EditText) filter.findViewById(R.id.zuidijia)).setText("10000");
        filter.findViewById(R.id.queding).performClick();
        settle();
        assertEquals(Arrays.asList("U型定制橱柜"), rows(((PullToRefreshGridView) goods.findViewById(R.id.gridview_sp)).getRefreshableView(), all));
    }

    @Test
    public void marketWithoutMapOrShopsSaysSoAndCallNeedsPermission() throws Exception {
        // Market row 2 has neither a map nor shops, so both tiles show a toast and start no
        // activity.
        HomeActivity home = openMarket(2);
        tap(home, R.id.ll_market_map);
        assertEquals("该市场的地图信息完善中，敬请期待", ShadowToast.getTextOfLatestToast());
        tap(home, R.id.ll_best_shop);
        assertEquals("该市场的店铺信息完善中，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // With CALL_PHONE denied, tapping the number shows 缺少相应的权限 and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(home, R.id.tv_mobile);
        assertEquals("缺少相应的权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
