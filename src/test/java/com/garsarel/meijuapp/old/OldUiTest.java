/*
 * Drives the old MainActivity UI and the screens its home, market and Me tabs open, checking
 * visible text, the intents they start and server-side favourite and sign-in state. Most tests
 * follow one path: main starts MainActivity, tab or tap opens a page or taps a view inside a
 * fragment, and follow picks up the started activity. The tests then assert on texts, rows or
 * intent extras. The static helpers main, tab, tap, tabTexts, row, startIn, shown and
 * assertOpensDesigner are shared by the tests here and by OldRulesTest. Each test starts with 上海
 * as the current city, and logged-in tests set CONTANCES.ticket before starting main.
 */
package com.garsarel.meijuapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.gsc.CuxiaoHdActivity;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.KanGoodsActivity;
import com.garsarel.meijuapp.ui.activity.home.CityForMainSearchActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGsActivity;
import com.garsarel.meijuapp.ui.activity.home.ShangPinListActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.DpListActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpJjActivity;
import com.garsarel.meijuapp.ui.activity.bigimage.BigImageMoreYcodeActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.SjsAnliListActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.home.znbj.ZhinengBjActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.ShichangXinwenActivity;
import com.garsarel.meijuapp.ui.activity.DecorationForActivity;
import com.garsarel.meijuapp.ui.activity.zzx.AnliListActivity;
import com.garsarel.meijuapp.ui.activity.zzx.ZzxOnePicBigImageActivity;
import com.garsarel.meijuapp.ui.fragment.FindMarketFragment;
import com.garsarel.meijuapp.ui.fragment.HomeFragment;
import com.garsarel.meijuapp.ui.fragment.MeFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

/** O01-O14: the old MainActivity UI and the screens its tabs open. */
public class OldUiTest extends AppTestBase {

    @Before
    public void city() throws Exception {
        useCity("上海");
    }


    static MainActivity main() {
        // Compare oldStartLocatesCityAndPicksMarket, which starts MainActivity without this extra
        // and sees the city picker started next.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("usercheck", true));
        settle();
        return main;
    }

    /** Taps a button of MainActivity's bottom bar; its page slides in as the screen draws. */
    static void tab(MainActivity main, int id) {
        click(main, id);
        // Waiting for the page turn makes the tab's fragment views available before a caller reads
        // them.
        pageTurned(main);
    }

    /** Clicks a view of the tab of class {@code tab} in MainActivity. */
    static void tap(FragmentActivity host, Class<? extends Fragment> tab, int id) {
        // inFragment looks the id up in that fragment only, so an id that also exists in another
        // tab cannot be hit by mistake.
        tap(inFragment(host, tab, id));
    }

