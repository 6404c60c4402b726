package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab, opened by the logged-in demo account, and the taps the Me jobs share. */
abstract class MeTestBase extends AppTestBase {

    /** Each test starts from the stand-in's own data (coins, sign-in, favourites, messages), on the port the app knows. */
    @Before
    public void freshServer() {
        serverDown();
        serverBack();
    }

    /** HomeActivity in 上海 with the Me tab (v4) chosen, logged in as the app's login does (ticket kept in both places). */
    static HomeActivity meTab() throws Exception {
        useCity("上海");
        CONTANCES.ticket = logIn("13800000000", "123456");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v4);
        return home;
    }

    /** Row {@code i} of a list as laid out on screen. */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(i - list.getFirstVisiblePosition());
        assertNotNull("no row " + i, row);
        return row;
    }

    /** Taps a view of the latest dialog. */
    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(id).performClick();
        settle();
    }
}
