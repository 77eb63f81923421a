/*
 * Retrofit callback for one notification page. A present body with a true status goes whole to
 * onSuccess, and a missing or failed body gives "Something wrong". A network failure gives
 * "Connection Fail", so the listener can tell the two cases apart.
 */
package notifications;

import com.alsavia.educose.Model.NotificationResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class NotificationCallback implements Callback<NotificationResponse> {
    public final NotificationRepository.NotificationListener listener;

    @Override
    public void onFailure(Call<NotificationResponse> call, Throwable t) {
        listener.onError("Connection Fail");
    }

    @Override
    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
        // Retrofit returns null here for unsuccessful HTTP codes.
        NotificationResponse body = response.body();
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
