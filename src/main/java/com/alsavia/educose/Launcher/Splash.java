package com.alsavia.educose.Launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.launch.DynamicLinkFailureListener;
import app.launch.ReferralLinkHandler;

import com.alsavia.educose.Details.Details;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Login.Login;
import com.alsavia.educose.R;

/**
 * Splash activity shown on app startup. Handles incoming dynamic links
 * and decides where to navigate the user based on the stored user and
 * institute ids.
 */
public class Splash extends AppCompatActivity {

    /**
     * Fetches the pending dynamic link, if any, and hands the result to
     * the success and failure listeners.
     */
    public final void handleDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new ReferralLinkHandler(this))
                .addOnFailureListener(new DynamicLinkFailureListener(this));
    }

    /**
     * Reads the stored user id and institute id and navigates to Login,
     * Details, or Home accordingly. Also runs the dynamic link flow in
     * the first two cases.
     */
    public final void routeUser() {
        // Both ids default to 0 when nothing is stored yet, so a fresh install always lands on the
        // first branch and goes to Login.
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = prefs.getInt("user_id", 0);
        int instituteId = prefs.getInt("institute_id", 0);

        Intent intent;
        // The user id is tested first, so a stored institute id has no effect until a user id
        // other than 0 exists.
        if (userId == 0) {
            handleDynamicLink();
            intent = new Intent(Splash.this, Login.class);
        } else if (instituteId == -1) {
            handleDynamicLink();
            intent = new Intent(Splash.this, Details.class);
            intent.putExtra("id", userId);
        } else {
            // This path skips the dynamic link lookup.
            intent = new Intent(Splash.this, Home.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        routeUser();
    }

    /**
     * Called when the dynamic link lookup fails. routeUser has already started the next screen,
     * so only the splash itself is closed here.
     */
    public static void launchFrom(Splash splash) {
        splash.finish();
    }
}
