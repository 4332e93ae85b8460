/*
 * Holds the shared string names for request and reply fields, preference keys and endpoint paths.
 * Each value equals its field name, so a sent field and a stored key use the same text. The fields
 * are public, static and not final, so any code can reassign one, and every later use then sees
 * the new value.
 */
package com.selvavan.utill;

/**
 * Field names of requests and replies, preference keys, and endpoints (appended to
 * server_request.HttpBaseURL). Each value is its own name.
 */
public class Constants {
    /**
     * Field and preference names. The tests' signIn stores user_id, android_key, invite_key,
     * enc_key and user_balance through Preff under these names.
     */
    public static String user_id = "user_id";
    public static String enc_key = "enc_key";
    public static String android_key = "android_key";
    public static String invite_key = "invite_key";
    public static String user_balance = "user_balance";
    public static String referral = "referral";
    public static String otp_type = "otp_type";
    public static String otp_key = "otp_key";
    public static String otp = "otp";
    public static String user_name = "user_name";
    public static String fcm_token = "fcm_token";
    public static String BonusType = "BonusType";
    public static String type = "type";
    public static String goc = "goc";
    public static String redeem_num = "redeem_num";
    public static String local = "local";

    /**
     * More field and preference names, spelled exactly as their field names like the rest, so
     * changing a value changes the text read or written.
     */
    public static String video_limit = "video_limit";
    public static String video_coins = "video_coins";
    public static String cmplt_video = "cmplt_video";
    public static String cmplt_offer = "cmplt_offer";
    public static String video_cpi = "video_cpi";
    public static String video_cpi_time = "video_cpi_time";
    public static String refer_count = "refer_count";
    public static String video_cpi_offer = "video_cpi_offer";

    /**
     * Endpoint names. Each is appended to server_request.HttpBaseURL, so editing a value changes
     * the path requested on the server, not only a label.
     */
    public static String Login = "Login";
    public static String Signup = "Signup";
    public static String OtpVerify = "OtpVerify";
    public static String Register = "Register";
    public static String userBal = "userBal";
    public static String transaction = "transaction";
    public static String Streak = "Streak";
    public static String slider = "slider";
    public static String leaderboard = "leaderboard";
    public static String leaderboard_yesterday = "leaderboard_yesterday";
    public static String refer_slider = "refer_slider";
    public static String invite_transaction = "invite_transaction";
    public static String token_otp = "token_otp";
    public static String splash_data_fetch = "splash_data_fetch";
    public static String Extra_Bonus = "Extra_Bonus";
    public static String mtg_bonus = "mtg_bonus";
    public static String daily_bonus1 = "daily_bonus1";
    public static String daily_bonus2 = "daily_bonus2";
    public static String refer_bonus_extra = "refer_bonus_extra";
    public static String refer_bonus_extra2 = "refer_bonus_extra2";
    public static String campaigns = "campaigns";
    public static String campaigns1 = "campaigns1";
    public static String CONVERT_COINS = "CONVERT_COINS";
    public static String click_id = "click_id";
}
