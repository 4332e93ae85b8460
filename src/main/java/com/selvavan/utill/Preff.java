package com.selvavan.utill;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. key is the fixed key that login, signup and OTP requests are
 * encrypted with and that goes beside them as enc_key.
 */
public class Preff {
    public static String key = "SelvavanEncKey16";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences("selvavan_pref", Context.MODE_PRIVATE);
    }

    // "0" when nothing is stored: a zero balance, and an id that decrypts to nothing.
    public static String getString(String name, Context context) {
        return pref(context).getString(name, "0");
    }

    public static void setString(String name, String value, Context context) {
        pref(context).edit().putString(name, value).apply();
    }

    public static int getInt(String name, Context context) {
        return pref(context).getInt(name, 0);
    }

    public static void setInt(String name, int value, Context context) {
        pref(context).edit().putInt(name, value).apply();
    }

    // A null name is allowed: it is never stored, so the result is false.
    public static boolean getBoolean(String name, Context context) {
        return pref(context).getBoolean(name, false);
    }
}
