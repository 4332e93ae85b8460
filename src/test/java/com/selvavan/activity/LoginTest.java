/*
 * Exercises the login screen's single action button, whose label moves from "Fetch Details" to
 * "Verify Number" to the OTP block, and the sign-up mode opened by create_new_account. Each test
 * gets a fresh activity_login from openLogin, and the small helpers read, write and click views by
 * id on it. fetchDemoDetails must run before verify, because verify taps the button expecting the
 * "Verify Number" step. A successful code starts the splash, which starts the next screen, and
 * verify returns that second intent. The other tests cover local refusals, a success reply with an
 * unknown status served by a local HttpServer, and a missing network.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {
    /**
     * Replaced before every test by openLogin, so no screen state carries from one test to the
     * next.
     */
    private activity_login login;

    @Before
    public void openLogin() {
        login = open(activity_login.class);
    }

    /**
     * The generic findViewById casts on return, so an id that is not a TextView fails with
     * ClassCastException here.
     */
    private TextView view(int id) {
        return login.findViewById(id);
    }

    private void type(int id, String text) {
        view(id).setText(text);
    }

    private void tap(int id) {
        view(id).performClick();
    }

    /**
     * Compares the whole text exactly; the tests poll it inside waitUntil to see the button label
     * change after a reply.
     */
    private boolean shows(int id, String text) {
        return view(id).getText().toString().equals(text);
    }

    // Terms agreed, the demo number's details fetched: the button now reads "Verify Number".
    private void fetchDemoDetails() {
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        type(R.id.login_phone_number_editText, "1234567890");
        tap(R.id.link_performe);
        waitUntil(() -> shows(R.id.link_performe, "Verify Number"));
    }

    // "Verify Number" → OTP screen; types the code the stand-in sent, then goes on through the splash.
    private Intent verify(String number) {
        tap(R.id.link_performe);
        // The OTP block only becomes visible once the code request has been answered.
        waitUntil(() -> login.findViewById(R.id.login_otp_blocks).getVisibility() == View.VISIBLE);
        // No tap on otp_verify_button follows: typing the full code is what starts verification on
        // this path.
        type(R.id.pin_view, backend.otp(number));
        activity_splash splash = open(activity_splash.class, nextStarted(login));
        // The login screen finishes as soon as it has started the splash.
        assertTrue(login.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void existingUserLogsInToDashboardWithBalance() {
        fetchDemoDetails();
        // Fetching details for an existing number fills both name fields from the backend reply.
        assertTrue(shows(R.id.login_firstname_editText, "Demo") && shows(R.id.login_lastname_editText, "User"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.first_name).getVisibility());
        activity_dashboard dash = open(activity_dashboard.class, verify("1234567890"));
        // Only the prefix is checked, so text after the amount does not matter.
        assertTrue(((TextView) dash.findViewById(R.id.balance)).getText().toString().startsWith("₹25.0"));
    }

    @Test
    public void loginRefusesUncheckedTermsShortNumberAndWrongCode() {
        type(R.id.login_phone_number_editText, "1234567890");
        tap(R.id.link_performe);
        // This refusal happens before any request, so the toast can be read without waiting.
        assertEquals("Must need to Read and agree our terms and condition's", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        // Nine digits: the error goes on the TextInputLayout and the button stays on "Fetch
        // Details".
        type(R.id.login_phone_number_editText, "123456789");
        tap(R.id.link_performe);
        assertEquals("Enter valid number", ((TextInputLayout) login.findViewById(R.id.login_phone_number)).getError());
        assertTrue(shows(R.id.link_performe, "Fetch Details"));

        fetchDemoDetails();
        tap(R.id.link_performe);
        waitUntil(() -> login.findViewById(R.id.login_otp_blocks).getVisibility() == View.VISIBLE);
        // A code other than the one the backend issued, entered and then submitted with the verify
        // button.
        type(R.id.pin_view, "0000");
        tap(R.id.otp_verify_button);
        waitUntil(() -> "invalid otp".equals(ShadowToast.getTextOfLatestToast()));
        // Lets pending work run so a late activity start would be caught by the null check below.
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newUserSignsUpUnderReferrer() throws Exception {
        // Switches the button to "Signup" and shows the name and referral fields.
        tap(R.id.create_new_account);
        assertTrue(shows(R.id.link_performe, "Signup"));
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        type(R.id.login_firstname_editText, "Asha");
        type(R.id.login_lastname_editText, "Rao");
        type(R.id.login_referral_editText, "DEMO2024");
        type(R.id.login_phone_number_editText, "9876543210");
        tap(R.id.link_performe);
        waitUntil(() -> shows(R.id.link_performe, "Verify Number"));
        // A new user's verification leads through the splash straight to the dashboard.
        assertEquals(activity_dashboard.class.getName(), verify("9876543210").getComponent().getClassName());
        JSONObject user = backend.user("9876543210");
        assertEquals("Asha Rao", user.getString("name"));
        assertEquals("DEMO2024", user.getString("referrer"));
    }

    @Test
    public void signupRefusesEmptyFirstName() {
        tap(R.id.create_new_account);
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        type(R.id.login_lastname_editText, "Rao");
        type(R.id.login_referral_editText, "DEMO2024");
        type(R.id.login_phone_number_editText, "9876543210");
        tap(R.id.link_performe);
        // The empty field is caught on the device; the button keeps its "Signup" label because no
        // request went out.
        assertEquals("this field cannot be empty", ((TextInputLayout) login.findViewById(R.id.first_name)).getError());
        assertTrue(shows(R.id.link_performe, "Signup"));
    }

    // A backend reply the stand-in never gives: success, with a status other than "verify".
    @Test
    public void otherSuccessStatusClosesTheLoader() throws Exception {
        // Port 0 asks the system for a free port; every path gets the same success reply whose
        // status is not "verify".
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            byte[] b = "{\"success\":true,\"status\":\"try again later\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        other.start();
        // Points the app's requests at this server for the rest of the test.
        server_request.HttpBaseURL = "http://127.0.0.1:" + other.getAddress().getPort() + "/";
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        type(R.id.login_phone_number_editText, "1234567890");
        tap(R.id.link_performe);
        // On the unknown status the button falls back to "Fetch Details" and the loader must be
        // closed.
        waitUntil(() -> shows(R.id.link_performe, "Fetch Details"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(R.id.create_new_account);
        type(R.id.login_firstname_editText, "Asha");
        type(R.id.login_lastname_editText, "Rao");
        type(R.id.login_referral_editText, "DEMO2024");
        type(R.id.login_phone_number_editText, "9876543210");
        tap(R.id.link_performe);
        waitUntil(() -> shows(R.id.link_performe, "Signup"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The reply's status text is what the user sees as the toast.
        assertEquals("try again later", ShadowToast.getTextOfLatestToast());
        other.stop(0);
    }

    @Test
    public void codeRequestWithoutNetworkSaysSoAndClosesTheLoader() {
        fetchDemoDetails();
        // With no active network the app refuses before sending, showing the toast at once.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.link_performe);
        assertEquals("check your internet connectivity", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The OTP block stays hidden because no code was requested.
        assertEquals(View.GONE, login.findViewById(R.id.login_otp_blocks).getVisibility());
    }
}
