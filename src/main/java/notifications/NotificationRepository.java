/*
 * Starts an asynchronous fetch of one page of notifications through the shared ApiClient instance,
 * its static token and the given page and limit. The outcome reaches the listener through
 * NotificationCallback.
 */
package notifications;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.NotificationResponse;

public class NotificationRepository {
    public void fetchNotifications(NotificationListener notificationListener, int page, int limit) {
        ApiClient.getInstance().create(ApiService.class).mtodayNotification(ApiClient.token, page, limit).enqueue(new NotificationCallback(this, notificationListener));
    }

    public interface NotificationListener {
        void onSuccess(NotificationResponse response);
        void onError(String message);
    }
}
