/*
 * Simulates tapped push notifications through broadcasts and checks the screen each one opens. tap
 * sends the two broadcasts for a notification, settles the app, and then drains the application's
 * queue of started activities, keeping the last one of the expected class. The tests check extras,
 * the new-task flag and H5 URLs. They also check that shop and goods URLs carry the ticket only
 * after a login.
 */
package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.ExtendActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A tapped push notification opens its target. */
public class PushTest extends AppTestBase {

    /**
     * Delivers a push as JPush does (received, then tapped) with the given extra JSON; returns the
     * started screen of the given class, or null when none of that class started.
     */
    static Intent tap(String json, Class<?> expected) {
        // The broadcasts are sent from the application, and the started intents are read from its
        // shadow.
        Application app = RuntimeEnvironment.application;
        // "Received" is sent before "opened", the order of a notification that is shown and then
        // tapped.
        for (String action : new String[]{JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.ACTION_NOTIFICATION_OPENED}) {
            Intent push = new Intent(action);
            push.putExtra(JPushInterface.EXTRA_EXTRA, json);
            // The JSON goes under JPushInterface.EXTRA_EXTRA, the extra that carries a push's
            // custom fields.
            app.sendBroadcast(push);
        }
        settle();
        Intent found = null;
        // Every queued intent is drained, so none is left over for the next call; a later match
        // replaces an earlier one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(expected.getName())) found = next;
        }
        // Null when no started intent had the expected class, as for jump_type "none".
        return found;
    }

    /** An "article" push opens the recruitment article. */
    @Test
    public void articlePushOpensItsArticle() throws Exception {
        useCity("上海");
        Intent next = tap("{\"jump_type\":\"article\",\"jump_id\":1401}", ExtendActivity.class);
        assertNotNull(next);
        // The push is handled outside any activity, so the started intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The captured intent is started by hand to check that ExtendActivity loads article 1401.
        ExtendActivity extend = start(ExtendActivity.class, next);
        assertTrue(texts(extend).toString(), texts(extend).toString().contains("欢迎商家入驻"));
    }

    /** Each jump_type opens its screen with the id; goods/shop pages carry the ticket only when logged in. */
    @Test
    public void pushDispatchesByJumpType() throws Exception {
        Object[][] table = {
                {"picture", ZhuantiXqActivity.class, "pic_id"},
                {"wiki", BaikeXqActivity.class, "material_id"},
                {"company", DevocateCompanyDetailsActivity.class, "company_id"},
                {"material", CailiaoBaikeXqActivity.class, "material_id"},
        };
        for (Object[] row : table) {
            // Each row's jump_id of 55 must come back as an int extra under that screen's key, for
            // example "pic_id" for "picture".
            Intent next = tap("{\"jump_type\":\"" + row[0] + "\",\"jump_id\":55}", (Class<?>) row[1]);
            assertNotNull((String) row[0], next);
            assertEquals((String) row[0], 55, next.getExtras().getInt((String) row[2]));
        }
        // This push is sent before any login, so the goods URL must carry no ticket.
        Uri goods = Uri.parse(tap("{\"jump_type\":\"goods\",\"jump_id\":201}", WebActivity.class).getStringExtra("address"));
        assertTrue(goods.getPath().endsWith("productDetail"));
        assertEquals("201", goods.getQueryParameter("goods_id"));
        assertNull(goods.getQueryParameter("ticket"));
        // After the login, the shop URL must carry the same ticket that logIn returned.
        String ticket = logIn("13800000000", "123456");
        Intent shop = tap("{\"jump_type\":\"shop\",\"jump_id\":101}", WebActivity.class);
        Uri uri = Uri.parse(shop.getStringExtra("address"));
        assertTrue(uri.getPath().endsWith("storeDetail"));
        assertEquals("101", uri.getQueryParameter("shop_id"));
        assertEquals(ticket, uri.getQueryParameter("ticket"));
        // An unknown jump_type starts no ExtendActivity, so tap returns null.
        assertNull(tap("{\"jump_type\":\"none\",\"jump_id\":1}", ExtendActivity.class));
    }
}
