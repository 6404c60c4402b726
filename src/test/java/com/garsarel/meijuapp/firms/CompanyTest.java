/*
 * Robolectric tests of decoration companies. They open the company list from the market tab or
 * from search, recover list tabs after a server outage, and follow or unfollow companies. They
 * also filter a company's cases by style and open its introduction photos. The company helper
 * starts the details page straight from a company_id extra. The follow button's text and action
 * come from the favourite status the page reads when it opens; favStatus then checks the server
 * side for the ticket from asUser.
 */
package com.garsarel.meijuapp.firms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.bigimage.BigImageMoreYcodeActivity;
import com.garsarel.meijuapp.ui.activity.home.SearchZxgsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsJjActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Decoration companies; following rests on the favourite status the page reads at open. */
public class CompanyTest extends FirmsTestBase {

    /**
     * Opens the details page without going through the list, so each test picks a company by id.
     */
    private static DevocateCompanyDetailsActivity company(int id) {
        // Started with the extra the company list passes (DevocateCompanyActivity row).
        return start(DevocateCompanyDetailsActivity.class, withId("company_id", id));
    }

    /** Market > more companies > first row opens its page. */
    @Test
    public void marketListOpensCompanyPage() throws Exception {
        // The city is set before the first activity starts.
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        // Switches to the tab whose layout holds the more-companies entry.
        click(home, R.id.v2);
        click(home, R.id.rll_decovate_company_more);
        DevocateCompanyActivity list = follow(home, DevocateCompanyActivity.class);
        assertTrue(texts(list).contains("浦江家装"));
        tapRow(list.findViewById(R.id.listview_zxgs), 0);
        DevocateCompanyDetailsActivity page = follow(list, DevocateCompanyDetailsActivity.class);
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("申城装饰", "上海市浦东新区世纪大道1号")));
        // The first row of the company's case list must show its first case.
        assertTrue(StartTour.visibleText(row(page.findViewById(R.id.zxgs_xiangq_listview), 0)).contains("汤臣一品 现代简约"));
    }

    /** The list's search finds a company by name and opens it. */
    @Test
    public void searchFindsCompanyAndOpensIt() throws Exception {
        useCity("上海");
        DevocateCompanyActivity list = start(DevocateCompanyActivity.class);
        click(list, R.id.right_text);
        SearchZxgsActivity search = follow(list, SearchZxgsActivity.class);
        assertAbove(search.findViewById(R.id.toolbar), search.findViewById(R.id.listview_zxgs));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("浦江");
        // Only a key-down ENTER is sent; settle then lets the search response reach the list.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertTrue(texts(search).contains("浦江家装"));
        // The negative check shows the search narrowed the list rather than just loading it.
        assertTrue(!texts(search).contains("申城装饰"));
        // The search list is tapped at row 1, not row 0 as in the company list.
        tapRow(search.findViewById(R.id.listview_zxgs), 1);
        DevocateCompanyDetailsActivity page = follow(search, DevocateCompanyDetailsActivity.class);
        assertTrue(texts(page).contains("浦江家装"));
    }

    /** Tabs tapped while their data could not be had ask for it again; the next tap opens the sort list. */
    @Test
    public void listTabsTappedBeforeTheirDataAskForItAgain() throws Exception {
        useCity("上海");
        // Both tabs are tapped while the server is down, so their data requests fail.
        serverDown();
        DevocateCompanyActivity list = start(DevocateCompanyActivity.class);
        click(list, R.id.re_2);
        click(list, R.id.re_3);
        serverBack();
        // After serverBack, the first tap of re_3 asks for the data again and the second opens the
        // sort popup.
        click(list, R.id.re_3);
        click(list, R.id.re_3);
        // The popup is read from the application shadow, which keeps the latest one shown.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort.isShowing());
        assertTrue(((ListView) sort.getContentView().findViewById(R.id.paixu_listview)).getAdapter().getCount() > 0);
    }

    /** Follow, then unfollow, a company not yet followed (status -1 at open). */
    @Test
    public void followThenUnfollowCompany() throws Exception {
        // asUser returns the ticket that favStatus needs.
        String ticket = asUser();
        DevocateCompanyDetailsActivity page = company(402);
        Button follow = page.findViewById(R.id.yjsc);
        assertEquals("关注", follow.getText().toString());
        // From status -1 at open, one tap follows: the text flips and the server reports 200.
        click(page, R.id.yjsc);
        assertEquals("取消关注", follow.getText().toString());
        assertEquals(200, favStatus(ticket, "company", 402));
        // A second tap undoes the follow, both on screen and on the server.
        click(page, R.id.yjsc);
        assertEquals("关注", follow.getText().toString());
        assertEquals(-1, favStatus(ticket, "company", 402));
    }

    /** Status 200 at open: the button offers to unfollow and the first tap removes. */
    @Test
    public void followedAtOpenFirstTapUnfollows() throws Exception {
        String ticket = asUser();
        // Adding the favourite before the page opens makes it read 200 at open.
        call("POST", "/favorite/add?type=company&type_id=403&ticket=" + ticket);
        DevocateCompanyDetailsActivity page = company(403);
        Button follow = page.findViewById(R.id.yjsc);
        assertEquals("取消关注", follow.getText().toString());
        click(page, R.id.yjsc);
        assertEquals("关注", follow.getText().toString());
        assertEquals(-1, favStatus(ticket, "company", 403));
    }

    /** Without a ticket the stand-in answers 302: the tap only asks to log in. */
    @Test
    public void followWithoutTicketAsksToLogIn() throws Exception {
        // With no ticket the tap must leave the button text as it was.
        asGuest();
        DevocateCompanyDetailsActivity page = company(401);
        click(page, R.id.yjsc);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", ((Button) page.findViewById(R.id.yjsc)).getText().toString());
    }

    /** The style filter reloads the company's cases with only that style. */
    @Test
    public void styleFilterKeepsMatchingCases() throws Exception {
        DevocateCompanyDetailsActivity page = company(401);
        // Before filtering, row 0 shows a different case from the one left after the filter.
        assertTrue(StartTour.visibleText(row(page.findViewById(R.id.zxgs_xiangq_listview), 0)).contains("汤臣一品 现代简约"));
        click(page, R.id.re_1);
        PopupWindow styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking style 2 in the popup must close it and reload the cases.
        tapRow(styles.getContentView().findViewById(R.id.gridview_erji), 2);
        assertTrue(!styles.isShowing());
        ListView cases = page.findViewById(R.id.zxgs_xiangq_listview);
        // Exactly one case is left after the filter.
        assertEquals(1, cases.getAdapter().getCount());
        assertTrue(StartTour.visibleText(row(cases, 0)).contains("世茂滨江 北欧"));
    }

    /** The company's introduction, then one of its certificates and one of its photos full size. */
    @Test
    public void introductionShowsTextAndOpensPhoto() throws Exception {
        DevocateCompanyDetailsActivity page = company(401);
        click(page, R.id.tv_devocate_company_info);
        ZxgsJjActivity intro = follow(page, ZxgsJjActivity.class);
        assertTrue(texts(intro).contains("十年老牌装修公司。"));
        // The first certificate starts the full-size image screen with a title and a list of
        // picture URLs.
        tapRow(intro.findViewById(R.id.zhengshu), 0);
        Intent big = nextStarted(intro);
        assertEquals(BigImageMoreYcodeActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("公司资质", big.getStringExtra("title"));
        assertTrue(big.getStringArrayListExtra("piclist").get(0).endsWith("/img/apt401.png"));
        // Starting the image activity with that intent checks that the screen opens with these
        // extras.
        start(BigImageMoreYcodeActivity.class, big);
        tapRow(intro.findViewById(R.id.gongsishijing), 0);
        // big is reused for the intent started by the first photo tap.
        big = nextStarted(intro);
        assertEquals("公司实景", big.getStringExtra("title"));
        assertTrue(big.getStringArrayListExtra("piclist").get(0).endsWith("/img/photo401.png"));
    }
}
