package com.alsavia.educose.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.enrollment.LoginRepository;
import app.enrollment.PhoneTextWatcher;

import com.alsavia.educose.Otp.Otp;
import com.alsavia.educose.R;

/**
 * Entry screen where the user enters their phone number to receive
 * an OTP. Validates the number, triggers OTP delivery through the
 * login repository, and navigates to the verification screen.
 */
public class Login extends AppCompatActivity implements LoginRepository.LoginListener {

    public EditText phoneField;
    public String phone;
    public LoginRepository otpManager;

    /** Shows a failure message when the request could not be made. */
    @Override
    public void showError(String message) {
        // This always shows the same text. The message argument is not displayed.
        Toast.makeText(this, "Connection failed", Toast.LENGTH_SHORT).show();
    }

    /** Confirms that the OTP was sent. */
    @Override
    public void onLoginSuccess() {
        Toast.makeText(this, "Otp Sent", Toast.LENGTH_SHORT).show();
    }

    /** Validates the entered phone number and sends an OTP if valid. */
    public void onClickLogin(View view) {
        phone = phoneField.getText().toString();
        // Only the character count is checked. Any 10-character entry is sent exactly as typed.
        if (phone.length() == 10) {
            // The OTP request starts before this screen closes. The number also travels to Otp
            // under the "phone" extra.
            otpManager.login(this, phone);
            Intent intent = new Intent(Login.this, Otp.class);
            intent.putExtra("phone", phone);
            finish();
            startActivity(intent);
        }
        else Toast.makeText(this, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneField = findViewById(R.id.mobile);
        // The flags combine with a bitwise OR, so the field gets a numeric keypad.
        phoneField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        new PhoneTextWatcher(this);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // onClickLogin uses otpManager, so it must be assigned here before any click can arrive.
        otpManager = new LoginRepository();
    }
}
