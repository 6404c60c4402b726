package com.garsarel.meijuapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.umeng.socialize.ShareAction;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Share a wiki entry opened from the Home banner, a topic and a diary; the share stand-in keeps what was shared. */
public class ShareTest extends AppTestBase {

    @Test
    public void wikiEntryIsShared() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        HomeBannerTest.clickBanner((Banner) home.findViewById(R.id.banner), 3);
        BaikeXqActivity wiki = follow(home, BaikeXqActivity.class);
        assertTrue(texts(wiki).toString(), texts(wiki).contains("装修前要做哪些准备"));
        ShadowToast.reset();
        ShareAction.lastWeb = null;
        click(wiki, R.id.share);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("https://m.homewiki.example/decorationEncyclopediaDetail?wikiId=901 装修前要做哪些准备 WEIXIN",
                ShareAction.lastWeb.url + " " + ShareAction.lastWeb.title + " " + ShareAction.lastPlatform);
    }

    /** A topic or a diary whose detail never arrived has nothing to share, nor one seen before. */
    @Test
    public void nothingIsSharedBeforeTheDetailArrives() throws Exception {
        serverDown();
        ShareAction.lastPlatform = null;
        click(start(ZhuantiXqActivity.class, new Intent().putExtra("pic_id", 806)), R.id.share);
        click(start(YzrjXqActivity.class, new Intent().putExtra("diary_id", 1202)), R.id.right_text);
        serverBack();
        assertNull(ShareAction.lastPlatform);
    }
}
