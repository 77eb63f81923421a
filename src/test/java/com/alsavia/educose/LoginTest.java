/*
 * Checks Login's phone validation: a ten-digit number opens Otp with the number in the phone
 * extra, while a number of any other length shows an Invalid Phone Number toast and starts
 * nothing. typeAndSubmit builds Login, types the number and calls onClickLogin directly.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alsavia.educose.Login.Login;
import com.alsavia.educose.Otp.Otp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    private Login typeAndSubmit(String phone) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // number is typed.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText(phone);
        login.onClickLogin(null);
        return login;
    }

    @Test
    public void tenDigitNumberOpensOtpWithThePhone() {
        typeAndSubmit("9876543210");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Otp.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210", next.getStringExtra("phone"));
    }

    @Test
    public void otherLengthShowsInvalidAndStartsNothing() {
        typeAndSubmit("98765");
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
