package com.garsarel.meijuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.GuidanceTutorialsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;

import org.junit.Test;

import java.util.List;


/** J01: the start, from ActivitySplash on, against the back-end stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheGuide() throws Exception {
        List<Activity> reached = StartTour.follow("test-first-run");
        assertEquals(2, reached.size());
        assertTrue(reached.get(1) instanceof GuidanceTutorialsActivity);
        assertTrue(SP_AppStatus.isGuided());
    }

    @Test
    public void guidedRunChoosesTheCityAndShowsItsFeed() throws Exception {
        SP_AppStatus.setGuided(true);
        List<Activity> reached = StartTour.follow("test-guided");
        assertTrue(reached.get(1) instanceof SelectCityActivity);
        Activity home = reached.get(reached.size() - 1);
        assertTrue(home instanceof HomeActivity);
        List<String> text = StartTour.visibleText(home.getWindow().getDecorView());
        assertTrue(text.toString(), text.contains("上海") && text.contains("浦东家居建材市场"));
    }
}
