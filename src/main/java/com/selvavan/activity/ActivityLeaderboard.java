/*
 * Shows a leaderboard screen. onCreate styles the window, sets the activity_leaderboard layout and
 * stores each view in a public static field, then init asks server_request.Leaderboard_data to
 * load the data, passing this activity. Because the fields are static, other classes can reach the
 * views without an instance, and the fields always hold the views of the most recently created
 * instance. The other public methods take one View and act as click handlers. Most of them open
 * another screen and finish this one, and only when Utills.guestmode is not "live".
 */
package com.selvavan.activity;

import android.app.Activity;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Utills;

public class ActivityLeaderboard extends AppCompatActivity {
    /**
     * Shared static references, reassigned by every init call; they hold nothing until init has
     * run.
     */
    public static RecyclerView LeaderBoard_RV;
    public static TextView rank_1st_name,rank_1st_wining,rank_2nd_name,rank_3rd_name,rank_3rd_wining,rank_2nd_wining;
    public static TextView Leader_rank,Leader_name,Leader_cb_coin_tv,Leader_Wining_tv;
    public static LinearLayout no_Leaderboard;
    public static LinearLayout winner_ly;
    public static CardView current_user_cv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling is applied before the layout is set, so the first frame already has the
        // transparent status bar and white background.
        fullview(ActivityLeaderboard.this);
        setContentView(R.layout.activity_leaderboard);
        init(ActivityLeaderboard.this);

    }
    /**
     * The parameter is unused; every lookup goes through this activity's own findViewById.
     */
    private void init(ActivityLeaderboard activityLeaderboard) {

        LeaderBoard_RV=findViewById(R.id.LeaderBoard_RV);

        rank_1st_name=findViewById(R.id.rank_1st_name);
        rank_1st_wining=findViewById(R.id.rank_1st_wining);

        rank_2nd_name=findViewById(R.id.rank_2nd_name);
        rank_3rd_name=findViewById(R.id.rank_3rd_name);

        rank_3rd_wining=findViewById(R.id.rank_3rd_wining);
        rank_2nd_wining=findViewById(R.id.rank_2nd_wining);

        Leader_rank=findViewById(R.id.Leader_rank);
        Leader_name=findViewById(R.id.Leader_name);
        Leader_cb_coin_tv=findViewById(R.id.Leader_cb_coin_tv);
        Leader_Wining_tv=findViewById(R.id.Leader_Wining_tv);

        winner_ly=findViewById(R.id.winner_ly);
        current_user_cv=findViewById(R.id.current_user);
        no_Leaderboard=findViewById(R.id.no_leaderboard);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.findFirstVisibleItemPosition();
        // With nested scrolling off, the list does not pass scroll events to a scrolling parent.
        LeaderBoard_RV.setNestedScrollingEnabled(false);
        LeaderBoard_RV.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        LeaderBoard_RV.setHasFixedSize(true);
        // Called last, after every static view field and the layout manager are set.
        server_request.Leaderboard_data(ActivityLeaderboard.this);
    }
    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.white_bg);
        // setStatusBarColor and setNavigationBarColor only take effect while the window draws the
        // system bar backgrounds, which this flag turns on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); older devices keep the
        // default light status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        window.setNavigationBarColor(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(background);
    }

    public void Home(View view) {
        Utills.setAlphaAnimation(view);
        // When guestmode is "live", the tap only plays the animation and the screen stays open.
        if (!Utills.guestmode.equals("live")) {

            startActivity(new Intent(ActivityLeaderboard.this, activity_dashboard.class));
            finish();
        }
    }

    public void refer(View view) {
        Utills.setAlphaAnimation(view);
        if (!Utills.guestmode.equals("live")) {

            startActivity(new Intent(ActivityLeaderboard.this, activity_refer.class));
            finish();
        }
    }

    /**
     * Only plays the animation; no navigation happens here.
     */
    public void quiz(View view) {
        Utills.setAlphaAnimation(view);

    }


    public void Support(View view) {
        // Unlike the other handlers, the animation is inside the check, so in "live" mode the tap
        // gives no visual feedback.
        if (!Utills.guestmode.equals("live")) {
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(ActivityLeaderboard.this, FaqActivity.class));
            finish();
        }
    }


    public void offers(View view) {
        Utills.setAlphaAnimation(view);
        if (!Utills.guestmode.equals("live")) {

            startActivity(new Intent(ActivityLeaderboard.this, activity_extra_offer.class));
            finish();
        }
    }

    /**
     * Does not call finish and does not check guestmode, so Back from the yesterday screen returns
     * here.
     */
    public void Yesterday(View view) {
        Utills.setAlphaAnimation(view);
        startActivity(new Intent(ActivityLeaderboard.this,ActivityLeaderboardYesterday.class));
    }
}
