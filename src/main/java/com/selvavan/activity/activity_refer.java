/*
 * Shows the referral screen: an image slider, the user's invite code from Preff and a list of
 * invited users, plus buttons that copy a link or open other screens. init binds the views, styles
 * the slider and asks server_request to load the slider and the invite list. The screen has two
 * states, the code slip with steps or the invite list. Back, Home and the system back button
 * return from the list to the slip first, and finish only when the slip is already showing.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

public class activity_refer extends AppCompatActivity {
    /**
     * Static, so they can be reached without an activity instance; each new activity_refer
     * replaces them in init.
     */
    static public ViewPager2 ImageSlider_Layout;
    static public RecyclerView InviteReciclerView;
    static public CustomTabsIntent.Builder customIntent;
    static public LinearLayout NoInviteFound, Transaction;
    static public ConstraintLayout layoutReferralCodeSlip;
    static public NestedScrollView Steps;
    public TextView refer_code;
    public CompositePageTransformer compositePageTransformer;

    @Override
    protected void onResume() {
        super.onResume();

      Utills.IsRooted(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         fullview(this);
        setContentView(R.layout.activity_refer);
        // Manual call, so the root check also runs at creation; the framework calls onResume again
        // afterwards.
        onResume();
        init();
    }

    private void init() {
        ImageSlider_Layout = findViewById(R.id.ImageSlider_Layout);
        layoutReferralCodeSlip = findViewById(R.id.referralCodeConstraintLayout);
        // With clipping off, neighbouring pages can show beside the current one, and three pages
        // are kept alive on each side while swiping.
        ImageSlider_Layout.setClipToPadding(false);
        ImageSlider_Layout.setClipChildren(false);
        ImageSlider_Layout.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView; this removes the overscroll glow
        // at both ends.
        ImageSlider_Layout.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        ImageSlider_Layout.setCurrentItem(1);
        compositePageTransformer = new CompositePageTransformer();
        // Adds a 20 px gap between pages.
        compositePageTransformer.addTransformer(new MarginPageTransformer(20));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                // Scales page height by distance from the centre: position 0 gives 0.88, ±0.5
                // gives 0.84, ±1 gives 0.8, and pages farther out shrink further.
                float r = 1 - Math.abs(position);
                page.setScaleY(0.8f + r * 0.08f);
            }
        });
        ImageSlider_Layout.setPageTransformer(compositePageTransformer);
        InviteReciclerView = findViewById(R.id.invite_recicler);
        NoInviteFound = findViewById(R.id.no_invite_faund);
        refer_code=findViewById(R.id.referralCodeTextView);
        Transaction = findViewById(R.id.transaction_container);
        Steps = findViewById(R.id.steps_scroll);
        // invite_user_fetch below is called only after the list's layout manager is attached.
        server_request.Refer_Slider(this);
        refer_code.setText(Preff.getString(Constants.invite_key, this));
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.findFirstVisibleItemPosition();
        // Nested scrolling off keeps the list out of a parent's nested scroll; fixed size tells
        // RecyclerView that adapter changes do not resize the list.
        InviteReciclerView.setNestedScrollingEnabled(false);
        InviteReciclerView.setLayoutManager(manager);
        InviteReciclerView.setHasFixedSize(true);
        server_request.invite_user_fetch(this);

    }
    /**
     * Same window styling as the other screens, with a white_bg background and a white navigation
     * bar.
     */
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
        if (Transaction.getVisibility() == View.VISIBLE) {
            layoutReferralCodeSlip.setVisibility(View.VISIBLE);
            Steps.setVisibility(View.VISIBLE);
            Transaction.setVisibility(View.GONE);
        } else {

            finish();
        }
    }

    public void Home(View view) {
        if (Transaction.getVisibility() == View.VISIBLE) {
            layoutReferralCodeSlip.setVisibility(View.VISIBLE);
            Steps.setVisibility(View.VISIBLE);
            Transaction.setVisibility(View.GONE);

        } else {

            finish();
        }
    }

    public void shareItem() {

    }

    /**
     * offers and Support finish this activity after starting the next one, so going back from
     * there does not return here.
     */
    public void offers(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(activity_refer.this, activity_extra_offer.class));
        finish();
    }

    public void referr(View view) {
        Utills.setAlphaAnimation(view);
    }

    public void Support(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(activity_refer.this, FaqActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (Transaction.getVisibility() == View.VISIBLE) {
            layoutReferralCodeSlip.setVisibility(View.VISIBLE);
            Steps.setVisibility(View.VISIBLE);
            Transaction.setVisibility(View.GONE);

        } else {

            finish();
        }

    }

    /**
     * Copies a fixed link labelled "copy", not the invite code shown on screen; the toast appears
     * before the copy is made.
     */
    public void refer(View view) {
        Toast.makeText(activity_refer.this, "Referlink Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        Utills.setAlphaAnimation(view);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copy", "https://play.google.com/store/apps/details?id=com.instagram.android");
        clipboard.setPrimaryClip(clip);
    }

    public void referfriends(View view) {
        Utills.setAlphaAnimation(view);
        // refer animates the view again, so this tap animates it twice.
        refer(view);
    }

    /**
     * Opens the invite list and hides the code slip and steps; tapping while the list already
     * shows does nothing.
     */
    public void referrall(View view) {
        Utills.setAlphaAnimation(view);
        if (Transaction.getVisibility() != View.VISIBLE) {
            layoutReferralCodeSlip.setVisibility(View.GONE);
            Steps.setVisibility(View.GONE);
            Transaction.setVisibility(View.VISIBLE);
        }
    }

    public void quiz(View view) {
        // When Utills.vpn() returns true, the tap is ignored without any message.
        if (!Utills.vpn()) {
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(activity_refer.this, ActivityLeaderboard.class));
            finish();
        }
    }
}
