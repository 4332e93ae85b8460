/*
 * Posts form requests to the app's server through one Volley RequestQueue and routes the JSON
 * replies into shared app state. The class is the Application object: onCreate records the
 * instance, and the static request methods reach its lazily built queue through getInstance().
 * Most methods follow one sequence: start a loader in the shared progressDialog field, check
 * connectivity and often a VPN, reset the process-wide HTTPS defaults, post fields built in
 * getParams to HttpBaseURL plus a Constants path, then parse the reply on the main thread into
 * static views of other screens, Preff storage, Utills fields or the static lists here. Sign-up
 * runs user_login or user_Signup, then OtpVerify, which stores enc_key and chains into
 * UserRegister; the user_id and enc_key stored there, or later by Splash_Fetch and convertCoin,
 * identify the user in the remaining calls.
 */
package com.selvavan.httpServer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvavan.R;
import com.selvavan.activity.ActivityLeaderboard;
import com.selvavan.activity.ActivityLeaderboardYesterday;
import com.selvavan.activity.DemoFragment;
import com.selvavan.activity.HeighPayingFragment;
import com.selvavan.activity.Info_Activity;
import com.selvavan.activity.TopFragment;
import com.selvavan.activity.activity_dashboard;
import com.selvavan.activity.activity_extra_offer;
import com.selvavan.activity.activity_login;
import com.selvavan.activity.activity_redeem;
import com.selvavan.activity.activity_refer;
import com.selvavan.activity.activity_splash;
import com.selvavan.activity.activity_wallet;
import com.selvavan.model.CampAdapter;
import com.selvavan.model.CampAdapter2;
import com.selvavan.model.CampAdapter4;
import com.selvavan.model.CampModel;
import com.selvavan.model.InviteAdapter;
import com.selvavan.model.InviteModel;
import com.selvavan.model.LeaderBoardModel;
import com.selvavan.model.LeaderBoardModel_YD;
import com.selvavan.model.Leaderboard_adapter;
import com.selvavan.model.Leaderboard_adapter_YD;
import com.selvavan.model.Refer_SliderAdapter;
import com.selvavan.model.Refer_SliderItem;
import com.selvavan.model.SliderAdapter;
import com.selvavan.model.SliderItem;
import com.selvavan.model.StreakAdapter;
import com.selvavan.model.StreakModel;
import com.selvavan.model.TransactionAdapter;
import com.selvavan.model.TransactionModel;
import com.selvavan.utill.Constants;
import com.selvavan.utill.EndToEndd;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform creates this Application once; onCreate stores it in mInstance so the static
 * request methods can reach the instance-owned RequestQueue through getInstance(). All other state
 * is static, so the lists, adapters and loader held here outlive any single Activity and are
 * shared by every screen that calls these methods.
 */
public class server_request extends Application {
    /**
     * Prefix of every request URL in this class: each method appends a Constants endpoint path to
     * it. It is public, static and not final, so reassigning it before a call redirects that call
     * and all later ones.
     */
    public static String HttpBaseURL = "https://rewardsapp.example/cb_updated/app/";
    /**
     * Preference key that checkAndHandleSSLHandshake passes to Preff.getBoolean. It has no
     * initializer here, so it holds null unless other code assigns it before the first request.
     */
    public static String KEY_ALLOW_SELF_SIGNED_PREF ;

    /**
     * Result lists filled by the fetch methods below. Each fetch assigns a new ArrayList before
     * adding rows instead of clearing the old one, so any adapter or screen still holding the
     * previous list keeps showing the previous rows until it is handed the new reference.
     */
    public static List<SliderItem> SliderList;
    public static List<Refer_SliderItem> Refer_SliderList;
    public static List<StreakModel> StreakModelList;
    public static List<InviteModel> Invitelist;
    public static List<TransactionModel> Transactionlist;
    /**
     * These adapters are created inside the parse loops of their fetch methods, so each stays null
     * until a fetch has returned at least one row, and is replaced by a new instance on every
     * later successful fetch.
     */
    public static InviteAdapter adapter_invite;
    public static CampAdapter adapter_camp;
    public static CampAdapter2 adapter_camp2;
    public static CampAdapter4 adapter_camp4;
    /**
     * Campaign rows from campaigns_fetch or campaigns_fetch1; whichever of the two replies last
     * decides the contents, and the three campaign adapters above are all built over this same
     * list.
     */
    public static List<CampModel> CampList;
    public static List<LeaderBoardModel> LeaderBoardList;
    public static List<LeaderBoardModel_YD> LeaderBoardList_YD;
    /**
     * Built by DailyStreak over StreakModelList before activity_extra_offer.Streak() is called.
     */
    public static StreakAdapter StreakAdapterST;
    public static TransactionAdapter adapter_transaction;
    /**
     * Loader shared by most request methods: each call overwrites it with a new dialog from
     * Utills.startLoader, and the response and error callbacks read the field when they run, not
     * when the request was made, so a callback stops whichever dialog was started most recently.
     * campaigns_fetch and campaigns_fetch1 take their own Dialog parameter, which shadows this
     * field.
     */
    public static Dialog progressDialog ;
    /**
     * Set in onCreate and returned by getInstance; it is null until the platform has created this
     * Application, so a static request method called before that point fails when it tries to
     * enqueue.
     */
    private static server_request mInstance;
    /**
     * Platform defaults captured once when this class is initialized;
     * setDefaultSettingsForHttpsConnection writes these back, so they are the values
     * HttpsURLConnection returns to before each request, even if other code swapped the defaults
     * in the meantime.
     */
    private static final SSLSocketFactory defaultSSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private static final HostnameVerifier defaultSSLHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    /**
     * Evaluates to "server_request"; the one-argument addToRequestQueue tags every request with
     * it, so cancelPendingRequests(TAG) cancels every request queued that way.
     */
    private static final String TAG = server_request.class.getSimpleName();
    /**
     * Created on first use by getRequestQueue and then reused for the life of the process;
     * cancelPendingRequests does nothing while it is still null.
     */
    private RequestQueue mRequestQueue;

