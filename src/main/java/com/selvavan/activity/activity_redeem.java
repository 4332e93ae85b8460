/*
 * Lets the user turn their balance into a payout by one of four methods, chosen by the "type"
 * extra that activity_wallet sends. onCreate binds the views through edittext. It then shows only
 * the input fields for that method and fills the amount spinner from a comma-separated string in
 * Utills. Picking a row stores the amount in ed_amount. The convert button handler checks the
 * visible field and ed_amount, then passes type, amount and field text to
 * server_request.convertCoin, so onCreate must have set type before convert runs.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered as the spinner's selection listener in edittext, so every amount pick arrives in
 * onItemSelected.
 */
public class activity_redeem extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public EditText ed_paytm, ed_upi, ed_google, ed_bank, ed_bank_cnfm, ed_ifsc;
    public Spinner goc_amount;
    /**
     * type is the payout method from the intent; ed_amount is the chosen amount text, empty for
     * the placeholder row and null until the first selection.
     */
    public String type, ed_amount;
    public TextView link_performe;
    /**
     * Static, so it is reachable without an instance; each new activity_redeem overwrites it in
     * edittext.
     */
    public static TextView Balance;
    public ImageView typemethod;
    @Override
    protected void onResume() {
        super.onResume();
        Utills.IsRooted(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fullview only touches the window, so it can run before setContentView; edittext must
        // come after the layout is set, because findViewById needs the inflated views.
        fullview(this);
        setContentView(R.layout.activity_redeem);
        // Manual call, so the root check also runs during creation; the framework still calls
        // onResume itself afterwards.
        onResume();
        edittext();
        Intent i = getIntent();
        // getStringExtra returns null when the extra is absent, so this line needs every caller to
        // send type, as activity_wallet does; a value matching no case sets type but changes no
        // view.
        if (!i.getStringExtra("type").isEmpty()) {
            type = i.getStringExtra("type");
            switch (type) {
                case "paytm":
                    typemethod.setImageDrawable(getResources().getDrawable(R.drawable.paytm));
                    link_performe.setText("Convert into Paytm Cash");
                    ed_paytm.setVisibility(View.VISIBLE);
                    ed_google.setVisibility(View.GONE);
                    ed_upi.setVisibility(View.GONE);
                    ed_bank.setVisibility(View.GONE);
                    ed_bank_cnfm.setVisibility(View.GONE);
                    ed_ifsc.setVisibility(View.GONE);
                    // Each comma-separated entry becomes one spinner row, in order and with spaces
                    // kept; copying into an ArrayList gives the adapter a resizable list, since
                    // the list from Arrays.asList has a fixed size.
                    ArrayList<String> paytmAmounts = new ArrayList<>(Arrays.asList(Utills.Paytm_array.split(",")));
                    MySpinnerAdapter<?> dataAdapter = new MySpinnerAdapter<>(this, R.layout.spinner_item, paytmAmounts);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    goc_amount.setAdapter(dataAdapter);
                    break;
                case "upi":
                    typemethod.setImageDrawable(getResources().getDrawable(R.drawable.upi_24));
                    link_performe.setText("Convert into UPI");
                    ed_upi.setVisibility(View.VISIBLE);
                    ed_paytm.setVisibility(View.GONE);
                    ed_google.setVisibility(View.GONE);
                    ed_bank.setVisibility(View.GONE);
                    ed_bank_cnfm.setVisibility(View.GONE);
                    ed_ifsc.setVisibility(View.GONE);
                    ArrayList<String> upiAmounts = new ArrayList<>(Arrays.asList(Utills.Upi_array.split(",")));
                    MySpinnerAdapter<?> dataAdapter1 = new MySpinnerAdapter<>(this, R.layout.spinner_item, upiAmounts);
                    dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    goc_amount.setAdapter(dataAdapter1);
                    break;
                case "gift":
                    typemethod.setImageDrawable(getResources().getDrawable(R.drawable.google_play));
                    link_performe.setText("Convert into Gift Card");
                    ed_google.setVisibility(View.VISIBLE);
                    ed_upi.setVisibility(View.GONE);
                    ed_paytm.setVisibility(View.GONE);
                    ed_bank.setVisibility(View.GONE);
                    ed_bank_cnfm.setVisibility(View.GONE);
                    ed_ifsc.setVisibility(View.GONE);
                    ArrayList<String> giftAmounts = new ArrayList<>(Arrays.asList(Utills.Gift_array.split(",")));
                    MySpinnerAdapter<?> dataAdapter2 = new MySpinnerAdapter<>(this, R.layout.spinner_item, giftAmounts);
                    dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    goc_amount.setAdapter(dataAdapter2);
                    break;
                // Shows all three bank fields at once and reuses the gift icon and the gift amount
                // list.
                case "bank":
                    typemethod.setImageDrawable(getResources().getDrawable(R.drawable.google_play));
                    link_performe.setText("Convert into Bank Balance");
                    ed_bank.setVisibility(View.VISIBLE);
                    ed_bank_cnfm.setVisibility(View.VISIBLE);
                    ed_ifsc.setVisibility(View.VISIBLE);
                    ed_google.setVisibility(View.GONE);
                    ed_upi.setVisibility(View.GONE);
                    ed_paytm.setVisibility(View.GONE);
                    ArrayList<String> bankAmounts = new ArrayList<>(Arrays.asList(Utills.Gift_array.split(",")));
                    MySpinnerAdapter<?> dataAdapter3 = new MySpinnerAdapter<>(this, R.layout.spinner_item, bankAmounts);
                    dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    goc_amount.setAdapter(dataAdapter3);
                    break;
            }
        }
    }

    /**
     * The placeholder "Select Amount" maps to an empty ed_amount, which convert rejects. Any other
     * row keeps only the text before the first '+': a row "100+10" gives "100", and a row with no
     * '+' is kept whole.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getItemAtPosition(i).equals("Select Amount")) {
            ed_amount = "";
        } else {
            String amount = String.valueOf(adapterView.getItemAtPosition(i));
            String[] Data = amount.split("\\+");
            ed_amount = Data[0];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Click handler for the convert button. Each branch validates its method's input and ed_amount
     * and sends at most one request, with the raw field text. A failed check shows a field error
     * or a toast instead.
     */
    public void convert(View view) {
        switch (type) {
            case "paytm":
                // The number must be exactly 10 characters, though they are not checked to be
                // digits; any other length, including empty, gets "Enter valid number".
                if (ed_paytm.getEditableText().toString().length() == 10) {
                    if (!ed_paytm.getEditableText().toString().isEmpty()) {
                        if (String.valueOf(ed_amount).isEmpty()) {
                            Utills.Toast(activity_redeem.this, "Select Amount");
                        } else {
                            server_request.convertCoin(this, type, ed_amount, ed_paytm.getText().toString());
                        }
                    } else {
                        ed_paytm.setError("All field is required");
                    }
                } else {
                    ed_paytm.setError("Enter valid number");
                }
                break;
            case "upi":
                // The UPI text is only checked for being non-empty, not for its format.
                if (!ed_upi.getEditableText().toString().isEmpty()) {
                    if (ed_amount.isEmpty()) {
                        Utills.Toast(activity_redeem.this, "Select Amount");
                    } else {
                        server_request.convertCoin(this, type, ed_amount, ed_upi.getText().toString());
                    }
                } else {
                    ed_upi.setError("All field is required");
                }
                break;
            case "gift":
                // Only the amount is checked here; the ed_google text is sent even when empty.
                if (ed_amount.isEmpty()) {
                    Utills.Toast(activity_redeem.this, "Select Amount");
                } else {
                    server_request.convertCoin(this, type, ed_amount, ed_google.getText().toString());
                }
                break;
            case "bank":
                break;
        }

    }

    /**
     * Applies the Utills typeface to the closed spinner and to each drop-down row. Both overrides
     * cast to TextView, so the layouts given to it must be a bare TextView, which ArrayAdapter
     * also requires when no text view id is passed.
     */
    private class MySpinnerAdapter<S> extends ArrayAdapter<String> {
        Typeface font = Utills.TypeFace(activity_redeem.this);

        private MySpinnerAdapter(Context context, int Id, List<String> objects) {
            super(context, Id, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTypeface(font);
            return v;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getDropDownView(position, convertView, parent);
            v.setTypeface(font);
            // With one argument setTextSize uses sp, so drop-down rows are 14sp whatever size the
            // layout sets.
            v.setTextSize(14);
            return v;
        }
    }

    public void back(View view) {
        Utills.setAlphaAnimation(view);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Gives the window a transparent status bar with dark icons, a light gray navigation bar and a
     * white background. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the bar colours to take
     * effect. The light-status-bar flag only exists from API 23, hence the guard.
     * setSystemUiVisibility replaces any UI flags already on the decor view.
     */
    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.white);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.light_gray));
        window.setBackgroundDrawable(background);
    }

    /**
     * Binds every view field and must run before the switch in onCreate uses them. The stored
     * balance text is divided by 100 for display, so "2550" shows as "₹25.5"; a non-numeric stored
     * value makes Float.valueOf throw.
     */
    private void edittext() {
        Balance = findViewById(R.id.balance);
        Balance.setText("₹" + (Float.valueOf(Preff.getString(Constants.user_balance, this)) / 100));
        link_performe = findViewById(R.id.link_performe);
        typemethod = findViewById(R.id.method_type1);
        goc_amount = findViewById(R.id.et_amaount);
        goc_amount.setOnItemSelectedListener(this);
        ed_paytm = findViewById(R.id.et_number);
        ed_upi = findViewById(R.id.et_upi);
        ed_google = findViewById(R.id.et_google);
        ed_bank = findViewById(R.id.et_ac_no);
        ed_bank_cnfm = findViewById(R.id.et_ac_no_confm);
        ed_ifsc = findViewById(R.id.et_ifsc);
        ed_paytm.setTypeface(Utills.TypeFace(this));
        ed_upi.setTypeface(Utills.TypeFace(this));
        ed_google.setTypeface(Utills.TypeFace(this));
        ed_bank.setTypeface(Utills.TypeFace(this));
        ed_bank_cnfm.setTypeface(Utills.TypeFace(this));
        ed_ifsc.setTypeface(Utills.TypeFace(this));

    }
}
