/*
 * Checks that Home's banners open their targets. clickBanner taps a banner image by driving the
 * banner's ViewPager and idling the main looper until the wanted page lies in view. homeFragment
 * finds the HomeFragment so its two jump methods can be called directly. The dispatch test feeds
 * each jump_type to both bannerJump (with a HomeBannerBean) and bannerJumpYC (with type, id and
 * URL), and compares the started intent's class and extras against one table. It then checks that
 * unknown types start nothing.
 */
package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivityBanner;
import com.garsarel.meijuapp.ycode.bean.HomeBannerBean;
import com.garsarel.meijuapp.ycode.fragment.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.time.Duration;

/** A Home banner opens its target; the jump_type dispatch both banner kinds rest on. */
public class HomeBannerTest extends AppTestBase {

    /** Taps image i of a banner, as the user does on its page. */
    static void clickBanner(Banner banner, int i) {
        // The pager's items are offset by one from the banner's images: image i is item i + 1, so
        // image 3 is item 4.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Up to 20 tries of 50 ms each, one second of looper time, are allowed before giving up.
        for (int tries = 0; tries < 20; tries++) {
            // Passing false jumps straight to the item without a scroll animation.
            pager.setCurrentItem(i + 1, false);
            // Idling the main looper runs the pending layout, and any timed paging the banner has
            // posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                // A page is the one on screen when its left edge equals the pager's scroll offset.
                // The current item is checked again because it may have moved during the idle.
                if (page.getLeft() == pager.getScrollX() && pager.getCurrentItem() == i + 1) {
                    page.performClick();
                    // settle lets the work started by the click finish before the caller looks for
                    // the next screen.
                    settle();
                    return;
                }
            }
        }
        // Reached only when, in all 20 tries, the item was never both current and aligned.
        throw new AssertionError("banner page " + i + " not shown");
    }

    /**
     * Scans the support fragment manager's fragments and fails with an AssertionError when no
     * HomeFragment is among them.
     */
    static HomeFragment homeFragment(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home fragment");
    }

    /** The wiki banner (fourth image) opens that wiki entry. */
    @Test
    public void wikiBannerOpensWikiEntry() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        // Index 3 is the fourth image, which clickBanner shows as pager item 4.
        clickBanner((Banner) home.findViewById(R.id.banner), 3);
        BaikeXqActivity wiki = follow(home, BaikeXqActivity.class);
        // The wiki entry's id arrives as the int extra "material_id" and must be 901.
        assertEquals(901, wiki.getIntent().getExtras().getInt("material_id"));
        assertTrue(texts(wiki).toString(), texts(wiki).contains("装修前要做哪些准备"));
    }

    /** In 北京 the banner and the shop section's banner lead to 北京's shop, not to 上海's. */
    @Test
    public void bannersFollowTheCity() throws Exception {
        useCity("北京");
        HomeActivity home = start(HomeActivity.class);
        // The tapped banner's intent carries an "address" URL whose shop_id must be "105" for
        // "北京".
        clickBanner((Banner) home.findViewById(R.id.banner), 0);
        assertEquals("105", Uri.parse(nextStarted(home).getStringExtra("address")).getQueryParameter("shop_id"));
        // banner_shop_select, the shop section's banner, must name the same shop.
        click(home, R.id.banner_shop_select);
        assertEquals("105", Uri.parse(nextStarted(home).getStringExtra("address")).getQueryParameter("shop_id"));
    }

    /** Each jump_type leads to its screen with the id under the key that screen reads, alike for bannerJump and bannerJumpYC. */
    @Test
    public void bothBannerJumpsDispatchByJumpType() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        HomeFragment fragment = homeFragment(home);
        // Each row holds a jump_type, the screen class it must start, and the extra key for the
        // id. A key of the form "path:param" means a WebActivity URL whose path ends with path and
        // whose param query value is the id. A null key means the jump URL is passed through as
        // "address".
        Object[][] table = {
                {"wiki", BaikeXqActivity.class, "material_id"},
                {"picture", ZhuantiXqActivity.class, "pic_id"},
                {"article", PlanJiamengActivity.class, "article_id"},
                {"company", DevocateCompanyDetailsActivity.class, "company_id"},
                {"material", CailiaoBaikeXqActivity.class, "material_id"},
                {"design_project", DesigerCaseDetailsActivity.class, "case_id"},
                {"designer", DesigerDetailsActivity.class, "sjs_id"},
                {"skill", ZxglXqActivity.class, "category_id"},
                {"video", ShipinBofangActivity.class, "video"},
                {"brand", PinpaiXq_Activity.class, "brand_id"},
                {"shop", WebActivity.class, "storeDetail:shop_id"},
                {"goods", WebActivity.class, "productDetail:goods_id"},
                {"webview", WebActivityBanner.class, null},
        };
        for (Object[] row : table) {
            // Pass 0 calls bannerJump with a bean and pass 1 calls bannerJumpYC with the same
            // values, so each row is checked twice, 26 checks in all.
            for (int yc = 0; yc < 2; yc++) {
                String type = (String) row[0];
                HomeBannerBean bean = new HomeBannerBean();
                bean.setJump_type(type);
                bean.setJump_id(77);
                bean.setJump_url("http://127.0.0.1/page");
                if (yc == 0) fragment.bannerJump(bean);
                else fragment.bannerJumpYC(type, 77, "http://127.0.0.1/page");
                // Taking the intent off the queue means each pass sees only the screen its own
                // call started.
                Intent next = shadowOf(home).getNextStartedActivity();
                // The label names the type and the method, so a failure shows which of the 26
                // checks broke.
                String where = type + (yc == 0 ? " bannerJump" : " bannerJumpYC");
                assertEquals(where, ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
                String key = (String) row[2];
                if (key == null) {
                    assertEquals(where, "http://127.0.0.1/page", next.getStringExtra("address"));
                } else if (key.contains(":")) {
                    Uri uri = Uri.parse(next.getStringExtra("address"));
                    // For "shop", the key "storeDetail:shop_id" splits into the path suffix
                    // storeDetail and the query name shop_id, whose value must read "77".
                    assertTrue(where, uri.getPath().endsWith(key.split(":")[0]));
                    assertEquals(where, "77", uri.getQueryParameter(key.split(":")[1]));
                } else {
                    // A plain key holds the id as an int extra, for example 77 under "pic_id" for
                    // "picture".
                    assertEquals(where, 77, next.getExtras().getInt(key));
                }
            }
        }
        // The anonymous subclass sets only jump_type "none", leaving no id or URL.
        fragment.bannerJump(new HomeBannerBean() {{ setJump_type("none"); }});
        fragment.bannerJumpYC("unknown", 1, "");
        // Neither unknown type may leave a started intent in the queue.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
