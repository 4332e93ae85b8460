/*
 * Runs device checks, sets up Firebase messaging, then hands off to server_request.Splash_Fetch
 * after a delay. onCreate styles the window and calls the Utills root, emulator and profile
 * checks. It then starts Notification_Firebase, which requests the messaging token, creates the
 * notification channel and subscribes to a topic. The token arrives asynchronously in
 * Utills.fcm_token, so code that reads it before that task finishes sees its earlier value.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Utills;

public class activity_splash extends AppCompatActivity {

    /**
     * Id of the notification channel created below; notifications must name this id to be posted
     * to it.
     */
    private static final String CHANNEL_ID = "101";
    public LinearLayout nativeAdContainerView;

    private int retryAttempt;

    @Override
    protected void onResume() {
        super.onResume();

        Utills.IsRooted(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullview(this);
        setContentView(R.layout.activity_splash);
        // Runs the root check during creation too; the framework calls onResume again later.
        onResume();
        Utills.isEmulator(this);
        Utills.isProfile(this);
        Notification_Firebase();
        // After 3000 ms, Splash_Fetch runs on the main thread, unless this activity was closed in
        // the meantime.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            server_request.Splash_Fetch(activity_splash.this);
                        }
                    }
                }, 3000);
    }


    /**
     * Only the channel creation finishes before this returns; the token request and topic
     * subscription complete later through Firebase tasks.
     */
    private void Notification_Firebase() {
        getToken();
        createNotificationChannel();
        subscribeTopic();
    }

    private void subscribeTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("notification")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    public void getToken() {

        // On failure fcm_token gets the text "no_token_id" instead of a token, so once the task
        // completes it always holds some text.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Utills.fcm_token = "no_token_id";
                return;
            }
            Utills.fcm_token = task.getResult();
        });
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; creating a channel again with the same id
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "firebaseNotifChannel";
            String description = "Receve Firebase notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same window styling as the other screens, with a white background and a white navigation
     * bar.
     */
    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.color.white);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(background);
    }
}
