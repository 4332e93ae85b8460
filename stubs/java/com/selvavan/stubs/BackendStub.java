// Stand-in for the app's backend server, which can't be had here. A small in-process HTTP server
// on 127.0.0.1 (free port) that answers the app's form POSTs with JSON worked out from its own
// in-memory state (users, ledgers, codes, counters), seeded from stubs/backend-data.json. It
// encrypts and decrypts fields as com.selvavan.utill.EndToEndd does (AES/CBC/PKCS5Padding, the
// key's UTF-8 bytes as key and iv, Base64 text). Tests and the start use the hooks at the bottom.
package com.selvavan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    private static final SecureRandom RND = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private JSONObject data, settings, rules;
    private String demoNumber;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>(), verified = new HashMap<>();
    private final Map<String, Integer> completions = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService exec;
    private int dayOffset, clicks;

    private static class User {
        String number, first, last, device, inviteKey, referrer, encKey, tokenOtp = "", click = "";
        long balance, commission;
        final List<JSONObject> ledger = new ArrayList<>();
        final Map<String, Integer> offers = new HashMap<>(), videos = new HashMap<>();
        final Map<String, Long> earned = new HashMap<>();
        final Set<String> active = new HashSet<>(), claims = new HashSet<>();

        String name() {
            return (first + " " + last).trim();
        }
    }

    public static BackendStub start() {
        try {
            return new BackendStub();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendStub() throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend-data.json"))), UTF_8));
            settings = data.getJSONObject("settings");
            rules = data.getJSONObject("rules");
            JSONObject d = data.getJSONObject("demo");
            demoNumber = d.getString("number");
            User u = newUser(demoNumber, d.getString("first"), d.getString("last"), d.getString("device"), null);
            u.inviteKey = d.getString("invite_key");
            u.balance = d.getLong("balance");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        exec = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(exec);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String out;
        try {
            Map<String, String> p = new HashMap<>();
            for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            synchronized (this) {
                out = reply(ex.getRequestURI().getPath().substring(1), p).toString();
            }
        } catch (Exception e) {
            out = "{\"success\":false,\"status\":\"server error\"}";
        }
        byte[] b = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private Object reply(String ep, Map<String, String> p) throws JSONException {
        String k = p.get("enc_key");
        User u;
        switch (ep) {
            case "Login": {
                String n = dec(k, p.get("user_id"));
                if (n == null) return fail("invalid details");
                u = users.get(n);
                if (u == null) return fail("number not registered, please signup");
                return ok("verify").put("first", u.first).put("last", u.last);
            }
            case "Signup": {
                String n = dec(k, p.get("user_id"));
                if (n == null || dec(k, p.get("android_key")) == null) return fail("invalid details");
                if (users.containsKey(n)) return fail("number already registered, please login");
                if (byInvite(dec(k, p.get("referral"))) == null) return fail("invalid referral code");
                return ok("verify");
            }
            case "OtpVerify": {
                String n = dec(k, p.get("user_id")), dev = dec(k, p.get("android_key")), type = dec(k, p.get("otp_type")), code = dec(k, p.get("otp_key"));
                if (n == null || dev == null || type == null) return fail("invalid details");
                if (type.equals("1")) {
                    otps.put(n, String.valueOf(10000 + RND.nextInt(90000)));
                    System.out.println("[backend stand-in] OTP for " + n + ": " + otps.get(n));
                    return ok("OTP sent to your number");
                }
                if (!type.equals("2") || code == null || !code.equals(otps.get(n))) return fail("invalid otp");
                otps.remove(n);
                String key = token(16, ALNUM);
                verified.put(n, key);
                return ok("verify").put("enc_key", key).put("user_id", enc(key, n)).put("android_key", enc(key, dev));
            }
            case "Register": {
                String n = dec(k, p.get("user_id")), dev = dec(k, p.get("android_key"));
                if (n == null || dev == null || !k.equals(verified.get(n))) return fail("number not verified");
                u = users.get(n);
                String status = "login successful";
                if (u == null) {
                    User r = byInvite(p.get("referral"));
                    if (r == null) return fail("invalid referral code");
                    u = join(n, String.valueOf(p.get("user_name")), dev, r);
                    status = "registration successful";
                }
                verified.remove(n);
                u.encKey = k;
                u.device = dev;
                return creds(u, ok(status));
            }
            case "splash_data_fetch":
                u = auth(p);
                if (u == null) return fail("invalid details").put("refer_id", users.get(demoNumber).inviteKey).put("guestmode2", settings.getString("guestmode2"));
                u.active.add(day(0));
                return creds(u, new JSONObject(settings.toString())).put("success", true).put("status", "registerd")
                        .put("user_balance", String.valueOf(u.balance)).put("user_name", u.name());
            case "userBal":
                u = users.get(p.get("user_id"));
                return u == null ? fail("invalid details") : ok(String.valueOf(u.balance));
            case "slider":
                return data.getJSONArray("slides");
            case "refer_slider":
                return data.getJSONArray("refer_slides");
            case "invite_transaction": {
                JSONArray a = new JSONArray();
                for (User r : users.values()) {
                    if (r.referrer != null && r.referrer.equals(p.get("invite_key")))
                        a.put(new JSONObject().put("user_name", r.name()).put("user_number", r.number).put("commission", String.valueOf(r.commission / 100.0)));
                }
                return a.length() > 0 ? a : fail("no invites found");
            }
            case "leaderboard":
            case "leaderboard_yesterday":
                return leaderboard(day(ep.equals("leaderboard") ? 0 : 1), p);
            case "campaigns":
            case "campaigns1": {
                if (auth(p) == null && !settings.getString("guestmode2").equals("live")) return fail("invalid details");
                JSONArray src = data.getJSONArray(ep.equals("campaigns") ? "campaigns" : "demo_campaigns"), a = new JSONArray();
                for (int i = 0; i < src.length(); i++) {
                    JSONObject c = new JSONObject(src.getJSONObject(i).toString());
                    a.put(c.put("cmp_today_action", String.valueOf(completions.getOrDefault(day(0) + "/" + c.getString("cmp_id"), 0))));
                }
                return a;
            }
        }
        u = auth(p);
        if (u == null) return fail("invalid details");
        String today = day(0);
        switch (ep) {
            case "transaction":
                return u.ledger.isEmpty() ? fail("no transactions found") : new JSONArray(u.ledger);
            case "Streak": {
                boolean now = u.active.contains(today);
                JSONArray coins = rules.getJSONArray("streak_coins"), a = new JSONArray();
                int n = 0;
                for (int i = now ? 0 : 1; u.active.contains(day(i)); i++) n++;
                int done = n == 0 ? 0 : (n - 1) % coins.length() + 1;
                if (!now && done == coins.length()) done = 0;
                for (int i = 0; i < coins.length(); i++) {
                    a.put(new JSONObject().put("day", "Day " + (i + 1)).put("coin", coins.getString(i))
                            .put("status", i < done ? "completed" : i == done && !now ? "opened" : "closed"));
                }
                return a;
            }
            case "token_otp":
                u.tokenOtp = String.valueOf(p.get("otp"));
                return ok("otp saved");
            case "Extra_Bonus": {
                JSONObject o = ok("registerd");
                for (String f : new String[]{"video_limit", "video_coins", "video_cpi_coins", "video_cpi_time", "video_cpi_offer"}) o.put(f, rules.getString(f));
                return o.put("video_cmplt", String.valueOf(u.videos.getOrDefault(today, 0)))
                        .put("cmplt_offer", String.valueOf(u.offers.getOrDefault(today, 0))).put("refer_count", String.valueOf(referred(u)));
            }
            case "mtg_bonus": {
                int v = u.videos.getOrDefault(today, 0);
                if (v >= rules.getInt("video_limit")) return fail("daily video limit reached");
                u.videos.put(today, v + 1);
                credit(u, rules.getLong("video_cpi_coins"), "Surprise Bonus", "Video Bonus", "");
                return ok("credited");
            }
            case "daily_bonus1":
            case "daily_bonus2": {
                int need = ep.equals("daily_bonus1") ? 2 : 5;
                if (u.offers.getOrDefault(today, 0) < need) return fail("must need to complete any " + need + " offers");
                if (!u.claims.add(ep + "/" + today)) return fail("bonus already claimed today");
                credit(u, rules.getLong(ep), "Daily Bonus", need + " Offers Bonus", "");
                return ok("accepted");
            }
            case "refer_bonus_extra":
            case "refer_bonus_extra2": {
                String type = ep.equals("refer_bonus_extra") ? "20" : "50";
                if (!type.equals(p.get("BonusType"))) return fail("invalid bonus type");
                if (referred(u) < Integer.parseInt(type)) return fail("must need to invite any " + type + " friends");
                if (!u.claims.add(ep)) return fail("bonus already claimed");
                credit(u, rules.getLong("refer_bonus_" + type), "Refer Bonus", type + " Referrals Bonus", "");
                return ok("accepted");
            }
            case "click_id":
                u.click = "CLK" + (++clicks) + token(8, ALNUM);
                return ok(u.click);
            case "CONVERT_COINS": {
                String type = dec(k, p.get("type")), amt = dec(k, p.get("goc")), num = dec(k, p.get("redeem_num"));
                if (type == null || num == null || amt == null || !amt.matches("[1-9][0-9]{0,6}")) return fail("invalid details");
                long c = Long.parseLong(amt) * 100;
                if (u.balance < c) return fail("insufficient balance");
                u.balance -= c;
                row(u, c, "history", type, "Debit", num, "TXN" + token(10, "0123456789"));
                u.encKey = token(16, ALNUM);
                return creds(u, ok("redeem request accepted")).put("user_balance", String.valueOf(u.balance));
            }
        }
        return fail("unknown request");
    }

    private JSONObject leaderboard(String d, Map<String, String> p) throws JSONException {
        List<User> l = new ArrayList<>();
        for (User r : users.values()) if (r.earned.getOrDefault(d, 0L) > 0) l.add(r);
        l.sort((a, b) -> Long.compare(b.earned.get(d), a.earned.get(d)));
        JSONArray prizes = data.getJSONObject("leaderboard").getJSONArray("prizes"), colors = data.getJSONObject("leaderboard").getJSONArray("colors"), a = new JSONArray();
        User me = users.get(p.get("user_id"));
        JSONObject cur = new JSONObject().put("user_name", me != null ? me.name() : String.valueOf(p.get("user_name"))).put("rank", "-").put("cb_coin", "0").put("winning", "0");
        for (int i = 0; i < l.size(); i++) {
            User r = l.get(i);
            JSONArray c = colors.getJSONArray(i % colors.length());
            JSONObject o = new JSONObject().put("user_name", r.name()).put("rank", String.valueOf(i + 1)).put("cb_coin", String.valueOf(r.earned.get(d)))
                    .put("winning", i < prizes.length() ? prizes.getString(i) : "0").put("color_fill", c.getString(0)).put("color_bg", c.getString(1));
            a.put(o);
            if (r == me) cur = o;
        }
        return new JSONObject().put("leaderboard", a).put("current_user", cur);
    }

    private User auth(Map<String, String> p) {
        String k = p.get("enc_key");
        User u = users.get(dec(k, p.get("user_id")));
        return u != null && u.encKey.equals(k) ? u : null;
    }

    private User byInvite(String key) {
        for (User u : users.values()) if (u.inviteKey.equals(key)) return u;
        return null;
    }

    private int referred(User u) {
        int n = 0;
        for (User r : users.values()) if (u.inviteKey.equals(r.referrer)) n++;
        return n;
    }

    private User newUser(String n, String first, String last, String dev, User referrer) {
        User u = new User();
        u.number = n;
        u.first = first;
        u.last = last;
        u.device = dev;
        u.referrer = referrer == null ? null : referrer.inviteKey;
        u.encKey = token(16, ALNUM);
        do u.inviteKey = token(8, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"); while (byInvite(u.inviteKey) != null);
        users.put(n, u);
        return u;
    }

    // A new account named "First Last": signup bonus for the user, commission for the referrer.
    private User join(String n, String name, String dev, User referrer) throws JSONException {
        name = name.trim();
        int sp = name.indexOf(' ');
        User u = newUser(n, sp < 0 ? name : name.substring(0, sp), sp < 0 ? "" : name.substring(sp + 1).trim(), dev, referrer);
        if (rules.getLong("signup_bonus") > 0) credit(u, rules.getLong("signup_bonus"), "Signup Bonus", "Signup", "");
        if (referrer != null && rules.getLong("refer_commission") > 0) {
            u.commission = rules.getLong("refer_commission");
            credit(referrer, u.commission, "Referral Commission", "Invite: " + u.name(), "");
        }
        return u;
    }

    // Credit rows: payment_id is the title, payment_method the offer name, transaction_id an image.
    private void credit(User u, long coins, String title, String what, String img) throws JSONException {
        u.balance += coins;
        row(u, coins, "credit", what, "Credit", title, img);
    }

    private void row(User u, long coins, String method, String pm, String status, String pid, String tid) throws JSONException {
        u.ledger.add(0, new JSONObject().put("coins", String.valueOf(coins)).put("method", method).put("payment_method", pm).put("status", status)
                .put("date", LocalDateTime.now().plusDays(dayOffset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                .put("payment_id", pid).put("order_id", "ORD" + token(10, "0123456789")).put("transaction_id", tid));
    }

    private JSONObject creds(User u, JSONObject o) throws JSONException {
        return o.put("user_id", enc(u.encKey, u.number)).put("android_key", enc(u.encKey, u.device)).put("invite_key", u.inviteKey).put("enc_key", u.encKey);
    }

    private String day(int back) {
        return LocalDate.now().plusDays(dayOffset - back).toString();
    }

    private static JSONObject ok(String status) throws JSONException {
        return new JSONObject().put("success", true).put("status", status);
    }

    private static JSONObject fail(String status) throws JSONException {
        return new JSONObject().put("success", false).put("status", status);
    }

    private static String token(int n, String abc) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(abc.charAt(RND.nextInt(abc.length())));
        return b.toString();
    }

    static String enc(String key, String plain) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    static String dec(String key, String text) {
        try {
            // Unlike EndToEndd.decrypt, "0" gets no special case here: a single character is not
            // valid Base64, so the decode throws and the result is null, the same as for a null or
            // wrong key or text.
            return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher aes(int mode, String key) throws Exception {
        byte[] k = key.getBytes(UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return c;
    }

    // ---- hooks for tests and the start ----

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        exec.shutdownNow();
    }

    /** The code last "sent" to this number by OtpVerify type "1", until it is used; else null. */
    public synchronized String otp(String number) {
        return otps.get(number);
    }

    /** The offer network's postback: the user completed campaign cmpId (from campaigns or demo_campaigns). */
    public synchronized void completeOffer(String number, String cmpId) {
        try {
            User u = users.get(number);
            for (String list : new String[]{"campaigns", "demo_campaigns"}) {
                JSONArray a = data.getJSONArray(list);
                for (int i = 0; i < a.length(); i++) {
                    JSONObject c = a.getJSONObject(i);
                    if (u == null || !c.getString("cmp_id").equals(cmpId)) continue;
                    long amount = c.getLong("cmp_amount");
                    credit(u, amount, "Offer Completed", c.getString("cmp_name"), c.getString("cmp_logo"));
                    u.offers.merge(day(0), 1, Integer::sum);
                    u.earned.merge(day(0), amount, Long::sum);
                    completions.merge(day(0) + "/" + cmpId, 1, Integer::sum);
                    return;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no user " + number + " or campaign " + cmpId);
    }

    /** Creates an account as Register does (signup bonus, referrer's commission); returns its invite key. */
    public synchronized String addUser(String number, String name, String referralKey) {
        if (users.containsKey(number) || (referralKey != null && byInvite(referralKey) == null)) throw new IllegalArgumentException(number + " / " + referralKey);
        try {
            return join(number, name, "device-" + number, byInvite(referralKey)).inviteKey;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds count new users referred by this user's invite key. */
    public synchronized void addReferredUsers(String number, int count) {
        for (int i = 0; i < count; i++) {
            String n;
            do n = "7" + token(9, "0123456789"); while (users.containsKey(n));
            addUser(n, "Friend " + n.substring(6), users.get(number).inviteKey);
        }
    }

    /**
     * A copy of the user's state, or null: number, name, device, referrer (invite key or ""), balance
     * (long, hundredths), invite_key, enc_key, user_id and android_key (encrypted as the app stores
     * them), token_otp, click_id, offers_today, referred, ledger.
     */
    public synchronized JSONObject user(String number) {
        User u = users.get(number);
        if (u == null) return null;
        try {
            return creds(u, new JSONObject()).put("number", u.number).put("name", u.name()).put("device", u.device)
                    .put("referrer", u.referrer == null ? "" : u.referrer).put("balance", u.balance).put("token_otp", u.tokenOtp)
                    .put("click_id", u.click).put("offers_today", u.offers.getOrDefault(day(0), 0)).put("referred", referred(u))
                    .put("ledger", new JSONArray(u.ledger));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Changes a setting that splash_data_fetch hands out, or a rule (amounts, limits) of the data file. */
    public synchronized void setting(String key, Object value) {
        try {
            (settings.has(key) ? settings : rules).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the stand-in's clock on by whole days (today's earnings become yesterday's, and so on). */
    public synchronized void advanceDays(int days) {
        dayOffset += days;
    }
}
