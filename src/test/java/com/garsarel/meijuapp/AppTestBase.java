package com.garsarel.meijuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.tour.StartTour;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.view.cityview.model.City;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;
import stubserver.StubServer;

/** Job tests: the app under Robolectric against the back-end stand-in, started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    /** The app keeps its HTTP clients in static fields across test classes: each class gets a fresh stand-in on one port. */
    private static int port;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Rx actions running now, the app's requests among them (counted through RxJavaHooks). */
    private static final AtomicInteger running = new AtomicInteger();

    @BeforeClass
    public static void startServer() {
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            running.incrementAndGet();
            try {
                action.call();
            } finally {
                running.decrementAndGet();
            }
        });
        server = StubServer.start(port);
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        System.setProperty("meiju.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The stand-in stops answering, as with no network, until {@link #serverBack()}. */
    protected static void serverDown() {
        server.stop();
    }

    protected static void serverBack() {
        server = StubServer.start(port);
    }

    /** Screens of one test end with it, so that none of them still answers events in the next. */
    @After
    public void finishScreens() {
        // runs what the last clicks queued (ButterKnife re-enables clicks from the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished itself
            }
        }
        started.clear();
        // the ticket a login leaves in the process stays with the test that logged in
        CONTANCES.ticket = null;
    }

    /** Starts a screen by its intent, as the app would, and lets its first replies arrive. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** The screen that {@code from} started last, started in turn; fails if it is of another class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** The intent that the activity started last, waiting briefly for it; null if none. */
    protected static Intent nextStarted(Activity from) {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Lets background replies reach the main looper: until no request has run for a while, 8 s at most. */
    protected static void settle() {
        long begin = System.currentTimeMillis();
        long quiet = begin;
        try {
            while (System.currentTimeMillis() - begin < 8000 && System.currentTimeMillis() - quiet < 300) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                if (running.get() > 0 || !server.quietFor(100)) quiet = System.currentTimeMillis();
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /** Taps a view where a user sees it: its scroll views bring it onto the screen, and it fails if it shows nothing there. */
    protected static void tap(View view) {
        assertSeen(view);
        view.performClick();
        settle();
    }

    /** Taps the row at {@code position} of a list or grid where a user sees it: the list scrolls to it; it must fit on the screen, and show whole where the list shows as high. */
    protected static void tapListRow(AdapterView<?> list, int position) {
        list.requestLayout(); // back to its place on the screen, where a test laid it out elsewhere to read it
        layOut(list.getRootView());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null || position < list.getFirstVisiblePosition() || row.getTop() < 0 || row.getBottom() > list.getHeight()) {
            list.setSelection(position);
            layOut(list.getRootView());
            row = list.getChildAt(position - list.getFirstVisiblePosition());
        }
        assertNotNull("row " + position + " is not shown", row);
        assertSeen(row);
        assertTrue("row " + position + " is higher than the screen: " + row.getHeight() + " px", row.getHeight() <= row.getRootView().getHeight());
        Rect seen = new Rect(), room = new Rect();
        row.getGlobalVisibleRect(seen);
        if (seen.height() < row.getHeight()) {
            // a scroll view keeps a fading edge clear and so may cut a row that fits: scrolled to the row's top, as a user would
            for (View p = list; p.getParent() instanceof View; p = (View) p.getParent())
                if (p instanceof ScrollView) {
                    int[] a = new int[2], b = new int[2];
                    row.getLocationOnScreen(a);
                    p.getLocationOnScreen(b);
                    p.scrollBy(0, a[1] - b[1]);
                    break;
                }
            layOut(row.getRootView());
            row.getGlobalVisibleRect(seen);
        }
        list.getGlobalVisibleRect(room);
        assertEquals("row " + position + " is cut: " + seen.height() + " of " + row.getHeight() + " px seen, the list showing " + room.height(),
                Math.min(row.getHeight(), room.height()), seen.height());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Taps the tab at {@code position} of the screen's tab strip, where a user sees it, and lets its pager finish turning. */
    protected static void tapTab(Activity activity, int position) {
        tap(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(position));
        pageTurned(activity);
    }

    /** Lets a screen's pager finish turning to the page a tap chose, as a device's frames would: time passes, the screen is drawn. */
    protected static void pageTurned(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas); // the pager scrolls to its end while drawn
        root.draw(canvas); // and settles on the page
    }

    /** Scrolls the view's scroll views to bring it onto the screen; fails unless it shows there, whole where it fits in half the screen. */
    protected static void assertSeen(View view) {
        View root = view.getRootView();
        layOut(root);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(root);
        Rect seen = new Rect();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not seen: " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        assertTrue(name + " is cut: " + seen.width() + "x" + seen.height() + " of " + view.getWidth() + "x" + view.getHeight() + " seen",
                (seen.width() == view.getWidth() || view.getWidth() > root.getWidth())
                        && (seen.height() == view.getHeight() || view.getHeight() > root.getHeight() / 2));
    }

    /** Fails unless {@code upper} shows on the screen above {@code lower}, as the page's bars stand above its list. */
    protected static void assertAbove(View upper, View lower) {
        layOut(upper.getRootView());
        int[] a = new int[2], b = new int[2];
        upper.getLocationOnScreen(a);
        lower.getLocationOnScreen(b);
        assertTrue(upper.getResources().getResourceEntryName(upper.getId()) + " is not above " + lower.getResources().getResourceEntryName(lower.getId()),
                upper.isShown() && upper.getHeight() > 0 && a[1] + upper.getHeight() <= b[1]);
    }

    /** A view of the fragment of class {@code cls} that {@code host} holds. */
    protected static <T extends View> T inFragment(FragmentActivity host, Class<? extends Fragment> cls, int id) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView().findViewById(id);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** The visible text of a screen, laid out first: lists show rows only once laid out. */
    protected static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        return StartTour.visibleText(root);
    }

    /** Chooses a city as SelectCityActivity does, the guide already seen. */
    protected static void useCity(String name) throws Exception {
        JsonObject reply = call("GET", "/v3_index/getCityId?city_name=" + URLEncoder.encode(name, "UTF-8"));
        City city = new Gson().fromJson(reply.get("data"), City.class);
        SP_AppStatus.setGuided(true);
        SP_AppStatus.setCityName(city.getName());
        MyApp.getInstance().saveCityBean(city);
    }

    /** Logs in with a password at the stand-in and keeps the ticket, as LoginActivity does. */
    protected static String logIn(String mobile, String password) throws Exception {
        JsonObject reply = call("POST", "/user/login?username=" + mobile + "&password=" + password);
        String ticket = reply.getAsJsonObject("data").get("ticket").getAsString();
        SP_AppStatus.setToken(ticket);
        CONTANCES.ticket = ticket;
        return ticket;
    }

    /** One request to the stand-in, as setup or to check its state. */
    protected static JsonObject call(String method, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }
}
