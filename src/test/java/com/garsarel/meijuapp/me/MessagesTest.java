/*
 * Tests the Me tab's messages: the unread counts screen, the message list of each kind, opening a
 * system message, deleting checked messages in edit mode, deleting one message with its own button
 * and marking checked messages read. Each list test reaches MessageListActivity through meTab(),
 * 我的消息 and one row of MyMessageActivity. Rows are read with part(), which lays a row out and looks
 * inside its first child. Results are checked on screen and against the server's counts and lists
 * through call().
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.me.message.XitongXiangQinActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.MessageListActivity;
import com.garsarel.meijuapp.ycode.fragment.MeFragment;
import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

/** Read messages, delete messages; then the rules they rest on. */
public class MessagesTest extends MeTestBase {

    /** Taps the Me tab's 我的消息 row (the Home tab's header holds a row with the same id). */
    private static void tapMyMessages(HomeActivity home) {
        // Looks the row up inside MeFragment's views, so the Home tab's row with the same id is
        // never tapped.
        tap(inFragment(home, MeFragment.class, R.id.rll_message));
    }

    /** The message list of one kind (1 promotions, 2 class, 3 system), reached from the Me tab. */
    private static MessageListActivity messages(int rowId) throws Exception {
        HomeActivity home = meTab();
        tapMyMessages(home);
        MyMessageActivity counts = follow(home, MyMessageActivity.class);
        click(counts, rowId);
        return follow(counts, MessageListActivity.class);
    }

    private static ListView rows(MessageListActivity list) {
        return ((PullToRefreshListView) list.findViewById(R.id.listview_cx)).getRefreshableView();
    }

    private static int count(ListView rows) {
        // Counts messages only: an adapter count of 6 with one header and one footer gives 4.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    /** Part 0 (the message) or 1 (its delete button) of message row i. */
    private static View part(ListView rows, int i, int part) {
        // The first child of each row holds the message at index 0 and the delete button at 1; i
        // is shifted by the header count, as in the other helpers.
        return ((ViewGroup) ((ViewGroup) row(rows, i + rows.getHeaderViewsCount())).getChildAt(0)).getChildAt(part);
    }

    /** The stand-in's unread count of one kind. */
    private static int unread(String type) throws Exception {
        // Returns num for the entry whose type matches; a type missing from the reply fails the
        // test instead of counting as 0.
        for (JsonElement e : call("POST", "/message/message?ticket=" + SP_AppStatus.getToken()).getAsJsonArray("data"))
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e.getAsJsonObject().get("num").getAsInt();
        throw new AssertionError("no type " + type);
    }

    @Test
    public void readASystemMessage() throws Exception {
        HomeActivity home = meTab();
        tapMyMessages(home);
        MyMessageActivity counts = follow(home, MyMessageActivity.class);
        // Two system messages start unread, so reading one must leave 1.
        assertEquals("2", ((TextView) counts.findViewById(R.id.xitong_count)).getText().toString());
        click(counts, R.id.rl_changeinfo3);
        MessageListActivity list = follow(counts, MessageListActivity.class);
        assertEquals("系统消息", ((TextView) list.findViewById(R.id.mytitle)).getText().toString());
        // Opens the second system message, row 1.
        part(rows(list), 1, 0).performClick();
        XitongXiangQinActivity detail = follow(list, XitongXiangQinActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("今晚维护"));
        assertEquals(1, unread("3"));
    }

    @Test
    public void deleteTheCheckedMessagesInEditMode() throws Exception {
        MessageListActivity list = messages(R.id.rl_changeinfo1);
        ListView rows = rows(list);
        // The promotions list holds 4 messages, and the delete bar stays hidden until edit mode.
        assertEquals(4, count(rows));
        assertFalse(list.findViewById(R.id.yjsc).isShown());
        // A long press on a message turns edit mode on.
        part(rows, 0, 0).performLongClick();
        assertTrue(list.findViewById(R.id.yjsc).isShown());
        ((CheckBox) part(rows, 1, 0).findViewById(R.id.checkbox_qx)).setChecked(false);
        click(list, R.id.yjsc);
        assertEquals(1, count(rows));
        assertEquals("瓷砖特价", ((TextView) part(rows, 0, 0).findViewById(R.id.message_name)).getText().toString());
        assertEquals(1, call("GET", "/message/list?type=1&ticket=" + SP_AppStatus.getToken()).getAsJsonArray("data").size());
    }

    @Test
    public void aRowsDeleteButtonRemovesThatMessageOnly() throws Exception {
        MessageListActivity list = messages(R.id.rl_changeinfo2);
        ListView rows = rows(list);
        // The second row's delete button removes that message alone; settle() lets the request and
        // the redraw finish.
        part(rows, 1, 1).performClick();
        settle();
        assertEquals(1, count(rows));
        assertEquals("装修课堂：水电", ((TextView) part(rows, 0, 0).findViewById(R.id.message_name)).getText().toString());
        // The class count drops from 2 to 1, while the promotions keep all 4 unread.
        assertEquals(1, unread("2"));
        assertEquals(4, unread("1"));
    }

    @Test
    public void markingTheCheckedMessagesReadClearsTheirCount() throws Exception {
        MessageListActivity list = messages(R.id.rl_changeinfo2);
        ListView rows = rows(list);
        // Edit mode with every row checked, then yjszyd marks them read: the class count drops to
        // 0, both rows stay, and the first row's unread marker is GONE.
        part(rows, 0, 0).performLongClick();
        click(list, R.id.yjszyd);
        assertEquals(0, unread("2"));
        assertEquals(2, count(rows));
        assertEquals(View.GONE, part(rows, 0, 0).findViewById(R.id.readmessage).getVisibility());
    }
}
