package com.garsarel.meijuapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.utils.CONTANCES;

import org.junit.Before;
import org.junit.Test;

/** Rules the old UI's jobs rest on: the start's market choice and the shop follow toggle. */
public class OldRulesTest extends AppTestBase {

    @Before
    public void city() throws Exception {
        useCity("上海");
    }

    @Test
    public void locatedCityWithOneMarketTakesItWithoutPicker() {
        MainActivity main = OldUiTest.startIn("杭州");
        assertNull(nextStarted(main));
        SharedPreferences market = main.getSharedPreferences("market", 0);
        assertEquals("西湖家居广场", market.getString("MarketName", ""));
        assertEquals(31, market.getInt("market_id", 0));
    }

    @Test
    public void secondTapOnFollowUnfollowsTheShop() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        ScdpXqActivity shop = start(ScdpXqActivity.class, new Intent().putExtra("shop_id", 103));
        settle();
        click(shop, R.id.yjsc);
        assertEquals("取消关注", ((TextView) shop.findViewById(R.id.yjsc)).getText().toString());
        click(shop, R.id.yjsc);
        assertEquals("关注", ((TextView) shop.findViewById(R.id.yjsc)).getText().toString());
        assertEquals(-1, call("POST", "/favorite/status?type=shop&type_id=103&ticket=" + CONTANCES.ticket).get("status").getAsInt());
    }
}
