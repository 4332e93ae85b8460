/*
 * Runs a phone-number login and signup screen with an OTP step, all on one layout whose button
 * labels act as the mode state. The create_new_account link flips the form between signup and
 * login mode, and the action button's current text chooses whether to fetch an existing account,
 * sign up, or request verification, each passed to server_request. OTP entry is submitted through
 * server_request.OtpVerify either automatically once five characters are typed or by the verify
 * button. Views, the context and progressDialog live in public static fields, so other classes can
 * reach them without an instance of this activity.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Utills;

public class activity_login extends AppCompatActivity {
    private static final int REQ_USER_CONSENT = 200;
    public static TextInputLayout login_first_name, login_last_name, login_phone_number, login_referral_code;
    public static TextInputEditText login_phone_number_editText, login_firstname_editText, login_lastname_editText, login_referral_editText;
    public static TextView create_new_account, login_user_account, otp_verify_button, otp_description_text;
    public static LinearLayout login_layout, otp_layout;
    public static ImageView close_otp;
    static CheckBox checkBox;
    public TextView Terms;
    public Intent intent1;
    public static PinView pin_view;
    static FragmentActivity mContext;

    static CountDownTimer cTimer, cTimer1;

    @Override
    protected void onResume() {
        super.onResume();
        Utills.IsRooted(activity_login.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Runs the root check once during creation; the framework then calls onResume again, so
        // the check runs a second time before the screen shows.
        onResume();

        Utills.isEmulator(activity_login.this);
        Utills.isProfile(activity_login.this);
        fullview(this);
        // Static, so it keeps pointing at the most recently created login screen.
        mContext = activity_login.this;
        init();
    }


    private void init() {
        login_first_name = findViewById(R.id.first_name);
        login_last_name = findViewById(R.id.last_name);
        login_phone_number = findViewById(R.id.login_phone_number);
        login_referral_code = findViewById(R.id.login_referral_code);

        login_firstname_editText = findViewById(R.id.login_firstname_editText);
        login_lastname_editText = findViewById(R.id.login_lastname_editText);

        login_phone_number_editText = findViewById(R.id.login_phone_number_editText);
        login_referral_editText = findViewById(R.id.login_referral_editText);
        // Prefills only when refer_id is anything other than the literal text "null".
        if (!Utills.refer_id.equals("null")) {
            login_referral_editText.setText(Utills.refer_id);
        }

        create_new_account = findViewById(R.id.create_new_account);
        login_user_account = findViewById(R.id.link_performe);

        pin_view = findViewById(R.id.pin_view);
        otp_verify_button = findViewById(R.id.otp_verify_button);
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        pin_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires the moment the fifth character lands, so the user need not press verify;
                // the full name is sent as first and last name joined by one space.
                if (s.length() == 5) {
                    // Type "2" is used for submitting an entered code, while the "Verify Number"
                    // path sends type "1".
                    server_request.OtpVerify(activity_login.this, "2", login_phone_number_editText.getText().toString(), Utills.tmSerial(activity_login.this), s.toString(), login_firstname_editText.getText().toString() + " " + login_lastname_editText.getText().toString());
                }
            }
        });
        otp_verify_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utills.setAlphaAnimation(v);
                // Sends whatever is in the pin view, with no length check, unlike the automatic
                // path above.
                server_request.OtpVerify(activity_login.this, "2", login_phone_number_editText.getText().toString(), Utills.tmSerial(activity_login.this), pin_view.getText().toString(), login_firstname_editText.getText().toString() + " " + login_lastname_editText.getText().toString());
            }
        });
        close_otp = findViewById(R.id.close_otp);
        otp_description_text = findViewById(R.id.otp_description_text);
        // login_layout and otp_layout are assigned a few lines below, which is fine because they
        // are read only when the close button is tapped.
        close_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utills.setAlphaAnimation(v);
                login_layout.setVisibility(View.VISIBLE);
                otp_layout.setVisibility(View.GONE);
            }
        });

        login_layout = findViewById(R.id.login_blocks);
        otp_layout = findViewById(R.id.login_otp_blocks);

        Terms = findViewById(R.id.terms);
        Terms.setClickable(true);
        Terms.setMovementMethod(LinkMovementMethod.getInstance());
        Terms.setText(Html.fromHtml("By login,you agree to Pocket Friend EULA, <a href='https://app.example/privacy.php'>Privacy Policy</a> and <a href='https://app.example/privacy.php'>Terms and Conditions</a>"));

        create_new_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utills.setAlphaAnimation(v);
                // The branch is picked by comparing the displayed label with these exact texts, so
                // the string resources set below must render identically or later taps match
                // neither branch and do nothing.
                if (create_new_account.getText().equals("don't have an account ?")) {

                    login_firstname_editText.setEnabled(true);
                    login_lastname_editText.setEnabled(true);
                    login_phone_number_editText.setEnabled(true);
                    login_referral_editText.setEnabled(true);

                    login_first_name.setVisibility(View.VISIBLE);
                    login_last_name.setVisibility(View.VISIBLE);
                    login_phone_number.setVisibility(View.VISIBLE);
                    login_referral_code.setVisibility(View.VISIBLE);

                    // Clearing the inputs on every switch keeps details typed in one mode from
                    // carrying into the other; the referral field is left as it was.
                    login_phone_number_editText.setText("");
                    login_firstname_editText.setText("");
                    login_lastname_editText.setText("");

                    login_user_account.setText(R.string.Signup);
                    create_new_account.setText(R.string.already_have_an_account);
                    Terms.setText(Html.fromHtml("By signup,you agree to Pocket Friend EULA, <a href='https://app.example/privacy.php'>Privacy Policy</a> and <a href='https://app.example/privacy.php'>Terms and Conditions</a>"));

                } else if (create_new_account.getText().equals("already have an account")) {

                    login_firstname_editText.setEnabled(true);
                    login_lastname_editText.setEnabled(true);
                    login_phone_number_editText.setEnabled(true);
                    login_referral_editText.setEnabled(true);

                    // Login mode needs only the phone number, so the name and referral inputs are
                    // hidden.
                    login_first_name.setVisibility(View.GONE);
                    login_last_name.setVisibility(View.GONE);
                    login_phone_number.setVisibility(View.VISIBLE);
                    login_referral_code.setVisibility(View.GONE);

                    login_phone_number_editText.setText("");
                    login_firstname_editText.setText("");
                    login_lastname_editText.setText("");

                    login_user_account.setText(R.string.fetch_details);
                    Terms.setText(Html.fromHtml("By login,you agree to Pocket Friend EULA, <a href='https://app.example/privacy.php'>Privacy Policy</a> and <a href='https://app.example/privacy.php'>Terms and Conditions</a>"));

                    create_new_account.setText(R.string.don_t_have_an_account_create_a_new_one);
                }
            }
        });
        login_user_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utills.setAlphaAnimation(v);
                // Looked up on every tap rather than in init; the tap is refused until the terms
                // box is ticked.
                checkBox = findViewById(R.id.check_terms);
                if (checkBox.isChecked()) {
                    if (login_user_account.getText().equals("Fetch Details")) {
                        // Requires exactly 10 characters; any other length shows the error instead
                        // of calling the server.
                        if (login_phone_number.getEditText().getText().length() == 10) {
                            String phone_number = String.valueOf(login_phone_number.getEditText().getText());
                            server_request.user_login(activity_login.this, phone_number);
                            // Changing the label also stops a repeat tap from matching any branch
                            // while the request is pending.
                            login_user_account.setText("please wait...");
                        } else {
                            setError(login_phone_number, "Enter valid number");
                        }
                    } else if (login_user_account.getText().equals("Signup")) {
                        // Fields are checked in order first name, last name, referral code, phone,
                        // and only the first failing one shows an error.
                        if (login_firstname_editText.getText().toString().isEmpty()) {
                            setError(login_first_name, "this field cannot be empty");
                        } else if (login_lastname_editText.getText().toString().isEmpty()) {
                            setError(login_last_name, "this field cannot be empty");
                        } else if (login_referral_editText.getText().toString().isEmpty()) {
                            setError(login_referral_code, "this field cannot be empty");
                        } else if (login_phone_number.getEditText().getText().length() == 10) {
                            String phone_number = String.valueOf(login_phone_number_editText.getText());
                            String refer_code = String.valueOf(login_referral_editText.getText());
                            // The device serial from Utills.tmSerial is sent along with the phone
                            // and referral code.
                            server_request.user_Signup(activity_login.this, phone_number, Utills.tmSerial(activity_login.this), refer_code);
                            login_user_account.setText("please wait...");
                        } else {
                            setError(login_phone_number, "Enter valid number");
                        }
                    } else if (login_user_account.getText().equals("Verify Number")) {
                        // Keeps the referral code in Utills.referral, since this OtpVerify call
                        // takes no referral argument.
                        Utills.referral = login_referral_editText.getText().toString();
                        // Passes "00" as the code together with type "1", before the user has
                        // typed an OTP.
                        server_request.OtpVerify(activity_login.this, "1", login_phone_number_editText.getText().toString(), Utills.tmSerial(activity_login.this), "00", login_firstname_editText.getText().toString() + " " + login_lastname_editText.getText().toString());
                    }
                } else {
                    Utills.Toast(activity_login.this, "Must need to Read and agree our terms and condition's");
                }
            }
        });
    }

    /**
     * Shows the message at once and hides it 3000 ms later; each call posts its own delayed hide,
     * so repeated errors on one field each schedule a separate clear.
     */
    public void setError(final TextInputLayout Layout, final String s) {
        Layout.setErrorEnabled(true);
        Layout.setError(s);
        // The no-argument Handler binds to the calling thread's looper, here the UI thread, so the
        // delayed clear runs where view changes are allowed.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                Layout.setErrorEnabled(false);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static Dialog progressDialog;

    public static String static_Number;

    public static void CallLayout() {
    }

    /**
     * Same window setup as the rewards screen except that the window background uses
     * R.color.white.
     */
    public static void fullview(Activity context) {
        Window window = context.getWindow();
        Drawable background = context.getResources().getDrawable(R.color.white);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(context.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(background);
    }
}
