package com.garsarel.meijuapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J63 my coupons, J71 send feedback, J72 about us; then the rules they rest on. */
public class MeLinksTest extends MeTestBase {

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
        Uri url = Uri.parse(shadowOf((WebView) web.findViewById(R.id.weekView)).getLastLoadedUrl());
        assertTrue(url.toString(), url.getPath().endsWith("myCoupon"));
        assertEquals(SP_AppStatus.getToken(), url.getQueryParameter("ticket"));
    }

    @Test
    public void sendFeedback() throws Exception {
        FeedbackActivity feedback = feedback();
        assertTrue(texts(feedback).toString(), texts(feedback).contains("功能建议"));
        ((EditText) feedback.findViewById(R.id.yijian)).setText("筛选条件太少");
        ((EditText) feedback.findViewById(R.id.dianhua)).setText("13800000000");
        click(feedback, R.id.tijiaofankui);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutAPhoneIsNotSent() throws Exception {
        FeedbackActivity feedback = feedback();
        ((EditText) feedback.findViewById(R.id.yijian)).setText("筛选条件太少");
        click(feedback, R.id.tijiaofankui);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        HomeActivity home = meTab();
        click(home, R.id.rll_for_me);
        AboutOurActivity about = follow(home, AboutOurActivity.class);
        assertTrue(texts(about).toString(), texts(about).contains("关于我们") && texts(about).contains("版本 2.8.3"));
    }
}
