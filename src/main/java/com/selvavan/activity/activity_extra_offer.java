/*
 * Shows a rewards screen with video, offer-task and referral progress read from Preff, plus a
 * horizontal streak list, and sends button taps to server_request bonus claims or to other
 * screens. onCreate binds the views in init, which then asks server_request.DailyStreak to load
 * streak data; Streak attaches the resulting shared adapter to the static StreakRView. onResume
 * rereads the stored counts each time the screen comes back, so counts saved elsewhere show
 * without a restart. Each claim handler checks the same stored count before any request is sent
 * and shows a toast when it falls short.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

public class activity_extra_offer extends AppCompatActivity {
    public TextView tv_video_lmt_or_cmplt, tv_video_coins, tv_task_limit_2, tv_task_limit_5, tv_20_refer, tv_50_refer;
    public static LinearLayout dummy_ly;
    public static CustomTabsIntent.Builder customIntent;
    /**
     * Static, so the static Streak method can reach the list without an activity reference; these
     * hold the views of whichever instance ran init last.
     */
    public static RecyclerView StreakRView;
    /**
     * Starts false so the manual onResume call from onCreate, made before init binds the
     * TextViews, does nothing but set it to true.
     */
    public boolean resumedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_offer);
        fullview(activity_extra_offer.this);
        // The framework calls onResume again after onCreate, and by then resumedOnce is true and
        // init has bound the views, so the counters are filled on that second pass.
        onResume();
        init();
    }

    private void init() {
        tv_video_lmt_or_cmplt = findViewById(R.id.tv_video_lmt);
        tv_video_coins = findViewById(R.id.tv_video_coins);
        tv_task_limit_2 = findViewById(R.id.tv_task_limit_2);
        tv_task_limit_5 = findViewById(R.id.tv_task_limit_5);
        tv_20_refer = findViewById(R.id.tv_task_limit_20);
        tv_50_refer = findViewById(R.id.tv_task_limit_50);
        dummy_ly = findViewById(R.id.dummy_ly);
        StreakRView = findViewById(R.id.Streak_ReciclerView);

        // Horizontal, not reversed: streak items scroll left to right in adapter order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.findFirstVisibleItemPosition();
        StreakRView.setNestedScrollingEnabled(true);
        StreakRView.setLayoutManager(mLayoutManager);
        StreakRView.setItemAnimator(new DefaultItemAnimator());
        StreakRView.setHasFixedSize(true);
        // Streak() attaches server_request.StreakAdapterST to StreakRView, so init must have run
        // first.
        server_request.DailyStreak(activity_extra_offer.this);
    }

    /**
     * Needs init to have bound StreakRView and server_request.StreakAdapterST to be set; it
     * replaces any adapter already attached.
     */
    public static void Streak() {
        StreakRView.setAdapter(server_request.StreakAdapterST);
    }

    /**
     * Uses a transparent status bar with dark icons on API 23 and up, a white navigation bar and
     * the white_bg window background.
     */
    public static void fullview(Activity context) {
        Window window = context.getWindow();
        Drawable background = context.getResources().getDrawable(R.color.white_bg);
        // setStatusBarColor and setNavigationBarColor only take effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(context.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(background);
    }

    public static Dialog progressDialog;

    public void watch_ads(View view) {
        Utills.setAlphaAnimation(view);
        // Keeps the loader in the static progressDialog; nothing in this method dismisses it.
        progressDialog = Utills.startLoader(activity_extra_offer.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utills.IsRooted(activity_extra_offer.this);
        // The first call comes from onCreate before the views are bound, so it skips the updates
        if (resumedOnce) {
            // Shows the limit first and the completed count second, so a limit of 10 with 3 done
            // reads "10/3".
            tv_video_lmt_or_cmplt.setText(Preff.getInt(Constants.video_limit, activity_extra_offer.this) + "/" + Preff.getInt(Constants.cmplt_video, activity_extra_offer.this));
            // The division happens before concatenation, so 250 stored coins reads "₹ 2.5 + 250 CB
            // Coins".
            tv_video_coins.setText("₹ " + Preff.getInt(Constants.video_coins, activity_extra_offer.this) / 100F + " + " + Preff.getInt(Constants.video_coins, activity_extra_offer.this) + " CB Coins");
            // tv_task_limit_5 is only written once at least 2 offers are done; below that it keeps
            // whatever text the layout gives it.
            if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) >= 2) {
                tv_task_limit_2.setText("2/2");
                if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) >= 5) {
                    tv_task_limit_5.setText("5/5");
                } else {
                    tv_task_limit_5.setText("5/" + Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this));
                }
            } else {
                tv_task_limit_2.setText("2/" + Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this));
            }

            if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) >= 20) {
                tv_20_refer.setText("20/20");
                // The second referral tier counts only referrals past the first 20, capped at 30.
                if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) >= 50) {
                    tv_50_refer.setText("30/30");
                } else {
                    // For example, 35 referrals gives 15 here and the text "30/15".
                    int i = Preff.getInt(Constants.refer_count, activity_extra_offer.this) - 20;
                    tv_50_refer.setText("30/" + i);
                }
            } else {
                tv_20_refer.setText("20/" + Preff.getInt(Constants.refer_count, activity_extra_offer.this));
            }
        }
        resumedOnce = true;
    }

    public void Home(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(this, activity_dashboard.class));
        // finish removes this screen, so going back from the dashboard does not return here.
        finish();
    }

    public void offers(View view) {
        Utills.setAlphaAnimation(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void refer(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(activity_extra_offer.this, activity_refer.class));
        finish();
    }

    public void Support(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(activity_extra_offer.this, FaqActivity.class));
        finish();
    }

    public void claim_2(View view) {
        Utills.setAlphaAnimation(view);
        // Only an offer count of 2 or more reaches the server; anything lower, including the
        // default of an unset preference, gets the toast.
        if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) >= 2) {
            server_request.daily_bonus1(activity_extra_offer.this);
        } else if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) < 2) {
            Utills.Toast(activity_extra_offer.this, "must need to complete any 2 offers");
        }
    }

    public void Claim_5(View view) {
        Utills.setAlphaAnimation(view);
        if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) >= 5) {
            server_request.daily_bonus2(activity_extra_offer.this);
        } else if (Preff.getInt(Constants.cmplt_offer, activity_extra_offer.this) < 5) {
            Utills.Toast(activity_extra_offer.this, "must need to complete any 5 offers");
        }
    }

    public void quiz(View view) {
        // While Utills.vpn() is true the tap does nothing, not even the press animation.
        if (Utills.vpn()) {

        } else {
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(activity_extra_offer.this, ActivityLeaderboard.class));
            finish();
        }
    }

    public void claim_20_bonus(View view) {
        Utills.setAlphaAnimation(view);
        if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) >= 20) {
            server_request.ReferBonus(activity_extra_offer.this, "20");
        } else if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) < 20) {
            Utills.Toast(activity_extra_offer.this, "must need to invite any 20 friends");
        }
    }

    public void claim_50_bonus(View view) {
        Utills.setAlphaAnimation(view);
        if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) >= 50) {
            // The server call only goes out from 50 referrals on, matching the "30/30" cap shown
            // for the second tier in onResume.
            server_request.ReferBonus2(activity_extra_offer.this, "50");
        } else if (Preff.getInt(Constants.refer_count, activity_extra_offer.this) < 50) {
            Utills.Toast(activity_extra_offer.this, "must need to invite any 30 friends");
        }
    }
}
