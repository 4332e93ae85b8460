/*
 * Checks that activity_empty_test opens without finishing and that its root layout has no
 * children, which is what lets ExtraOfferTest use it as a bare host activity.
 */
package com.selvavan.activity;

import android.view.ViewGroup;

import com.selvavan.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class EmptyTestScreenTest extends AppTestBase {

    @Test
    public void blankScreenOpens() {
        activity_empty_test screen = open(activity_empty_test.class);
        assertFalse(screen.isFinishing());
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
