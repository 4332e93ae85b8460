/*
 * Opens the extra-offer screen through the Extra_Bonus request from a bare host activity, with the
 * user's offers and referrals set up on the backend stub. The first test checks the counter texts
 * and the seven-day streak list. The second taps each claim button at rising counts. It checks the
 * toast each tap shows and that the stored balance rises only for claims that pass.
 */
package com.selvavan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ExtraOfferTest extends AppTestBase {
    /**
     * Every test registers and signs in this number, so all the backend state belongs to it.
     */
    static final String N = "9000000003";
    activity_extra_offer a;

    // Extra_Bonus is what the dashboard's Offers tab calls; its reply opens the screen.
    private void openOffers() {
        // The host exists only to start the request. The reply's intent is then opened as the
        // screen under test.
        activity_empty_test host = open(activity_empty_test.class);
        server_request.Extra_Bonus(host);
        a = open(activity_extra_offer.class, nextStarted(host));
    }

    private String shows(int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Toasts are cleared first, so the wait ends only on the toast caused by this tap.
     */
    private String toastOf(String button) {
        ShadowToast.reset();
        tap(a, button);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the balance from the stub, so payouts are checked on the backend and not on the screen
     * text.
     */
    private long balance() throws Exception {
        return backend.user(N).getLong("balance");
    }

    @Test
    public void countersAndStreakShow() throws Exception {
        // The null argument leaves this user without an invite key.
        backend.addUser(N, "Meena Das", null);
        backend.completeOffer(N, "102");
        backend.addReferredUsers(N, 3);
        signIn(N);
        openOffers();
        assertEquals("5/0", shows(R.id.tv_video_lmt));
        assertEquals("₹ 2.5 + 250 CB Coins", shows(R.id.tv_video_coins));
        // One completed offer shows as 2/1, and the three referred users as 20/3.
        assertEquals("2/1", shows(R.id.tv_task_limit_2));
        assertEquals("20/3", shows(R.id.tv_task_limit_20));
        // Waits for seven streak days and lays them out so the row views can be read.
        RecyclerView streak = laidOut(a.findViewById(R.id.Streak_ReciclerView), 7);
        View day1 = streak.getChildAt(0), day2 = streak.getChildAt(1);
        assertEquals("Day 1", text(day1, R.id.tv_days));
        assertEquals("10", text(day1, R.id.tv_cb_coins));
        // Day 1 shows as opened and day 2 as closed.
        assertEquals(View.VISIBLE, day1.findViewById(R.id.opned_ly).getVisibility());
        assertEquals(View.VISIBLE, day2.findViewById(R.id.closed_ly).getVisibility());
        assertEquals(View.GONE, day2.findViewById(R.id.opned_ly).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.dummy_ly).getVisibility());
    }

    @Test
    public void claimsAreRefusedBelowAndPaidAtTheirThresholds() throws Exception {
        backend.addUser(N, "Meena Das", null);
        signIn(N);
        openOffers();
        long start = balance();
        assertEquals("must need to complete any 2 offers", toastOf("Claim 2 offers"));
        assertEquals("must need to complete any 5 offers", toastOf("Claim 5 offers"));
        assertEquals("must need to invite any 20 friends", toastOf("Claim 20 invites"));
        assertEquals("must need to invite any 30 friends", toastOf("Claim 50 invites"));
        // Refused claims change nothing on the backend.
        assertEquals(start, balance());

        backend.completeOffer(N, "102");
        backend.completeOffer(N, "102");
        backend.addReferredUsers(N, 20);
        openOffers();
        assertEquals("2/2", shows(R.id.tv_task_limit_2));
        assertEquals("5/2", shows(R.id.tv_task_limit_5));
        assertEquals("20/20", shows(R.id.tv_task_limit_20));
        // The 50-invite counter reads 30/0 here even with 20 referred users, and its claim is
        // still refused.
        assertEquals("30/0", shows(R.id.tv_task_limit_50));
        start = balance();
        assertEquals("Congratulations ₹ 1.0 Credited To Your Wallet", toastOf("Claim 2 offers"));
        assertEquals("must need to complete any 5 offers", toastOf("Claim 5 offers"));
        assertEquals("Congratulations Refer Bonus Credited To Your Wallet", toastOf("Claim 20 invites"));
        assertEquals("must need to invite any 30 friends", toastOf("Claim 50 invites"));
        // The ₹1.0 offer claim adds 100 to the balance and the 20-invite bonus adds 2000, in line
        // with 100 balance units per rupee.
        assertEquals(start + 100 + 2000, balance());

        for (int i = 0; i < 3; i++) backend.completeOffer(N, "102");
        backend.addReferredUsers(N, 30);
        openOffers();
        assertEquals("5/5", shows(R.id.tv_task_limit_5));
        assertEquals("30/30", shows(R.id.tv_task_limit_50));
        start = balance();
        assertEquals("Congratulations ₹ 2.0 Credited To Your Wallet", toastOf("Claim 5 offers"));
        assertEquals("Congratulations Refer Bonus Credited To Your Wallet", toastOf("Claim 50 invites"));
        // Five offers pay 200, which is ₹2.0, and the invite bonus pays 5000.
        assertEquals(start + 200 + 5000, balance());
    }
}
