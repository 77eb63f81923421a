package notifications;

import com.alsavia.educose.Model.NotificationResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Success only when body is non-null and its status is true. A failed call gives "Connection
 * Fail"; a null body or false status gives "Something wrong".
 */
public class NotificationCallback implements d_2<NotificationResponse> {
    public final NotificationRepository.NotificationListener listener;

    @Override
    public void a(b_2<NotificationResponse> call, Throwable t) {
        listener.onError("Connection Fail");
    }

    @Override
    public void a(b_2<NotificationResponse> call, E<NotificationResponse> response) {
        NotificationResponse body = response.b;
        if (body != null) {
            if (body.getStatus()) {
                listener.onSuccess(body);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    public NotificationCallback(NotificationRepository notificationRepository, NotificationRepository.NotificationListener notificationListener) {
        this.listener = notificationListener;
    }
}
