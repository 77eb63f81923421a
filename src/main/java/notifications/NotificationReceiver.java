/*
 * Broadcast receiver that reloads the held Notifications screen when an intent carries a "type"
 * extra equal to 4; every other intent is ignored.
 */
package notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.Notifications.Notifications;

public class NotificationReceiver extends BroadcastReceiver {

    public final Notifications notifications;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("type")) {
            // The default 0 can never match 4; reload is a static method that is given this
            // receiver's screen.
            if (intent.getIntExtra("type", 0) == 4) {
                Notifications.reload(notifications);
            }
        }
    }

    public NotificationReceiver(Notifications notifications) {
        this.notifications = notifications;
    }
}
