/*
 * Holds one leaderboard entry as six Strings, which Leaderboard_adapter reads to fill a row and,
 * for the first three entries, the podium views.
 */
package com.selvavan.model;

public class LeaderBoardModel {
    /**
     * The fields are public as well as having accessors, and the adapter reads color_bg and
     * color_fill directly. Both must be strings Color.parseColor accepts, such as "#4CAF50", or
     * binding that row throws IllegalArgumentException.
     */
    public String leader_name,leader_rank, leader_coins, leader_wining_amt,color_fill,color_bg;


    public LeaderBoardModel(String leader_name, String leader_rank, String leader_coins, String leader_wining_amt, String color_fill, String color_bg) {
        this.leader_name = leader_name;
        this.leader_rank = leader_rank;
        this.leader_coins = leader_coins;
        this.leader_wining_amt = leader_wining_amt;
        this.color_fill = color_fill;
        this.color_bg = color_bg;

    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    /**
     * The rank is shown as stored; the adapter does not derive it from list position.
     */
    public String getLeader_rank() {
        return leader_rank;
    }

    public void setLeader_rank(String leader_rank) {
        this.leader_rank = leader_rank;
    }

    public String getLeader_coins() {
        return leader_coins;
    }

    public void setLeader_coins(String leader_coins) {
        this.leader_coins = leader_coins;
    }

    public String getLeader_wining_amt() {
        return leader_wining_amt;
    }

    public void setLeader_wining_amt(String leader_wining_amt) {
        this.leader_wining_amt = leader_wining_amt;
    }

    public String getColor_fill() {
        return color_fill;
    }

    public void setColor_fill(String color_fill) {
        this.color_fill = color_fill;
    }

    public String getColor_bg() {
        return color_bg;
    }

    public void setColor_bg(String color_bg) {
        this.color_bg = color_bg;
    }
}
