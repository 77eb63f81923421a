/*
 * Handles the "task" broadcast for SessionActivity. For type 9 it compares the token in the
 * activity's launch intent with the stored one and logs out on mismatch.
 */
package app.issue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class TokenExpiryReceiver extends BroadcastReceiver {

    public final SessionActivity activity;

    public TokenExpiryReceiver(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ensure the intent has the correct type (9)
        if (intent.hasExtra("type") && intent.getIntExtra("type", 0) == 9) {
            // Reads from the activity's launching intent, not the broadcast; this is null when
            // that intent lacked the extra.
            String receivedToken = activity.getIntent().getStringExtra("token");
            SharedPreferences prefs = activity.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
            String storedToken = prefs.getString("token", "");

            // Compare tokens; if mismatched, trigger logout
            if (!storedToken.equals(receivedToken)) {
                activity.logout(true);
            }
        }
    }
}
