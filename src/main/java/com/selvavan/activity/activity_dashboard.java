/*
 * Drives the main dashboard screen. onCreate hides the demo layout for the demo user id, refreshes
 * the root check and balance via onResume, reads the advertising id off the main thread, styles
 * the window, builds the tab pager, trending strip and app bar in init, starts the VPN watch and
 * sets up the slider. It then shows the update dialog or hides the offer wall by guest mode, and
 * finally the welcome dialog. State is shared through statics: Utills holds server-set flags, URLs
 * and texts, Preff holds the encrypted user id, and the public static views let static helpers
 * such as Live reach them.
 */
package com.selvavan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selvavan.BuildConfig;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.EndToEndd;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

public class activity_dashboard extends AppCompatActivity {
    ViewPager viewPager;
    AppBarLayout Appbar;
    TabLayout tabLayout;
    /**
     * Each offer-wall tap handler rebuilds this before opening a custom tab, so only the latest
     * builder is kept.
     */
    @SuppressLint("StaticFieldLeak")
    public static CustomTabsIntent.Builder customIntent ;
    /**
     * The first back press sets this and it is cleared 2 seconds later; onBackPressed exits only
     * while it is true.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Public static so code outside this instance can write the shown balance; init first fills it
     * from the stored value.
     */
    public static TextView balance;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Loader from Utills.startLoader, created in init and handed to whichever campaign fetch runs.
     */
    public static Dialog progressDialog;
    public static LinearLayout Demo_LY_OW;
    public static ViewPager2 ImageSlider_Layout;
    public CompositePageTransformer compositePageTransformer;
    public static CircleIndicator3 circleIndicator3;
    /**
     * Horizontal trending list, set up in init; it gets its adapter only when Live runs.
     */
    public static RecyclerView TrendReciclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The stored user id is decrypted with the stored key, and requireNonNull throws if
        // decryption returns null, so both preferences must be valid before this screen opens. The
        // demo id hides demo_ly_OW; any other id leaves that layout as the XML sets it.
        if (Objects.requireNonNull(EndToEndd.decrypt(Preff.getString(Constants.enc_key, this), Preff.getString(Constants.user_id, this))).equals("1234567890")) {
            Demo_LY_OW = findViewById(R.id.demo_ly_OW);
            Demo_LY_OW.setVisibility(View.GONE);
        }

