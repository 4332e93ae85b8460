/*
 * Drives the dashboard's Support entry into the FAQ screen and checks its WebView for a newly
 * added account and for the number 1234567890. The faq helper signs a number in, opens the
 * dashboard, clicks the first view whose text contains "Support" and opens the activity the
 * dashboard started, so both tests begin on the same screen. The first test calls the
 * WebViewClient by hand: finishing the page hides the loader, a URL under the FAQ prefix stays
 * inside the WebView, and any other URL is handed out as an ACTION_VIEW intent.
 */
package com.selvavan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.AppTestBase;
import com.selvavan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's Support item opens the FAQ page. */
public class FaqTest extends AppTestBase {
    /**
     * Expected first URL of the WebView; the test also uses it as the prefix that counts as inside
     * the FAQ.
     */
    private static final String FAQ = "https://app-host.example/site/app/FAQ/";

    private FaqActivity faq(String number) throws Exception {
        signIn(number);
        activity_dashboard a = open(activity_dashboard.class);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains "Support", ignoring case, so
        // index 0 is whichever match the tree walk reaches first; get(0) throws if nothing
        // matched.
        a.getWindow().getDecorView().findViewsWithText(found, "Support", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return open(FaqActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void faqLoadsClosesTheLoaderAndSendsOutsideLinksOut() throws Exception {
        backend.addUser("9876543210", "Ravi Kumar", "DEMO2024");
        FaqActivity f = faq("9876543210");
        WebView web = f.findViewById(R.id.webview_faq);
        assertEquals(FAQ, shadowOf(web).getLastLoadedUrl());
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // No real page load runs in the test, so the finished callback is invoked directly to make
        // the screen hide its loader.
        client.onPageFinished(web, FAQ);
        assertFalse(loader.isShowing());

        // Returning false lets the WebView load the URL itself, which is why no activity start
        // follows.
        assertFalse(client.shouldOverrideUrlLoading(web, FAQ + "payments"));
        assertNull(shadowOf(f).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/help"));
        Intent out = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://other.example/help"), out.getData());
    }

    @Test
    public void demoAccountSeesNoWebView() throws Exception {
        // The number is never added with addUser here, so it relies on the account the backend
        // already holds; for it the WebView is hidden and never given a URL.
        WebView web = faq("1234567890").findViewById(R.id.webview_faq);
        assertEquals(View.GONE, web.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());
    }
}
