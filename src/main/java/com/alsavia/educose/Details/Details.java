/*
 * Collects a user's name and an optional referral number, then sends a registration through
 * RegisterRequest, which answers through onRegistered or showRegisterError. onCreate must run
 * first: it builds the request helper, binds the two inputs, reads the item id from the launching
 * intent and sets instituteId from AppConfig.defaultLimit or from a stored referral code. After a
 * successful registration the institute id is saved to shared preferences, and PaymentPackages is
 * opened with both ids.
 */
package com.alsavia.educose.Details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.register.RegisterRequest;

import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.R;

public class Details extends AppCompatActivity implements RegisterRequest.RegisterListener {

    public EditText nameInput, referralInput;
    public RegisterRequest requestHelper;
    public int itemId, instituteId;

    public String mobile, email, city;


    /**
     * Saves instituteId before starting PaymentPackages so later screens can read it from the
     * user_and_institute_id preferences. apply writes it asynchronously.
     */
    @Override
    public void onRegistered() {
        SharedPreferences.Editor editor = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit();
        editor.putInt("institute_id", instituteId);
        editor.apply();

        Intent intent = new Intent(this, PaymentPackages.class);
        intent.putExtra("institute_id", instituteId);
        intent.putExtra("id", itemId);
        startActivity(intent);

    }

    @Override
    public void showRegisterError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickHome(View view) {
        // Registration needs a non-empty name. A referral entry that is blank or not a whole
        // number leaves instituteId at its current value, while an entry such as " 42 " is trimmed
        // and becomes 42.
        if (nameInput.getText().length() > 0) {
            try {
                instituteId = Integer.parseInt(referralInput.getText().toString().trim());
            } catch (NumberFormatException ignored) {
            }
            requestHelper.register(Details.this, itemId, nameInput.getText().toString(), mobile, email, city, "");
        } else
            Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        requestHelper = new RegisterRequest();
        nameInput = findViewById(R.id.name);
        referralInput = findViewById(R.id.referral);

        String name = nameInput.getText().toString();


        itemId = getIntent().getIntExtra("id", 0);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        final SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);

        int referralCode = prefs.getInt("referralCode", 0);

        // A stored nonzero referral code replaces the default. It is also written into the hidden
        // referral field, so onClickHome parses the same value back.
        instituteId = AppConfig.defaultLimit;

        if(referralCode != 0) {
            instituteId = referralCode;
            referralInput.setText(String.valueOf(instituteId));
            referralInput.setVisibility(View.GONE);
        }


    }


}