    static List<String> tabTexts(FragmentActivity host, Class<? extends Fragment> tab) {
        // Returns the first attached fragment of that class; it fails with the class name when the
        // tab has no fragment yet.
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return com.garsarel.meijuapp.tour.StartTour.visibleText(f.getView());
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Taps a row, counting header rows as the list does. */
    static void row(View list, int position) {
        // A PullToRefreshListView is unwrapped to its inner list; any other view must already be
        // an AbsListView, or the cast throws.
        AbsListView l = list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (AbsListView) list;
        tapListRow(l, position);
    }

    static void row(Activity a, int id, int position) {
        row(a.findViewById(id), position);
    }

    @Test
    public void oldStartLocatesCityAndPicksMarket() throws Exception {
        MainActivity main = start(MainActivity.class);
        // This start has no usercheck extra, so the first started intent must be the city picker.
        Intent pick = nextStarted(main);
        assertEquals(CityForMainSearchActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started with the same intent it was launched with, so it gets the extras
        // MainActivity put there.
        CityForMainSearchActivity picker = start(CityForMainSearchActivity.class, pick);
        row(picker, R.id.classify_morelist, 1);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("徐汇装饰城", result.getStringExtra("MarketName"));
        assertEquals(1, result.getIntExtra("cityid", -1)); // 上海, located and so preselected
        // The market id is already in the shared preferences before the result reaches
        // MainActivity, so the picker saves it itself.
        assertEquals(13, main.getSharedPreferences("market", 0).getInt("market_id", 0));
        // The picker's result is handed back to MainActivity by hand, and settling lets it build
        // its first fragment.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    @Test
    public void oldHomeFeedShowsTheMarketsGoodsAndShop() {
        List<String> t = tabTexts(main(), HomeFragment.class);
        assertTrue(t.toString(), t.contains("欧派橱柜旗舰店") && t.contains("L型整体橱柜") && t.contains("汤臣一品 现代简约"));
    }

    @Test
    public void oldMarketTabShowsTheMarket() {
        MainActivity main = main();
        tab(main, R.id.rd_sc);
        List<String> t = tabTexts(main, FindMarketFragment.class);
        assertTrue(String.valueOf(t), t.contains("欧派橱柜旗舰店") && t.contains("浦东家居建材市场五一大促"));
        // 店铺精选, its pictures loaded: the first row's two shops each show their whole name, and a shop opens its page
        GridView shops = inFragment(main, FindMarketFragment.class, R.id.dianpu_gridview);
        texts(main); // lays the grid's cells out
        String[] names = {"欧派橱柜旗舰店", "马可波罗瓷砖"};
        // Checks the first row's two cells: cell 0 must read 欧派橱柜旗舰店 and cell 1 马可波罗瓷砖, each fully
        // visible.
        for (int i = 0; i < names.length; i++) {
            assertNotNull("店铺精选 shows no shop " + i, shops.getChildAt(i));
            TextView name = shops.getChildAt(i).findViewById(R.id.shop_name);
            assertSeen(name);
            assertEquals(names[i], name.getText().toString());
        }
        // Cell 1 is 马可波罗瓷砖, whose shop page must receive shop_id 102.
        row(shops, 1);
        Intent shop = nextStarted(main);
        assertEquals(ScdpXqActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(102, shop.getIntExtra("shop_id", 0));
        assertOpensDesigner(main, inFragment(main, FindMarketFragment.class, R.id.sjs_listview));
    }

    /** The first designer row shows whole, without a checkbox, and opens its designer. */
    static void assertOpensDesigner(Activity screen, ListView designers) {
        // The row is tapped first; the checkbox is then checked on the same laid-out child 0.
        row(designers, 0);
        assertFalse(designers.getChildAt(0).findViewById(R.id.checkbox_qx).isShown());
        Intent designer = nextStarted(screen);
        assertEquals(DesigerDetailsActivity.class.getName(), designer.getComponent().getClassName());
        // 501 is the designer id expected for the first designer row in 上海 and on the decoration
        // wall.
        assertEquals(501, designer.getIntExtra("sjs_id", 0));
    }

    /** O03 in 北京, whose list binds 吴设计's row again for 孙设计: each row shows its own designer's stars, cases and every style tag whole. */
    @Test
    public void designerRowsShowTheirOwnStarsAndCases() {
        MainActivity main = startIn("北京");
        tab(main, R.id.rd_sc);
        ListView designers = inFragment(main, FindMarketFragment.class, R.id.sjs_listview);
        // Lays out the list rows so getChildAt returns bound views.
        texts(main);
        String[] names = {"孙设计", "吴设计"};
        int[][] shows = {{4, 0, 1}, {5, 2, 2}}; // stars, case pictures, style tags
        // Worked case: 孙设计 must show 4 stars, no case pictures and 1 tag, so a row still holding
        // 吴设计's 5 stars, 2 pictures or 2 tags fails here.
        for (int i = 0; i < names.length; i++) {
            View row = designers.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.designer_name)).getText().toString());
            assertEquals(names[i] + "'s stars", shows[i][0], shown(row, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5));
            assertEquals(names[i] + "'s case pictures", shows[i][1], shown(row, R.id.alimg1, R.id.alimg2, R.id.alimg3));
            GridView tags = row.findViewById(R.id.sjs_shuxing);
            assertEquals(names[i] + "'s style tags", shows[i][2], tags.getChildCount());
            // Every tag cell must be fully visible, not just present.
            for (int t = 0; t < tags.getChildCount(); t++) assertSeen(tags.getChildAt(t));
        }
    }

    /** MainActivity started where the device finds itself in {@code city}. */
    static MainActivity startIn(String city) {
        // The property is set only around this start and settle and is cleared in finally, even
        // when start throws, so the next MainActivity start does not see it.
        System.setProperty("meiju.location.city", city);
        try {
            MainActivity main = start(MainActivity.class);
            settle();
            return main;
        } finally {
            System.clearProperty("meiju.location.city");
        }
    }

    /** How many of the row's image views show an image. */
    static int shown(View row, int... ids) {
        int n = 0;
        // A view counts as shown only if it holds a drawable; a row with img1 to img4 set and img5
        // empty gives 4. Visibility is not checked.
        for (int id : ids) if (((ImageView) row.findViewById(id)).getDrawable() != null) n++;
        return n;
    }

    @Test
    public void goodsCategoriesOpenGoodsList() {
        MainActivity main = main();
        tab(main, R.id.rd_sc);
        tap(main, FindMarketFragment.class, R.id.kansp);
        KanGoodsActivity goods = follow(main, KanGoodsActivity.class);
        // The back button must sit above the category list, not overlap it.
        assertAbove(goods.findViewById(R.id.back), goods.findViewById(R.id.classify_mainlist));
        row(goods, R.id.classify_tuijianlist, 0);
        ShangPinListActivity list = follow(goods, ShangPinListActivity.class);
        assertTrue(texts(list).toString(), texts(list).size() > 0);
    }

    @Test
    public void smartQuoteGivesTotal() throws Exception {
        // The quote needs a logged-in user; smartQuoteWithoutLoginAsksToLogIn covers the case
        // without one.
        CONTANCES.ticket = logIn("13800000000", "123456");
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.rl_znbj);
        ZhinengBjActivity quote = follow(main, ZhinengBjActivity.class);
        ((EditText) quote.findViewById(R.id.mianji)).setText("90");
        click(quote, R.id.gobaojia);
        String total = ((TextView) quote.findViewById(R.id.totle)).getText().toString();
        // The total is only required to contain a digit; the exact figures are checked line by
        // line below.
        assertTrue(total, total.matches(".*\\d.*"));
        // 90 m², 3室2厅1厨1卫1阳台: labour, materials, design and inspection each on its own line
        String[] figures = {"33400元", "70000元", "4500元", "1800元"};
        // views[i] must hold figures[i], so the two arrays must keep the same order: labour,
        // materials, design, inspection.
        int[] views = {R.id.tv_rgf, R.id.tv_clf, R.id.tv_sjf, R.id.tv_zjf};
        for (int i = 0; i < 4; i++) assertEquals(figures[i], ((TextView) quote.findViewById(views[i])).getText().toString());
        assertTrue(texts(quote).toString(), texts(quote).containsAll(java.util.Arrays.asList("人工费", "材料费", "设计费", "质检费")));
    }

