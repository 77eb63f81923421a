/*
 * Shows a payment-problem screen with a name, a call button for the given number and, only when
 * show_package is "1", a button to view packages that carries the trial flag. It supplies
 * SessionActivity's receiver hooks by registering a PaymentErrorReceiver, built with this
 * activity, for the local "task" broadcast, and openHome lets outside code send the activity to
 * Home.
 */
package com.alsavia.educose.Payment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.issue.SessionActivity;
import app.purchase.DialNumberListener;
import app.purchase.PaymentErrorReceiver;
import app.purchase.ViewPackageListener;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.R;

public class Payment_Error extends SessionActivity {

    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    public BroadcastReceiver receiver = new PaymentErrorReceiver(Payment_Error.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment__error);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        boolean showTrial = intent.getBooleanExtra("show_trial", true);
        String showPackage = intent.getStringExtra("show_package");

        TextView nameTV = findViewById(R.id.nameTV);
        nameTV.setText(name);

        LinearLayout callBtn = findViewById(R.id.bottom);
        callBtn.setOnClickListener(new DialNumberListener(this, number));

        LinearLayout viewPackageBtn = findViewById(R.id.viewPackage);
        // Comparing only after the null check means an absent extra or any value other than "1"
        // hides the button.
        if (showPackage != null && showPackage.equals("1")) {
            viewPackageBtn.setOnClickListener(new ViewPackageListener(this, showTrial));
        } else
            viewPackageBtn.setVisibility(View.GONE);
    }

    /**
     * goHome starts Home and finishes only this screen, unlike Back, which closes the whole task.
     */
    public static void openHome(Payment_Error activity) {
        activity.goHome();
    }

    @Override
    public void registerExpiryReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("task"));
    }

    @Override
    public void unregisterExpiryReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    public final void goHome() {
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in this task instead of returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

}
