/*
 * Logs the user out of Videos2 when a type-9 broadcast arrives and the token this screen was
 * opened with differs from the one saved in preferences.
 */
package app.videos.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alsavia.educose.Home.Videos.Videos2;

public class TokenReceiver extends BroadcastReceiver {
    public final Videos2 activity;

    public TokenReceiver(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // hasExtra together with the default 0 means broadcasts without a type, or with any other
        // value, are ignored.
        if (intent.hasExtra("type") && intent.getIntExtra("type", 0) == 9) {
            String currentToken = activity.getIntent().getStringExtra("token");
            SharedPreferences sharedPreferences = activity.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
            String sharedToken = sharedPreferences.getString("token", "");
            // The stored token no longer matches this screen's token
            if (!sharedToken.equals(currentToken)) {
                // A null screen token never equals the stored string, so it also leads to logout.
                activity.logout(true);
            }
        }
    }
}
