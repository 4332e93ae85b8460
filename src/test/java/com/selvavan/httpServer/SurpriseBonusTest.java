/*
 * Calls server_request.mtg_bonus on a dashboard whose Offers item has been clicked, because that
 * click stores the video counters mtg_bonus uses. One test expects 250 hundredths added (₹ 2.5), a
 * congratulation toast and cmplt_video raised to 1. The other sets video_limit to 0 and expects
 * the reason as a toast, no video counted and an unchanged balance.
 */
package com.selvavan.httpServer;

import android.view.View;
import android.widget.TextView;

import com.selvavan.AppTestBase;
import com.selvavan.activity.activity_dashboard;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** mtg_bonus, called from the dashboard after its Offers item stored the video counters. */
public class SurpriseBonusTest extends AppTestBase {
    private static final String USER = "9876543210";

    private activity_dashboard dashboardWithCounters() throws Exception {
        backend.addUser(USER, "Ravi Kumar", "DEMO2024");
        signIn(USER);
        activity_dashboard a = open(activity_dashboard.class);
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "Offers", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches longer texts that contain "Offers", so only the exact
        // label is clicked.
        for (View v : found) if (((TextView) v).getText().toString().equals("Offers")) v.performClick();
        // Removes the started intent without opening that screen; the dashboard itself is what
        // mtg_bonus needs.
        nextStarted(a);
        return a;
    }

    @Test
    public void surpriseBonusCreditsToastsAndCountsTheVideo() throws Exception {
        activity_dashboard a = dashboardWithCounters();
        long before = backend.user(USER).getLong("balance");
        server_request.mtg_bonus(a);
        // The counter rises only after the backend reply, so the balance check waits for it.
        waitUntil(() -> Preff.getInt(Constants.cmplt_video, a) == 1);
        assertEquals(before + 250, backend.user(USER).getLong("balance"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congratulations ₹ 2.5 Surprised bonus credited"));
    }

    @Test
    public void refusedBonusToastsTheReasonAndCountsNothing() throws Exception {
        activity_dashboard a = dashboardWithCounters();
        // Changed after the dashboard opened, yet still in force when mtg_bonus reaches the
        // backend.
        backend.setting("video_limit", 0);
        long before = backend.user(USER).getLong("balance");
        server_request.mtg_bonus(a);
        waitUntil(() -> "daily video limit reached".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Preff.getInt(Constants.cmplt_video, a));
        assertEquals(before, backend.user(USER).getLong("balance"));
    }
}
