/*
 * Opens the dashboard through the splash, so the offerwall statuses and URLs the splash fetched
 * are in place, then taps each wall button by its label. Each of the three enabled walls starts an
 * ACTION_VIEW intent whose URL carries the user's number or, for the third, the code addUser
 * returned. The fourth button is disabled and only shows a toast.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;

import com.selvavan.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's offerwall buttons, with the statuses and URLs the splash fetched. */
public class OfferwallTest extends AppTestBase {
    private static final String USER = "9876543210";

    @Test
    public void enabledOfferwallsOpenTheirUrlsAndDisabledOnesToast() throws Exception {
        // addUser returns the user's code, which the third wall's URL must contain.
        String invite = backend.addUser(USER, "Ravi Kumar", "DEMO2024");
        signIn(USER);
        activity_dashboard a = open(activity_dashboard.class, nextStarted(open(activity_splash.class)));
        String[][] walls = {{"AdGate", "http://127.0.0.1/adgate/wall?user=" + USER},
                {"CpaLead", "http://127.0.0.1/cpalead/wall?subid=" + USER},
                {"Toro", "http://127.0.0.1/offertoro/wall?user=" + invite + "&app=7781"}};
        for (String[] w : walls) {
            tap(a, w[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            Intent tab = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse(w[1]), tab.getData());
        }
        tap(a, "AdGem");
        assertEquals("AdGEM OfferWall is Temporary Disabled", ShadowToast.getTextOfLatestToast());
        // Null proves the disabled button started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
