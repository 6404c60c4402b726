/*
 * Reaches the market's goods through the category screen and through goods search, and checks
 * which goods each list holds and which product page a tap opens. cabinets is the shared route,
 * also used by MarketRulesTest: market row 0, then the goods category tile, main category 1 and
 * its first recommended type, ending on the goods list. The recommended-row test walks the same
 * category screen without cabinets, because it must switch main categories in place and look at
 * the recommended row's visibility.
 */
package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.SearchShangpinActivity;
import com.garsarel.meijuapp.ui.activity.home.ShangPinListActivity;
import com.garsarel.meijuapp.ycode.activity.GoodsCategroyActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;

/** The market's goods by category, and goods search. */
public class MarketGoodsTest extends MarketTestBase {

    /**
     * The taps are fixed positions, not names: main row 1, then recommended row 0. The goods
     * checks below expect that path to reach the list holding L型整体橱柜.
     */
    static ShangPinListActivity cabinets() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.ll_goods_categroy);
        GoodsCategroyActivity categories = follow(home, GoodsCategroyActivity.class);
        item(categories.findViewById(R.id.classify_mainlist), 1);
        item(categories.findViewById(R.id.classify_tuijianlist), 0);
        return follow(categories, ShangPinListActivity.class);
    }

    @Test
    public void categoryListsItsGoodsAndOpensOne() throws Exception {
        ShangPinListActivity goods = cabinets();
        // The sort bar, re_1, must be drawn above the goods grid and not overlap or follow it.
        assertAbove(goods.findViewById(R.id.re_1), goods.findViewById(R.id.gridview_sp));
        String text = texts(goods).toString();
        // Both halves are in one assertion: the cabinet category's goods appear, and a tile from
        // another category does not.
        assertTrue(text, text.contains("L型整体橱柜") && !text.contains("仿古地砖800x800"));
        item(((PullToRefreshGridView) goods.findViewById(R.id.gridview_sp)).getRefreshableView(), 0);
        assertWebPage(nextStarted(goods), "productDetail", "goods_id", "201");
    }

    @Test
    public void recommendedRowShowsAgainAfterACategoryWithoutRecommendedTypes() throws Exception {
        HomeActivity home = openMarket(0);
        tap(home, R.id.ll_goods_categroy);
        GoodsCategroyActivity categories = follow(home, GoodsCategroyActivity.class);
        // Main category 4 has no recommended types, so the 推荐 heading is GONE. Switching back to
        // category 0 must show both the heading and its list again rather than leave them hidden.
        item(categories.findViewById(R.id.classify_mainlist), 4);
        assertEquals(View.GONE, categories.findViewById(R.id.tv_tuijian).getVisibility());
        item(categories.findViewById(R.id.classify_mainlist), 0);
        assertSeen(categories.findViewById(R.id.tv_tuijian));
        assertSeen(categories.findViewById(R.id.classify_tuijianlist));
    }

    @Test
    public void goodsSearchFindsByNameWithinTheMarket() throws Exception {
        ShangPinListActivity goods = cabinets();
        click(goods, R.id.right_text);
        SearchShangpinActivity search = follow(goods, SearchShangpinActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("沙发");
        // The search starts from an Enter key event on the box, not from a button; settle lets the
        // results arrive before the grid is read.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        GridView grid = ((PullToRefreshGridView) search.findViewById(R.id.gridview_sp)).getRefreshableView();
        // Exactly one of the market's goods matches 沙发, and tapping it opens goods 203.
        assertEquals(1, grid.getAdapter().getCount());
        item(grid, 0);
        assertWebPage(nextStarted(search), "productDetail", "goods_id", "203");
    }
}
