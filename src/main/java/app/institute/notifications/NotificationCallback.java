package app.institute.notifications;

import com.alsavia.educose.Model.Elravia_Notif_Response;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles the network response for institute notification fetch.
 */
public class NotificationCallback implements d_2<Elravia_Notif_Response> {

    public final NotificationService.NotificationView listener;

    public NotificationCallback(NotificationService service, NotificationService.NotificationView listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<Elravia_Notif_Response> call, E<Elravia_Notif_Response> response) {
        // Only the status flag decides. When it is false, the listener gets the generic "Something
        // wrong" text.
        Elravia_Notif_Response resp = response.b;
        if (resp.isStatus()) {
            listener.showResults(resp.getElravia_notif_results());
        } else {
            listener.showError("Something wrong");
        }
    }

    @Override
    public void a(b_2<Elravia_Notif_Response> call, Throwable t) {
        listener.showError("Connection Fail");
    }
}
