/*
 * Base activity that ties a session check to the foreground lifetime. onResume registers a
 * TokenExpiryReceiver with LocalBroadcastManager for action "task", and onPause unregisters it, so
 * only a resumed activity reacts. The receiver calls back into logout, which wipes stored session
 * data and restarts at Login.
 */
package app.issue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.Login.Login;

public class SessionActivity extends AppCompatActivity {
    /**
     * Built per instance with this so the receiver can reach the activity; register and unregister
     * must use this same object.
     */
    public BroadcastReceiver expiryReceiver = new TokenExpiryReceiver(this);

    // Logout method, clears user data and redirects to login
    public void logout(boolean isExpiredUser) {
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // clear removes every key in the file, including the token, and apply commits
        // asynchronously.
        preferences.edit().clear().apply();

        Intent intent = new Intent(this, Login.class);
        intent.putExtra("isExpiredUser", isExpiredUser);
        startActivity(intent);
        // Finishes this and the activities below it in the task, so Back cannot return to
        // logged-in screens.
        finishAffinity();
    }

    // Register receiver for token expiry broadcasts
    public void registerExpiryReceiver() {
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(expiryReceiver, new IntentFilter("task"));
    }

    // Unregister receiver when not needed
    public void unregisterExpiryReceiver() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(expiryReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterExpiryReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerExpiryReceiver();
    }
}
