package com.garsarel.meijuapp.tour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.ActivitySplash;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start: launches ActivitySplash under Robolectric against the back-end stand-in and follows the
 * app from screen to screen by itself, printing each screen's visible text and saving a PNG of it
 * under target/tour. First on a first run, then once guided, choosing on the way the city that the location stand-in reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("meiju.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstRun() throws Exception {
        follow("first-run");
    }

    @Test
    public void guidedWithCity() throws Exception {
        SP_AppStatus.setGuided(true);
        follow("guided");
    }

    /** Follows the activities that the app starts by itself; returns the screens it reached. */
    public static List<Activity> follow(String run) throws Exception {
        List<Activity> reached = new ArrayList<>();
        Activity current = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        for (int step = 0; current != null && step < 8; step++) {
            settle(2000);
            show(run, step, current);
            reached.add(current);
            if (current instanceof SelectCityActivity) chooseCity(current, System.getProperty("meiju.location.city", "上海"));
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(current).getNextStartedActivity();
            }
            current = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return reached;
    }

    /** Taps the row of the given city in the city list, as a user choosing it. */
    private static void chooseCity(Activity select, String city) {
        ListView list = select.findViewById(R.id.list_city);
        for (int i = 0; i < list.getCount(); i++) {
            if (city.equals(list.getItemAtPosition(i))) {
                System.out.println("   choosing " + city);
                list.performItemClick(null, i, i);
                return;
            }
        }
    }

    /** Lets background replies arrive on the main looper for up to the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> visibleText(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void show(String run, int step, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("== " + run + " #" + step + ": " + a.getClass().getName());
        System.out.println("   " + String.join(" | ", visibleText(root)));
        for (int pass = 0; pass < 2; pass++) { // a pager adds its pages while laid out: a second pass places them
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/tour");
        dir.mkdirs();
        File png = new File(dir, run + "-" + step + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }
}
