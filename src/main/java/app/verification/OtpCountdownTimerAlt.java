/*
 * Countdown for the OTP screen that shows the whole seconds left in the timer text on each tick.
 * On finish it shows "Expired" and makes the resend text visible.
 */
package app.verification;

import android.os.CountDownTimer;
import android.view.View;

import com.alsavia.educose.Otp.Otp;

public class OtpCountdownTimerAlt extends CountDownTimer {
        public final Otp otp;

        public OtpCountdownTimerAlt(Otp otp, long millisInFuture, long countDownInterval) {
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
            // Truncating division: 30000 ms left displays " 30", and 1500 ms displays " 1".
            Otp.getTimerText(otp).setText(" " + millisUntilFinished / 1000);
        }
}
