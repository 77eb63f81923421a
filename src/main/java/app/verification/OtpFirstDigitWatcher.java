/*
 * Watches the first of four OTP boxes. Typing a character removes the box's background and moves
 * focus to the second box; clearing the box restores the otp_bg background.
 */
package app.verification;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.R;

public class OtpFirstDigitWatcher implements TextWatcher {
    public final Otp otp;

    public OtpFirstDigitWatcher(Otp otp) {
        this.otp = otp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (otp.otpBox1.getText().toString().length() == 1) {
            otp.otpBox1.setBackground(null);
            otp.otpBox2.requestFocus();
        } else if (otp.otpBox1.getText().toString().matches("")) {
            // Unlike the later watchers, an emptied first box keeps focus, because there is no
            // earlier box to move back to.
            otp.otpBox1.setBackground(otp.getResources().getDrawable(R.drawable.otp_bg));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
