/*
 * Robolectric tests that reach the learning screens from the Decorate tab: decoration guides, the
 * decoration and material wikis, and videos. Each test follows the started activity from one
 * screen to the next and asserts on visible texts and views. The wiki tests also check the URL
 * loaded into the article's WebView. tapFirstArticle is public and static, so other tests can open
 * a wiki article the same way.
 */
package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGlActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBkActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.ui.activity.xzx.Shipin_Zx_Activity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.fragment.BaikeFragment;
import com.garsarel.meijuapp.ui.fragment.CailiaoFragment;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

/** Guides, the decoration and material wikis and the videos from the Decorate tab. */
public class LearnTest extends DecorTestBase {

    /** Taps the first article of a wiki's page where a user sees it (the list's refresh header is row 0). */
    public static void tapFirstArticle(FragmentActivity wiki, Class<? extends Fragment> page) {
        // getRefreshableView unwraps the inner ListView, which holds the header row. The cast
        // throws ClassCastException if bk_list is not a PullToRefreshListView.
        tapListRow(((PullToRefreshListView) inFragment(wiki, page, R.id.bk_list)).getRefreshableView(), 1);
    }

    /** The guide categories, the drawer's index scrolling to one, the first one opened with its drawer of guides. */
    @Test
    public void guideCategoryOpensItsGuides() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_book);
        HomeZxGlActivity guides = follow(home, HomeZxGlActivity.class);
        // The fab must open the drawer that holds the category index.
        assertTrue(opensDrawer(guides, R.id.fab, R.id.drawer_layout));
        ListView index = guides.findViewById(R.id.mylist);
        // Builds a fresh view for row 1 and clicks it as position 1 with id 1; the id is not read
        // from the adapter.
        index.performItemClick(index.getAdapter().getView(1, null, index), 1, 1);
        // A scroll offset above zero shows the index moved the page away from its top.
        assertTrue(((ScrollView) guides.findViewById(R.id.scroller)).getScrollY() > 0);
        ListView categories = guides.findViewById(R.id.listview_gl);
        texts(guides); // lays the rows out
        // getChildAt(0) is null until the list is laid out, which is why texts is called just
        // before.
        tap(categories.getChildAt(0));
        ZxglXqActivity guide = follow(guides, ZxglXqActivity.class);
        assertTrue(opensDrawer(guide, R.id.floatbar, R.id.drawer_layout));
        // The full list of texts is the failure message, so a miss shows what the screen held.
        assertTrue(texts(guide).toString(), texts(guide).contains("收房注意事项"));
    }

    /** The decoration wiki, its first article of the first category. */
    @Test
    public void wikiArticleOpens() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_baike);
        ZxbkActivity wiki = follow(home, ZxbkActivity.class);
        // Two entries are expected in the decoration wiki's list.
        assertEquals(2, entries(fragment(wiki, BaikeFragment.class).getView(), R.id.bk_list));
        tapFirstArticle(wiki, BaikeFragment.class);
        BaikeXqActivity article = follow(wiki, BaikeXqActivity.class);
        assertTrue(texts(article).toString(), texts(article).contains("装修前要做哪些准备"));
        // The expected URL is the server's base URL followed by a hash route ending in article id
        // 901. That is the same wiki id the favourite tests use.
        assertEquals(server.baseUrl() + "/upload/html/public/#!/wiki/901", shadowOf((WebView) article.findViewById(R.id.baikexq)).getLastLoadedUrl());
    }

    /** The material wiki, its first article of the first category. */
    @Test
    public void materialArticleOpens() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_mater_baike);
        CailiaoBkActivity materials = follow(home, CailiaoBkActivity.class);
        // Two entries are expected in the material wiki's list.
        assertEquals(2, entries(fragment(materials, CailiaoFragment.class).getView(), R.id.bk_list));
        tapFirstArticle(materials, CailiaoFragment.class);
        CailiaoBaikeXqActivity article = follow(materials, CailiaoBaikeXqActivity.class);
        assertTrue(texts(article).toString(), texts(article).contains("瓷砖怎么选"));
        // Same URL form as the decoration wiki, with the material route and id 951.
        assertEquals(server.baseUrl() + "/upload/html/public/#!/material/951", shadowOf((WebView) article.findViewById(R.id.baikexq)).getLastLoadedUrl());
    }

    /** The videos, the first one played. */
    @Test
    public void videoPlays() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_video_study_devocate_more);
        Shipin_Zx_Activity videos = follow(home, Shipin_Zx_Activity.class);
        // The video list sits in the activity's own layout, not in a fragment, so the whole decor
        // view is searched.
        tapFirstRow(videos.getWindow().getDecorView(), R.id.listview_zxgl);
        ShipinBofangActivity player = follow(videos, ShipinBofangActivity.class);
        assertTrue(texts(player).toString(), texts(player).contains("一分钟看懂水电改造"));
    }
}
