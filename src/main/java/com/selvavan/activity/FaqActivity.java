/*
 * Shows the FAQ web page in a WebView. The WebView is hidden instead when the stored user id, run
 * through EndToEndd.decrypt with the stored key, equals a fixed value. A loader dialog covers the
 * first load and is closed in onPageFinished. Links under the FAQ prefix stay in the WebView, and
 * any other link is handed to an ACTION_VIEW intent. The remaining View methods navigate to other
 * screens.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.selvavan.R;
import com.selvavan.utill.Constants;
import com.selvavan.utill.EndToEndd;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import java.util.Objects;

public class FaqActivity extends AppCompatActivity {

    public static CustomTabsIntent.Builder customIntent;
    /**
     * Static so the anonymous WebViewClient can reach the dialog that onCreate created.
     */
    private static Dialog progressDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullview(FaqActivity.this);
        setContentView(R.layout.activity_faq);
        webView = findViewById(R.id.webview_faq);
        String user_id= EndToEndd.decrypt(Preff.getString(Constants.enc_key,FaqActivity.this),Preff.getString(Constants.user_id,FaqActivity.this));

        // A null id throws NullPointerException here, so the activity cannot open without a
        // decryptable stored id.
        if (!Objects.requireNonNull(user_id).equals("1234567890")) {
            final WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // Together with the wide viewport and overview mode, this lets the page start zoomed
            // out to fit the screen width.
            webView.setInitialScale(1);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            // Shown before loadUrl so the dialog is up for the whole first load.
            progressDialog = Utills.startLoader(FaqActivity.this);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(final WebView view, final String url) {
                    // onPageFinished runs for every finished page; the isShowing check skips later
                    // calls once the dialog is already closed.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        Utills.stopLoader(progressDialog);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && url.startsWith("https://app-host.example/site/app/FAQ/")) {
                        return false;
                    } else {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
            });
            webView.loadUrl("https://app-host.example/site/app/FAQ/");
        }else{
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the default back handling, then calls finish.
     */
    public void Home(View view) {
        onBackPressed();
        finish();
    }

    public void offers(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(FaqActivity.this, activity_extra_offer.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void refer(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(FaqActivity.this, activity_refer.class));
        finish();

    }

    /**
     * Already on this screen, so it only animates.
     */
    public void Support(View view) {
        Utills.setAlphaAnimation(view);
    }

    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.white_bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(background);
    }

    public void Back(View view) {
        Utills.setAlphaAnimation(view);
        finish();
    }

    public void quiz(View view) {
        // Opens the leaderboard only when Utills.vpn() returns false; otherwise the tap does
        // nothing, not even the animation.
        if (!Utills.vpn()) {
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(FaqActivity.this,ActivityLeaderboard.class));
            finish();
        }


    }

}