    @Test
    public void smartQuoteWithoutLoginAsksToLogIn() {
        // The token is cleared explicitly because CONTANCES.ticket is static and may still hold a
        // previous test's login.
        CONTANCES.ticket = null;
        tap(main(), HomeFragment.class, R.id.rl_znbj);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopPageFollowsShopAndShowsIntro() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.img_spjx_head);
        ScdpXqActivity shop = follow(main, ScdpXqActivity.class);
        assertTrue(texts(shop).contains("欧派橱柜旗舰店"));
        // Settles so the shop's follow state has loaded before the tap, making this tap a follow
        // and not an unfollow.
        settle();
        click(shop, R.id.yjsc);
        // 200 means shop 101 is followed after one tap; OldRulesTest expects -1 after a second tap
        // on shop 103.
        assertEquals(200, call("POST", "/favorite/status?type=shop&type_id=101&ticket=" + CONTANCES.ticket).get("status").getAsInt());
        click(shop, R.id.dianpujiejian);
        ScdpJjActivity intro = follow(shop, ScdpJjActivity.class);
        tapListRow(intro.findViewById(R.id.zhengshu), 0); // the shop's licence, full size
        assertEquals(BigImageMoreYcodeActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
    }

    @Test
    public void goodsPageFavouritesGoods() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.img_spxq);
        ShangpinXqActivity goods = follow(main, ShangpinXqActivity.class);
        assertTrue(texts(goods).contains("L型整体橱柜"));
        settle();
        click(goods, R.id.starts);
        assertEquals(200, call("POST", "/favorite/status?type=goods&type_id=201&ticket=" + CONTANCES.ticket).get("status").getAsInt());
    }

    @Test
    public void shopListOpensShop() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.rl_dpjx);
        DpListActivity list = follow(main, DpListActivity.class);
        assertAbove(list.findViewById(R.id.re_1), list.findViewById(R.id.listview_scdp));
        // scrolled to the last shop and back, its rows reused: each shown shop lights its own stars
        ListView shops = ((PullToRefreshListView) list.findViewById(R.id.listview_scdp)).getRefreshableView();
        List<String> names = Arrays.asList("欧派橱柜旗舰店", "马可波罗瓷砖", "顾家家居", "多乐士涂料", "TATA木门");
        // ranks[k] is the star count for names[k]; for example, a row named 多乐士涂料 is at index 3
        // and must light 3 stars.
        int[] ranks = {5, 4, 4, 3, 5};
        // Scrolls down to position 5 and back up to 1, so rows are rebound with other shops on the
        // way back.
        for (int position : new int[]{1, 2, 3, 4, 5, 4, 3, 2, 1}) {
            shops.setSelection(position);
            texts(list);
            for (int i = 0; i < shops.getChildCount(); i++) {
                TextView name = shops.getChildAt(i).findViewById(R.id.name);
                // Rows without a name view are skipped; a name missing from names gives index -1
                // and makes the array access throw.
                if (name != null) assertEquals(name.getText() + "'s stars", ranks[names.indexOf(name.getText().toString())],
                        shown(shops.getChildAt(i), R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5));
            }
        }
        // Position 2 must open 马可波罗瓷砖, the second entry of names, because row counts the list's
        // header row.
        row(list, R.id.listview_scdp, 2);
        ScdpXqActivity shop = follow(list, ScdpXqActivity.class);
        assertTrue(texts(shop).contains("马可波罗瓷砖"));
    }

    @Test
    public void companyListOpensCompany() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.tv_zxgs);
        HomeZxGsActivity list = follow(main, HomeZxGsActivity.class);
        assertTrue(texts(list).contains("申城装饰"));
        row(list, R.id.listview_zxgs, 0);
        ZxgsXiangqingActivity company = follow(list, ZxgsXiangqingActivity.class);
        assertTrue(texts(company).contains("申城装饰"));
    }

    @Test
    public void shopListKeepsItsSortOnRefresh() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.rl_dpjx);
        DpListActivity list = follow(main, DpListActivity.class);
        click(list, R.id.re_2);
        tapListRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().<ListView>findViewById(R.id.paixu_listview), 3); // 人气最高
        settle();
        PullToRefreshListView shops = list.findViewById(R.id.listview_scdp);
        // The refresh reloads the list after the sort was chosen, to check that it reuses that
        // sort.
        shops.autoRefresh();
        settle();
        ListView rows = shops.getRefreshableView();
        // Position 1 of the wrapped adapter is the first shop after the header; it must be 顾家家居
        // under the popularity sort.
        assertEquals("顾家家居", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void companyListShowsTheChosenMarketsCompanies() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.tv_zxgs);
        HomeZxGsActivity list = follow(main, HomeZxGsActivity.class);
        click(list, R.id.re_1);
        GridView markets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gridview_erji);
        // Scans the grid's adapter by building each cell until its label is 徐汇装饰城; there is no
        // upper bound, so a missing market ends in an adapter error.
        int xuhui = 0;
        while (!((TextView) markets.getAdapter().getView(xuhui, null, markets).findViewById(R.id.tv_shai)).getText().toString().equals("徐汇装饰城")) xuhui++;
        tapListRow(markets, xuhui);
        settle();
        // Only 徐汇装饰城's companies may remain: 徐汇美家 is present and the 上海 default's 申城装饰 is gone.
        assertTrue(texts(list).toString(), texts(list).contains("徐汇美家") && !texts(list).contains("申城装饰"));
    }

    @Test
    public void promotionsListMarketActivities() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.rl_rmhd);
        CuxiaoHdActivity promos = follow(main, CuxiaoHdActivity.class);
        assertTrue(texts(promos).toString(), texts(promos).contains("五一家装节"));
        row(promos, R.id.fragment_list, 1);
        HuodongXqActivity detail = follow(promos, HuodongXqActivity.class);
        assertTrue(texts(detail).contains("五一家装节"));
    }

    @Test
    public void marketNewsOpensNewsList() {
        MainActivity main = main();
        tab(main, R.id.rd_sc);
        tap(main, FindMarketFragment.class, R.id.tv_new_name);
        ShichangXinwenActivity news = follow(main, ShichangXinwenActivity.class);
        assertTrue(texts(news).toString(), texts(news).contains("浦东家居建材市场五一大促"));
        // the first tab lists its category's two items of this market, each once
        PullToRefreshListView list = news.findViewById(R.id.bk_list);
        // Subtracting the header rows leaves the data rows; exactly 2 shows each item of the
        // category appears once.
        assertEquals(2, list.getRefreshableView().getAdapter().getCount() - list.getRefreshableView().getHeaderViewsCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a scaled picture keeps its pixels, which tell the pictures apart
    public void decorationWallOpensPlans() throws Exception {
        MainActivity main = main();
        tab(main, R.id.rd_sc);
        tap(main, FindMarketFragment.class, R.id.ll_zhuangxiu);
        DecorationForActivity wall = follow(main, DecorationForActivity.class);
        assertTrue(texts(wall).toString(), texts(wall).contains("两居室全包方案"));
        assertOpensDesigner(wall, wall.findViewById(R.id.sjs_listview));
        click(wall, R.id.hot_fangan_bar);
        AnliListActivity plans = follow(wall, AnliListActivity.class);
        assertTrue(texts(plans).toString(), texts(plans).contains("两居室全包方案"));
        // the second picture, a single one, opens full size as itself
        row(wall, R.id.tuku_gridview, 1);
        ViewPager pager = follow(wall, ZzxOnePicBigImageActivity.class).findViewById(R.id.pager);
        // Unwraps the pager's first page down to the Glide bitmap.
        Bitmap shown = ((GlideBitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable().getCurrent()).getBitmap();
        BitmapFactory.Options asGlide = new BitmapFactory.Options();
        // Decoded in RGB_565 so the reference pixel has the same format as the bitmap on screen.
        asGlide.inPreferredConfig = Bitmap.Config.RGB_565;
        // Fetches the expected picture from the test server, under the same path the screen loads
        // it from.
        Bitmap cover = BitmapFactory.decodeStream(new URL(server.baseUrl() + "/img/pic802.png").openStream(), null, asGlide);
        // Matching top-left pixels show the full-size page displays pic802.png and not another
        // picture.
        assertEquals(cover.getPixel(0, 0), shown.getPixel(0, 0));
    }

    @Test
    public void designerCasesOpenCase() {
        MainActivity main = main();
        tap(main, HomeFragment.class, R.id.bar_zxanli);
        SjsAnliListActivity cases = follow(main, SjsAnliListActivity.class);
        row(cases, R.id.zxgs_xiangq_listview, 0);
        DesigerCaseDetailsActivity detail = follow(cases, DesigerCaseDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).size() > 0);
    }

    @Test
    public void meTabSignsInOncePerDay() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        MainActivity main = main();
        tab(main, R.id.rd_me);
        // The first tap must open the sign-in dialog.
        tap(main, MeFragment.class, R.id.rl_qd);
        assertTrue(texts(main).toString(), ShadowDialog.getLatestDialog().isShowing());
        tap(main, MeFragment.class, R.id.rl_qd);
        // A second tap on the same day shows the dialog again, now saying 今日已签到.
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("今日已签到", msg.getText().toString());
    }
}
