/*
 * Hands Firebase messages straight to MyFirebaseServices.onMessageReceived and reads what
 * NotificationManager holds afterwards. receive builds a notification-style bundle with a fixed
 * title and the given body. A longer body posts one notification that opens the splash, a missing
 * body posts nothing, and a four-character body posts nothing but reaches the backend as the
 * signed-in user's token_otp.
 */
package com.selvavan.httpServer;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selvavan.AppTestBase;
import com.selvavan.activity.activity_splash;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessageTest extends AppTestBase {

    private List<Notification> receive(String body) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Earn more");
        b.putString("gcm.n.body", body);
        Robolectric.setupService(MyFirebaseServices.class).onMessageReceived(new RemoteMessage(b));
        // Returns every notification posted in this test, including none.
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void longBodyPostsNotificationOpeningSplash() {
        List<Notification> posted = receive("New offers are live");
        assertEquals(1, posted.size());
        // contentIntent is a PendingIntent; its shadow exposes the intent it wraps, which must
        // target the splash.
        assertEquals(activity_splash.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void titleOnlyPushIsIgnored() {
        assertTrue(receive(null).isEmpty());
    }

    @Test
    public void fourCharacterBodyReachesBackendAsTokenOtp() throws Exception {
        signIn("1234567890");
        assertTrue(receive("4821").isEmpty());
        // The upload is asynchronous; backend.user throws a checked exception, which the lambda
        // wraps because it cannot throw it.
        waitUntil(() -> {
            try {
                return backend.user("1234567890").getString("token_otp").equals("4821");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
