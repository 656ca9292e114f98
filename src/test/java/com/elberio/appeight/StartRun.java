/*
 * Crawls the app breadth-first. The launch intent seeds a queue, and each screen is built from its
 * intent, left to settle, drawn to a bitmap and saved. Any activities it started, on its own or
 * after taps, are added to the queue. The seen set is keyed by class name, so each activity is
 * captured once, with the first intent that reached it. The counter n numbers the files in the
 * order the screens were visited.
 */
package com.elberio.appeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import feedserver.FeedServer;

/**
 * The start command of the README, not a test (surefire's default run leaves it out): serves stubs/feed/ on
 * 127.0.0.1 at the port its config's root_one names, starts the launcher activity, follows each screen the app
 * starts (by itself, or on a tap of a button, a list's first row or a drawer item) and saves a PNG of each
 * screen in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartRun {

    /**
     * Intents still to open, in the order they were found.
     */
    final Queue<Intent> queue = new ArrayDeque<>();
    /**
     * Class names already queued; a later intent for the same class is dropped.
     */
    final Set<String> seen = new HashSet<>();

    @Test
    public void run() throws Exception {
        File feed = new File("stubs/feed");
        String config = new String(Files.readAllBytes(new File(feed, "example/tvapp/channel/db/appconfig.json").toPath()));
        // The port of root_one in the stub config decides where the feed server listens, so the
        // stored config and the server agree.
        String base = JsonParser.parseString(config).getAsJsonObject().get("root_one").getAsString();
        FeedServer server = new FeedServer(feed, URI.create(base).getPort());
        server.start();
        System.setProperty("appeight.feed.url", base);
        File screens = new File("target/screens");
        screens.mkdirs();

        Context app = RuntimeEnvironment.getApplication();
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Taps add new intents while the loop runs, so it stops only when no unvisited screen
        // remains.
        for (int n = 1; !queue.isEmpty(); n++) {
            Intent intent = queue.remove();
            String name = intent.getComponent().getClassName();
            try {
                Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
                // Forty steps of 100 ms of looper time each, with a real 25 ms sleep per step,
                // give network callbacks about 4 s of simulated time and 1 s of real time.
                settle(40);
                View root = screen.getWindow().getDecorView();
                // The bitmap takes the decor view's size, which comes from the w360dp-h640dp
                // qualifier.
                Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(png));
                // Builds the file name from the counter and the short class name; for example, n =
                // 3 with com.a.MainActivity gives "03-MainActivity.png".
                File file = new File(screens, String.format("%02d-%s.png", n, name.substring(name.lastIndexOf('.') + 1)));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    png.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen " + file);
                collect(screen);
                tapAll(screen, root);
            } catch (Throwable t) {
                System.out.println("screen " + name + " stopped: " + t);
            }
        }
        server.stop();
    }

    void follow(Intent intent) {
        // seen.add returns false for a class already queued, which keeps each screen to one
        // capture.
        if (intent != null && intent.getComponent() != null && seen.add(intent.getComponent().getClassName())) {
            queue.add(intent);
        }
    }

    void collect(Activity screen) {
        // Drains every activity the screen has started so far.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) follow(next);
    }

    static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets server and network threads deliver responses between looper
            // steps.
            Thread.sleep(25);
        }
    }

    /** Taps the first row of each list, then each view with a click listener, then each drawer item. */
    void tapAll(Activity screen, View root) throws InterruptedException {
        List<View> views = new ArrayList<>();
        all(root, views);
        for (View v : views) {
            // Only lists that already show at least one row are tapped.
            if ((v instanceof RecyclerView || v instanceof AbsListView) && ((ViewGroup) v).getChildCount() > 0) {
                View row = ((ViewGroup) v).getChildAt(0);
                // Touches 5 px inside the first row's top-left corner.
                float x = row.getX() + 5, y = row.getY() + 5;
                long t = SystemClock.uptimeMillis();
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
                tapped(screen);
            }
        }
        // The tree is collected again because the row taps may have changed the views.
        views.clear();
        all(root, views);
        for (View v : views) {
            // Hidden views are skipped even if they have a click listener.
            if (v.hasOnClickListeners() && v.isShown()) {
                v.performClick();
                tapped(screen);
            }
            if (v instanceof NavigationView) {
                for (int i = 0; i < ((NavigationView) v).getMenu().size(); i++) {
                    MenuItem item = ((NavigationView) v).getMenu().getItem(i);
                    ((NavigationView) v).getMenu().performIdentifierAction(item.getItemId(), 0);
                    tapped(screen);
                }
            }
        }
    }

    void tapped(Activity screen) throws InterruptedException {
        try {
            settle(4);
        } catch (RuntimeException e) {
            System.out.println("tap on " + screen.getLocalClassName() + ": " + e);
        }
        collect(screen);
    }

    /**
     * Collects the tree depth-first, each parent before its children.
     */
    static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