        pubScaleSDKInit(activity_dashboard.this);
        // Called directly, so the root check and balance request run once here and again when the
        // system resumes the activity.
        onResume();
        // Starts the advertising id lookup in the background, so Utills.gaid may still be unset
        // while the following steps run.
        getUIDs();
        fullview(activity_dashboard.this);
        init();
        ayetStudioSDKInit();
        // Starts a check that repeats every 15 seconds until this screen is destroyed.
        VpnHandler(activity_dashboard.this);
        SliderImage();
        // Guest mode "live" skips the update dialog and hides the offer wall; any other value runs
        // the update check and keeps the wall. Utills.guestmode must not be null, since equals is
        // called on it.
        if (!Utills.guestmode.equals("live")){
            AppUpdate(activity_dashboard.this);
        }else {
            LinearLayout offerwall = findViewById(R.id.offerwall);
            offerwall.setVisibility(View.GONE);
        }
        // Called last, so the welcome dialog is shown after any update dialog from the step above.
        welcome_msg();

    }



    public void SliderImage() {

        ImageSlider_Layout=findViewById(R.id.ImageSlider_Layout);
        circleIndicator3=findViewById(R.id.indicator);
        // With clipping off, pages drawn outside the padding stay visible, and the offscreen limit
        // keeps 3 pages alive on each side of the current one.
        ImageSlider_Layout.setClipToPadding(false);
        ImageSlider_Layout.setClipChildren(false);
        ImageSlider_Layout.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its overscroll removes
        // the edge glow at the first and last page.
        ImageSlider_Layout.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        ImageSlider_Layout.setCurrentItem(0);
        compositePageTransformer = new CompositePageTransformer();
        // Adds a 20-pixel gap between pages before the scale transformer runs.
        compositePageTransformer.addTransformer(new MarginPageTransformer(20));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // r is 1 for the centred page and 0 one page away, so scaleY goes from 0.88 at the
                // centre through 0.84 at position 0.5 to 0.8 for a neighbour; at position 2, r is
                // -1 and the page shrinks to 0.72.
                float r=1-Math.abs(position);
                page.setScaleY(0.8f + r *0.08f);
            }
        });

        ImageSlider_Layout.setPageTransformer(compositePageTransformer);
        // Page data is requested only after the pager, indicator and transformer are configured.
        server_request.Slider(activity_dashboard.this);

    }

    /**
     * The runnable re-posts itself before checking, so the check repeats every 15 seconds until a
     * VPN is seen or the activity is destroyed. On detection it finishes the activity and exits the
     * process. The Handler binds to the calling thread's looper, so this must be called from a
     * thread that has one.
     */
    public static void VpnHandler(Activity activity) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (activity.isDestroyed()) {
                    return;
                }
                VpnHandler(activity);
                if (Utills.vpn()) {
                    activity.finish();
                    // System.exit ends the whole process, not just this screen, so no later
                    // lifecycle callback of this activity can be relied on.
                    System.exit(0);
                }
            }
        }, 15000);
    }

    @SuppressLint("StaticFieldLeak")
    public void getUIDs() {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be called on the main
        // thread, so it runs on AsyncTask's shared executor.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run()  {
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity_dashboard.this);
                    // A null info stores null; any exception leaves Utills.gaid as it was.
                    Utills.gaid = idInfo != null ? idInfo.getId() : null;
                } catch (Exception ignored) {
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time this screen comes back to the front, so the root check and balance
        // request repeat on every return.
        Utills.IsRooted(activity_dashboard.this);
        server_request.UserBalance(activity_dashboard.this);
    }


    private void init() {

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // Starts light gray, matching the expanded state that the offset listener below restores.
        tabLayout.setBackgroundColor(getResources().getColor(R.color.light_gray));
        balance = findViewById(R.id.balance);
        String Bal=Preff.getString(Constants.user_balance, this);
        // The stored balance is in hundredths, so "2500" becomes 25.0, shown as UserBalance shows
        // it. parseFloat throws if the stored string is not a number.
        float BAL=Float.parseFloat(Bal)/100;
        balance.setText("₹"+BAL);
        TrendReciclerView = findViewById(R.id.TrendReciclerView);

        // Horizontal and not reversed, so the trending strip scrolls sideways from the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity_dashboard.this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.findFirstVisibleItemPosition();
        TrendReciclerView.setNestedScrollingEnabled(true);
        TrendReciclerView.setLayoutManager(layoutManager);
        TrendReciclerView.setItemAnimator(new DefaultItemAnimator());
        TrendReciclerView.setHasFixedSize(true);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds one tab per adapter page and takes each tab's text from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#f5f5f5"));
        // The indicator is 1 dp, converted to pixels by the screen density: 3 px at density 3.0.
        tabLayout.setSelectedTabIndicatorHeight((int) (1 * getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(Color.parseColor("#4c4c4c"), Color.parseColor("#000000"));

        Appbar=findViewById(R.id.appBar);
        Appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 marks the range as not yet read. It is read once, on the first offset change, and
            // reused for every later change.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded to minus the scroll range when
                // fully collapsed. With a range of 300, only an offset of -300 sums to 0 and turns
                // the tabs white; every other offset gives light gray.
                if (scrollRange + verticalOffset == 0) {
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    // Toolbar is expanded
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.light_gray));
                }
            }
        });

        progressDialog=Utills.startLoader(activity_dashboard.this);
        // Decrypted the same way as in onCreate, so requireNonNull again throws on a null result.
        // The demo id picks campaigns_fetch1 and every other id picks campaigns_fetch.
        String userID = Objects.requireNonNull(EndToEndd.decrypt(Preff.getString(Constants.enc_key, this), Preff.getString(Constants.user_id, this)));
        // Load campaigns live
        if (!userID.equals("1234567890")) {
            server_request.campaigns_fetch(activity_dashboard.this, progressDialog);
        } else {
            //Load campaigns demo
            server_request.campaigns_fetch1(activity_dashboard.this, progressDialog);
        }
    }

    /**
     * Attaches the adapter that server_request built to the trending strip. TrendReciclerView is
     * set in init, so this must not run before init.
     */
    public static void Live(){
        TrendReciclerView.setAdapter(server_request.adapter_camp2);
    }
    /**
     * Makes the status bar transparent over a white_bg window background and paints the navigation
     * bar white. On API 23 and up it asks for dark status bar icons. setSystemUiVisibility
     * replaces the whole flag set, so any flags set earlier are dropped.
     */
    public static void fullview(Activity activity) {
        Window window=activity.getWindow();
        Drawable Background = activity.getResources().getDrawable(R.color.white_bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(Background);
    }

    @SuppressLint("NotConstructor")
    public void wallet(View view) {
        Utills.setAlphaAnimation(view);
        if (!Utills.guestmode.equals("live")){
            startActivity(new Intent(activity_dashboard.this,activity_wallet.class));
        }
    }




    /**
     * Same rule as wallet: the animation always plays, and the refer screen opens only outside
     * guest mode "live".
     */
    public void refer(View v){
        Utills.setAlphaAnimation(v);
        if (!Utills.guestmode.equals("live")){
            startActivity(new Intent(this,activity_refer.class));
        }
    }

    /**
     * If a VPN is found, this screen finishes instead of opening anything. Otherwise the wall
     * opens in a custom tab only when its status flag is set, and the decrypted user id is
     * appended directly to the base URL. When the flag is off, a toast says the wall is disabled.
     */
    public void AdgateMedia(View view) {
        if (Utills.vpn()){
            finish();
        }else {
            Utills.setAlphaAnimation(view);
            if (Utills.adgate_status) {
                customIntent = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = customIntent.build();
                Utills.openCustomTab(activity_dashboard.this, customTabsIntent, Uri.parse(Utills.adgate_url + EndToEndd.decrypt(Preff.getString(Constants.enc_key, this), Preff.getString(Constants.user_id,this))));
            } else {
                Utills.Toast(activity_dashboard.this, "AdGate OfferWall is Temporary Disabled");
            }
        }
    }

    /**
     * Follows the same steps as AdgateMedia, with its own status flag, base URL and toast text.
     */
    public void cpalead(View view) {
        if (Utills.vpn()){
            finish();
        }else {
            Utills.setAlphaAnimation(view);
            if (Utills.cpalead_status) {
                customIntent = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = customIntent.build();
                Utills.openCustomTab(activity_dashboard.this, customTabsIntent, Uri.parse(Utills.cpalead_url + EndToEndd.decrypt(Preff.getString(Constants.enc_key, this), Preff.getString(Constants.user_id,this))));
            } else {
                Utills.Toast(activity_dashboard.this, "CpaLead OfferWall is Temporary Disabled");
            }
        }
    }

    /**
     * The extra bonus is requested from the server only outside guest mode "live"; the animation
     * plays either way.
     */
    public void offers(View view){
        Utills.setAlphaAnimation(view);
        if (!Utills.guestmode.equals("live")){
            server_request.Extra_Bonus(activity_dashboard.this);
        }
    }

    public void AyetStudio(View v){
        if (Utills.vpn()){
            finish();
        }
    }

    /**
     * Unlike the two handlers above, a VPN makes this tap do nothing instead of finishing the
     * screen. The URL joins the base URL, the stored invite key and the app id with no separators.
     */
    public void Toro(View view) {
        if (!Utills.vpn()){
            Utills.setAlphaAnimation(view);
            if (Utills.offertoro_status) {
                customIntent = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = customIntent.build();
                Utills.openCustomTab(activity_dashboard.this, customTabsIntent, Uri.parse(Utills.offertoro_url +
                        Preff.getString(Constants.invite_key,this)+Utills.offertoro_appid));
            }else {
                Utills.Toast(activity_dashboard.this,"OfferToro OfferWall is Temporary Disabled");
            }
        }
    }

    public void Adgem(View view){
        Utills.setAlphaAnimation(view);
            if (!Utills.vpn()){
                Utills.setAlphaAnimation(view);
                if (Utills.adgem_status) {
                    customIntent = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = customIntent.build();
                    Utills.openCustomTab(activity_dashboard.this, customTabsIntent, Uri.parse(Utills.offertoro_url +Preff.getString(Constants.invite_key,this)+Utills.offertoro_appid));
                }else {
                    Utills.Toast(activity_dashboard.this,"AdGEM OfferWall is Temporary Disabled");
                }
        }
    }

    /**
     * Opens the leaderboard only when no VPN is found; with a VPN the tap has no visible effect.
     */
    public void quiz(View view){
        if (!Utills.vpn()){
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(activity_dashboard.this,ActivityLeaderboard.class));
        }
    }



    private void pubScaleSDKInit(activity_dashboard activity) {
    }

    public void PubScale(View view) {
    }
    public void Home(View view){Utills.setAlphaAnimation(view); }
    /**
     * Unlike wallet and refer, the animation here plays only when navigation is allowed.
     */
    public void Support(View view){
        if (!Utills.guestmode.equals("live")){
            Utills.setAlphaAnimation(view);
            startActivity(new Intent(this,FaqActivity.class));
        }
    }

    private void ayetStudioSDKInit() {
    }


    /**
     * A dialog appears only when Utills.appUpdate equals this build's version code; any other
     * value shows nothing. The dialog cannot be dismissed by back or outside taps, only by its
     * buttons.
     */
    public void AppUpdate(Activity activity){
        switch (Utills.appUpdate){

            case BuildConfig.VERSION_CODE:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.appupdate);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();
                TextView update = dialog.findViewById(R.id.update);
                TextView update_website = dialog.findViewById(R.id.update_website);
                TextView cancel = dialog.findViewById(R.id.cancel);

                // Cancel only closes the dialog. AppUpdate runs from onCreate, so the dialog
                // returns the next time this screen is created.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        dialog.cancel();
                    }
                });

                update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                    }
                });

                update_website.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        // Opens the site in whichever app handles ACTION_VIEW; startActivity
                        // throws if no app can.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards-site.example/"));
                        startActivity(intent);
                    }
                });

                break;
        }
    }

    public void welcome_msg(){
        // Only types "1" and "2" show a dialog and any other value shows nothing. A null value
        // throws, because a string switch calls hashCode on it.
        switch (Utills.welcome_type){

            case "1" :
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.layout_welcome);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps can close this dialog, unlike the update dialog.
                dialog.setCancelable(true);

                ImageView specialIMG,applogoIMG;
                TextView skipBTN,msgTITLE,msgDESC,extrabonusTITLE,extrabonusPRICE,joiningBonusTITLE,joiningPRICE,Performe;

                specialIMG=dialog.findViewById(R.id.specialMSG);
                applogoIMG=dialog.findViewById(R.id.applogoIMG);
                skipBTN=dialog.findViewById(R.id.skipBTN);
                msgTITLE=dialog.findViewById(R.id.msgTITLE);
                msgDESC=dialog.findViewById(R.id.msgDESC);
                extrabonusTITLE=dialog.findViewById(R.id.extrabonusTITLE);
                extrabonusPRICE=dialog.findViewById(R.id.extrabonusPRICE);
                joiningBonusTITLE=dialog.findViewById(R.id.joiningbonusTITLE);
                joiningPRICE=dialog.findViewById(R.id.joiningPRICE);
                Performe=dialog.findViewById(R.id.Performe);


                msgTITLE.setText(Utills.msgTITLE);
                msgDESC.setText(Utills.msgDESC);
                extrabonusTITLE.setText(Utills.extraBonusTITLE);
                extrabonusPRICE.setText(Utills.extraBonusPRICE);
                joiningBonusTITLE.setText(Utills.joiningBonusTITLE);
                joiningPRICE.setText(Utills.joiningBonusPRICE);
                Performe.setText(Utills.actionBTN);

                // The special image is set as the view's background, not its source, through a
                // custom target. onLoadCleared does nothing, so the last drawable stays in place.
                Glide.with(this).load(Utills.specialIMG).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Set the loaded drawable as the background of the ImageView
                        specialIMG.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // The logo goes through Glide's view target, so it becomes the ImageView's source.
                Glide.with(this).load(Utills.applogoIMG).into(applogoIMG);



                // The dialog is shown before its listeners are attached. Taps are only handled on
                // this thread after the method returns, so the listeners are in place before any
                // tap arrives.
                dialog.show();

                skipBTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        dialog.dismiss();
                    }
                });

                Performe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        // The class name is the app's package name joined directly to
                        // Utills.activity, so that value must carry its own leading dot. For
                        // example, ".activity.FaqActivity" with package com.selvavan becomes
                        // com.selvavan.activity.FaqActivity.
                        String fullClassName = getPackageName() + Utills.activity;
                        try {
                            // Use reflection to get the class object
                            Class<?> selectedActivityClass = Class.forName(fullClassName);
                            // Create an Intent to start the selected activity
                            Intent intent = new Intent(activity_dashboard.this, selectedActivityClass);
                            // The started activity receives Utills.taskid under the "position"
                            // extra.
                            intent.putExtra("position", Utills.taskid);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            // Handle the case where the class is not found
                        }
                        // Runs whether or not the class was found, so the dialog always closes; a
                        // missing class only means nothing starts.
                        dialog.dismiss();
                    }
                });
                break;

            case "2" :
                Dialog dialog2 = new Dialog(this);
                // Uses the same layout and texts as type "1"; only the action button's behaviour
                // differs.
                dialog2.setContentView(R.layout.layout_welcome);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCancelable(true);

                ImageView specialIMG2,applogoIMG2;
                TextView skipBTN2,msgTITLE2,msgDESC2,extrabonusTITLE2,extrabonusPRICE2,joiningBonusTITLE2,joiningPRICE2,Performe2;

                specialIMG2=dialog2.findViewById(R.id.specialMSG);
                applogoIMG2=dialog2.findViewById(R.id.applogoIMG);
                skipBTN2=dialog2.findViewById(R.id.skipBTN);
                msgTITLE2=dialog2.findViewById(R.id.msgTITLE);
                msgDESC2=dialog2.findViewById(R.id.msgDESC);
                extrabonusTITLE2=dialog2.findViewById(R.id.extrabonusTITLE);
                extrabonusPRICE2=dialog2.findViewById(R.id.extrabonusPRICE);
                joiningBonusTITLE2=dialog2.findViewById(R.id.joiningbonusTITLE);
                joiningPRICE2=dialog2.findViewById(R.id.joiningPRICE);
                Performe2=dialog2.findViewById(R.id.Performe);


                msgTITLE2.setText(Utills.msgTITLE);
                msgDESC2.setText(Utills.msgDESC);
                extrabonusTITLE2.setText(Utills.extraBonusTITLE);
                extrabonusPRICE2.setText(Utills.extraBonusPRICE);
                joiningBonusTITLE2.setText(Utills.joiningBonusTITLE);
                joiningPRICE2.setText(Utills.joiningBonusPRICE);
                Performe2.setText(Utills.actionBTN);

                Glide.with(this).load(Utills.specialIMG).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Set the loaded drawable as the background of the ImageView
                        specialIMG2.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                Glide.with(this).load(Utills.applogoIMG).into(applogoIMG2);



                dialog2.show();

                skipBTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        dialog2.dismiss();
                    }
                });

                Performe2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utills.setAlphaAnimation(v);
                        // Each of "rate", "telegram" and "yt" opens Utills.performeLink with
                        // ACTION_VIEW. Any other value opens nothing, and the dialog closes in
                        // every case.
                        if (Utills.activity.equals("rate")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utills.performeLink));
                            startActivity(intent);
                        }else if (Utills.activity.equals("telegram")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utills.performeLink));
                            startActivity(intent);
                        }else if (Utills.activity.equals("yt")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utills.performeLink));
                            startActivity(intent);
                        }
                        dialog2.dismiss();
                    }
                });
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // A second press within 2 seconds of the first falls through to the default back handling.
        // Otherwise the press only sets the flag and shows the toast.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Utills.Toast(activity_dashboard.this,"Please click BACK again to exit");

        // Posted on the main looper explicitly, so the reset runs on the UI thread that reads the
        // flag.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

}
