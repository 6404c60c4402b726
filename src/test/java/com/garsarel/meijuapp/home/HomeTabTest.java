/*
 * Tests the Home tab for a chosen city and the screens it opens. home sets the city and starts
 * HomeActivity, and each test then taps an entry and reads the started intent or the shown views.
 * page asserts that an opened H5 screen is WebActivity and parses the URL it received under
 * "address". Before each test, the subscriber map of the default EventBus is emptied, so screens
 * kept from earlier tests do not react to events raised here.
 */
package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.decor.LearnTest;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.fragment.BaikeFragment;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.activity.ExtendActivity;
import com.garsarel.meijuapp.ycode.activity.GoodsCategroyActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.fragment.MarketFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/** The Home tab of the chosen city and the screens it opens. */
public class HomeTabTest extends AppTestBase {

    /** Screens of earlier tests stay registered on the JVM-wide EventBus; they would take "home_to_market" too. */
    @Before
    public void forgetEarlierScreens() throws Exception {
        // The map is a private field of EventBus, reached by reflection. Clearing it on the
        // default instance drops every registration at once.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /**
     * The city is set first, so the started Home loads that city.
     */
    static HomeActivity home(String city) throws Exception {
        useCity(city);
        return start(HomeActivity.class);
    }

    /** The H5 page WebActivity was opened with. */
    static Uri page(Intent web) {
        // Fails at once when the tap opened some screen other than WebActivity.
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return Uri.parse(web.getStringExtra("address"));
    }

    /** The feed's sections, the unread badge (none for a guest) and the customer-service number. */
    @Test
    public void feedShowsSectionsBadgeAndServiceNumber() throws Exception {
        // A guest Home is started first, and its message button must not be selected.
        assertFalse(home("上海").findViewById(R.id.btn_message).isSelected());
        // After the login, a second Home for the same city must show the button selected.
        logIn("13800000000", "123456");
        HomeActivity home = home("上海");
        ListView markets = (ListView) home.findViewById(R.id.list_view_recommend_market);
        // texts(home) serves as the failure message, so a wrong count shows what the screen held;
        // three recommended markets are expected.
        assertEquals(texts(home).toString(), 3, markets.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_rebate_area).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_shop_select).getVisibility());
        assertTrue(home.findViewById(R.id.btn_message).isSelected());
        // The customer-service number must be saved to SP_AppStatus once Home has loaded.
        assertEquals("400-800-8888", SP_AppStatus.getCustomMobile());
    }

    /** The headline opens its H5 page. */
    @Test
    public void headlineOpensNewsPage() throws Exception {
        HomeActivity home = home("上海");
        click(home, R.id.rll_news);
        Uri uri = page(nextStarted(home));
        // The news URL must end in indexNew and carry news_id 1301 and city_id 1 for "上海".
        assertTrue(uri.getPath().endsWith("indexNew"));
        assertEquals("1301", uri.getQueryParameter("news_id"));
        assertEquals("1", uri.getQueryParameter("city_id"));
    }

    /** Promotions of a city with sales activities. */
    @Test
    public void promotionsOpenSalesPage() throws Exception {
        HomeActivity home = home("上海");
        click(home, R.id.ll_sale_activity);
        WebActivity web = follow(home, WebActivity.class);
        Uri uri = page(web.getIntent());
        assertTrue(uri.getPath().endsWith("salesPromotion"));
        assertEquals("1", uri.getQueryParameter("city_id"));
    }

    /** From Home: 精选店铺, 商品分类, 看图学设计 and 更多学装修 open their screens; 装修百科's first article opens. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        HomeActivity home = home("上海");
        // Each pair is an entry view and the screen its tap must start. nextStarted is read right
        // after each click, so one entry's screen is never taken for another's.
        Object[][] entries = {{R.id.ll_best_shop, HomeScdpActivity.class}, {R.id.ll_goods_categroy, GoodsCategroyActivity.class},
                {R.id.ll_devocate_iamge, DevocateImageActivity.class}};
        for (Object[] entry : entries) {
            click(home, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted(home).getComponent().getClassName());
        }
        click(home, R.id.rll_study_devocate_more);
        ZxbkActivity wiki = follow(home, ZxbkActivity.class);
        // LearnTest's helper taps the first article in the wiki screen's BaikeFragment list.
        LearnTest.tapFirstArticle(wiki, BaikeFragment.class);
        assertEquals(BaikeXqActivity.class.getName(), nextStarted(wiki).getComponent().getClassName());
    }

    /** The discount zone, then a discounted item. */
    @Test
    public void discountZoneAndItemOpenTheirPages() throws Exception {
        HomeActivity home = home("上海");
        click(home, R.id.rll_rebate_area_more);
        // The "more" link must open the discount area's H5 page.
        assertTrue(page(nextStarted(home)).getPath().endsWith("discountAreaContent"));
        // each of the three tiles shows whole and opens its goods
        int[] tiles = {R.id.ll_home_left, R.id.ll_home_right_top, R.id.ll_home_right_bottom};
        String[] goods = {"201", "202", "203"};
        // Tiles and goods ids are paired by index: tile 0 must open goods 201 and tile 2 goods
        // 203.
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            View tile = home.findViewById(tiles[i]);
            Rect seen = new Rect();
            // getGlobalVisibleRect gives the part of the tile that is on screen, so a smaller
            // height than the view's own means the layout clips it.
            tile.getGlobalVisibleRect(seen);
            assertEquals("tile " + i + " is cut", tile.getHeight(), seen.height());
            Uri item = page(nextStarted(home));
            assertTrue(item.getPath().endsWith("productDetail"));
            assertEquals(goods[i], item.getQueryParameter("goods_id"));
        }
    }

    /** Call customer service after confirming. */
    @Test
    public void callConfirmedDialsServiceNumber() throws Exception {
        // The permission is granted before Home starts, so the tap reaches the confirm dialog and
        // not the refusal toast.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = home("上海");
        click(home, R.id.rll_call);
        Dialog dialog = null;
        // Several dialogs may have been shown; the last one still showing with a yes button is the
        // confirm dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.yes) != null) dialog = d;
        }
        assertEquals("400-800-8888", ((TextView) dialog.findViewById(R.id.title_big)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        Intent call = nextStarted(home);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled tel: URI drops the dashes of "400-800-8888".
        assertEquals("tel:4008008888", call.getDataString());
    }

    /** A recommended market switches to the Market tab on that market. */
    @Test
    public void recommendedMarketOpensMarketTab() throws Exception {
        HomeActivity home = home("上海");
        ListView markets = (ListView) home.findViewById(R.id.list_view_recommend_market);
        // Item 1 is clicked with its own row view built through the adapter, with position and id
        // both 1.
        markets.performItemClick(markets.getAdapter().getView(1, null, markets), 1, 1);
        // settle runs the tab switch and the market load it starts.
        settle();
        Fragment market = null;
        // The MarketFragment is looked up among the activity's fragments; it must exist and be
        // visible after the switch.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketFragment) market = f;
        }
        assertNotNull(market);
        assertTrue(market.isVisible());
        // The Market tab must name the second recommended market, "徐汇装饰城".
        assertEquals("徐汇装饰城", ((TextView) home.findViewById(R.id.tv_market_name)).getText().toString());
        assertTrue(texts(home).toString(), texts(home).contains("徐汇装饰城"));
    }

    /** The left "join us" card reads its recruitment article. */
    @Test
    public void joinUsOpensRecruitmentArticle() throws Exception {
        HomeActivity home = home("上海");
        click(home, R.id.cv_contact_left);
        ExtendActivity extend = follow(home, ExtendActivity.class);
        // The card passes the article id as the int extra "jump_id", 1402 here.
        assertEquals(1402, extend.getIntent().getIntExtra("jump_id", 0));
        assertTrue(texts(extend).toString(), texts(extend).contains("市场商场招募"));
        assertTrue(texts(extend).toString(), texts(extend).toString().contains("欢迎市场加盟合作"));
    }
}
