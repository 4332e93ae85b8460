/*
 * Starts the login screen's fetch-details request and cancels it through
 * server_request.cancelPendingRequests before any reply is handled. After settle the button still
 * reads "please wait..." and the first name field is empty, showing that no reply handler ran.
 */
package com.selvavan.httpServer;

import android.widget.CheckBox;
import android.widget.TextView;

import com.selvavan.AppTestBase;
import com.selvavan.R;
import com.selvavan.activity.activity_login;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

public class RequestQueueTest extends AppTestBase {

    @Test
    public void cancelPendingRequestsDropsQueuedRequestsOfThatTag() {
        activity_login login = open(activity_login.class);
        ((CheckBox) login.findViewById(R.id.check_terms)).setChecked(true);
        ((TextView) login.findViewById(R.id.login_phone_number_editText)).setText("1234567890");
        login.findViewById(R.id.link_performe).performClick();
        // Volley matches tags by identity: the app's own TAG object, not an equal string.
        server_request.getInstance().cancelPendingRequests(ReflectionHelpers.getStaticField(server_request.class, "TAG"));
        settle();
        assertEquals("please wait...", ((TextView) login.findViewById(R.id.link_performe)).getText().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.login_firstname_editText)).getText().toString());
    }
}
