/*
 * Tests owner diaries under the Decorate tab and the user's own diary under the Me tab. Accounts
 * are made or logged in at the test server, and the screens are driven through the shared tap
 * helpers. Results are read back at /user/diaryContent with the same ticket. Picker and list
 * dialogs are answered by hand: pick delivers a file made by cover to the activity's recorded
 * image request, and choose clicks an item of the latest alert dialog. diaryRead expects a diary
 * name that myDiaryEntryEdited may change, and diaryEntryAdded expects two entries after adding
 * one.
 */
package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjSecondActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrhJuBaoActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.EditYzrjSecondActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.UserYzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.me.zxjieduan.ZxjieduanActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Owner diaries from the Decorate tab, and my own diary. */
public class DiaryTest extends DecorTestBase {

    /**
     * The "more" link of the owner diary section opens the diaries list.
     */
    static HomeYzrjActivity diaries() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_owner_diary_more);
        return follow(home, HomeYzrjActivity.class);
    }

    /** A new account with the given profile fields (a query such as "&house_size=2&layout=2"), logged in. */
    static String newAccount(String mobile, String profile) throws Exception {
        // Registration needs a code requested first; the code is then read from the server for
        // that mobile.
        call("POST", "/user/getMobileCode?mobile=" + mobile + "&type=reg");
        String ticket = call("POST", "/user/register?mobile=" + mobile + "&password=123456&city=%E4%B8%8A%E6%B5%B7&code="
                + server.smsCode(mobile)).getAsJsonObject("data").get("ticket").getAsString();
        // The profile fields are appended as given, so an empty string leaves the profile unset,
        // which DiaryRulesTest relies on.
        call("POST", "/user/config?ticket=" + ticket + profile);
        SP_AppStatus.setToken(ticket);
        // Set here as well because CONTANCES.ticket is otherwise only filled from storage at a
        // fresh app start, as demoLogIn notes.
        CONTANCES.ticket = ticket;
        return ticket;
    }

    static JsonObject myDiary(String ticket) throws Exception {
        return call("POST", "/user/diaryContent?ticket=" + ticket).getAsJsonObject("data");
    }

    /** The diaries, the first one read. */
    @Test
    public void diaryRead() throws Exception {
        HomeYzrjActivity diaries = diaries();
        assertAbove(diaries.findViewById(R.id.back), diaries.findViewById(R.id.pic_resources));
        // tapFirstRow taps row 1, the first entry under the pull-to-refresh header.
        tapFirstRow(diaries.getWindow().getDecorView(), R.id.pic_resources);
        YzrjXqActivity diary = follow(diaries, YzrjXqActivity.class);
        assertTrue(texts(diary).toString(), texts(diary).contains(" 两室一厅 | 90㎡ | 北欧 ")); // its name is myDiaryEntryEdited's to change
        ListView menu = diary.findViewById(R.id.mylist);
        // The menu's first row is built from the adapter rather than the laid-out list, so the
        // drawer need not be open yet.
        assertEquals("2018-06-01 装修准备", ((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.tv_shai)).getText().toString());
        assertTrue(opensDrawer(diary, R.id.fab, R.id.mydraw));
    }

    /** A diary reported with a reason. */
    @Test
    public void diaryReported() throws Exception {
        // The demo account is logged in before the report is sent.
        demoLogIn();
        HomeYzrjActivity diaries = diaries();
        tapFirstRow(diaries.getWindow().getDecorView(), R.id.pic_resources);
        YzrjXqActivity diary = follow(diaries, YzrjXqActivity.class);
        click(diary, R.id.jubao);
        YzrhJuBaoActivity report = follow(diary, YzrhJuBaoActivity.class);
        RadioGroup reasons = report.findViewById(R.id.rg_jubao);
        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        ((EditText) report.findViewById(R.id.et_jubao)).setText("广告");
        click(report, R.id.tv_submit);
        // The latest toast is the failure message, so a refused report shows why.
        assertTrue(ShadowToast.getTextOfLatestToast(), report.isFinishing());
    }

    /** A user with a profile and no diary creates the diary book with its cover. */
    @Test
    public void diaryBookCreated() throws Exception {
        // A fresh account with house size, layout and style set has a profile but no diary, so the
        // write button opens the book screen.
        String ticket = newAccount("13900000058", "&house_size=2&layout=2&style=2");
        HomeYzrjActivity diaries = diaries();
        click(diaries, R.id.opertion_qx);
        AddYzrjActivity book = follow(diaries, AddYzrjActivity.class);
        ((EditText) book.findViewById(R.id.edt_name)).setText("新家日记");
        click(book, R.id.img_add);
        // img_add starts the image picker for a result; pick answers it with the cover file.
        pick(book, cover());
        click(book, R.id.opertion);
        follow(book, AddYzrjSecondActivity.class);
        JsonObject info = myDiary(ticket).getAsJsonObject("diary_info");
        assertEquals("新家日记", info.get("name").getAsString());
        // The server keeps the uploaded cover under /upload/file/.
        assertTrue(info.get("image").getAsString().contains("/upload/file/"));
    }

    /** The owner of a diary adds an entry from the diaries' write button. */
    @Test
    public void diaryEntryAdded() throws Exception {
        // The demo account already owns a diary, so the write button goes straight to the entry
        // screen.
        String ticket = demoLogIn();
        HomeYzrjActivity diaries = diaries();
        click(diaries, R.id.opertion_qx);
        AddYzrjSecondActivity entry = follow(diaries, AddYzrjSecondActivity.class);
        ((EditText) entry.findViewById(R.id.content)).setText("今天铺了地砖");
        // re_2 opens the stage list and re_1 the tag list; choose picks each item by its visible
        // text.
        click(entry, R.id.re_2);
        choose("施工阶段");
        click(entry, R.id.re_1);
        choose("水电");
        click(entry, R.id.opertion);
        assertEquals("日记发布成功,请耐心等待管理员审核", ShadowToast.getTextOfLatestToast());
        JsonArray entries = myDiary(ticket).getAsJsonArray("diary_content_list");
        // Two entries: the existing one and the new one at index 1, carrying the chosen stage and
        // tag names.
        assertEquals(2, entries.size());
        assertEquals("施工阶段 水电", entries.get(1).getAsJsonObject().get("decorate_name").getAsString() + " "
                + entries.get(1).getAsJsonObject().get("tag_name").getAsString());
    }

    /** Picks {@code item} in the list dialog that the screen opened. */
    static void choose(String item) {
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The item is found by its text, so the order of the list can change without breaking the
        // test.
        d.clickOnItem(Arrays.asList(d.getItems()).indexOf(item));
        settle();
    }

    /** My diary from the Me tab, its drawer opened, the book renamed and its entry edited. */
    @Test
    public void myDiaryEntryEdited() throws Exception {
        String ticket = demoLogIn();
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v4);
        // rll_home on the Me tab opens the decoration stages, and tv_myhome there opens the user's
        // own diary.
        click(home, R.id.rll_home);
        ZxjieduanActivity stages = follow(home, ZxjieduanActivity.class);
        click(stages, R.id.tv_myhome);
        UserYzrjXqActivity mine = follow(stages, UserYzrjXqActivity.class);
        assertTrue(opensDrawer(mine, R.id.fab, R.id.mydraw));
        // right_text opens AddYzrjActivity on the existing book, so the same screen serves both
        // creating and renaming.
        click(mine, R.id.right_text);
        AddYzrjActivity book = follow(mine, AddYzrjActivity.class);
        ((EditText) book.findViewById(R.id.edt_name)).setText("改过的日记本");
        click(book, R.id.opertion);
        assertEquals("改过的日记本", myDiary(ticket).getAsJsonObject("diary_info").get("name").getAsString());
        ListView entries = mine.findViewById(R.id.listview_rj);
        texts(mine); // lays the entries out
        // The edit button of the first laid-out entry; getChildAt finds it only because layout ran
        // just above.
        tap(entries.getChildAt(0).findViewById(R.id.tv_edit));
        EditYzrjSecondActivity edit = follow(mine, EditYzrjSecondActivity.class);
        ((EditText) edit.findViewById(R.id.content)).setText("改过的日记");
        click(edit, R.id.opertion);
        // Saving shows a dialog, and its yes button leads back to UserYzrjXqActivity.
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.yes).performClick();
        follow(edit, UserYzrjXqActivity.class);
        // Entry 0, the demo's original entry, now holds the edited text.
        assertEquals("改过的日记", myDiary(ticket).getAsJsonArray("diary_content_list").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** A small picture file, as the picker returns one. */
    static String cover() throws Exception {
        // A temp file gives the picker result a real path; a few fixed bytes are written as its
        // content.
        File f = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13});
        }
        return f.getPath();
    }

    /** Answers the image picker that the activity opened with the given picture. */
    static void pick(Activity activity, String path) {
        // The activity must already have asked for a result; the answer goes back under that same
        // intent.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // The path list is sent under EXTRA_RESULT_SELECTION, the key the picker result is read
        // from.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_RESULT_SELECTION", paths));
        settle();
    }
}
