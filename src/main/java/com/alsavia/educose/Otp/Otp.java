/*
 * A screen where the user enters a four-digit code for the phone number passed under "phone" in
 * the launching Intent. Each digit box gets its own watcher. submitOtp joins the boxes and passes
 * the code and phone to OtpPresenter, which answers through the OtpView callbacks implemented
 * here. The ready flag allows one request at a time: submit and resend clear it, and every
 * callback sets it back except a successful onOtpVerified. That success path saves the ids, starts
 * a Firebase instance-id lookup, opens OtpVerified and closes this screen.
 */
package com.alsavia.educose.Otp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.verification.CallRequestDialog;
import app.verification.OnTokenReceivedListener;
import app.verification.OtpCountdownTimer;
import app.verification.OtpCountdownTimerAlt;
import app.verification.OtpFirstDigitWatcher;
import app.verification.OtpFourthDigitWatcher;
import app.verification.OtpPresenter;
import app.verification.OtpSecondDigitWatcher;
import app.verification.OtpThirdDigitWatcher;

import com.google.firebase.iid.FirebaseInstanceId;
import com.alsavia.educose.Model.OtpResponse;
import com.alsavia.educose.OtpVerified.OtpVerified;
import com.alsavia.educose.R;

public class Otp extends AppCompatActivity implements OtpPresenter.OtpView {

    public String phone;

    public OtpPresenter otpPresenter;

    public EditText otpBox1, otpBox2, otpBox3, otpBox4;

    /**
     * Built fresh on each valid submit from the four boxes in order, so it is a four-character
     * string only when each box holds one character.
     */
    public String enteredOtp;

    public TextView timerText;
    public TextView resendText;
    public int packageStatus;

    /**
     * Holds the timer currently running: the one from onCreate at first, then the one started in
     * onLoginSuccess. onDestroy cancels whichever it holds at that point.
     */
    private CountDownTimer countdownTimer;

    /**
     * Starts true. It is false only while a verify or resend request is waiting for a presenter
     * callback.
     */
    public boolean ready = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        phone = getIntent().getStringExtra("phone");

        otpPresenter = new OtpPresenter();

        otpBox1 = findViewById(R.id.otp_1);
        otpBox2 = findViewById(R.id.otp_2);
        otpBox3 = findViewById(R.id.otp_3);
        otpBox4 = findViewById(R.id.otp_4);

        // Marks the window secure so the entered code is kept out of screenshots and the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        timerText = findViewById(R.id.textview_timer);
        resendText = findViewById(R.id.text_resend);

        // 60 000 ms in steps of 1 000 ms gives a one-minute countdown with one tick per second.
        countdownTimer = new OtpCountdownTimer(Otp.this, 60000L, 1000L).start();

        otpBox1.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a hint, so the system may still keep the keyboard hidden.
        imm.showSoftInput(otpBox1, InputMethodManager.SHOW_IMPLICIT);

        otpBox1.addTextChangedListener(new OtpFirstDigitWatcher(this));
        otpBox2.addTextChangedListener(new OtpSecondDigitWatcher(this));
        otpBox3.addTextChangedListener(new OtpThirdDigitWatcher(this));
        otpBox4.addTextChangedListener(new OtpFourthDigitWatcher(this));
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that runs before a timer was assigned.
        if (countdownTimer != null) countdownTimer.cancel();
        super.onDestroy();
    }

    public static TextView getTimerText(Otp otp){
        return otp.timerText;
    }

    public static TextView getResendText(Otp otp){
        return otp.resendText;
    }

    /**
     * Does nothing while a request is pending. If any box is empty, it shows a toast and restores
     * ready at once. Otherwise it joins the boxes in order (for example 4, 7, 0, 2 gives "4702")
     * and leaves ready false until a presenter callback resets it.
     */
    public void submitOtp(){
        if (ready) {
            ready = false;
            if (TextUtils.isEmpty(otpBox1.getText()) || TextUtils.isEmpty(otpBox2.getText()) || TextUtils.isEmpty(otpBox3.getText()) || TextUtils.isEmpty(otpBox4.getText())) {
                Toast.makeText(this, "Please Enter 4 digits otp", Toast.LENGTH_SHORT).show();
                ready = true;
            } else {
                enteredOtp = otpBox1.getText().toString();
                enteredOtp += otpBox2.getText().toString();
                enteredOtp += otpBox3.getText().toString();
                enteredOtp += otpBox4.getText().toString();

                otpPresenter.verifyOtp(this,enteredOtp,phone);
            }
        }
    }

    /**
     * Opens the call-request dialog only while no request is pending. Unlike submit and resend, it
     * does not clear ready itself.
     */
    public void onOTPCallClick(View view) {
        if (ready){
            CallRequestDialog dialog = new CallRequestDialog(this,phone,this);
            dialog.show();
        }
    }

    /**
     * Clearing ready first blocks a second tap until onLoginSuccess or another callback restores
     * it.
     */
    public void onResendClick(View view) {
        if (ready) {
            ready = false;
            otpPresenter.login(this,phone);
        }
    }

    /**
     * Re-enables input and shows a fixed text; errorMessage is not displayed.
     */
    @Override
    public void showError(String errorMessage) {
        ready = true;
        Toast.makeText(this, "Call request failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResendSuccess() {
        ready = true;
    }

    /**
     * Re-enables input so the user can correct the digits. The text shown is fixed, not
     * toastMessage.
     */
    @Override
    public void showToast(String toastMessage) {
        ready = true;
        Toast.makeText(this, "wrong OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerified(boolean isLogin, OtpResponse otpResponse) {
        // A null response is treated as a failed check: ready returns to true and the user stays
        // on this screen.
        if (otpResponse != null) {
            int userId = otpResponse.getId();
            int instituteId = otpResponse.getInstitute_id();
            packageStatus = otpResponse.getPackage_status();
            // Store the user and institute id in the shared preferences
            SharedPreferences userIdPrefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
            SharedPreferences.Editor userIdPrefsEditor = userIdPrefs.edit();
            userIdPrefsEditor.putInt("user_id",userId);
            userIdPrefsEditor.putInt("institute_id",instituteId);
            // commit writes synchronously, so both ids are stored before OtpVerified is started
            // below.
            userIdPrefsEditor.commit();
            // The token listener is handed userId, so the token it receives can be tied to this
            // user.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnTokenReceivedListener(this, userId));
            Intent intent = new Intent(this, OtpVerified.class);
            intent.putExtra("isLogin", isLogin);
            intent.putExtra("id", otpResponse.getId());
            intent.putExtra("institute_id", otpResponse.getInstitute_id());
            intent.putExtra("packageStatus",packageStatus);
            startActivity(intent);
            // Finishing removes this screen, so Back from the next screen does not return to code
            // entry.
            finish();
        } else {
            ready = true;
        }
    }

    /**
     * Hides the resend link and starts a new one-minute countdown after a resend succeeds.
     */
    @Override
    public void onLoginSuccess() {
        ready= true;
        resendText.setVisibility(View.GONE);
        countdownTimer = new OtpCountdownTimerAlt(this, 60000L, 1000L).start();
    }
}
