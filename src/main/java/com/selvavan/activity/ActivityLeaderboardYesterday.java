/*
 * Shows the same leaderboard screen for separate data. onCreate styles the window, sets
 * activity_leaderboard_yesterday, binds the views to this class's own static fields, then starts
 * server_request.Leaderboard_Yesterday with this activity. These fields are separate from
 * ActivityLeaderboard's fields. That screen opens this one without finishing, so both can be alive
 * at once, and neither overwrites the other's view references.
 */
package com.selvavan.activity;

import android.app.Activity;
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

public class ActivityLeaderboardYesterday extends AppCompatActivity {
    public static RecyclerView LeaderBoard_RV;
    public static TextView rank_1st_name,rank_1st_wining,rank_2nd_name,rank_3rd_name,rank_3rd_wining,rank_2nd_wining;
    public static TextView Leader_rank,Leader_name,Leader_cb_coin_tv,Leader_Wining_tv;
    public static LinearLayout no_Leaderboard;
    public static LinearLayout winner_ly;
    public static CardView current_user_cv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullview(ActivityLeaderboardYesterday.this);
        // fullview runs first so the window flags and colours are in place before the content is
        // shown.
        setContentView(R.layout.activity_leaderboard_yesterday);
        init(ActivityLeaderboardYesterday.this);

    }
    /**
     * The parameter is unused; the lookups use this activity's findViewById, and all of them must
     * finish before the request below starts.
     */
    private void init(ActivityLeaderboardYesterday activityLeaderboard) {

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
        // Nested scrolling is off, as on the other leaderboard screen, so a scrolling parent
        // layout drives the scroll.
        LeaderBoard_RV.setNestedScrollingEnabled(false);
        LeaderBoard_RV.setLayoutManager(layoutManager);
        LeaderBoard_RV.setHasFixedSize(true);
        // Started only after all static fields and the layout manager are assigned.
        server_request.Leaderboard_Yesterday(ActivityLeaderboardYesterday.this);
    }

    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.white_bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Unlike ActivityLeaderboard.fullview, the navigation bar uses white_bg, the same colour
        // as the window background.
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white_bg));
        window.setBackgroundDrawable(background);
    }

}
