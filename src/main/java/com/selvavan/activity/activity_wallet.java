/*
 * Shows the balance and the user's transaction list, with one button per payout method. Each
 * method button starts activity_redeem with a "type" extra of paytm, upi, gift or bank, and the
 * value must match the cases activity_redeem switches on. Transactions are loaded through
 * server_request on each framework resume; the manual onResume call in onCreate only sets the
 * flag.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

public class activity_wallet extends AppCompatActivity {
    /**
     * Static, so they can be reached without an instance; each new activity_wallet replaces them
     * in init.
     */
    static public RecyclerView TransactionReciclerView;
    static public LinearLayout NoTransactionFound;
    public static TextView Balance;

    public boolean resumedOnce=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // This manual call sets resumedOnce; the framework's own onResume after onCreate is then
        // the second call and loads the transactions. init must finish before that second call,
        // which it does here.
        onResume();
        fullview(this);
        // init runs after the manual onResume, which only sets the flag, so nothing there needs
        // these views yet.
        init();

    }


    @Override
    protected void onResume() {
        super.onResume();
        Utills.IsRooted(this);
        // the first resume only arms the flag; later ones refresh the transactions
        if (resumedOnce){
            server_request.transaction_fetch(this);
        }
        resumedOnce=true;
    }

    private void init() {
        TransactionReciclerView = findViewById(R.id.transaction_recicler);
        NoTransactionFound = findViewById(R.id.no_transaction_faund);
        Balance = findViewById(R.id.balance);
        // The stored balance text is divided by 100 for display, so "500" shows as "₹5.0"; a
        // non-numeric stored value makes Float.valueOf throw.
        Balance.setText("₹" + (Float.valueOf(Preff.getString(Constants.user_balance, this)) / 100));
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.findFirstVisibleItemPosition();
        // Nested scrolling is off and the list has a fixed size, as with the invite list on the
        // referral screen.
        TransactionReciclerView.setNestedScrollingEnabled(false);
        TransactionReciclerView.setLayoutManager(manager);
        TransactionReciclerView.setHasFixedSize(true);

    }

    /**
     * Unlike the other screens, the status bar here is white rather than transparent, and the
     * background is light gray.
     */
    public static void fullview( Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.light_gray);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(activity.getResources().getColor(android.R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.light_gray));
        window.setBackgroundDrawable(background);
    }

    /**
     * Paytm, upi, gift and bank differ only in the type extra they send.
     */
    public void Paytm(View view) {
        Intent i = new Intent(activity_wallet.this, activity_redeem.class);
        i.putExtra("type", "paytm");
        startActivity(i);
    }


    public void upi(View view) {
        Intent i = new Intent(activity_wallet.this, activity_redeem.class);
        i.putExtra("type", "upi");
        startActivity(i);
    }

    public void gift(View view) {
        Intent i = new Intent(activity_wallet.this, activity_redeem.class);
        i.putExtra("type", "gift");
        startActivity(i);
    }

    /**
     * Animates the tapped view, then closes the wallet.
     */
    public void back(View view) {
        Utills.setAlphaAnimation(view);
        finish();
    }

    public void bank(View view) {
        Intent i = new Intent(activity_wallet.this, activity_redeem.class);
        i.putExtra("type", "bank");
        startActivity(i);
    }
}
