/*
 * Handles the last OTP box. Once it holds one character, the background is removed and
 * otp.submitOtp runs, so the code is sent without a button press. Clearing the box returns focus
 * to the third box and restores otp_bg.
 */
package app.verification;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.R;

public class OtpFourthDigitWatcher implements TextWatcher {
    public final Otp otp;

    public OtpFourthDigitWatcher(Otp otp) {
        this.otp = otp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (otp.otpBox4.getText().toString().length() == 1) {
            otp.otpBox4.setBackground(null);
            // Runs on every change that leaves exactly one character, so replacing the digit
            // submits again.
            otp.submitOtp();
        } else if (otp.otpBox4.getText().toString().matches("")) {
            otp.otpBox3.requestFocus();
            otp.otpBox4.setBackground(otp.getResources().getDrawable(R.drawable.otp_bg));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
