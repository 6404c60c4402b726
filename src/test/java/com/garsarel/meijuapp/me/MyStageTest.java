/*
 * Tests the decoration stage screen (ZxjieduanActivity), opened from the Me tab: its to-do list,
 * ticking and unticking to-dos, switching the stage from the stage strip, and opening a stage
 * guide. done() reads the screen's 已完成 count. events() reads the server's to-dos for a stage as
 * event_id=is_finish pairs, so each tap is checked on the server as well as on screen.
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.GongluexiangqingActivity;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.ZxjieduanActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Set my decoration stage and tick off to-dos; then the rules it rests on. */
public class MyStageTest extends MeTestBase {

    private static ZxjieduanActivity myStage() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_home);
        return follow(home, ZxjieduanActivity.class);
    }

    private static String done(ZxjieduanActivity stage) {
        return ((TextView) stage.findViewById(R.id.wachengnum)).getText().toString();
    }

    private static void tapRow(ZxjieduanActivity stage, int listId, int i) {
        ListView list = stage.findViewById(listId);
        // Clicks the laid-out row, passing its position as both position and id, then settles so
        // the server call and the redraw finish.
        list.performItemClick(row(list, i), i, i);
        settle();
    }

    /** The stand-in's to-dos of one stage: event_id -> is_finish. */
    private static String events(int stage) throws Exception {
        StringBuilder sb = new StringBuilder();
        // To-dos 1801 done and 1802 open give "1801=1 1802=0"; a stage with no to-dos gives an
        // empty string.
        for (JsonElement e : call("POST", "/event/list?decorate_id=" + stage + "&ticket=" + SP_AppStatus.getToken()).getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            sb.append(o.get("event_id").getAsString()).append('=').append(o.get("is_finish").getAsString()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void chooseAStageTickAToDoAndReadItsGuide() throws Exception {
        CONTANCES.zxglCategory_ids = null; // a first visit: no screen has read the guide categories yet
        ZxjieduanActivity stage = myStage();
        assertTrue(texts(stage).toString(), texts(stage).contains("确定预算") && texts(stage).contains("收房注意事项"));
        assertEquals("已完成0项", done(stage));
        // Ticking the first to-do of stage 1 raises the count to 1 and marks 1801 finished on the
        // server.
        tapRow(stage, R.id.daibanshixiang, 0);
        assertEquals("已完成1项", done(stage));
        assertEquals("1801=1 1802=0", events(1));

        RecyclerView stages = stage.findViewById(R.id.recycler_view);
        // The second child of the stage strip is expected to be 施工阶段.
        TextView building = (TextView) stages.getChildAt(1);
        assertEquals("施工阶段", building.getText().toString());
        building.performClick();
        settle();
        // Choosing it shows a toast, saves decorate_data on the user and reloads the to-dos and
        // guides of that stage.
        assertEquals("设置装修阶段成功", ShadowToast.getTextOfLatestToast());
        assertEquals("施工阶段", call("POST", "/user/info?ticket=" + SP_AppStatus.getToken()).getAsJsonObject("data").get("decorate_data").getAsString());
        assertTrue(texts(stage).toString(), texts(stage).contains("水电验收") && texts(stage).contains("水电施工要点"));

        // The first guide row of the new stage opens id 1003 under gl_id.
        tapRow(stage, R.id.zxjd_gonglue, 0);
        GongluexiangqingActivity guide = follow(stage, GongluexiangqingActivity.class);
        assertEquals(1003, guide.getIntent().getIntExtra("gl_id", 0));
    }

    @Test
    public void untickingAToDoKeepsItListedAsOpen() throws Exception {
        ZxjieduanActivity stage = myStage();
        // Tapping the same row twice ticks it and then unticks it.
        tapRow(stage, R.id.daibanshixiang, 1);
        tapRow(stage, R.id.daibanshixiang, 1);
        assertEquals("已完成0项", done(stage));
        assertEquals("1801=0 1802=0", events(1));
        // A fresh visit reads the count again after a new login, so the untick must have been
        // saved on the server.
        assertEquals("已完成0项", done(myStage()));
    }
}
