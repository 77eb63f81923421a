/*
 * Handles the second OTP box. One character drops its background and moves focus forward to the
 * third box. An empty box sends focus back to the first box and restores otp_bg, so deleting walks
 * backward.
 */
package app.verification;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.R;

public class OtpSecondDigitWatcher implements TextWatcher {
    public final Otp otp;

    public OtpSecondDigitWatcher(Otp otp) {
        this.otp = otp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text of any other length, such as two characters, matches neither branch and changes
        // nothing.
        if (otp.otpBox2.getText().toString().length() == 1) {
            otp.otpBox2.setBackground(null);
            otp.otpBox3.requestFocus();
        } else if (otp.otpBox2.getText().toString().matches("")) {
            otp.otpBox1.requestFocus();
            otp.otpBox2.setBackground(otp.getResources().getDrawable(R.drawable.otp_bg));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
