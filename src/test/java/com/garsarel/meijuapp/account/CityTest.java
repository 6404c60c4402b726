/*
 * Checks the city change started from the Home tab's header. The test opens SelectCityActivity for
 * a result and picks 北京 from its list. It then hands that result back to HomeActivity by hand and
 * checks the stored city, the app's city bean and the reloaded feed. Robolectric does not route
 * results between activities, so the test carries both the request intent and the result intent
 * itself.
 */
package com.garsarel.meijuapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Change the current city from the Home tab. */
public class CityTest extends AppTestBase {

    @Test
    public void homeCityHeaderPicksAnotherCityAndReloadsTheFeed() throws Exception {
        useCity("上海");
        HomeActivity home = start(HomeActivity.class);
        assertEquals("[选择城市]", StartTour.visibleText(home.findViewById(R.id.rll_select_city)).toString());
        click(home, R.id.rll_select_city);
        // The header starts the picker for a result; the recorded request gives the intent to
        // start the picker with and the one to answer under.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), asked.intent.getComponent().getClassName());
        SelectCityActivity select = start(SelectCityActivity.class, asked.intent);
        // Sets home as the caller, as a start for result would on a device, so the picker's result
        // has somewhere to go.
        shadowOf(select).setCallingActivity(home.getComponentName());
        ListView list = select.findViewById(R.id.list_city);
        int beijing = -1;
        // The position is found by the item's value rather than a fixed index, so the order of the
        // city list does not matter.
        for (int i = 0; i < list.getCount(); i++) if ("北京".equals(list.getItemAtPosition(i))) beijing = i;
        list.performItemClick(null, beijing, beijing);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Delivers the picker's result intent to home under the original request, which reaches
        // home's result handling.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        settle();
        assertEquals("北京", SP_AppStatus.getCityName());
        assertEquals("北京", MyApp.getInstance().getCityBean().getName());
        List<String> text = texts(home);
        assertTrue(text.toString(), text.contains("北京") && text.contains("朝阳建材城"));
        // The old city's market must be gone, showing that the feed was replaced and not added to.
        assertFalse(text.toString(), text.contains("浦东家居建材市场"));
    }
}
