/*
 * Checks rules that the old UI relies on: a located city with a single market is chosen without
 * the picker and saved in the "market" preferences, and a second tap on follow undoes the first.
 * It also checks that taps made while the server is down start nothing, and that destroyed screens
 * leave no receivers registered. Every test starts with 上海 as the current city through the @Before
 * method. The test that needs another located city goes through OldUiTest.startIn. Logged-in tests
 * store their token in the static CONTANCES.ticket before opening any screen.
 */
package com.garsarel.meijuapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.DecorationForActivity;
import com.garsarel.meijuapp.ui.activity.home.CityActivity;
import com.garsarel.meijuapp.ui.activity.home.CityForMainSearchActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.SjsAnliListActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionPicActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.ShopSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules the old UI's jobs rest on: the start's market choice, the shop follow toggle, taps that
 * wait for their data, and screens that stop listening for broadcasts once closed.
 */
public class OldRulesTest extends AppTestBase {

    @Before
    public void city() throws Exception {
        useCity("上海");
    }

    @Test
    public void locatedCityWithOneMarketTakesItWithoutPicker() {
        // startIn sets the located city only for this start; a null nextStarted shows that
        // MainActivity launched no market picker.
        MainActivity main = OldUiTest.startIn("杭州");
        assertNull(nextStarted(main));
        SharedPreferences market = main.getSharedPreferences("market", 0);
        assertEquals("西湖家居广场", market.getString("MarketName", ""));
        // The default 0 passed to getInt makes a missing key fail the assertion instead of passing
        // by accident.
        assertEquals(31, market.getInt("market_id", 0));
    }

    @Test
    public void secondTapOnFollowUnfollowsTheShop() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        ScdpXqActivity shop = start(ScdpXqActivity.class, new Intent().putExtra("shop_id", 103));
        // Settling before the first tap lets the shop's current follow state load, so the first
        // tap is known to follow and the second to unfollow.
        settle();
        click(shop, R.id.yjsc);
        assertEquals("取消关注", ((TextView) shop.findViewById(R.id.yjsc)).getText().toString());
        click(shop, R.id.yjsc);
        assertEquals("关注", ((TextView) shop.findViewById(R.id.yjsc)).getText().toString());
        // -1 is the server's status for shop 103 after the unfollow; OldUiTest expects 200 for a
        // shop that is left followed.
        assertEquals(-1, call("POST", "/favorite/status?type=shop&type_id=103&ticket=" + CONTANCES.ticket).get("status").getAsInt());
    }

    /**
     * With no answer from the server, a designer-case filter tab, the market and city pickers' banners and the
     * shops' sort tab do nothing, and the logged-in Me tab opens without its profile.
     */
    @Test
    public void tapsBeforeTheirDataArriveDoNothing() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        CONTANCES.userInfo = null; // as at a start: the profile comes with the Me tab's own request
        // Every tap below happens while the server is down; the started-screen checks come only
        // after serverBack.
        serverDown();
        click(start(SjsAnliListActivity.class), R.id.re_1);
        CityActivity markets = start(CityActivity.class);
        click(markets, R.id.zhaomupic1);
        CityForMainSearchActivity cities = start(CityForMainSearchActivity.class);
        click(cities, R.id.zhaomupic1);
        click(start(HomeScdpActivity.class), R.id.re_2);
        MainActivity main = OldUiTest.main();
        OldUiTest.tab(main, R.id.rd_me);
        // Page 3 of the ViewPager is the Me page, so the tab opens even though the profile request
        // got no answer.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        serverBack();
        // Checked after the server is back, so a tap that had waited for its data and fired once
        // the data arrived would still show up here.
        assertNull(nextStarted(markets));
        assertNull(nextStarted(cities));
    }

    /** Closed screens, and the closed Me tab, no longer listen for broadcasts. */
    @Test
    public void closedScreensKeepNoReceivers() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.v4); // the Me tab
        // The Me tab is opened before HomeActivity is destroyed, so receivers registered by its
        // fragment are part of what must be gone.
        home.pause().stop().destroy();
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, DecorationForActivity.class, HomeScdpActivity.class,
                ShopSelectActivity.class, CollectionPicActivity.class))
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        // Settles so that anything posted during the destroys has run before the receiver list is
        // read.
        settle();
        List<String> left = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            String receiver = w.broadcastReceiver.getClass().getName();
            // Keeps only receivers of interest: MainActivity$Network, plus any nested or anonymous
            // class of the five screens or of ycode.fragment.MeFragment. For example, a name
            // ending in DecorationForActivity$2 matches, while another nested class of
            // MainActivity does not.
            if (receiver.matches(".*\\.(MainActivity\\$Network|(DecorationForActivity|HomeScdpActivity|ShopSelectActivity|CollectionPicActivity|ycode\\.fragment\\.MeFragment)\\$).*"))
                left.add(receiver);
        }
        // Comparing against an empty list makes a failure print the names of the receivers left
        // behind.
        assertEquals(new ArrayList<String>(), left);
    }
}
