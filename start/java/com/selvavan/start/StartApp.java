package com.selvavan.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.selvavan.activity.activity_splash;
import com.selvavan.httpServer.server_request;
import com.selvavan.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part only. Starts the backend stand-in (stubs/), points
 * server_request.HttpBaseURL at it, launches the launcher screen under Robolectric with
 * server_request as the Application, lets the splash delay pass and prints the screen that opens
 * with its visible texts. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start();
        server_request.HttpBaseURL = backend.baseUrl();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.selvavan.firebaseinitprovider");
        Activity splash = Robolectric.buildActivity(activity_splash.class).setup().get();
        Intent next = null;
        // Each pass moves the paused main looper 100 ms of virtual time and sleeps 20 ms of real
        // time so background threads can post results; the deadline is wall-clock, so at most
        // 30000/20 = 1500 passes, about 150 s of looper time.
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Stays null until the splash calls startActivity; a returned intent is consumed.
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The splash screen opened nothing.");
        } else {
            // Built with the captured intent so its extras reach the new screen.
            Activity shown = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen shown: " + shown.getClass().getSimpleName());
            print(shown.getWindow().getDecorView());
        }
        backend.stop();
    }

    /**
     * Depth-first, parent before children; a hidden view stops the walk of its whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, and a null hint becomes the string "null" by
            // concatenation, which the next line drops.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "" + text.getHint();
            if (!shown.isEmpty() && !shown.equals("null")) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
