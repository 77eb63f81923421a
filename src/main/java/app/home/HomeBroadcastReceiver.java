/*
 * Receiver that refreshes Home's notification badge only for broadcasts whose integer extra "type"
 * equals 4.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.Home;

public class HomeBroadcastReceiver extends BroadcastReceiver {
    public final Home home;

    public HomeBroadcastReceiver(Home home) {
        this.home = home;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without the extra, the broadcast is ignored. The default of 0 could never match 4
        // anyway.
        if (intent.hasExtra("type")) if (intent.getIntExtra("type", 0) == 4)
            home.updateNotificationBadge();
    }
}
