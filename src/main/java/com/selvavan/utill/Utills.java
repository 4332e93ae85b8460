/*
 * Holds app-wide static state that is filled from backend replies and read by the screens, plus
 * small view, network and device helpers. The static fields start with fixed defaults and keep
 * their values for the life of the process. The device checks toast a message and finish the
 * calling activity when they match, leaving the rest of the calling code to continue.
 */
package com.selvavan.utill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.selvavan.R;

import java.io.File;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

/**
 * Shared state handed out by the backend (mostly by Splash_Fetch) and small helpers the screens
 * use. guestmode "live" means guest; welcome_type "0" shows no welcome dialog.
 */
public class Utills {
    /**
     * Defaults hold until a reply overwrites them. guestmode "0" means not a guest, and local
     * starts as "en".
     */
    public static String referral = "", fcm_token = "", guestmode = "0", refer_id = "", local = "en", gaid = "", user_name = "";
    public static String Paytm_array = "", Upi_array = "", Gift_array = "";
    public static String adgate_url = "", offertoro_url = "", offertoro_appid = "", cpalead_url = "", refer_image = "", api_url = "";
    public static String welcome_type = "0", specialIMG = "", applogoIMG = "", msgTITLE = "", msgDESC = "", extraBonusTITLE = "", extraBonusPRICE = "",
            joiningBonusTITLE = "", joiningBonusPRICE = "", actionBTN = "", taskid = "", activity = "", performeLink = "";
    public static String applovin_native = "", applovin_reward = "", applovin_native_2 = "", applovin_reward_2 = "", apk_name = "", quiz_url = "";
    /**
     * Provider switches default to false until set.
     */
    public static boolean adgate_status, ayetstudio_status, offertoro_status, cpalead_status, adgem_status;
    /**
     * Defaults to 0. The tests reset it, since static values outlive a single test.
     */
    public static int appUpdate;

    /**
     * The loader can't be dismissed by the user, so every path that starts one must end in
     * stopLoader.
     */
    public static Dialog startLoader(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_loader);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Accepts a null dialog or one already gone, so it can be called from both the success and the
     * error paths.
     */
    public static void stopLoader(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which is counted as
        // offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // True when a tunnel interface (tun*, ppp*) is up.
    public static boolean vpn() {
        // Only interfaces that are up count, so a configured but idle tunnel returns false.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is reported as no VPN.
            return false;
        }
        return false;
    }

    public static void Toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * finish() does not stop the caller's code, which still runs after block returns.
     */
    private static void block(Activity activity, String message) {
        Toast(activity, message);
        activity.finish();
    }

    public static void IsRooted(Activity activity) {
        // Test-keys in the build tags, or any one of the listed su paths existing, marks the
        // device as rooted. |= keeps a hit once it is found.
        boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/su/bin/su", "/data/local/bin/su", "/data/local/xbin/su"}) {
            rooted |= new File(path).exists();
        }
        if (rooted) {
            block(activity, "This app does not run on a rooted device");
        }
    }

    public static void isEmulator(Activity activity) {
        // The four build strings are joined and lowercased, so the markers match regardless of
        // case.
        String device = (Build.FINGERPRINT + " " + Build.MODEL + " " + Build.HARDWARE + " " + Build.PRODUCT).toLowerCase(Locale.ROOT);
        for (String marker : new String[]{"generic", "emulator", "sdk_gphone", "android sdk built for", "goldfish", "ranchu"}) {
            if (device.contains(marker)) {
                block(activity, "This app does not run on an emulator");
                // Stops at the first marker found, so the toast and finish happen only once.
                return;
            }
        }
    }

    // A secondary user or a work profile is not the system user.
    public static void isProfile(Activity activity) {
        // For example, a second user added in Settings or a work profile both return false here
        // and get blocked.
        if (!((UserManager) activity.getSystemService(Context.USER_SERVICE)).isSystemUser()) {
            block(activity, "This app does not run in a secondary user or work profile");
        }
    }

    public static String tmSerial(Activity activity) {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers always get a string.
        return id == null ? "" : id;
    }

    public static void setAlphaAnimation(View view) {
        // Fades to 40% opacity over 100 ms. With no fill-after set, the view returns to full
        // opacity when the animation ends.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.4f);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.launchUrl(activity, uri);
    }

    public static Typeface TypeFace(Context context) {
        return Typeface.SANS_SERIF;
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    public static int convertToPx(int dp, Activity activity) {
        // Rounds dp times density. For example, 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    // "2024-05-01 14:30:00" -> "01 May 2024, 02:30 PM"; other text is returned as it is.
    public static String DateToTimeFormat(String date) {
        try {
            // Both formats use Locale.ENGLISH, so the month names and AM/PM stay English whatever
            // the device language.
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
