/*
 * Checks the wallet's ledger list, balance and empty state, and that each payout button opens the
 * redeem screen with its type. A new user gets a signup bonus row, and completing offer 101 adds
 * an offer row above it. With signup_bonus set to 0 a new user has no rows and sees the empty
 * state.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.AppTestBase;
import com.selvavan.R;

import org.junit.Test;


import static org.junit.Assert.assertEquals;

public class WalletTest extends AppTestBase {
    static final String N = "9000000001";

    @Test
    public void walletListsTheUsersLedger() throws Exception {
        backend.addUser(N, "Asha Rao", null);
        backend.completeOffer(N, "101");
        signIn(N);
        activity_wallet w = open(activity_wallet.class);
        RecyclerView rv = laidOut(w.findViewById(R.id.transaction_recicler), 2);
        // 55 is the 50 from the offer plus the 5 signup bonus.
        assertEquals("₹55.0", text(w.getWindow().getDecorView(), R.id.balance));
        // The newest row comes first: the offer, then the signup bonus.
        View offer = rv.getChildAt(0), signup = rv.getChildAt(1);
        assertEquals("Offer Completed", text(offer, R.id.title));
        assertEquals("Sample Bank", text(offer, R.id.offer_name2));
        assertEquals("₹ 50.0", text(offer, R.id.amount));
        assertEquals("Signup Bonus", text(signup, R.id.offer_name2));
        assertEquals("₹ 5.0", text(signup, R.id.amount));
        assertEquals(View.GONE, w.findViewById(R.id.no_transaction_faund).getVisibility());
    }

    @Test
    public void newUserWithoutRowsSeesEmptyState() throws Exception {
        // Must be set before addUser so the new user is created without a bonus row.
        backend.setting("signup_bonus", 0);
        backend.addUser(N, "Asha Rao", null);
        signIn(N);
        activity_wallet w = open(activity_wallet.class);
        waitUntil(() -> w.findViewById(R.id.no_transaction_faund).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, w.findViewById(R.id.transaction_recicler).getVisibility());
    }

    @Test
    public void eachPayoutButtonOpensRedeemWithItsType() throws Exception {
        signIn("1234567890");
        activity_wallet w = open(activity_wallet.class);
        // Each case holds the button label, the expected type extra and the name that ends the
        // redeem button's text.
        String[][] cases = {{"Paytm", "paytm", "Paytm Cash"}, {"UPI", "upi", "UPI"}, {"Gift", "gift", "Gift Card"}, {"Bank", "bank", "Bank Balance"}};
        for (String[] c : cases) {
            tap(w, c[0]);
            Intent i = nextStarted(w);
            assertEquals(activity_redeem.class.getName(), i.getComponent().getClassName());
            assertEquals(c[1], i.getStringExtra("type"));
            // Opens the redeem screen from the intent to check that its button reads "Convert
            // into" plus the payout name.
            assertEquals("Convert into " + c[2], text(open(activity_redeem.class, i).getWindow().getDecorView(), R.id.link_performe));
        }
    }
}
