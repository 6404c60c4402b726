/*
 * Drives the app through the market's brand list and through promotion messages, then checks what
 * each screen it reaches shows. Each test moves from screen to screen with follow, which takes the
 * previous activity and the expected class and returns the next screen. promotion is the shared
 * route: it logs in, opens Home's message kinds, then the promotion list, and taps the row whose
 * title matches. The two promotion tests set the city to 上海 before calling it. Each test checks
 * only text found on the opened screen, or the web page that a grid tap starts.
 */
package com.garsarel.meijuapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinPaiListActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiTemaiXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.MessageListActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.util.List;

/** The market's brands, and the market and brand activities that promotion messages lead to. */
public class MarketBrandsTest extends MarketTestBase {

    @Test
    public void brandListShowsTheMarketsBrandsAndOpensOne() throws Exception {
        HomeActivity home = openMarket(1);
        // The chooser row passed to openMarket decides which market's brands load, so 多乐士 must
        // appear and 欧派 must not.
        tap(home, R.id.rll_select_brand_more);
        PinPaiListActivity brands = follow(home, PinPaiListActivity.class);
        List<String> text = texts(brands);
        assertTrue(text.toString(), text.contains("多乐士"));
        assertFalse(text.toString(), text.contains("欧派"));
        // The tap goes to the inner ListView from getRefreshableView, because the pull-to-refresh
        // wrapper is not itself a list.
        item(((PullToRefreshListView) brands.findViewById(R.id.pinpailist)).getRefreshableView(), 1);
        PinpaiXq_Activity brand = follow(brands, PinpaiXq_Activity.class);
        assertTrue(texts(brand).toString(), texts(brand).contains("涂料品牌"));
    }

    /** Home tab's 消息, promotions: taps the promotion message titled {@code title}; returns the message list. */
    static Activity promotion(String title) throws Exception {
        // Logging in comes before Home starts, so Home is created with the account already in
        // place.
        logIn("13800000000", "123456");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rll_message);
        MyMessageActivity kinds = follow(home, MyMessageActivity.class);
        click(kinds, R.id.rl_changeinfo1);
        MessageListActivity list = follow(kinds, MessageListActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listview_cx)).getRefreshableView();
        // The loop starts past the header views so that i indexes the adapter's message rows only.
        // For example, one header and three messages give i = 1, 2 and 3. getView with a null
        // convertView builds a fresh row each time, so rows that are off screen are searched too.
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getAdapter().getView(i, null, rows);
            // The title and the click handler sit two levels down, on the first child of the row's
            // first child, not on the row itself.
            View content = ((ViewGroup) row.getChildAt(0)).getChildAt(0);
            if (title.equals(((TextView) content.findViewById(R.id.message_name)).getText().toString())) {
                content.performClick();
                // settle runs before returning, so the activity the click started is there for the
                // caller to follow.
                settle();
                return list;
            }
        }
        // When no title matches, the test fails with the missing title instead of returning null
        // for follow to trip over.
        throw new AssertionError("no message " + title);
    }

    @Test
    public void marketActivityShowsItsOfferAndGoods() throws Exception {
        useCity("上海");
        // promotion returns the message list, which is the activity the detail screen was started
        // from.
        HuodongXqActivity activity = follow(promotion("五一家装节"), HuodongXqActivity.class);
        assertTrue(texts(activity).toString(), texts(activity).contains("满5000减500"));
        // Tapping goods cell 1 leaves the native screens; assertWebPage checks that the started
        // intent targets the productDetail page with goods_id 202.
        item(activity.findViewById(R.id.shangpinGrid), 1);
        assertWebPage(nextStarted(activity), "productDetail", "goods_id", "202");
    }

    @Test
    public void brandOfferShowsItsGoods() throws Exception {
        useCity("上海");
        Activity offer = follow(promotion("欧派品牌特卖"), PinpaiTemaiXqActivity.class);
        assertTrue(texts(offer).toString(), texts(offer).contains("L型整体橱柜"));
    }
}
