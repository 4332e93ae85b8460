package com.selvavan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.selvavan.httpServer.server_request;
import com.selvavan.stubs.BackendStub;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: the backend stand-in on loopback with server_request.HttpBaseURL
 * pointed at it, Firebase started as the manifest asks, and waits that let Volley's replies arrive
 * on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendStub backend;
    protected Context context;

    @Before
    public void startBackend() {
        backend = BackendStub.start();
        server_request.HttpBaseURL = backend.baseUrl();
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.selvavan.firebaseinitprovider");
        // Utills' statics outlive a test in Robolectric's class loader: start each test fresh.
        Utills.guestmode = "0";
        Utills.welcome_type = "0";
        Utills.refer_id = "";
        Utills.appUpdate = 0;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, or fails. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending replies arrive for a short while, for checks that something did not happen. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Opens the screen an intent names, as the system would. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Taps the first view that shows this text. */
    protected static void tap(Activity a, String text) {
        ArrayList<View> v = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(v, text, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
    }

    /** The text of the TextView with this id under v. */
    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits for count items, then lays the list out so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView rv, int count) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Stores a stand-in user's credentials on this device, as the splash does for a registered one. */
    protected JSONObject signIn(String number) throws Exception {
        JSONObject user = backend.user(number);
        Preff.setString(Constants.user_id, user.getString("user_id"), context);
        Preff.setString(Constants.android_key, user.getString("android_key"), context);
        Preff.setString(Constants.invite_key, user.getString("invite_key"), context);
        Preff.setString(Constants.enc_key, user.getString("enc_key"), context);
        Preff.setString(Constants.user_balance, String.valueOf(user.getLong("balance")), context);
        return user;
    }
}
