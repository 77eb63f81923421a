package app.institute.notifications;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Elravia_Notif_Result;

import java.util.List;

/** Service to fetch institute notifications from API */
public class NotificationService {

    /**
     * Receives the outcome of fetchNotifications: either the result list or an error text.
     */
    public interface NotificationView {
        void showResults(List<Elravia_Notif_Result> notifications);
        void showError(String message);
    }

    public void fetchNotifications(NotificationView listener, int instituteId) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // Sends the static ApiClient.token with every request, so it must be set before this
        // is called.
        apiService.proviewInstiNoti(ApiClient.token, instituteId).enqueue(new NotificationCallback(this, listener));
    }
}
