/*
 * Walks through a company's house inspectors, their cases, and a favourited decoration plan.
 * oldCompanyPage reaches the older company page through the company list's banner. Each test then
 * goes from screen to screen with click, tapRow and follow. Favourite taps are checked on the
 * server with favStatus, for the user that asUser logged in. The last test adds a favourite
 * through a direct server call before opening it from the Me tab.
 */
package com.garsarel.meijuapp.firms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsFanganXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsXqAnliActivity;
import com.garsarel.meijuapp.ui.activity.me.MyCollectionActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionZxfaActivity;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A company's house inspectors and their cases; a decoration plan. */
public class InspectorTest extends FirmsTestBase {

    /** The company list's banner (jump_type company) opens the old company page. */
    private static ZxgsXiangqingActivity oldCompanyPage() throws Exception {
        // The list is started for "上海", whose banner has a company jump, as the method comment
        // says.
        useCity("上海");
        DevocateCompanyActivity list = start(DevocateCompanyActivity.class);
        click(list, R.id.banner);
        // Each test gets a new ZxgsXiangqingActivity from its own banner tap.
        return follow(list, ZxgsXiangqingActivity.class);
    }

    /** Company list banner > company > its inspectors list > one inspector's page. */
    @Test
    public void inspectorsListOpensInspector() throws Exception {
        ZxgsXiangqingActivity company = oldCompanyPage();
        // yfs opens the list of the company's inspectors.
        click(company, R.id.yfs);
        ZxgsYfsActivity list = follow(company, ZxgsYfsActivity.class);
        assertTrue(texts(list).contains("赵验房"));
        // Position 1 on this pull-to-refresh list is the first inspector, because the header
        // counts as row 0.
        tapRow(list.findViewById(R.id.listview_zxgl), 1);
        // The inspector opens in DesigerDetailsActivity, the same screen used for designers, and
        // it must show "赵验房".
        DesigerDetailsActivity inspector = follow(list, DesigerDetailsActivity.class);
        assertTrue(texts(inspector).contains("赵验房"));
    }

    /** Company > first inspector's page > follow, call > an inspection case, favourited. */
    @Test
    public void inspectorPageOpensCaseAndFavourites() throws Exception {
        // CALL_PHONE is granted before anything starts, so the later yjszyd tap can show its call
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        String ticket = asUser();
        ZxgsXiangqingActivity company = oldCompanyPage();
        // zxgl_yfs opens the first inspector's page (ZxgsYfsXqActivity) directly, without the yfs
        // list.
        click(company, R.id.zxgl_yfs);
        ZxgsYfsXqActivity inspector = follow(company, ZxgsYfsXqActivity.class);
        assertTrue(texts(inspector).contains("新房验收 浦东"));
        click(inspector, R.id.yjsc);
        // Following the inspector is stored under type "tester" with id 504.
        assertEquals(200, favStatus(ticket, "tester", 504));
        click(inspector, R.id.yjszyd);
        // The latest dialog is the one the yjszyd tap opened, and its title_big must show the
        // inspector's number.
        assertEquals("13900000504", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_big)).getText().toString());
        // For a plain list, tapRow passes position 0 straight to tapListRow.
        tapRow(inspector.findViewById(R.id.zxgs_xiangq_listview), 0);
        ZxgsYfsXqAnliActivity c = follow(inspector, ZxgsYfsXqAnliActivity.class);
        assertEquals(604, c.getIntent().getExtras().getInt("case_id"));
        click(c, R.id.starts);
        // The favourite is stored as "test_case" with 604, the id the case page received in its
        // "case_id" extra.
        assertEquals(200, favStatus(ticket, "test_case", 604));
        // yfs_jump leads back to the inspector, so a new ZxgsYfsXqActivity must show the same case
        // text.
        click(c, R.id.yfs_jump);
        assertTrue(texts(follow(c, ZxgsYfsXqActivity.class)).contains("新房验收 浦东"));
    }

    /** Me > favourites > plans > a plan; its star is on and a tap takes it off. */
    @Test
    public void favouritePlanOpensAndUnfavourites() throws Exception {
        // a screen the manifest lacks can't be started, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The login comes first because the add call below needs the ticket.
        String ticket = asUser();
        // Plan 702 is added as a favourite on the server directly, so the plans list has an entry
        // without visiting the plan page first.
        call("POST", "/favorite/add?type=project&type_id=702&ticket=" + ticket);
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        // v4 and then rll_collection follow the "Me > favourites" path given in the test comment.
        click(home, R.id.v4);
        click(home, R.id.rll_collection);
        MyCollectionActivity mine = follow(home, MyCollectionActivity.class);
        click(mine, R.id.rl_zxfa);
        CollectionZxfaActivity plans = follow(mine, CollectionZxfaActivity.class);
        assertTrue(texts(plans).contains("三居室半包方案"));
        // Position 1 is the first plan, because the pull-to-refresh header is row 0.
        tapRow(plans.findViewById(R.id.listview_zxgl), 1);
        ZxgsFanganXiangqingActivity plan = follow(plans, ZxgsFanganXiangqingActivity.class);
        assertEquals(702, plan.getIntent().getExtras().getInt("case_id"));
        // The plan's WebView must load the project route with id 702 under the server base URL.
        assertEquals(server.baseUrl() + "/upload/html/public/#!/project/702", shadowOf((WebView) plan.findViewById(R.id.webviewxq)).getLastLoadedUrl());
        click(plan, R.id.starts);
        // The star is on at first, so this tap removes the favourite and the status goes back to
        // -1.
        assertEquals(-1, favStatus(ticket, "project", 702));
    }
}
