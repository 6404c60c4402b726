/*
 * Covers three Me tab links: 我的优惠券 loading a web page with the user's ticket, 意见反馈 with a picked
 * picture, and 关于我们 showing the version. The feedback tests reach FeedbackActivity through Setting
 * and answer the picture picker's result intent with the path of a temp file. They submit, then
 * read what StubServer received through its private feedback field and download the uploaded file
 * to compare its bytes. Refusals are checked by their toast text and by the screen staying open.
 */
package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.me.AboutOurActivity;
import com.garsarel.meijuapp.ui.activity.me.FeedbackActivity;
import com.garsarel.meijuapp.ui.activity.me.SettingActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** My coupons, send feedback, about us; then the rules they rest on. */
public class MeLinksTest extends MeTestBase {

    /**
     * Goes from the Me tab to SettingActivity and on to FeedbackActivity, each hop followed from
     * the intent the tap started.
     */
    private static FeedbackActivity feedback() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_setting);
        SettingActivity setting = follow(home, SettingActivity.class);
        click(setting, R.id.rl_yjfk);
        return follow(setting, FeedbackActivity.class);
    }

    @Test
    public void myCouponsOpenTheCouponPageWithMyTicket() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_ticket);
        WebActivity web = follow(home, WebActivity.class);
        // The URL is taken from the WebView's last load rather than from the intent, so it is the
        // page that was actually requested.
        Uri url = Uri.parse(shadowOf((WebView) web.findViewById(R.id.weekView)).getLastLoadedUrl());
        assertTrue(url.toString(), url.getPath().endsWith("myCoupon"));
        assertEquals(SP_AppStatus.getToken(), url.getQueryParameter("ticket"));
    }

    /** Feedback with a picture added through 添加图片; the picture is uploaded, then sent with the feedback. */
    @Test
    public void sendFeedbackWithAPicture() throws Exception {
        FeedbackActivity feedback = feedback();
        // A feedback category label is expected among the screen's texts.
        assertTrue(texts(feedback).toString(), texts(feedback).contains("功能建议"));
        ((EditText) feedback.findViewById(R.id.yijian)).setText("筛选条件太少");
        ((EditText) feedback.findViewById(R.id.dianhua)).setText("13800000000");
        tapListRow(feedback.findViewById(R.id.gviewpic), 0); // 添加图片, the only cell before a picture is picked
        // These bytes are written to a temp file, and the picker returns that file's path as the
        // chosen picture.
        File picture = File.createTempFile("feedback", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};
        Files.write(picture.toPath(), png);
        // The tap started the picker for a result; answering that intent with RESULT_OK and the
        // path list under EXTRA_RESULT_SELECTION is how the screen receives the picture.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_RESULT_SELECTION", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // A successful send shows 感谢您的反馈 and closes the screen.
        click(feedback, R.id.tijiaofankui);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // StubServer keeps the feedback it receives in a private JsonArray read here by
        // reflection; its last entry is this submission.
        Field received = StubServer.class.getDeclaredField("feedback");
        received.setAccessible(true);
        JsonArray sent = (JsonArray) received.get(server);
        String image = sent.get(sent.size() - 1).getAsJsonObject().get("images").getAsString();
        // images holds the URL the upload returned, which must lie under the server's
        // /upload/file/ path.
        assertTrue(image, image.startsWith(server.baseUrl() + "/upload/file/"));
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Reads the stored file back byte by byte; it must equal the bytes written, so the file
        // was uploaded unchanged.
        try (InputStream in = new URL(image).openStream()) {
            for (int b; (b = in.read()) != -1; ) stored.write(b);
        }
        assertArrayEquals(png, stored.toByteArray());
    }

    @Test
    public void feedbackRefusedByTheServerIsSentOnceCorrected() throws Exception {
        // The opinion is only spaces, which the test expects the server to refuse.
        FeedbackActivity feedback = feedback();
        ((EditText) feedback.findViewById(R.id.yijian)).setText("   ");
        ((EditText) feedback.findViewById(R.id.dianhua)).setText("13800000000");
        tapListRow(feedback.findViewById(R.id.gviewpic), 0);
        File picture = File.createTempFile("feedback", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_RESULT_SELECTION", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // After the refused send the screen stays open with the picture still attached, so a
        // second tap sends the corrected opinion.
        click(feedback, R.id.tijiaofankui);
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.yijian)).setText("筛选条件太少");
        click(feedback, R.id.tijiaofankui);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutAPhoneIsNotSent() throws Exception {
        FeedbackActivity feedback = feedback();
        ((EditText) feedback.findViewById(R.id.yijian)).setText("筛选条件太少");
        // No phone number was entered, so the screen refuses with 请完善信息 and stays open.
        click(feedback, R.id.tijiaofankui);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_for_me);
        AboutOurActivity about = follow(home, AboutOurActivity.class);
        // The version text is matched exactly, so this assertion must change whenever the app's
        // version changes.
        assertTrue(texts(about).toString(), texts(about).contains("关于我们") && texts(about).contains("版本 2.8.3"));
    }
}
