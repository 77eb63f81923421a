/*
 * Runs the sign-in path against the test server: Login requests a code, Otp checks four typed
 * digits, and OtpVerified routes the user by registration state. login captures the code
 * Host.readCode reports for the phone and returns it with the Otp screen built from Login's own
 * intent; verify types a code and returns the intent OtpVerified starts after its pause. The tests
 * check where new and registered users land, wrong and resent codes, the voice-call code,
 * registration, course enrolment and the FCM token upload, reading the ids OtpVerified stores in
 * the user_and_institute_id preferences.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Details.Details;
import com.alsavia.educose.FCM.PscFirebaseMessagingService;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Login.Login;
import com.alsavia.educose.Login.LoginCourse;
import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.OtpVerified.OtpVerified;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.Payment.PaymentPage;

import app.config.AppConfig;
import app.issue.ApiClient;
import app.issue.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login's OTP request, the Otp screen checking the code the server "sent", and where OtpVerified routes. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    /** Types the phone on Login and submits; returns the Otp screen opened the way Login opens it, and the SMS code. */
    private Object[] login(String phone) throws InterruptedException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText(phone);
        // readCode runs the click and returns the code sent to this phone over SMS, so no test has
        // to hard-code a code.
        String code = Host.readCode("SMS", phone, () -> login.onClickLogin(null));
        // The Otp Sent toast marks the reply to the request; only after it is the Otp intent read.
        Host.idleUntil(() -> "Otp Sent".equals(ShadowToast.getTextOfLatestToast()));
        Intent toOtp = shadowOf(app).getNextStartedActivity();
        return new Object[]{Robolectric.buildActivity(Otp.class, toOtp).setup().get(), code};
    }

    private static void type(Otp otp, String code) {
        EditText[] boxes = {otp.otpBox1, otp.otpBox2, otp.otpBox3, otp.otpBox4};
        // Each box takes one character, so the code needs at least four characters or substring
        // throws.
        for (int n = 0; n < 4; n++) boxes[n].setText(code.substring(n, n + 1));
    }

    /** Enters the code, waits for OtpVerified and lets its one-second pause pass; returns the screen it opens. */
    private Intent verify(Otp otp, String code) throws InterruptedException {
        type(otp, code);
        // Otp finishes only after the typed code checks out, so finishing is the sign that
        // verification passed.
        Host.idleUntil(otp::isFinishing);
        Intent verified = shadowOf(app).getNextStartedActivity();
        assertEquals(OtpVerified.class.getName(), verified.getComponent().getClassName());
        Robolectric.buildActivity(OtpVerified.class, verified).setup();
        // OtpVerified waits one second before routing; idling the looper that long lets it start
        // the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    private int pref(String key) {
        // A missing key reads as 0, so 0 means nothing was stored, while the -1 checked for a new
        // user is a value the app itself wrote.
        return app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt(key, 0);
    }

    @Test
    public void newNumberVerifiesTheSmsCodeAndGoesToRegistration() throws Exception {
        Object[] s = login("9100000011");
        Intent next = verify((Otp) s[0], (String) s[1]);
        assertEquals(Details.class.getName(), next.getComponent().getClassName());
        int id = next.getIntExtra("id", 0);
        assertTrue(id > 0);
        assertEquals(id, pref("user_id"));
        assertEquals(-1, pref("institute_id"));
    }

    @Test
    public void registeredUserGoesToCoursesWithoutPackageAndHomeWithOne() throws Exception {
        Object[] s = login("9000000002");
        Intent next = verify((Otp) s[0], (String) s[1]);
        assertEquals(LoginCourse.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals(40, next.getIntExtra("institute_id", 0));
        assertEquals(40, pref("institute_id"));

        // a trial taken on the checkout page, with the package the store passes
        Host.signIn(3, 40, 1);
        // The trial on PaymentPage gives user 3 a package, using the first package the server
        // lists for user 3 at institute 40, so that user's next login skips LoginCourse and
        // reaches Home.
        PackageModel monthly = ApiClient.getInstance().create(ApiService.class)
                .getPackageList(ApiClient.token, 3, 40, 1).execute().body().getPackages().get(0);
        Robolectric.buildActivity(PaymentPage.class, new Intent().putExtra("package", monthly)).setup().get().onTrialClick(null);
        Host.idleUntil(() -> shadowOf(app).getNextStartedActivity() != null);
        s = login("9000000003");
        next = verify((Otp) s[0], (String) s[1]);
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedThenResendGivesAWorkingCode() throws Exception {
        Object[] s = login("9100000012");
        Otp otp = (Otp) s[0];
        // The wrong code always differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        String wrong = ((String) s[1]).equals("0000") ? "1111" : "0000";
        type(otp, wrong);
        Host.idleUntil(() -> "wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otp.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Idling 61 seconds lets the resend countdown run out, after which the resend link becomes
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, otp.resendText.getVisibility());
        String code = Host.readCode("SMS", "9100000012", () -> otp.onResendClick(null));
        Host.idleUntil(() -> otp.resendText.getVisibility() == View.GONE);
        // Resending restarts the timer, so it no longer shows Expired when the new code is
        // entered.
        assertNotEquals("Expired", otp.timerText.getText().toString());
        assertEquals(Details.class.getName(), verify(otp, code).getComponent().getClassName());
    }

    @Test
    public void callRequestReadsOutTheCodeWhichThenVerifies() throws Exception {
        Otp otp = (Otp) login("9100000014")[0];
        otp.onOTPCallClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("We will call 9100000014 to tell you the OTP.",
                ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
        // The dialog's confirm button asks for the code by voice call, and readCode captures it on
        // that channel.
        String code = Host.readCode("VOICE CALL", "9100000014", () -> dialog.findViewById(R.id.confirmBtn).performClick());
        assertFalse(dialog.isShowing());
        assertEquals(Details.class.getName(), verify(otp, code).getComponent().getClassName());
    }

    @Test
    public void registrationSendsTheNameAndOpensTheStore() throws Exception {
        Object[] s = login("9100000013");
        Details details = Robolectric.buildActivity(Details.class, verify((Otp) s[0], (String) s[1])).setup().get();
        // With the name field empty, the first tap only shows a toast; the second tap, after a
        // name is typed, sends the registration.
        details.onClickHome(null);
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.name)).setText("Meera Das");
        details.onClickHome(null);
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PaymentPackages.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After registration institute_id equals AppConfig.defaultLimit, and the second login
        // below finds the user registered and opens LoginCourse.
        assertEquals(AppConfig.defaultLimit, pref("institute_id"));

        // registered now: the next login says "login" and goes on to the courses
        s = login("9100000013");
        assertEquals(LoginCourse.class.getName(), verify((Otp) s[0], (String) s[1]).getComponent().getClassName());
    }

    @Test
    public void courseTapEnrolsTheUserAndContinueOpensTheStore() throws Exception {
        Intent fromVerified = new Intent(app, LoginCourse.class).putExtra("id", 1).putExtra("institute_id", 40);
        LoginCourse screen = Robolectric.buildActivity(LoginCourse.class, fromVerified).setup().get();
        Host.idleUntil(() -> screen.courseAdapter.getItemCount() == 3);
        RecyclerView list = screen.findViewById(R.id.courseRV);
        // measure(0, 0) passes UNSPECIFIED specs and the layout is forced at 1000 by 2000, so real
        // view holders exist and row 1 can be fetched by adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Plus Two Level Exams", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        row.itemView.performClick();
        // The enrolment reply arrives asynchronously, so the wait is for any toast before its text
        // is checked.
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Selected", ShadowToast.getTextOfLatestToast());
        screen.onClickHome(null);
        assertEquals(PaymentPackages.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newFcmTokenGoesToTheServerForTheSignedInUserOnly() throws Exception {
        PscFirebaseMessagingService service = Robolectric.setupService(PscFirebaseMessagingService.class);
        // Host.console runs the block and matches the pattern against the captured output; group()
        // is the first matching line, so the token sent while signed out must leave no line there,
        // and the match must come from user 2's upload.
        String sent = Host.console(() -> {
            service.onNewToken("token-for-nobody");
            Host.signIn(2, 40, 1);
            service.onNewToken("token-of-user-2");
        }, "fcm_update (.*) -> (\\d+) status=(\\S+)\n").group();
        assertEquals("fcm_update user_id=2 fcm=token-of-user-2 -> 200 status=\"true\"\n", sent);
    }
}
