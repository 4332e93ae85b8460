/*
 * Follows one campaign from the dashboard's list into Info_Activity, checks its payout breakdown,
 * then presses the perform container three times under different conditions. The first press, with
 * the key stored at sign-in, starts an ACTION_VIEW intent whose URL carries the user's click_id
 * and the campaign id. The second, after the stored enc_key is overwritten, gets an "invalid
 * details" toast and starts nothing. The third, after the backend stops, shows a NoConnectionError
 * toast and closes the loader; the presses must stay in this order because each reuses the state
 * left by the one before.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A campaign tapped in the dashboard's offers list, its detail page and its tracking link (refused: a toast). */
public class OfferDetailTest extends AppTestBase {
    private static final String USER = "9876543210";

    @Test
    public void offerDetailShowsTheCampaignAndPerformOpensTracking() throws Exception {
        backend.addUser(USER, "Ravi Kumar", "DEMO2024");
        signIn(USER);
        // The dashboard is opened from the splash's intent, so it works with whatever the splash
        // fetched and stored.
        activity_dashboard a = open(activity_dashboard.class, nextStarted(open(activity_splash.class)));
        RecyclerView list = a.findViewById(R.id.camp_reciclerview);
        // The campaigns arrive from the backend asynchronously; the test waits for all three.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // RecyclerView only creates its rows during layout, so the list gets an explicit 1080 by
        // 1920 size before getChildAt(0) can be clicked.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Info_Activity info = open(Info_Activity.class, nextStarted(a));

        int[] ids = {R.id.guide_title, R.id.amount, R.id.offer_steps1, R.id.offer_steps3, R.id.install_payout,
                R.id.register_payout, R.id.deposit_payout, R.id.extra_payout, R.id.total_payout};
        // Install, register and deposit payouts of 10, 15 and 25 add up to the total of 50 shown
        // both in the header and at the bottom; the extra 5 is listed separately.
        String[] shown = {"Sample Bank", "₹ 50.0", "Install the app", "Deposit ₹100", "₹ 10.0", "₹ 15.0", "₹ 25.0", "₹ 5.0", "₹ 50.0"};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], ((TextView) info.findViewById(ids[i])).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.steps_ly_3).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.deposit_container).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.kyc_container).getVisibility());

        info.findViewById(R.id.perform_Container).performClick();
        Intent tracking = nextStarted(info);
        String url = tracking.getDataString();
        assertEquals(Intent.ACTION_VIEW, tracking.getAction());
        // The URL is passed as the failure message; the trailing "&" makes sure the whole click_id
        // matched and not just its start.
        assertTrue(url, url.startsWith("http://127.0.0.1/track?uid=" + backend.user(USER).getString("click_id") + "&"));
        // The first row's campaign id 101 travels as sub; the surrounding "&" signs stop a longer
        // value from matching.
        assertTrue(url, url.contains("&sub=101&"));

        // Replaces the key kept in preferences with a different 16-byte string, after which the
        // backend answers "invalid details".
        Preff.setString(Constants.enc_key, "WrongKey16bytes!", info);
        info.findViewById(R.id.perform_Container).performClick();
        waitUntil(() -> "invalid details".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(info).getNextStartedActivity());

        // With the backend stopped the request fails to connect, and the error name appears in the
        // toast.
        backend.stop();
        info.findViewById(R.id.perform_Container).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
