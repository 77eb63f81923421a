package app.institute.notifications;

import com.alsavia.educose.Model.Elravia_Notif_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Handles the network response for institute notification fetch.
 */
public class NotificationCallback implements Callback<Elravia_Notif_Response> {

    public final NotificationService.NotificationView listener;

    public NotificationCallback(NotificationService service, NotificationService.NotificationView listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Elravia_Notif_Response> call, Response<Elravia_Notif_Response> response) {
        // Only the status flag decides. When it is false or there is no body, the listener gets the
        // generic "Something wrong" text.
        Elravia_Notif_Response resp = response.body();
        if (resp != null && resp.isStatus()) {
            listener.showResults(resp.getElravia_notif_results());
        } else {
            listener.showError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Elravia_Notif_Response> call, Throwable t) {
        listener.showError("Connection Fail");
    }
}
