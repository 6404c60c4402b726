/*
 * Tests the Me tab's favourites and follows. Each test first adds favourites directly on the
 * server through favour(), then walks 我的收藏 or 我的关注 to the matching list, checks the titles the
 * rows show, taps one row and checks the detail screen's intent extras or URL. Removal is checked
 * in the list and again through listed(), which reads the server's own favourite list. The lists
 * are PullToRefreshListViews with header and footer views, so the helpers here lay the rows out
 * with row() and shift every index by the header count.
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.MyCollectionActivity;
import com.garsarel.meijuapp.ui.activity.me.MyFollowActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionCailiaoActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionPicActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionZhuangxiuBkActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.DecorationGonglueActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.activity.me.follow.FollowShopActivity;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Manage favourites, manage follows; then the rules they rest on. */
public class FavouritesTest extends MeTestBase {

    /** 编辑 on the picture favourites, whose lists could not load, leaves the screen up in its selection mode. */
    @Test
    public void pictureFavouritesTakeEditBeforeTheirListsLoad() throws Exception {
        // Logs in and sets CONTANCES.ticket without meTab(), so the server can be stopped before
        // the screen starts and the screen's list requests fail.
        CONTANCES.ticket = logIn("13800000000", "123456");
        serverDown();
        CollectionPicActivity pictures = start(CollectionPicActivity.class);
        // 编辑 is tapped while the lists are still empty; the selection bar must show all the same.
        click(pictures, R.id.opertion);
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.opertion_qx).getVisibility());
        // Restarts the server so that the rest of the run finds it running.
        serverBack();
    }

    /** Favourites (follows) the user made earlier on the detail screens. */
    private static void favour(String type, int... ids) throws Exception {
        // Sends one POST per id; type is the favourite kind the tests below use (material, wiki,
        // skill or shop), and type_id is the item's id.
        for (int id : ids) call("POST", "/favorite/add?type=" + type + "&type_id=" + id + "&ticket=" + SP_AppStatus.getToken());
    }

    private static String listed(String type) throws Exception {
        // Joins the material_id of every listed favourite with spaces: ids 951 and 953 give "951
        // 953", and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : call("POST", "/favorite/list?type=" + type + "&ticket=" + SP_AppStatus.getToken())
                .getAsJsonObject("data").getAsJsonArray("list"))
            sb.append(e.getAsJsonObject().get("material_id").getAsString()).append(' ');
        return sb.toString().trim();
    }

    private static ListView rows(Activity a) {
        // The inner ListView of the pull-to-refresh widget; its adapter counts the header and
        // footer views too.
        return ((PullToRefreshListView) a.findViewById(R.id.listview_zxgl)).getRefreshableView();
    }

    /** The texts of the list's rows, after the header. */
    private static List<String> rowTexts(ListView rows) {
        List<String> l = new ArrayList<>();
        // Starts after the header and stops before the footer: with 1 header, 2 favourites and 1
        // footer the adapter count is 4, so i runs over 1 and 2.
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++)
            l.addAll(StartTour.visibleText(row(rows, i)));
        return l;
    }

    private static void tap(ListView rows, int i) {
        // Index i counts favourites from 0, and the header count is added so that 0 is the first
        // favourite rather than the header.
        tapListRow(rows, i + rows.getHeaderViewsCount());
    }

    /** A row's checkbox shows only once 编辑 is tapped. */
    private static void checkboxesShowOnEdit(Activity list) {
        ListView rows = rows(list);
        // The checkbox of the first favourite, found at adapter index headerCount.
        CheckBox box = row(rows, rows.getHeaderViewsCount()).findViewById(R.id.checkbox_qx);
        assertFalse("a checkbox shows before 编辑", box.isShown());
        click(list, R.id.opertion);
        assertSeen(box);
    }

    /** 我的收藏, then its list {@code entry}. */
    private static <T extends Activity> T favourites(HomeActivity home, int entry, Class<T> list) {
        // Each step follows the intent the tap started, so entry must be a row of
        // MyCollectionActivity that opens the screen given as list.
        click(home, R.id.rll_collection);
        MyCollectionActivity favourites = follow(home, MyCollectionActivity.class);
        click(favourites, entry);
        return follow(favourites, list);
    }

    private static CollectionCailiaoActivity favouriteMaterials(HomeActivity home) {
        // The rl_changeinfo3 row of 我的收藏 opens the material favourites.
        return favourites(home, R.id.rl_changeinfo3, CollectionCailiaoActivity.class);
    }

    @Test
    public void openAFavouriteMaterial() throws Exception {
        HomeActivity home = meTab();
        // Adds 951 and 953; both titles are expected in the list.
        favour("material", 951, 953);
        CollectionCailiaoActivity list = favouriteMaterials(home);
        List<String> texts = rowTexts(rows(list));
        assertTrue(texts.toString(), texts.contains("乳胶漆环保等级") && texts.contains("瓷砖怎么选"));
        ListView rows = rows(list);
        // The first row is expected to be 953, the favourite added last.
        tap(rows, 0);
        // the tapped row showed whole, its 取消收藏 with it
        assertSeen(rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()).findViewById(R.id.tv_qxsc));
        CailiaoBaikeXqActivity detail = follow(list, CailiaoBaikeXqActivity.class);
        assertEquals(953, detail.getIntent().getIntExtra("material_id", 0));
    }

    @Test
    public void openAFavouriteWikiEntry() throws Exception {
        // a screen the manifest lacks can't be started, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = meTab();
        favour("wiki", 902);
        // The rl_changeinfo4 row opens the wiki favourites.
        CollectionZhuangxiuBkActivity list = favourites(home, R.id.rl_changeinfo4, CollectionZhuangxiuBkActivity.class);
        assertTrue(rowTexts(rows(list)).toString(), rowTexts(rows(list)).contains("如何做装修预算"));
        tap(rows(list), 0);
        // The wiki entry opens BaikeXqActivity with its id under the material_id extra, the same
        // key the material detail uses.
        assertEquals(902, follow(list, BaikeXqActivity.class).getIntent().getIntExtra("material_id", 0));
        // Edit mode is tried on the same list screen after the detail has opened.
        checkboxesShowOnEdit(list);
    }

    @Test
    public void removedFavouritesNoLongerList() throws Exception {
        HomeActivity home = meTab();
        favour("material", 951, 953);
        CollectionCailiaoActivity list = favouriteMaterials(home);
        ListView rows = rows(list);
        // The test expects every row to be checked on entering edit mode, so unchecking row 1
        // leaves only row 0, which is 953, to be removed.
        checkboxesShowOnEdit(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.qxsc).getVisibility());
        ((CheckBox) row(rows, 1 + rows.getHeaderViewsCount()).findViewById(R.id.checkbox_qx)).setChecked(false);
        click(list, R.id.qxsc);
        // The server must keep 951 alone.
        assertEquals("951", listed("material"));
        // The list is opened again from the Me tab, so the removed title must also be gone from
        // what the server returns.
        CollectionCailiaoActivity again = favouriteMaterials(home);
        List<String> texts = rowTexts(rows(again));
        assertTrue(texts.toString(), texts.contains("瓷砖怎么选") && !texts.contains("乳胶漆环保等级"));
    }

    @Test
    public void openAFavouriteGuide() throws Exception {
        HomeActivity home = meTab();
        // Guide favourites are of type skill; tapping one opens ZxglXqActivity with the
        // favourite's id under category_id, and the guide's title is shown.
        favour("skill", 2);
        DecorationGonglueActivity list = favourites(home, R.id.rl_changeinfo2, DecorationGonglueActivity.class);
        tap(rows(list), 0);
        ZxglXqActivity guide = follow(list, ZxglXqActivity.class);
        assertEquals(2, guide.getIntent().getIntExtra("category_id", 0));
        assertTrue(texts(guide).toString(), texts(guide).contains("水电施工要点"));
    }

    @Test
    public void openAFollowedShop() throws Exception {
        HomeActivity home = meTab();
        // Follows are stored as favourites of type shop; the followed shop opens in WebActivity on
        // the storeDetail page with shop_id 102.
        favour("shop", 102);
        click(home, R.id.rll_follow);
        MyFollowActivity follows = follow(home, MyFollowActivity.class);
        click(follows, R.id.rl_changeinfo2);
        FollowShopActivity shops = follow(follows, FollowShopActivity.class);
        assertTrue(rowTexts(rows(shops)).toString(), rowTexts(rows(shops)).contains("马可波罗瓷砖"));
        tap(rows(shops), 0);
        WebActivity shop = follow(shops, WebActivity.class);
        Uri url = Uri.parse(shop.getIntent().getStringExtra("address"));
        assertTrue(url.toString(), url.getPath().endsWith("storeDetail"));
        assertEquals("102", url.getQueryParameter("shop_id"));
    }
}
