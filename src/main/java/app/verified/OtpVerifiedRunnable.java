/*
 * Runnable that calls navigateNext on the OtpVerified screen given at construction whenever it is
 * run.
 */
package app.verified;

import com.alsavia.educose.OtpVerified.OtpVerified;

public class OtpVerifiedRunnable implements Runnable {
    public final OtpVerified activity;

    public OtpVerifiedRunnable(OtpVerified otpVerified) {
        activity = otpVerified;
    }

    @Override
    public void run() {
        activity.navigateNext();
    }
}
