/*
 * Plain holder for one streak row's day label, coin text and status string, set through the
 * constructor and read by StreakAdapter through its getters.
 */
package com.selvavan.model;

public class StreakModel {

    public String tv_day;
    public String tv_coins;
    /**
     * StreakAdapter matches this exactly against "opened", "closed" and "completed", case
     * included.
     */
    public String tv_status;


    public StreakModel(String tv_day, String tv_coins, String tv_status) {
        this.tv_day = tv_day;
        this.tv_coins = tv_coins;
        this.tv_status = tv_status;
    }


    public String getTv_day() {
        return tv_day;
    }

    public void setTv_day(String tv_day) {
        this.tv_day = tv_day;
    }

    public String getTv_coins() {
        return tv_coins;
    }

    public void setTv_coins(String tv_coins) {
        this.tv_coins = tv_coins;
    }

    public String getTv_status() {
        return tv_status;
    }

    public void setTv_status(String tv_status) {
        this.tv_status = tv_status;
    }
}
