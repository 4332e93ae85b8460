/*
 * Checks where the splash sends the app: to login for an unregistered device, to the dashboard
 * when signed in or in guest mode, and nowhere when the build fingerprint is an emulator's. start
 * opens the splash, asserts which screen it started and that it finished, and returns the intent
 * so a test can open that screen.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvavan.AppTestBase;
import com.selvavan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    private Intent start(Class<?> expected) {
        activity_splash splash = open(activity_splash.class);
        Intent next = nextStarted(splash);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void newDeviceOpensLoginWithReferIdPrefilled() {
        activity_login login = open(activity_login.class, start(activity_login.class));
        // The login screen opened from the splash's intent already holds DEMO2024 in its referral
        // field.
        assertEquals("DEMO2024", ((TextView) login.findViewById(R.id.login_referral_editText)).getText().toString());
    }

    @Test
    public void registeredDeviceOpensDashboard() throws Exception {
        signIn("1234567890");
        start(activity_dashboard.class);
    }

    @Test
    public void guestModeOpensDashboardWhoseWalletOpensNothing() {
        // With this backend setting the splash goes to the dashboard even though nobody signed in.
        backend.setting("guestmode2", "live");
        activity_dashboard dash = open(activity_dashboard.class, start(activity_dashboard.class));
        ((ViewGroup) dash.findViewById(R.id.balance).getParent()).getChildAt(1).performClick();
        settle();
        assertNull(shadowOf(dash).getNextStartedActivity());
    }

    @Test
    public void emulatorClosesTheScreen() {
        // With this fingerprint the splash finishes at once and shows a toast instead of starting
        // anything.
        ShadowBuild.setFingerprint("generic/sdk_phone/emu:14/test-keys");
        assertTrue(open(activity_splash.class).isFinishing());
        assertEquals("This app does not run on an emulator", ShadowToast.getTextOfLatestToast());
    }
}
