package com.selvavan.model;

/**
 * One user that the current user's invite key referred, and the commission earned from them.
 */
public class InviteModel {
    private final String user_name, user_number, commission;

    public InviteModel(String user_name, String user_number, String commission) {
        this.user_name = user_name;
        this.user_number = user_number;
        this.commission = commission;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContact_no() {
        return user_number;
    }

    public String getUser_earning() {
        return commission;
    }
}
