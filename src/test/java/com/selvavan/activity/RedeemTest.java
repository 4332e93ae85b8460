/*
 * Redeems to the paytm type from the account 1234567890 and checks the balance, the key change,
 * the wallet row, input refusals and a stopped backend. openPaytm sets the amount list the splash
 * would store, signs in, opens the redeem screen with type "paytm", fills the number, picks a
 * spinner position and clicks only once that choice has reached ed_amount. Balances in the backend
 * are in hundredths: 2500 shows as ₹25.0, and redeeming 10 leaves 1500, shown as ₹15.0.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.utill.Utills;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class RedeemTest extends AppTestBase {
    static final String DEMO = "1234567890";
    activity_redeem r;
    EditText number;

    private void openPaytm(String num, int amount) throws Exception {
        // Position 0 of the spinner is the "Select Amount" prompt and position 1 is 10.
        Utills.Paytm_array = "Select Amount,10,25,50,100"; // as the splash stores it
        signIn(DEMO);
        r = open(activity_redeem.class, new Intent(context, activity_redeem.class).putExtra("type", "paytm"));
        number = r.findViewById(R.id.et_number);
        number.setText(num);
        ((Spinner) r.findViewById(R.id.et_amaount)).setSelection(amount);
        // The spinner's choice reaches ed_amount through a listener, so the click waits until
        // ed_amount is empty exactly when position 0 was picked.
        waitUntil(() -> r.ed_amount != null && r.ed_amount.isEmpty() == (amount == 0));
        r.findViewById(R.id.link_performe).performClick();
    }

    @Test
    public void paytmRedeemDebitsBalanceAndRotatesKey() throws Exception {
        String key = backend.user(DEMO).getString("enc_key");
        openPaytm("9876543210", 1);
        // Balance is a static view on activity_redeem, updated once the reply arrives.
        waitUntil(() -> "₹15.0".equals(activity_redeem.Balance.getText().toString()));
        assertEquals(1500, backend.user(DEMO).getLong("balance"));
        // The stored enc_key must differ after a successful redeem.
        assertNotEquals(key, backend.user(DEMO).getString("enc_key"));
        // the next request goes out with the rotated key: the wallet lists the payout
        activity_wallet w = open(activity_wallet.class);
        View row = laidOut(w.findViewById(R.id.transaction_recicler), 1).getChildAt(0);
        assertEquals("paytm", text(row, R.id.tv_method));
        assertEquals("Debit", text(row, R.id.tv_status));
        assertEquals("₹ 10.0", text(row, R.id.tv_amount));
        // The payout row shows the number it was sent to as its payment id.
        assertEquals("9876543210", text(row, R.id.payment_id));
    }

    @Test
    public void shortNumberAndNoAmountAreRefused() throws Exception {
        openPaytm("987654321", 1);
        // getError returns a CharSequence that may be null; String.valueOf turns a null into
        // "null" so the comparison still fails cleanly.
        assertEquals("Enter valid number", String.valueOf(number.getError()));
        number.setText("9876543210");
        ((Spinner) r.findViewById(R.id.et_amaount)).setSelection(0);
        waitUntil(() -> r.ed_amount.isEmpty());
        r.findViewById(R.id.link_performe).performClick();
        assertEquals("Select Amount", ShadowToast.getTextOfLatestToast());
        settle();
        // Still 2500: neither refusal reached the backend.
        assertEquals(2500, backend.user(DEMO).getLong("balance"));
    }

    @Test
    public void unreachableBackendClosesTheLoader() throws Exception {
        // Stopped before the screen opens, so the redeem request fails to connect.
        backend.stop();
        openPaytm("9876543210", 1);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("NoConnectionError"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
