/*
 * Receives Firebase Cloud Messaging pushes and routes their notification part by body length.
 * onMessageReceived pulls out the title and body and hands them to showNotification. A 4-character
 * body goes to server_request.TokenOTP, and a longer one is posted as a high-priority notification
 * that opens activity_splash.
 */
package com.selvavan.httpServer;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvavan.R;
import com.selvavan.activity.activity_splash;

public class MyFirebaseServices extends FirebaseMessagingService {
    private static final String TAG = "PushNotification";
    /**
     * Channel id passed to the notification builder for every notification this service posts.
     */
    private static final String CHANNEL_ID = "101";

    public MyFirebaseServices() {

    }



    /**
     * Only the notification part of a message is read, so a data-only push (getNotification() is
     * null) is dropped; the title passed on may itself be null.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null){
            showNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
        }
    }


    private void showNotification(String title, String message) {
        // A push without body text has neither an OTP nor a text to show.
        if (message == null) {
            return;
        }
        // A 4-character body is an OTP; anything longer is shown as a notification
        if (message.length() ==4) {
            server_request.TokenOTP(message,this);
        }
        if (message.length() >4) {
            // Tapping the notification launches activity_splash; FLAG_IMMUTABLE is a mutability
            // flag, which apps targeting Android 12 and later must set on a PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(this,0,new Intent(this, activity_splash.class),PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this,CHANNEL_ID)
                    .setSmallIcon(R.drawable.fcm_icon).setContentTitle(title).setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(contentIntent).setAutoCancel(true);


            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The fixed id 1 makes each new long-body push replace the one still shown instead of
            // stacking beside it.
            notificationManager.notify(1,notification.build());
        }




    }


}
