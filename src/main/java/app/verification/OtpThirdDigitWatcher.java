/*
 * Handles the third OTP box. One character drops its background and moves focus to the fourth box.
 * An empty box moves focus back to the second box and restores otp_bg.
 */
package app.verification;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.R;

public class OtpThirdDigitWatcher implements TextWatcher {
    public final Otp otp;

    public OtpThirdDigitWatcher(Otp otp) {
        this.otp = otp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any other length matches neither branch, so focus and background stay as they are.
        if (otp.otpBox3.getText().toString().length() == 1) {
            otp.otpBox3.setBackground(null);
            otp.otpBox4.requestFocus();
        } else if (otp.otpBox3.getText().toString().matches("")) {
            otp.otpBox2.requestFocus();
            otp.otpBox3.setBackground(otp.getResources().getDrawable(R.drawable.otp_bg));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
