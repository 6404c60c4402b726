/*
 * Drives the app's launch under Robolectric. StartTour.follow runs the start from the splash under
 * a named scenario and returns the activities reached, in order. Each test then checks which
 * screen came next. The first-run test walks the guide's four fragments to the city picker, the
 * guided test reads the home feed for the chosen city, and the third backs out of the splash and
 * checks that nothing starts. tapRow pairs each grid tap with pageTurned, so the next guide page
 * is in front before its fragment is searched.
 */
package com.garsarel.meijuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.ui.activity.ActivitySplash;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment1;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment2;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment3;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment4;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.GuidanceTutorialsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;


/** The start, from ActivitySplash on, against the back-end stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheGuide() throws Exception {
        List<Activity> reached = StartTour.follow("test-first-run");
        // Exactly two activities are reached on a first run: the tour ends at the guide at index
        // 1.
        assertEquals(2, reached.size());
        assertTrue(reached.get(1) instanceof GuidanceTutorialsActivity);
        // The guided flag is already set while the guide shows;
        // guidedRunChoosesTheCityAndShowsItsFeed starts with the flag set and reaches
        // SelectCityActivity at that index instead.
        assertTrue(SP_AppStatus.isGuided());
        GuidanceTutorialsActivity guide = (GuidanceTutorialsActivity) reached.get(1);
        guide.getWindow().getDecorView().requestLayout(); // back from the tour's picture size to the test screen
        settle();
        tap(inFragment(guide, NavigationFragment1.class, R.id.tiaoguo));
        // Under Robolectric a start is only recorded, not performed, so after the skip button the
        // test goes on tapping in the same guide.
        assertEquals(SelectCityActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        tap(inFragment(guide, NavigationFragment1.class, R.id.circle2));
        // pageTurned runs before the next fragment's grid is looked up, as tapRow does after each
        // answer.
        pageTurned(guide);
        // Row 1 on page two and row 2 on page three; each tap also turns the page through tapRow.
        tapRow(guide, (GridView) inFragment(guide, NavigationFragment2.class, R.id.nava1_list), 1);
        tapRow(guide, (GridView) inFragment(guide, NavigationFragment3.class, R.id.nava1_list), 2);
        tap(inFragment(guide, NavigationFragment4.class, R.id.tv_start));
        assertEquals(SelectCityActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        // After the start button the guide is finishing as well as starting SelectCityActivity.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guidedRunChoosesTheCityAndShowsItsFeed() throws Exception {
        SP_AppStatus.setGuided(true);
        List<Activity> reached = StartTour.follow("test-guided");
        // With the flag set, the second activity is the city picker, and the last one reached must
        // be HomeActivity.
        assertTrue(reached.get(1) instanceof SelectCityActivity);
        Activity home = reached.get(reached.size() - 1);
        assertTrue(home instanceof HomeActivity);
        List<String> text = StartTour.visibleText(home.getWindow().getDecorView());
        // The message carries the whole visible text, so a failure shows what the feed held; the
        // city and one of its markets must both appear.
        assertTrue(text.toString(), text.contains("上海") && text.contains("浦东家居建材市场"));
    }

    @Test
    public void leavingTheSplashBeforeItsTimeOpensNothing() {
        // No clock time is advanced between setup and destroy, so nothing the splash schedules for
        // later can run before it is torn down.
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // null means no start of any activity was recorded for the splash.
        assertNull(nextStarted(splash.get()));
    }

    /** Taps an answer in a guide page's grid where a user sees it. */
    public static void tapRow(Activity guide, GridView grid, int position) {
        // The page turn comes after the tap, so a caller can search the next fragment right away.
        tapListRow(grid, position);
        pageTurned(guide);
    }
}
