/*
 * Drives the designer screens through the helpers that FirmsTestBase inherits or defines. start
 * launches a screen with an intent, click and tapRow act on views, and follow returns the screen
 * that the last action started, typed by the class passed in. Each test walks from one screen to
 * the next and checks the names and texts each screen shows. After asUser logs in, favStatus asks
 * the server whether a follow or favourite tap was stored. The designer helper builds the extras
 * that the details page is opened with.
 */
package com.garsarel.meijuapp.firms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerListActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Designers and their cases. */
public class DesignerTest extends FirmsTestBase {

    /**
     * Puts the id under "sjs_id" in a bundle through withId, adds a "title" extra, then starts the
     * details page. Id 999 is used for the page that fails to load, and 501 and 502 for loaded
     * designers.
     */
    private static DesigerDetailsActivity designer(int id) {
        // The extras DesingerAdapter's row passes.
        Intent intent = withId("sjs_id", id).putExtra("title", "设计师");
        return start(DesigerDetailsActivity.class, intent);
    }

    @Test
    public void designerThatFailsToLoadTakesTapsWithoutCrashing() {
        // The loop taps five controls in turn, so any tap that needs loaded data would throw and
        // fail the test.
        DesigerDetailsActivity page = designer(999);
        for (int id : new int[]{R.id.share, R.id.yjsc, R.id.quanwen, R.id.suoshugs, R.id.re_1}) click(page, id);
        // A page that closed itself after the failed load or after a tap would also fail here.
        assertFalse(page.isFinishing());
    }

    /** A company's designers, one opened. */
    @Test
    public void companyDesignersOpenOne() throws Exception {
        // withId puts 401 under "company_id", the key this page is opened with.
        DevocateCompanyDetailsActivity page = start(DevocateCompanyDetailsActivity.class, withId("company_id", 401));
        click(page, R.id.sjs);
        DesigerListActivity list = follow(page, DesigerListActivity.class);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("张设计", "李设计")));
        // Pull-to-refresh lists count their header as row 0, so position 2 is the second designer,
        // "李设计". row builds that row through the adapter's getView, and the click goes to its
        // root_view child.
        row(list.findViewById(R.id.listview_zxgl), 2).findViewById(R.id.root_view).performClick();
        DesigerDetailsActivity designer = follow(list, DesigerDetailsActivity.class);
        assertTrue(texts(designer).contains("李设计"));
        assertTrue(texts(designer).contains("世茂滨江 北欧"));
    }

    /** Follow a designer from the page, then open the designer's company. */
    @Test
    public void followDesigner() throws Exception {
        // asUser also stores the ticket in CONTANCES.ticket, so the page's follow request carries
        // it. The returned copy lets favStatus query the same user.
        String ticket = asUser();
        DesigerDetailsActivity page = designer(502);
        Button follow = page.findViewById(R.id.yjsc);
        // The same Button is read before and after the tap, so the label must change in place from
        // "关注" to "取消关注".
        assertEquals("关注", follow.getText().toString());
        click(page, R.id.yjsc);
        assertEquals(200, favStatus(ticket, "designer", 502));
        assertEquals("取消关注", follow.getText().toString());
        // suoshugs leads to the designer's company, and that new page must show "申城装饰".
        click(page, R.id.suoshugs);
        assertTrue(texts(follow(page, DevocateCompanyDetailsActivity.class)).contains("申城装饰"));
    }

    /** A designer's case opened and favourited. */
    @Test
    public void designerCaseOpensAndFavourites() throws Exception {
        String ticket = asUser();
        DesigerDetailsActivity page = designer(501);
        // tapRow hands a plain AdapterView to tapListRow unchanged and unwraps only
        // pull-to-refresh lists, so position 0 is passed as given.
        tapRow(page.findViewById(R.id.zxgs_xiangq_listview), 0);
        DesigerCaseDetailsActivity c = follow(page, DesigerCaseDetailsActivity.class);
        // The case id is read back from the started intent, so the URL and favourite checks follow
        // whichever case the first row holds.
        int id = c.getIntent().getExtras().getInt("case_id");
        // The case page is an H5 page whose WebView must have loaded the server base URL plus the
        // decorator_case route. For example, a case_id of 7 gives ".../#!/decorator_case/7".
        assertEquals(server.baseUrl() + "/upload/html/public/#!/decorator_case/" + id, shadowOf((WebView) c.findViewById(R.id.sjsanxq)).getLastLoadedUrl());
        // A status of -1 before the tap and 200 after it shows that the starts tap itself added
        // the favourite.
        assertEquals(-1, favStatus(ticket, "design_case", id));
        click(c, R.id.starts);
        assertEquals(200, favStatus(ticket, "design_case", id));
        // sjs_jump opens a new details page for the case's designer, who must be "张设计".
        click(c, R.id.sjs_jump);
        assertTrue(texts(follow(c, DesigerDetailsActivity.class)).contains("张设计"));
    }

    /** Market > more designers lists them; the case tab, filtered by style, opens a case. */
    @Test
    public void designersAndCasesLists() throws Exception {
        // The city is chosen before Home starts, so Home opens on "上海".
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v2);
        click(home, R.id.rll_designer_more);
        HomeYysjActivity lists = follow(home, HomeYysjActivity.class);
        assertTrue(texts(lists).contains("张设计"));
        tapTab(lists, 1); // 案例
        // The case tab's view is taken from the fragment at index 1, so this relies on the
        // fragments being added in tab order.
        View cases = lists.getSupportFragmentManager().getFragments().get(1).getView();
        // The style filter bar re_1 must sit above the case list before it is used.
        assertAbove(cases.findViewById(R.id.re_1), cases.findViewById(R.id.zxgs_xiangq_listview));
        cases.findViewById(R.id.re_1).performClick();
        // Tapping re_1 opens a popup window outside the activity's view tree, so the window is
        // taken from the application's shadow and its gridview_erji holds the styles.
        GridView styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_erji);
        // Position 2 with id 2 picks the third style, with a null view.
        styles.performItemClick(null, 2, 2);
        // settle lets the filtered request finish and the list refill before the count is read.
        settle();
        View list = cases.findViewById(R.id.zxgs_xiangq_listview);
        // The count comes from the inner list's adapter, the same one tapRow taps, and it must be
        // 2 after the style filter.
        assertEquals(2, ((PullToRefreshListView) list).getRefreshableView().getAdapter().getCount());
        tapRow(list, 1);
        DesigerCaseDetailsActivity c = follow(lists, DesigerCaseDetailsActivity.class);
        // Row 1 of the filtered list must open case 603, which shows the filter changed which
        // cases are listed.
        assertEquals(603, c.getIntent().getExtras().getInt("case_id"));
    }
}
