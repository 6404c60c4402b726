package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J74: share a wiki entry opened from the Home banner; the share stand-in reports success. */
public class ShareTest extends AppTestBase {

    @Test
    public void wikiEntrySharesWithoutError() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        HomeBannerTest.clickBanner((Banner) home.findViewById(R.id.banner), 3);
        BaikeXqActivity wiki = follow(home, BaikeXqActivity.class);
        assertTrue(texts(wiki).toString(), texts(wiki).contains("装修前要做哪些准备"));
        ShadowToast.reset();
        click(wiki, R.id.share);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(wiki.isFinishing());
        assertEquals(901, wiki.getIntent().getExtras().getInt("material_id"));
    }
}
