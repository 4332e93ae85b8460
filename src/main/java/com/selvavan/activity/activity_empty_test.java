/*
 * Shows the activity_empty_test layout and styles the window the same way as the dashboard, but
 * with a plain white window background instead of white_bg.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.selvavan.R;

public class activity_empty_test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_test);

        fullview(activity_empty_test.this);
    }

    /**
     * Gives a transparent status bar with dark icons on API 23 and up and a white navigation bar.
     * setSystemUiVisibility replaces any earlier flags.
     */
    public static void fullview(Activity activity) {
        Window window=activity.getWindow();
        Drawable Background = activity.getResources().getDrawable(R.color.white);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(Background);

    }
}
