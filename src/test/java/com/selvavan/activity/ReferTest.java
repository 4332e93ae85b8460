/*
 * Checks the refer screen for a user with three referred users and for one with none. The first
 * test walks one screen through its states: the code and slider load, Copy puts a link on the
 * clipboard, "My referrals" swaps the code slip for the list, the first Back swaps them back
 * without closing, and the second Back finishes the activity. The list and the slip are always
 * checked as opposites, one VISIBLE while the other is GONE.
 */
package com.selvavan.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavan.AppTestBase;
import com.selvavan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReferTest extends AppTestBase {
    static final String N = "9000000002";

    @Test
    public void referScreenShowsCodeSliderReferralsAndCopiesLink() throws Exception {
        // addUser returns the user's code, which the screen must show.
        String key = backend.addUser(N, "Ravi Kumar", null);
        backend.addReferredUsers(N, 3);
        signIn(N);
        activity_refer a = open(activity_refer.class);
        View root = a.getWindow().getDecorView(), list = a.findViewById(R.id.transaction_container), slip = a.findViewById(R.id.referralCodeConstraintLayout);
        assertEquals(key, text(root, R.id.referralCodeTextView));
        ViewPager2 slider = a.findViewById(R.id.ImageSlider_Layout);
        // The slider is filled from a later reply and must end with two items.
        waitUntil(() -> slider.getAdapter() != null && slider.getAdapter().getItemCount() == 2);

        tap(a, "Copy");
        assertEquals("Referlink Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=com.instagram.android",
                ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        tap(a, "My referrals");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, slip.getVisibility());
        RecyclerView rv = laidOut(a.findViewById(R.id.invite_recicler), 3);
        assertTrue(text(rv.getChildAt(0), R.id.title).startsWith("Friend "));
        // The first referral row shows a title starting "Friend " and an amount of ₹ 2.0.
        assertEquals("₹ 2.0", text(rv.getChildAt(0), R.id.sec_status));

        // While the list is open, Back only closes the list; the activity finishes on the next
        // Back.
        tap(a, "Back");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, slip.getVisibility());
        assertFalse(a.isFinishing());
        tap(a, "Back");
        assertTrue(a.isFinishing());
    }

    @Test
    public void userWithoutReferralsSeesEmptyState() throws Exception {
        backend.addUser(N, "Ravi Kumar", null);
        signIn(N);
        activity_refer a = open(activity_refer.class);
        tap(a, "My referrals");
        // The empty state appears once the referral reply arrives, and the list itself stays
        // hidden.
        waitUntil(() -> a.findViewById(R.id.no_invite_faund).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.invite_recicler).getVisibility());
    }
}