    /**
     * Writes the captured factory and verifier back as HttpsURLConnection's process-wide defaults,
     * which apply to every HttpsURLConnection opened afterwards in the app, not only to the ones
     * made for these requests.
     */
    private static void setDefaultSettingsForHttpsConnection() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSocketFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(defaultSSLHostnameVerifier);
    }

    // Used when self-signed certificates are allowed; connections still use the platform's certificate and host checks
    private static void bypassSSLValidation() {
        setDefaultSettingsForHttpsConnection();
    }

    /**
     * Called before building most requests. It reads the boolean stored under
     * KEY_ALLOW_SELF_SIGNED_PREF, but both branches end in setDefaultSettingsForHttpsConnection,
     * so either way the defaults captured at class load are restored; the preference only chooses
     * which path reaches that call.
     */
    public static void checkAndHandleSSLHandshake(Activity context) {
        boolean bypassSSLCheck = Preff.getBoolean(KEY_ALLOW_SELF_SIGNED_PREF, context);
        if (bypassSSLCheck) {
            bypassSSLValidation();
        } else {
            setDefaultSettingsForHttpsConnection();
        }
    }

    /**
     * Looks up a phone number with the server before sign-in. The number is encrypted with
     * Preff.key and the reply drives activity_login's static views: a "verify" status reveals and
     * fills the name fields and switches the button to R.string.login, while any other outcome
     * resets the button to R.string.fetch_details and shows the server's status text.
     * activity_login's static views must already exist when the reply arrives.
     */
    public static void user_login(Activity context, String Number) {
        progressDialog = Utills.startLoader(context);
        // The loader is started before the connectivity and VPN checks, so each early exit below
        // has to stop it itself; with no network the VPN check is never reached.
        if (Utills.isNetworkAvailable(context)) {
            if (Utills.vpn()) {
                // With a VPN active no request is sent; the user only sees this message and the
                // loader is closed.
                Utills.Toast(context, "please close VPN");
                Utills.stopLoader(progressDialog);
            }else{
                checkAndHandleSSLHandshake(context);
                // Volley delivers both lambdas on the main thread, which lets them touch
                // activity_login's views directly. The success lambda expects a JSON object
                // holding a boolean success and a string status; status is read before success is
                // examined, so if either key is missing getBoolean or getString throws
                // JSONException and the catch below shows the exception text.
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.Login, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            // The exact string "verify" is the only status that advances the flow;
                            // a true success with any other status is handled exactly like a
                            // failure.
                            if (status.equals("verify")) {
                                activity_login.login_first_name.setVisibility(View.VISIBLE);
                                activity_login.login_last_name.setVisibility(View.VISIBLE);
                                // The name fields were made visible on the two lines above before
                                // first and last are read, so a reply lacking either key leaves
                                // them visible but empty while the catch resets the button and
                                // shows the error.
                                activity_login.login_firstname_editText.setText(object.getString("first"));
                                activity_login.login_lastname_editText.setText(object.getString("last"));
                                activity_login.login_firstname_editText.setEnabled(false);
                                activity_login.login_lastname_editText.setEnabled(false);
                                activity_login.login_phone_number_editText.setEnabled(false);
                                activity_login.login_user_account.setText(R.string.login);
                                Utills.stopLoader(progressDialog);
                            }else{
                                activity_login.login_user_account.setText(R.string.fetch_details);
                                Utills.Toast(context, status);
                                Utills.stopLoader(progressDialog);
                            }
                        }else{
                            activity_login.login_user_account.setText(R.string.fetch_details);
                            Utills.Toast(context, status);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity_login.login_user_account.setText(R.string.fetch_details);
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }, error -> {
                    activity_login.login_user_account.setText(R.string.fetch_details);
                    Utills.Toast(context, error.toString());
                    Utills.stopLoader(progressDialog);
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley calls getParams when it builds the form body, not when the
                        // request is constructed, so Preff.key is read at send time. The number
                        // passes through EndToEndd.encrypt with Preff.key as both of its first two
                        // arguments, and the same key is sent in the enc_key field beside it.
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.user_id, EndToEndd.encrypt(Preff.key,Preff.key,Number));
                        params.put(Constants.enc_key,Preff.key);
                        return params;
                    }
                };
                // getInstance() returns the Application set in onCreate; the request joins the
                // shared queue tagged with TAG, and this method returns before any reply arrives.
                getInstance().addToRequestQueue(request);
            }
        }else{
            Utills.Toast(context, "check your internet connectivity");
            Utills.stopLoader(progressDialog);
        }
    }

    /**
     * Registration counterpart of user_login: it posts the number, Android_key and Referral, each
     * encrypted the same way, and on a "verify" reply locks all four input fields and switches the
     * button to R.string.login. Any other outcome, a JSON error or a network error sets the button
     * back to R.string.Signup and shows the message.
     */
    public static void user_Signup(Activity context, String Number,String Android_key, String Referral) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if (Utills.vpn()) {
                Utills.Toast(context, "please close VPN");
                Utills.stopLoader(progressDialog);
            }else{
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.Signup, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            // Unlike user_login, no name fields are filled from the reply; the
                            // first and last names keep whatever the user typed and are only
                            // disabled.
                            if (status.equals("verify")) {
                                activity_login.login_firstname_editText.setEnabled(false);
                                activity_login.login_lastname_editText.setEnabled(false);
                                activity_login.login_phone_number_editText.setEnabled(false);
                                activity_login.login_referral_editText.setEnabled(false);
                                activity_login.login_user_account.setText(R.string.login);
                                Utills.stopLoader(progressDialog);
                            }else{
                                activity_login.login_user_account.setText(R.string.Signup);
                                Utills.Toast(context, status);
                                Utills.stopLoader(progressDialog);
                            }
                        }else{
                            activity_login.login_user_account.setText(R.string.Signup);
                            Utills.Toast(context, status);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity_login.login_user_account.setText(R.string.Signup);
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }, error -> {
                    activity_login.login_user_account.setText(R.string.Signup);
                    Utills.Toast(context, error.toString());
                    Utills.stopLoader(progressDialog);
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.user_id, EndToEndd.encrypt(Preff.key,Preff.key,Number));
                        params.put(Constants.android_key, EndToEndd.encrypt(Preff.key,Preff.key,Android_key));
                        params.put(Constants.referral, EndToEndd.encrypt(Preff.key,Preff.key,Referral));
                        params.put(Constants.enc_key,Preff.key);
                        return params;
                    }
                };
                getInstance().addToRequestQueue(request);
            }
        }else{
            Utills.Toast(context, "check your internet connectivity");
            Utills.stopLoader(progressDialog);
        }
    }

    /**
     * Verifies the code the user entered. On a "verify" reply it saves the server's enc_key and
     * immediately chains into UserRegister, passing the user_id and android_key from this reply
     * rather than the caller's Number and Android_key. Any other true-success status swaps
     * activity_login from its login layout to its OTP layout; a false success only shows the
     * status.
     */
    public static void OtpVerify(Activity context, String type, String Number , String Android_key,String otp_key,String Name) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if (!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.OtpVerify, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("verify")) {
                                Utills.stopLoader(progressDialog);
                                // The key has to be stored before UserRegister runs:
                                // UserRegister's getParams reads enc_key back from Preff when its
                                // request is sent, so reversing these two lines would send
                                // whatever key Preff held before this reply.
                                Preff.setString(Constants.enc_key,object.getString(Constants.enc_key),context);
                                // The referral comes from Utills.referral rather than from any
                                // argument of this method, and Name is passed through from this
                                // method's caller. The loader was stopped just above because
                                // UserRegister starts its own and stores it in progressDialog.
                                UserRegister(context, Utills.referral,Name,object.getString(Constants.user_id),object.getString(Constants.android_key));
                            } else {
                                // Number is appended directly after the fixed +91 prefix with no
                                // separator, so the caller's value appears exactly as passed in.
                                activity_login.otp_description_text.setText("Enter one time password sent on +91"+Number);
                                activity_login.login_layout.setVisibility(View.GONE);
                                activity_login.otp_layout.setVisibility(View.VISIBLE);
                                Utills.Toast(context, status);
                                Utills.stopLoader(progressDialog);
                            }
                        }else{
                            Utills.Toast(context, status);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }, error -> {
                    Utills.Toast(context, error.toString());
                    Utills.stopLoader(progressDialog);
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // type and otp_key are encrypted like the number; Preff.key is still the
                        // encryption key at this point because the server's enc_key is only stored
                        // once this reply arrives.
                        params.put(Constants.user_id, EndToEndd.encrypt(Preff.key,Preff.key,Number));
                        params.put(Constants.android_key, EndToEndd.encrypt(Preff.key,Preff.key,Android_key));
                        params.put(Constants.otp_type, EndToEndd.encrypt(Preff.key,Preff.key,type));
                        params.put(Constants.otp_key, EndToEndd.encrypt(Preff.key,Preff.key,otp_key));
                        params.put(Constants.enc_key,Preff.key);
                        return params;
                    }
                };
                getInstance().addToRequestQueue(request);
            }else{
                Utills.Toast(context, "please close VPN");
                Utills.stopLoader(progressDialog);
            }
        }else{
            Utills.Toast(context, "check your internet connectivity");
            Utills.stopLoader(progressDialog);
        }
    }

    /**
     * Final sign-up step, reached from OtpVerify. Its fields go out exactly as received, without
     * EndToEndd.encrypt, together with the enc_key OtpVerify just stored and Utills.fcm_token. On
     * success the server's user_id, android_key, invite_key and enc_key replace the stored ones
     * and the app moves on to activity_splash; otherwise only the status is shown.
     */
    public static void UserRegister(Activity context, String referral,String name, String Number, String Android_key) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if (!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.Register, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            Utills.Toast(context, status);
                            Utills.stopLoader(progressDialog);
                            Preff.setString(Constants.user_id,object.getString(Constants.user_id),context);
                            Preff.setString(Constants.android_key,object.getString(Constants.android_key),context);
                            Preff.setString(Constants.invite_key,object.getString(Constants.invite_key),context);
                            Preff.setString(Constants.enc_key,object.getString(Constants.enc_key),context);
                            // finish() only marks the current Activity to close, so startActivity
                            // on the next line still launches activity_splash from it.
                            context.finish();
                            context.startActivity(new Intent(context, activity_splash.class));
                        }else{
                            Utills.Toast(context, status);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }, error -> {
                    Utills.Toast(context, error.toString());
                    Utills.stopLoader(progressDialog);
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Number and Android_key here are the server-issued values OtpVerify
                        // passed along, so they are sent back as they came instead of being
                        // encrypted again.
                        params.put(Constants.user_id, Number);
                        params.put(Constants.user_name, name);
                        params.put(Constants.android_key, Android_key);
                        params.put(Constants.referral, referral);
                        params.put(Constants.enc_key,Preff.getString(Constants.enc_key,context));
                        params.put(Constants.fcm_token, Utills.fcm_token);
                        return params;
                    }
                };
                // DefaultRetryPolicy(2000, 1, 1) waits 2000 ms on the first attempt and retries
                // once; the backoff multiplier of 1 adds the current timeout to itself, so the
                // retry waits 2000 + 2000 × 1 = 4000 ms, about 6000 ms in all before the error
                // listener runs.
                request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
                getInstance().addToRequestQueue(request);
            }else{
                Utills.Toast(context, "please close VPN");
                Utills.stopLoader(progressDialog);
            }
        }else{
            Utills.Toast(context, "check your internet connectivity");
            Utills.stopLoader(progressDialog);
        }
    }

    /**
     * Refreshes the balance shown on activity_dashboard. It starts no loader and sends nothing
     * when the device is in guest mode, offline or on a VPN, with no message in those cases. The
     * stored user_id is decrypted with the stored enc_key before it is sent, and on success the
     * raw status string is saved as user_balance as well as displayed.
     */
    public static void UserBalance(Activity context) {
        // Utills.guestmode must be non-null here because equals is called on it; Splash_Fetch
        // assigns it from the server's guestmode2, and "live" is the value for which Splash_Fetch
        // opens the dashboard without a login.
        if (!Utills.guestmode.equals("live")) {
            if (Utills.isNetworkAvailable(context)) {
                if (!Utills.vpn()) {
                    checkAndHandleSSLHandshake(context);
                    StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.userBal, response -> {
                        try {
                            JSONObject object = new JSONObject(response);
                            boolean success = object.getBoolean("success");
                            String status = object.getString("status");
                            if (success) {
                                // status carries the balance in hundredths, and the division binds
                                // before the string concatenation: a status of "1250" becomes
                                // 1250.0 / 100 = 12.5 and displays as the currency sign followed
                                // by 12.5. A non-numeric status throws NumberFormatException,
                                // which the JSONException catch below does not handle.
                                activity_dashboard.balance.setText("\u20B9"+ Float.valueOf(status) / 100F);
                                Preff.setString(Constants.user_balance,status,context);
                            }else{
                                Utills.Toast(context, status);
                                Utills.stopLoader(progressDialog);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utills.Toast(context, e.toString());
                            Utills.stopLoader(progressDialog);
                        }
                    }, error -> {
                        Utills.Toast(context, error.toString());
                        Utills.stopLoader(progressDialog);
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            // Preff keeps user_id in the form the server returned it; this
                            // endpoint receives it decrypted locally with the stored enc_key,
                            // whereas transaction_fetch and the bonus calls send the stored value
                            // and the key as they are.
                            params.put(Constants.user_id, EndToEndd.decrypt(Preff.getString(Constants.enc_key,context),Preff.getString(Constants.user_id,context)));
                            return params;
                        }
                    };
                    request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
                    getInstance().addToRequestQueue(request);
                }
            }
        }
    }

    /**
     * Loads the transaction history into activity_wallet's list. The reply must be a bare JSON
     * array, and each element's eight string fields become one TransactionModel. A reply that is
     * not an array, such as an object carrying an error, fails to parse and switches the screen to
     * its no-transactions view instead of showing a message.
     */
    public static void transaction_fetch(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST,HttpBaseURL + Constants.transaction, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // The list is made visible before the rows are parsed, so if a later
                        // element lacks a key the catch below hides it again and shows
                        // NoTransactionFound.
                        activity_wallet.TransactionReciclerView.setVisibility(View.VISIBLE);
                        activity_wallet.NoTransactionFound.setVisibility(View.GONE);
                        Transactionlist = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            Transactionlist.add(new TransactionModel(
                                    object.getString("coins"),
                                    object.getString("method") ,
                                    object.getString("payment_method"),
                                    object.getString("status"),
                                    object.getString("date"),
                                    object.getString("payment_id"),
                                    object.getString("order_id"),
                                    object.getString("transaction_id")));
                            // The current loader is handed to TransactionAdapter along with the
                            // list and the Activity.
                            adapter_transaction = new TransactionAdapter(Transactionlist,context,progressDialog);
                            activity_wallet.TransactionReciclerView.setAdapter(adapter_transaction);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity_wallet.NoTransactionFound.setVisibility(View.VISIBLE);
                        activity_wallet.TransactionReciclerView.setVisibility(View.GONE);
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Both values are sent exactly as Preff holds them, with no local decryption
                    // or encryption.
                    Map<String, String> params = new HashMap<>();
                    params.put(Constants.enc_key, Preff.getString(Constants.enc_key,context));
                    params.put(Constants.user_id, Preff.getString(Constants.user_id,context));
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Fetches the daily streak rows: each array element's day, coin and status strings become a
     * StreakModel, a StreakAdapter is built over StreakModelList and activity_extra_offer.Streak()
     * is then called. The loader stops once parsing finishes; a parse failure shows the exception
     * text instead.
     */
    public static void DailyStreak(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST,HttpBaseURL + Constants.Streak, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        StreakModelList = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            StreakModelList.add(new StreakModel(
                                    object.getString("day") ,
                                    object.getString("coin"),
                                    object.getString("status")));

                            StreakAdapterST = new StreakAdapter(StreakModelList,context);
                            activity_extra_offer.Streak();
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(Constants.enc_key, Preff.getString(Constants.enc_key,context));
                    params.put(Constants.user_id, Preff.getString(Constants.user_id,context));
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Fills the image slider on activity_dashboard. Each array element supplies six string fields
     * for a SliderItem, the pager receives a SliderAdapter over SliderList, and circleIndicator3
     * is then bound to that pager.
     */
    public static void Slider(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST,HttpBaseURL + Constants.slider, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        SliderList = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            SliderList.add(new SliderItem(
                                    object.getString("slide_img") ,
                                    object.getString("slide_type"),
                                    object.getString("slide_pos"),
                                    object.getString("slide_activity"),
                                    object.getString("slide_link"),
                                    object.getString("slide_status")));

                            activity_dashboard.ImageSlider_Layout.setAdapter(new SliderAdapter(SliderList,context));
                            activity_dashboard.circleIndicator3.setViewPager(activity_dashboard.ImageSlider_Layout);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // getParams returns an empty map, so Volley sends this POST with no form
                    // fields at all.
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Loads today's leaderboard into ActivityLeaderboard. The reply is an object whose leaderboard
     * array holds the ranked rows and whose current_user object holds the caller's own name, rank,
     * winning and cb_coin, shown in separate header views. An empty array hides the list, winner
     * layout and current-user card and shows no_Leaderboard instead.
     */
    public static void Leaderboard_data(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST,HttpBaseURL + Constants.leaderboard, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Both keys are read before the empty check, so a reply missing either
                        // leaderboard or current_user goes to the catch as a JSONException even
                        // when there would be no rows to show.
                        JSONObject parent = new JSONObject(response);
                        JSONArray jsonArray = parent.getJSONArray("leaderboard");
                        JSONObject jsonObject = parent.getJSONObject("current_user");
                        if(jsonArray.length() > 0) {
                            LeaderBoardList = new ArrayList<>();
                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject object = jsonArray.getJSONObject(x);
                                // Every field, including rank and both colour values, is read as a
                                // string and handed to LeaderBoardModel unconverted.
                                LeaderBoardList.add(new LeaderBoardModel(
                                        object.getString("user_name"),
                                        object.getString("rank"),
                                        object.getString("cb_coin"),
                                        object.getString("winning"),
                                        object.getString("color_fill"),
                                        object.getString("color_bg")
                                ));
                                ActivityLeaderboard.LeaderBoard_RV.setAdapter(new Leaderboard_adapter(LeaderBoardList,context));
                                ActivityLeaderboard.Leader_name.setText(jsonObject.getString("user_name"));
                                ActivityLeaderboard.Leader_rank.setText(jsonObject.getString("rank"));
                                ActivityLeaderboard.Leader_Wining_tv.setText(jsonObject.getString("winning"));
                                ActivityLeaderboard.Leader_cb_coin_tv.setText(jsonObject.getString("cb_coin"));
                            }
                            Utills.stopLoader(progressDialog);
                        }else {
                            ActivityLeaderboard.LeaderBoard_RV.setVisibility(View.GONE);
                            ActivityLeaderboard.winner_ly.setVisibility(View.GONE);
                            ActivityLeaderboard.current_user_cv.setVisibility(View.GONE);
                            ActivityLeaderboard.no_Leaderboard.setVisibility(View.VISIBLE);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // day is fixed to "today"; Leaderboard_Yesterday sends "yesterday" to its own
                    // endpoint. user_name comes from Utills.user_name, which Splash_Fetch sets
                    // from a registered reply, and user_id is decrypted locally as in UserBalance.
                    params.put(Constants.user_id, EndToEndd.decrypt(Preff.getString(Constants.enc_key,context),Preff.getString(Constants.user_id,context)));
                    params.put("day","today");
                    params.put(Constants.user_name, Utills.user_name);
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Same flow as Leaderboard_data but against Constants.leaderboard_yesterday with day set to
     * "yesterday", filling LeaderBoardList_YD and ActivityLeaderboardYesterday's static views
     * through Leaderboard_adapter_YD; a change to the reply format has to be made in both methods.
     */
    public static void Leaderboard_Yesterday(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.leaderboard_yesterday, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject parent = new JSONObject(response);
                        JSONArray jsonArray = parent.getJSONArray("leaderboard");
                        JSONObject jsonObject = parent.getJSONObject("current_user");
                        if(jsonArray.length() > 0) {
                            LeaderBoardList_YD = new ArrayList<>();
                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject object = jsonArray.getJSONObject(x);
                                LeaderBoardList_YD.add(new LeaderBoardModel_YD(
                                        object.getString("user_name"),
                                        object.getString("rank"),
                                        object.getString("cb_coin"),
                                        object.getString("winning"),
                                        object.getString("color_fill"),
                                        object.getString("color_bg")
                                ));
                                ActivityLeaderboardYesterday.LeaderBoard_RV.setAdapter(new Leaderboard_adapter_YD(LeaderBoardList_YD,context));
                                ActivityLeaderboardYesterday.Leader_name.setText(jsonObject.getString("user_name"));
                                ActivityLeaderboardYesterday.Leader_rank.setText(jsonObject.getString("rank"));
                                ActivityLeaderboardYesterday.Leader_Wining_tv.setText(jsonObject.getString("winning"));
                                ActivityLeaderboardYesterday.Leader_cb_coin_tv.setText(jsonObject.getString("cb_coin"));
                            }
                            Utills.stopLoader(progressDialog);
                        }else {
                            ActivityLeaderboardYesterday.LeaderBoard_RV.setVisibility(View.GONE);
                            ActivityLeaderboardYesterday.winner_ly.setVisibility(View.GONE);
                            ActivityLeaderboardYesterday.current_user_cv.setVisibility(View.GONE);
                            ActivityLeaderboardYesterday.no_Leaderboard.setVisibility(View.VISIBLE);
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(Constants.user_id, EndToEndd.decrypt(Preff.getString(Constants.enc_key,context),Preff.getString(Constants.user_id,context)));
                    params.put("day","yesterday");
                    params.put(Constants.user_name, Utills.user_name);
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Loads the banner images for activity_refer's slider, one Refer_SliderItem per array
     * element's url. It starts no loader of its own and does nothing when offline; its stopLoader
     * calls act on whatever dialog progressDialog currently holds.
     */
    public static void Refer_Slider(Activity context) {
        if (Utills.isNetworkAvailable(context)){
            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST,HttpBaseURL + Constants.refer_slider, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        Refer_SliderList = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            Refer_SliderList.add(new Refer_SliderItem(object.getString("url")));

                            activity_refer.ImageSlider_Layout.setAdapter(new Refer_SliderAdapter(Refer_SliderList,context));
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        }
    }

    /**
     * Lists the rows the server returns for the stored invite_key, each with user_name,
     * user_number and commission, in activity_refer's list. As in transaction_fetch, a reply that
     * is not a JSON array, or a row missing a key, switches to the NoInviteFound view without a
     * message.
     */
    public static void invite_user_fetch(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {

            checkAndHandleSSLHandshake(context);
            StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.invite_transaction, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        activity_refer.InviteReciclerView.setVisibility(View.VISIBLE);
                        activity_refer.NoInviteFound.setVisibility(View.GONE);
                        Invitelist = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            Invitelist.add(new InviteModel(
                                    object.getString("user_name"),
                                    object.getString("user_number"),
                                    object.getString("commission")));
                            adapter_invite = new InviteAdapter(Invitelist,context);
                            activity_refer.InviteReciclerView.setAdapter(adapter_invite);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity_refer.NoInviteFound.setVisibility(View.VISIBLE);
                        activity_refer.InviteReciclerView.setVisibility(View.GONE);
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // invite_key is the only field sent; it is stored by UserRegister and
                    // Splash_Fetch, so this call depends on one of them having succeeded first.
                    params.put(Constants.invite_key, Preff.getString(Constants.invite_key, context));
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Reports an OTP value to the server and ignores the outcome: both listeners are empty, no
     * loader is used and the HTTPS defaults are not reset first. It takes a plain Context, so
     * callers do not need an Activity.
     */
    public static void TokenOTP(String otp, Context context) {
        if (Utills.isNetworkAvailable(context)) {

            if (!Utills.vpn()) {
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.token_otp, response -> {
                }, error -> {
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        params.put(Constants.otp, otp);
                        return params;
                    }
                };
                // With a 10000 ms timeout, one retry and multiplier 1, an unreachable server takes
                // about 10000 + 20000 = 30000 ms before Volley gives up, with no visible effect
                // either way.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            }
        }
    }

    /**
     * Decides where the app goes after launch, using the stored enc_key and user_id. A "registerd"
     * reply refreshes the stored session, copies many server-supplied settings into static Utills
     * fields for the rest of the app and opens activity_dashboard. A false success stores refer_id
     * and then opens the dashboard in guest mode, opens activity_login, or shows the status and
     * closes. No loader is used, and offline or VPN cases leave the current screen as it is.
     */
    public static void Splash_Fetch(Activity context) {
        checkAndHandleSSLHandshake(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.splash_data_fetch, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            // The status must match "registerd" exactly as the server spells it; a
                            // true success with any other status changes nothing and leaves the
                            // splash screen open.
                            if (status.equals("registerd")) {
                                Preff.setString(Constants.user_id,object.getString(Constants.user_id),context);
                                Preff.setString(Constants.android_key,object.getString(Constants.android_key),context);
                                Preff.setString(Constants.invite_key,object.getString(Constants.invite_key),context);
                                Preff.setString(Constants.enc_key,object.getString(Constants.enc_key),context);
                                Preff.setString(Constants.user_balance,object.getString(Constants.user_balance),context);
                                // These assignments run in order, so a missing key stops the copy
                                // part-way: the fields before it are already updated, the
                                // dashboard is not opened and the catch shows the exception text.
                                Utills.Paytm_array=object.getString("Paytm_array");
                                Utills.Upi_array=object.getString("Upi_array");
                                Utills.Gift_array=object.getString("Gift_array");
                                Utills.adgate_url=object.getString("adgate_url");
                                Utills.offertoro_url=object.getString("offertoro_url");
                                Utills.offertoro_appid=object.getString("offertoro_appid");
                                Utills.cpalead_url=object.getString("cpalead_url");
                                Utills.refer_image=object.getString("refer_image");
                                Utills.api_url=object.getString("api_url2");
                                Utills.adgate_status=object.getBoolean("adgate_status");
                                Utills.ayetstudio_status=object.getBoolean("ayetstudio_status");
                                Utills.offertoro_status=object.getBoolean("offertoro_status");
                                Utills.cpalead_status=object.getBoolean("cpalead_status");
                                Utills.adgem_status=object.getBoolean("adgem_status");
                                Utills.welcome_type=object.getString("welcome_type");
                                Utills.specialIMG=object.getString("specialIMG");
                                Utills.applogoIMG=object.getString("applogoIMG");
                                Utills.msgTITLE=object.getString("msgTITLE");
                                Utills.msgDESC=object.getString("msgDESC");
                                Utills.extraBonusTITLE=object.getString("extraBonusTITLE");
                                Utills.extraBonusPRICE=object.getString("extraBonusPRICE");
                                Utills.joiningBonusTITLE=object.getString("joiningBonusTITLE");
                                Utills.joiningBonusPRICE=object.getString("joiningBonusPRICE");
                                Utills.actionBTN=object.getString("actionBTN");
                                Utills.taskid=object.getString("taskid");
                                Utills.activity=object.getString("activity");
                                Utills.performeLink=object.getString("PerformeLink");
                                Utills.guestmode=object.getString("guestmode2");
                                Utills.applovin_native=object.getString("applovin_native");
                                Utills.applovin_reward=object.getString("applovin_reward");
                                Utills.applovin_native_2=object.getString("applovin_native_2");
                                Utills.applovin_reward_2=object.getString("applovin_reward_2");
                                Utills.apk_name=object.getString("apk_name");
                                Utills.quiz_url=object.getString("quiz_url");
                                Utills.user_name=object.getString("user_name");
                                // appUpdate arrives as a string and is converted with
                                // Integer.parseInt; a non-numeric value throws
                                // NumberFormatException, which the JSONException catch does not
                                // handle.
                                Utills.appUpdate= Integer.parseInt(object.getString("appUpdate"));
                                context.finish();
                                context.startActivity(new Intent(context, activity_dashboard.class));
                            }
                        }else{
                            // refer_id is read before status is examined, so a false-success reply
                            // without it goes to the catch and none of the navigation below
                            // happens.
                            Utills.refer_id=object.getString("refer_id");
                            if (status.equals("invalid details")) {
                                // A guestmode2 of "live" lets the user into the dashboard without
                                // logging in, and storing it in Utills.guestmode is what makes
                                // UserBalance skip its request afterwards; any other value sends
                                // the user to activity_login.
                                if (object.getString("guestmode2").equals("live")) {
                                    Utills.guestmode=  object.getString("guestmode2");
                                    context.startActivity(new Intent(context, activity_dashboard.class));
                                    context.finish();
                                }else{
                                    context.finish();
                                    context.startActivity(new Intent(context, activity_login.class));
                                }
                            }else{
                                // Any other false-success status is shown and the splash Activity
                                // finishes without starting another screen.
                                Utills.Toast(context, status);
                                context.finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                    }
                }, error -> {
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            }
        }
    }

    /**
     * Loads the counters for the extra-offer screen and opens it. On a "registerd" reply seven
     * numeric strings are parsed into Preff ints and video_cpi_offer is kept as a string, then
     * activity_extra_offer starts; a false success shows the status. The loader stops after either
     * branch.
     */
    public static void Extra_Bonus(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.Extra_Bonus, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("registerd")) {
                                // Each value is converted with Integer.parseInt, so a non-numeric
                                // or decimal string throws NumberFormatException outside the
                                // JSONException catch. Some stored keys differ from the reply's:
                                // video_cmplt is saved as cmplt_video and video_cpi_coins as
                                // video_cpi.
                                Preff.setInt(Constants.video_limit,Integer.parseInt(object.getString("video_limit")),context);
                                Preff.setInt(Constants.video_coins,Integer.parseInt(object.getString("video_coins")),context);
                                Preff.setInt(Constants.cmplt_video,Integer.parseInt(object.getString("video_cmplt")),context);
                                Preff.setInt(Constants.cmplt_offer,Integer.parseInt(object.getString("cmplt_offer")),context);
                                Preff.setInt(Constants.video_cpi,Integer.parseInt(object.getString("video_cpi_coins")),context);
                                Preff.setInt(Constants.video_cpi_time,Integer.parseInt(object.getString("video_cpi_time")),context);
                                Preff.setInt(Constants.refer_count,Integer.parseInt(object.getString("refer_count")),context);
                                Preff.setString(Constants.video_cpi_offer,object.getString("video_cpi_offer"),context);
                                // The extra-offer screen is started without finishing the current
                                // Activity, so pressing back returns to it.
                                context.startActivity(new Intent(context, activity_extra_offer.class));
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Claims the surprise bonus. On a "credited" reply it shows the amount from the video_cpi
     * value Extra_Bonus stored, adds one to the stored cmplt_video count and sets the "surprised"
     * preference to "no"; a false success shows the status, and the loader stops after either
     * branch.
     */
    public static void mtg_bonus(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {

                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.mtg_bonus, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("credited")) {
                                // The F suffix makes the division floating-point, and it binds
                                // before the string concatenation: a stored video_cpi of 250
                                // displays as 250 / 100F = 2.5 after the currency sign.
                                Utills.Toast(context, "Congratulations \u20B9 " + Preff.getInt(Constants.video_cpi,context) / 100F + " Surprised bonus credited to your REWARDSAPP wallet");
                                // The completed-video count is raised locally by one rather than
                                // re-read from the server; the next Extra_Bonus reply overwrites
                                // it with the server's video_cmplt.
                                Preff.setInt(Constants.cmplt_video,Preff.getInt(Constants.cmplt_video,context)+ 1,context);
                                Preff.setString("surprised","no",context);
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Claims the first daily bonus. Only an "accepted" reply shows the credit message, whose
     * amount is fixed in the text rather than read from the reply; a true success with another
     * status shows nothing, and a false success shows the status.
     */
    public static void daily_bonus1(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.daily_bonus1, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("accepted")) {
                                Utills.Toast(context, "Congratulations \u20B9 1.0 Credited To Your Wallet");
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Posts a refer-bonus claim with BonusAmountType in the BonusType field to
     * Constants.refer_bonus_extra. Only an "accepted" reply shows the credit toast; a true success
     * with another status shows nothing.
     */
    public static void ReferBonus(Activity context,String BonusAmountType) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.refer_bonus_extra, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("accepted")) {
                                Utills.Toast(context, "Congratulations Refer Bonus Credited To Your Wallet");
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        params.put(Constants.BonusType, BonusAmountType);
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Same request and reply handling as ReferBonus, aimed at Constants.refer_bonus_extra2; the
     * two methods need matching changes when the reply format changes.
     */
    public static void ReferBonus2(Activity context,String BonusAmountType) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.refer_bonus_extra2, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("accepted")) {
                                Utills.Toast(context, "Congratulations Refer Bonus Credited To Your Wallet");
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        params.put(Constants.BonusType, BonusAmountType);
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Same flow as daily_bonus1 against Constants.daily_bonus2, with its own fixed amount in the
     * success message.
     */
    public static void daily_bonus2(Activity context) {
        progressDialog = Utills.startLoader(context);
        if (Utills.isNetworkAvailable(context)) {
            if(!Utills.vpn()) {
                checkAndHandleSSLHandshake(context);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.daily_bonus2, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            if (status.equals("accepted")) {
                                Utills.Toast(context, "Congratulations \u20B9 2.0 Credited To Your Wallet");
                            }
                        }else{
                            Utills.Toast(context, status);
                        }
                        Utills.stopLoader(progressDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(context, e.toString());
                    }
                },error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.enc_key, Preff.getString(Constants.enc_key, context));
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, context));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(context, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Loads the campaign list and refreshes the screens that show it. Each array element supplies
     * 28 string fields for a CampModel; three adapters are built over CampList, and DemoFragment,
     * HeighPayingFragment, TopFragment and activity_dashboard are notified through their static
     * Live() methods. The caller supplies the loader, and because the parameter shadows the static
     * progressDialog, the callbacks stop that dialog rather than the shared one.
     */
    public static void campaigns_fetch(Activity context,Dialog progressDialog) {

        if (Utills.isNetworkAvailable(context)) {
            checkAndHandleSSLHandshake(context);

            StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.campaigns, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        CampList = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            CampList.add(new CampModel(
                                    object.getString("cmp_id"),
                                    object.getString("cmp_name"),
                                    object.getString("cmp_amount"),
                                    object.getString("cmp_extra_amount"),
                                    object.getString("cmp_install_amount"),
                                    object.getString("cmp_register_amount"),
                                    object.getString("cmp_deposit_amount"),
                                    object.getString("cmp_kyc_amount"),
                                    object.getString("cmp_purchase_amount"),
                                    object.getString("cmp_acopen_amount"),
                                    object.getString("camp_category"),
                                    object.getString("cmp_today_intrested"),
                                    object.getString("cmp_today_action"),
                                    object.getString("cmp_install"),
                                    object.getString("cmp_register"),
                                    object.getString("cmp_deposit"),
                                    object.getString("cmp_kyc"),
                                    object.getString("cmp_purchase"),
                                    object.getString("cmp_ac_open"),
                                    object.getString("cmp_status"),
                                    object.getString("cmp_cap"),
                                    object.getString("cmp_trending"),
                                    object.getString("cmp_high_paying"),
                                    object.getString("cmp_logo"),
                                    object.getString("cmp_banner"),
                                    object.getString("cmp_steps"),
                                    object.getString("cmp_url1"),
                                    object.getString("cmp_url2")
                            ));
                            adapter_camp = new CampAdapter(CampList,context);
                            adapter_camp2 = new CampAdapter2(CampList,context,context);
                            adapter_camp4 = new CampAdapter4(CampList,context);
                            // The Live() hooks run after all three adapters have been reassigned,
                            // so the screens they refresh see adapters built over the current
                            // CampList.
                            DemoFragment.Live();
                            HeighPayingFragment.Live();
                            TopFragment.Live();
                            activity_dashboard.Live();
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(Constants.enc_key, Preff.getString(Constants.enc_key,context));
                    params.put(Constants.user_id, Preff.getString(Constants.user_id,context));
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Variant of campaigns_fetch against Constants.campaigns1 with the same 28-field rows and
     * adapters; it refreshes DemoFragment, HeighPayingFragment and activity_dashboard but does not
     * call TopFragment.Live(). Both methods overwrite the same CampList and adapters, so whichever
     * reply arrives last decides what the screens show.
     */
    public static void campaigns_fetch1(Activity context,Dialog progressDialog) {
        if (Utills.isNetworkAvailable(context)) {
            checkAndHandleSSLHandshake(context);

            StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.campaigns1, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        CampList = new ArrayList<>();
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject object = jsonArray.getJSONObject(x);
                            CampList.add(new CampModel(
                                    object.getString("cmp_id"),
                                    object.getString("cmp_name"),
                                    object.getString("cmp_amount"),
                                    object.getString("cmp_extra_amount"),
                                    object.getString("cmp_install_amount"),
                                    object.getString("cmp_register_amount"),
                                    object.getString("cmp_deposit_amount"),
                                    object.getString("cmp_kyc_amount"),
                                    object.getString("cmp_purchase_amount"),
                                    object.getString("cmp_acopen_amount"),
                                    object.getString("camp_category"),
                                    object.getString("cmp_today_intrested"),
                                    object.getString("cmp_today_action"),
                                    object.getString("cmp_install"),
                                    object.getString("cmp_register"),
                                    object.getString("cmp_deposit"),
                                    object.getString("cmp_kyc"),
                                    object.getString("cmp_purchase"),
                                    object.getString("cmp_ac_open"),
                                    object.getString("cmp_status"),
                                    object.getString("cmp_cap"),
                                    object.getString("cmp_trending"),
                                    object.getString("cmp_high_paying"),
                                    object.getString("cmp_logo"),
                                    object.getString("cmp_banner"),
                                    object.getString("cmp_steps"),
                                    object.getString("cmp_url1"),
                                    object.getString("cmp_url2")
                            ));
                            adapter_camp = new CampAdapter(CampList,context);
                            adapter_camp2 = new CampAdapter2(CampList,context,context);
                            adapter_camp4 = new CampAdapter4(CampList,context);
                            DemoFragment.Live();
                            HeighPayingFragment.Live();
                            activity_dashboard.Live();
                            Utills.stopLoader(progressDialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.Toast(context, e.toString());
                        Utills.stopLoader(progressDialog);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(context, error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put(Constants.enc_key, Preff.getString(Constants.enc_key,context));
                    params.put(Constants.user_id, Preff.getString(Constants.user_id,context));
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
            getInstance().addToRequestQueue(request);
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(context, "No internet");
        }
    }

    /**
     * Requests a redemption: method, amount and the payout Number are encrypted with the stored
     * enc_key and sent with the stored user_id and key. A successful reply returns a new user_id,
     * enc_key and balance, which are all stored, and the new balance is shown on activity_redeem;
     * a false success only shows the status.
     */
    public static void convertCoin(Activity activity, String method, String amount,String Number) {
        progressDialog = Utills.startLoader(activity);
        if (Utills.isNetworkAvailable(activity)) {
            if (!Utills.vpn()) {
                checkAndHandleSSLHandshake(activity);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.CONVERT_COINS, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            Utills.stopLoader(progressDialog);
                            // The server replaces the session identifiers here, so every later
                            // request reads the new user_id and enc_key from Preff instead of the
                            // ones this request sent.
                            Preff.setString(Constants.user_id, object.getString(Constants.user_id),activity);
                            Preff.setString(Constants.enc_key, object.getString(Constants.enc_key),activity);
                            Preff.setString(Constants.user_balance,object.getString(Constants.user_balance),activity);
                            // Here 100 is an int, but parseFloat makes the division
                            // floating-point: a balance of "999" displays as 999.0 / 100 = 9.99.
                            // Unlike UserBalance, the balance is read from user_balance in the
                            // reply rather than from status.
                            activity_redeem.Balance.setText("\u20B9"+ Float.parseFloat(object.getString(Constants.user_balance)) / 100);
                            Utills.Toast(activity, status);
                        } else {
                            Utills.stopLoader(progressDialog);
                            Utills.Toast(activity, status);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(activity, e.toString());
                    }
                }, error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(activity, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, activity));
                        params.put(Constants.enc_key,Preff.getString(Constants.enc_key, activity));
                        // Unlike the login calls, the key here is the server-issued enc_key from
                        // Preff, passed as both of EndToEndd.encrypt's first two arguments and
                        // read at send time; the amount travels in the goc field.
                        params.put(Constants.type, EndToEndd.encrypt(Preff.getString(Constants.enc_key, activity),Preff.getString(Constants.enc_key, activity),method));
                        params.put(Constants.goc, EndToEndd.encrypt(Preff.getString(Constants.enc_key, activity),Preff.getString(Constants.enc_key, activity),amount));
                        params.put(Constants.redeem_num, EndToEndd.encrypt(Preff.getString(Constants.enc_key, activity),Preff.getString(Constants.enc_key, activity),Number));
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(activity, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(activity, "No internet");
        }
    }

    /**
     * Posts the stored user_id and enc_key plus Utills.local to Constants.click_id. On success the
     * status string is not a message but the value handed to Info_Activity.redirect together with
     * this Activity; on failure it is shown as a toast.
     */
    public static void click_id(Activity activity) {
        progressDialog = Utills.startLoader(activity);

        if (Utills.isNetworkAvailable(activity)) {
            if (!Utills.vpn()) {
                checkAndHandleSSLHandshake(activity);
                StringRequest request = new StringRequest(Request.Method.POST, HttpBaseURL + Constants.click_id, response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        String status = object.getString("status");
                        if (success) {
                            Utills.stopLoader(progressDialog);
                            Info_Activity.redirect(status,activity);
                        } else {
                            Utills.stopLoader(progressDialog);
                            Utills.Toast(activity, status);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utills.stopLoader(progressDialog);
                        Utills.Toast(activity, e.toString());
                    }
                }, error -> {
                    Utills.stopLoader(progressDialog);
                    Utills.Toast(activity, error.toString());
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put(Constants.user_id, Preff.getString(Constants.user_id, activity));
                        params.put(Constants.enc_key,Preff.getString(Constants.enc_key, activity));
                        params.put(Constants.local, Utills.local);
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1));
                getInstance().addToRequestQueue(request);
            } else {
                Utills.stopLoader(progressDialog);
                Utills.Toast(activity, "Please turn off VPN");
            }
        } else {
            Utills.stopLoader(progressDialog);
            Utills.Toast(activity, "No internet");
        }
    }

    /**
     * Returns the instance stored by onCreate; synchronized guards only this read, and the queue
     * behind the instance is created lazily by getRequestQueue.
     */
    public static synchronized server_request getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to run before any static request method enqueues, because each of them reaches the
        // queue through getInstance().
        mInstance = this;
    }

    /**
     * Builds the Volley queue on first use from the application context, which lives as long as
     * the process, so queued requests do not hold on to the Activity that started them through the
     * queue itself.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Tags the request with tag, or with TAG when tag is null or empty (TextUtils.isEmpty covers
     * both), then adds it to the shared queue, which starts processing it.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }

    /**
     * Every request method above uses this overload, so every request they make carries the TAG
     * tag.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    /**
     * Cancels queued and in-flight requests whose tag matches, so Volley delivers none of their
     * responses; passing TAG cancels every request the static methods made. It does nothing if no
     * request has created the queue yet.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
