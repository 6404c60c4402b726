package com.garsarel.meijuapp.firms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

/** Shared steps of the company, designer and inspector job tests. */
public abstract class FirmsTestBase extends AppTestBase {

    /** The row view at position, as the list shows it. */
    static View row(View list, int position) {
        AdapterView<?> a = list instanceof PullToRefreshAdapterViewBase
                ? (AbsListView) ((PullToRefreshAdapterViewBase<?>) list).getRefreshableView() : (AdapterView<?>) list;
        return a.getAdapter().getView(position, null, a);
    }

    /** Taps the row at position (pull-to-refresh lists count their header as row 0). */
    static void tapRow(View list, int position) {
        AdapterView<?> a = list instanceof PullToRefreshAdapterViewBase
                ? (AbsListView) ((PullToRefreshAdapterViewBase<?>) list).getRefreshableView() : (AdapterView<?>) list;
        tapListRow(a, position);
    }

    /** Logs in; the app holds the ticket as after a start with it stored. */
    static String asUser() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        return CONTANCES.ticket;
    }

    static void asGuest() {
        CONTANCES.ticket = null;
    }

    /** An intent with one int extra in a bundle, as the callers build it. */
    static Intent withId(String key, int id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(key, id);
        intent.putExtras(bundle);
        return intent;
    }

    /** The stand-in's favourite status (200 held, -1 not) for the demo user. */
    static int favStatus(String ticket, String type, int id) throws Exception {
        JsonObject r = call("POST", "/favorite/status?type=" + type + "&type_id=" + id + "&ticket=" + ticket);
        return r.get("status").getAsInt();
    }
}
