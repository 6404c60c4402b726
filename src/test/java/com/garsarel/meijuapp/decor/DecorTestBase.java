package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;

/** The Decorate tab of the app, opened as the user opens it, and the taps the decorate jobs share. */
abstract class DecorTestBase extends AppTestBase {

    /** HomeActivity with the Decorate tab (v3) chosen, in 上海. */
    static HomeActivity decorateTab() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.v3);
        return home;
    }

    /** Logs in the demo account; the ticket is read into CONTANCES.ticket at a fresh start of the app. */
    static String demoLogIn() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        return CONTANCES.ticket;
    }

    /** Taps the first row of a pull-to-refresh list (its refresh header is row 0). */
    static void tapFirstRow(View root, int listId) {
        PullToRefreshListView list = root.findViewById(listId);
        assertNotNull(list);
        tapListRow(list.getRefreshableView(), 1);
    }

    /** How many entries a pull-to-refresh list holds, its refresh header and footers left out. */
    static int entries(View root, int listId) {
        ListView rows = ((PullToRefreshListView) root.findViewById(listId)).getRefreshableView();
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    /** Taps {@code tap} and tells whether the drawer of the DrawerLayout {@code drawer} has slid open at its end. */
    static boolean opensDrawer(Activity activity, int tap, int drawer) {
        click(activity, tap);
        DrawerLayout layout = activity.findViewById(drawer);
        for (int frame = 0; frame < 40; frame++) { // the frames that draw the slide, which Robolectric does not draw
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            layout.computeScroll();
        }
        return layout.isDrawerOpen(GravityCompat.END);
    }

    /** The fragment of the given class that the activity shows. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
