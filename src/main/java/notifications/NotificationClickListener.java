/*
 * Opens the NotificationDetails screen for one tapped notification, starting it from the adapter's
 * context. The model travels under "notification" and the image folder prefix under "url".
 */
package notifications;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Notifications.NotificationDetails;
import com.alsavia.educose.Model.NotificationModel;

public class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationModel model;
    public final String url;

    @Override
    public void onClick(View view) {
        // The adapter's context is read at click time, so reassigning it changes which context
        // starts the screen.
        Intent intent = new Intent(this.adapter.context, NotificationDetails.class);
        intent.putExtra("notification", this.model);
        intent.putExtra("url", this.url);
        this.adapter.context.startActivity(intent);
    }

    public NotificationClickListener(NotificationAdapter notificationAdapter, NotificationModel notificationModel, String url) {
        this.adapter = notificationAdapter;
        this.model = notificationModel;
        this.url = url;
    }
}
