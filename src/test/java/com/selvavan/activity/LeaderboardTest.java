/*
 * Seeds four users who complete offers, signs in the fourth, and checks the leaderboard for today
 * and then, after the backend clock moves one day, the yesterday screen. earn adds a user with no
 * referrer and completes the given offers in order. assertBoard checks the three podium slots by
 * fixed ids and the signed-in user's own row. The podium order and amounts come from which offers
 * each user completed, so changing the earn calls changes the expected strings.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.view.View;

import com.selvavan.AppTestBase;
import com.selvavan.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LeaderboardTest extends AppTestBase {
    /**
     * Ranked fourth, so this user appears in the current_user row and not on the podium.
     */
    static final String ME = "9100000004";

    private void earn(String number, String name, String... offers) {
        backend.addUser(number, name, null);
        for (String o : offers) backend.completeOffer(number, o);
    }

    private static void assertBoard(Activity a) {
        View root = a.getWindow().getDecorView(), me = a.findViewById(R.id.current_user);
        laidOut(a.findViewById(R.id.LeaderBoard_RV), 4);
        String[][] podium = {{"Anil Shah", "₹ 100"}, {"Bina Roy", "₹ 50"}, {"Chitra Iyer", "₹ 25"}};
        int[][] ids = {{R.id.rank_1st_name, R.id.rank_1st_wining}, {R.id.rank_2nd_name, R.id.rank_2nd_wining}, {R.id.rank_3rd_name, R.id.rank_3rd_wining}};
        for (int i = 0; i < 3; i++) {
            assertEquals(podium[i][0], text(root, ids[i][0]));
            assertEquals(podium[i][1], text(root, ids[i][1]));
        }
        // These ids are looked up inside the current_user view, so same-named views in the list
        // rows cannot match.
        assertEquals("4", text(me, R.id.Leader_rank));
        assertEquals("Dev Patel", text(me, R.id.Leader_name));
        assertEquals("1500", text(me, R.id.Leader_cb_coin_tv));
        assertEquals("10", text(me, R.id.Leader_Wining_tv));
    }

    @Test
    public void todaysEarnersRankTodayAndYesterdayAfterADay() throws Exception {
        earn("9100000001", "Anil Shah", "101");
        earn("9100000002", "Bina Roy", "103", "102");
        earn("9100000003", "Chitra Iyer", "103");
        earn(ME, "Dev Patel", "102");
        signIn(ME);
        ActivityLeaderboard today = open(ActivityLeaderboard.class);
        assertBoard(today);
        // Moving the clock before tapping Yesterday turns today's earnings into yesterday's, so
        // the same assertBoard must pass on the yesterday screen.
        backend.advanceDays(1);
        tap(today, "Yesterday");
        assertBoard(open(ActivityLeaderboardYesterday.class, nextStarted(today)));
    }

    @Test
    public void dayWithoutEarnersShowsEmptyState() throws Exception {
        signIn("1234567890");
        ActivityLeaderboard a = open(ActivityLeaderboard.class);
        // The empty state only appears once the backend reply arrives, hence the wait; no offers
        // were completed for any user in this test.
        waitUntil(() -> a.findViewById(R.id.no_leaderboard).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.LeaderBoard_RV, R.id.winner_ly, R.id.current_user})
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
    }
}
