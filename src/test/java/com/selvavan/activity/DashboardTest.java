/*
 * Drives the dashboard against the backend stub, after the splash has stored the signed-in user.
 * The first test sets update and welcome settings on the backend. It then checks the balance,
 * offer lists, tabs, slider, update dialog, welcome action and the exit on a second back press.
 * The second test uses the stub's default settings and checks that the welcome action opens a link
 * with no update dialog. The third runs as a guest with a stored balance. It checks that reused
 * rows show again and that the screen leaves nothing scheduled once it is destroyed.
 */
package com.selvavan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard a registered device reaches through the splash, with the backend's settings. */
public class DashboardTest extends AppTestBase {
    /**
     * The number signIn registers by default in the stub.
     */
    private static final String DEMO = "1234567890";

    /**
     * Returns -1 when no adapter is set yet, so a list that hasn't loaded is told apart from an
     * empty one.
     */
    private static int items(View v) {
        RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void dashboardShowsBalanceOffersSliderAndDialogs() throws Exception {
        // With appUpdate at 35 the update dialog appears. welcome_type 1 makes the welcome action
        // open the screen named by activity, with taskid as its position extra.
        backend.setting("appUpdate", "35");
        backend.setting("welcome_type", "1");
        backend.setting("activity", ".activity.activity_wallet");
        backend.setting("taskid", "7");
        signIn(DEMO);
        // The splash's next intent is reused to open the dashboard, so the dashboard gets the same
        // extras it would in the app.
        Intent started = nextStarted(open(activity_splash.class));
        backend.completeOffer(DEMO, "901");
        activity_dashboard a = open(activity_dashboard.class, started);

        TextView balance = a.findViewById(R.id.balance);
        // The balance comes from a backend reply, so the test waits rather than reading it at
        // once.
        waitUntil(() -> balance.getText().toString().equals("₹35.0"));
        waitUntil(() -> items(a.findViewById(R.id.TrendReciclerView)) == 1);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals("All Offers", tabs.getTabAt(0).getText());
        assertEquals("High Paying", tabs.getTabAt(1).getText());
        assertEquals(1, items(a.findViewById(R.id.camp_reciclerview)));
        assertEquals(1, items(a.findViewById(R.id.camp_reciclerview2)));
        ViewPager2 slider = a.findViewById(R.id.ImageSlider_Layout);
        waitUntil(() -> slider.getAdapter() != null && slider.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, a.findViewById(R.id.demo_ly_OW).getVisibility());

        boolean update = false;
        // The welcome dialog is the latest one, so the update dialog is looked for among all the
        // dialogs shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) update |= d.isShowing() && d.findViewById(R.id.update) != null;
        assertTrue(update);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("Welcome!", ((TextView) welcome.findViewById(R.id.msgTITLE)).getText().toString());
        assertEquals("Join Telegram", ((TextView) welcome.findViewById(R.id.Performe)).getText().toString());
        // The tap must both start activity_wallet with position "7" and close the welcome dialog.
        welcome.findViewById(R.id.Performe).performClick();
        Intent wallet = shadowOf(a).getNextStartedActivity();
        assertEquals(activity_wallet.class.getName(), wallet.getComponent().getClassName());
        assertEquals("7", wallet.getStringExtra("position"));
        assertFalse(welcome.isShowing());

        // The first back press only warns; the second one finishes the screen.
        a.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void welcomeTypeTwoOpensTheLinkAndNoUpdateAsksBelow35() throws Exception {
        signIn(DEMO);
        activity_dashboard a = open(activity_dashboard.class, nextStarted(open(activity_splash.class)));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.update));
        ShadowDialog.getLatestDialog().findViewById(R.id.Performe).performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/telegram"), link.getData());
    }

    // A holder bound to a hidden row, then to a shown one, shows the card again.
    private static void reuse(RecyclerView rv, int hidden, int shown) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, 0);
        a.bindViewHolder(h, hidden);
        assertEquals(View.GONE, h.itemView.getVisibility());
        a.bindViewHolder(h, shown);
        assertEquals(View.VISIBLE, h.itemView.getVisibility());
        // A non-zero width checks that the card's size is restored, not only its visibility.
        assertNotEquals(0, h.itemView.getLayoutParams().width);
    }

    @Test
    public void guestSeesStoredBalanceReusedRowsShowAndTheVpnCheckEndsWithTheScreen() throws Exception {
        backend.addUser("9876543210", "Ravi Kumar", "DEMO2024");
        signIn("9876543210");
        // Stored as 2500 and shown as ₹25.0, so the screen divides the stored amount by 100.
        Preff.setString(Constants.user_balance, "2500", context);
        Utills.guestmode = "live";
        ActivityController<activity_dashboard> c = Robolectric.buildActivity(activity_dashboard.class).setup();
        activity_dashboard a = c.get();
        // Read right after setup with no wait: a guest's balance comes from storage, not from a
        // reply.
        assertEquals("₹25.0", ((TextView) a.findViewById(R.id.balance)).getText().toString());
        RecyclerView trend = a.findViewById(R.id.TrendReciclerView);
        waitUntil(() -> items(trend) == 3);
        reuse(trend, 2, 0);
        reuse(a.findViewById(R.id.camp_reciclerview2), 1, 0);

        // After destroy, idling 16 s must leave no task scheduled on the main looper, so the
        // repeating VPN check has stopped with the screen.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
