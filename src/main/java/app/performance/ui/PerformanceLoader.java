/*
 * Starts an asynchronous performance request through the shared ApiClient, sending its static
 * token, the user id, the type id and the performance type. enqueue returns at once, and
 * PerformanceLoadCallback later reports the outcome to the given listener.
 */
package app.performance.ui;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.Performance_Response;

public class PerformanceLoader {
    public void loadPerformance(PerformanceLoadListener listener, int userId, int typeId, int performanceType) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.Performance(ApiClient.token, userId, typeId, performanceType).enqueue(new PerformanceLoadCallback(this, listener));
    }

    public interface PerformanceLoadListener {
        void showResult(Performance_Response response);

        void showError(String message);
    }
}
