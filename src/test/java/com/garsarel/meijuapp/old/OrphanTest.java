/*
 * Starts screens straight from their intents, sets a city before each test, and checks both what
 * each screen shows and what the server holds afterwards, read back through call with the
 * logged-in ticket. Some tests keep the ticket in a local, others in the static CONTANCES.ticket,
 * which keeps its value for later tests in the same run. Where a screen moves on by itself, follow
 * checks which activity comes next. The push test drives the receiver directly with JPush
 * broadcast intents on the application context.
 */
package com.garsarel.meijuapp.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.StartTest;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.ui.activity.adver.AdvertsmentActivity;
import com.garsarel.meijuapp.ui.activity.adver.NavigationActivity;
import com.garsarel.meijuapp.ui.activity.home.ArticleActivity;
import com.garsarel.meijuapp.ui.activity.home.CityActivity2;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.EditYzrjSecondActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.UserYzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.me.message.CuxiaoMessageActivity;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment1;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment2;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment3;
import com.garsarel.meijuapp.ui.fragment.NavigationFragment4;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** O15-O18 and the old push receiver: screens nothing in the app starts, started by their intents. */
public class OrphanTest extends AppTestBase {

    @Before
    public void city() throws Exception {
        // Runs before every test, so each one begins with 上海 as the city whatever an earlier test
        // chose.
        useCity("上海");
    }

    @Test
    public void questionnaireStoresAnswersAndGoesHome() throws Exception {
        // The ticket returned here is used only in the query below; this test does not set
        // CONTANCES.ticket.
        String ticket = logIn("13800000000", "123456");
        NavigationActivity nav = start(NavigationActivity.class);
        // The questionnaire is answered in fragment order: the second circle in the first
        // fragment, row 1 in the second, row 2 in the third, then the start button in the fourth.
        OldUiTest.tap(nav, NavigationFragment1.class, R.id.circle2);
        pageTurned(nav);
        StartTest.tapRow(nav, inFragment(nav, NavigationFragment2.class, R.id.nava1_list), 1);
        StartTest.tapRow(nav, inFragment(nav, NavigationFragment3.class, R.id.nava1_list), 2);
        OldUiTest.tap(nav, NavigationFragment4.class, R.id.tv_start);
        // Finishing the questionnaire must lead to HomeActivity before the stored answers are read
        // back.
        follow(nav, HomeActivity.class);
        JsonObject user = call("POST", "/user/info?ticket=" + ticket).getAsJsonObject("data");
        // The asserted values are what the choices above must produce on the user record:
        // decorate_status 2 for the second circle, decorate 2 for row 1 and layout 3 for row 2.
        assertEquals(2, user.get("decorate_status").getAsInt());
        assertEquals(2, user.get("decorate").getAsInt());
        assertEquals(3, user.get("layout").getAsInt());
    }

    @Test
    public void articleShowsItsTitleAndBody() {
        // The article is chosen only by the article_id extra; 1402 must give the title 市场加盟 and a
        // body containing the sentence checked below.
        ArticleActivity article = start(ArticleActivity.class, new Intent().putExtra("article_id", 1402));
        assertEquals("市场加盟", ((TextView) article.findViewById(R.id.title)).getText().toString());
        // The collected text is also the failure message, so a failing run prints everything the
        // screen showed.
        assertTrue(texts(article).toString(), texts(article).toString().contains("欢迎市场加盟合作。"));
    }

    /** Asked for a result, the market picker answers with the market and starts no screen. */
    @Test
    public void marketPickerForAResultOnlyAnswers() {
        // Starting with this extra set to 1 is how the test asks the picker for a result; tapping
        // row 0 must then set RESULT_OK and start no other activity.
        CityActivity2 picker = start(CityActivity2.class, new Intent().putExtra("fuck", 1));
        tapListRow((AdapterView<?>) picker.findViewById(R.id.classify_morelist), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertNull(nextStarted(picker));
    }

    @Test
    public void splashAdvertHandsOverToHome() {
        AdvertsmentActivity ad = start(AdvertsmentActivity.class);
        // The advert screen must start HomeActivity by itself and be finishing once it has handed
        // over.
        follow(ad, HomeActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void promotionMessagesAreDeleted() throws Exception {
        // The ticket goes into the static field here, so it stays set for later tests in the same
        // run unless they overwrite it.
        CONTANCES.ticket = logIn("13800000000", "123456");
        CuxiaoMessageActivity messages = start(CuxiaoMessageActivity.class);
        assertTrue(texts(messages).toString(), texts(messages).contains("五一促销开始啦"));
        // Deleting takes two taps, first on opertion and then on yjsc.
        click(messages, R.id.opertion);
        click(messages, R.id.yjsc);
        // The message must disappear both from the screen and from the server's type=1 list, which
        // must then be empty.
        assertFalse(texts(messages).contains("五一促销开始啦"));
        assertEquals(0, call("GET", "/message/list?type=1&ticket=" + CONTANCES.ticket).getAsJsonArray("data").size());
    }

    @Test
    public void diaryEntryIsEdited() throws Exception {
        CONTANCES.ticket = logIn("13800000000", "123456");
        // Reads the first diary entry as JSON and, through Gson, turns it into the bean that the
        // edit screen takes as its diary_content extra.
        JsonObject content = call("POST", "/user/diaryContent?ticket=" + CONTANCES.ticket).getAsJsonObject("data")
                .getAsJsonArray("diary_content_list").get(0).getAsJsonObject();
        DiaryInfoResponse.DataBean.DiaryContentListBean entry = new Gson().fromJson(content, DiaryInfoResponse.DataBean.DiaryContentListBean.class);
        EditYzrjSecondActivity edit = start(EditYzrjSecondActivity.class, new Intent().putExtra("diary_content", entry));
        ((EditText) edit.findViewById(R.id.content)).setText("水电改造完成");
        // Saving asks for confirmation in a dialog; the yes button of the most recently shown
        // dialog confirms it.
        click(edit, R.id.opertion);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // After the save the screen must move on to UserYzrjXqActivity.
        follow(edit, UserYzrjXqActivity.class);
        // Reading entry 0 again shows whether the edit reached the server, not only the screen.
        String now = call("POST", "/user/diaryContent?ticket=" + CONTANCES.ticket).getAsJsonObject("data")
                .getAsJsonArray("diary_content_list").get(0).getAsJsonObject().get("content").getAsString();
        assertEquals("水电改造完成", now);
    }

    /** Two notifications arrive; the first one is tapped. */
    @Test
    public void oldPushOpensGoodsPage() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.StaticReceiver receiver = new MainActivity.StaticReceiver();
        // The same extra string is sent for the first notification and for the tap, so jump_id 202
        // is the one opened while 201 arrives after it.
        String tapped = "{\"jump_type\":\"goods\",\"jump_id\":202}";
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, tapped));
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"jump_type\":\"goods\",\"jump_id\":201}"));
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, tapped));
        // The receiver was given the application as its context, so the started intent is read
        // from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShangpinXqActivity.class.getName(), next.getComponent().getClassName());
        ShangpinXqActivity goods = start(ShangpinXqActivity.class, next);
        // The goods page opened from that intent must show 仿古地砖800x800, the text this test expects
        // for goods 202.
        assertTrue(texts(goods).toString(), texts(goods).contains("仿古地砖800x800"));
    }
}
