/*
 * Countdown that writes the whole seconds remaining into the OTP screen's timer text on each tick.
 * When time runs out it shows "Expired" and makes the resend text visible.
 */
package app.verification;

import android.os.CountDownTimer;
import android.view.View;

import com.alsavia.educose.Otp.Otp;

public class OtpCountdownTimer extends CountDownTimer {
    public final Otp otp;

    public OtpCountdownTimer(Otp otp, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otp = otp;
    }

    @Override
    public void onFinish() {
        Otp.getTimerText(otp).setText("Expired");
        Otp.getResendText(otp).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms shows " 59"; the leading space is part of the
        // text.
        Otp.getTimerText(otp).setText(" " + millisUntilFinished / 1000);
    }
}
