/*
 * Requests current affairs for a date range using the shared ApiClient token. The result is
 * delivered asynchronously to a listener through CurrentAffairsCallback.
 */
package app.currentaffairs;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.Model.Current_Affairs_Response;
import com.alsavia.educose.Model.Current_Affairs_Result;

import java.util.List;

public class CurrentAffairsRepository {
    /**
     * fromDate and toDate are passed to the service as given; no format is checked here.
     */
    public void fetchCurrentAffairs(CurrentAffairsListener currentAffairsListener, String fromDate, String toDate) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        apiService.getCurrent_Affairs(ApiClient.token, fromDate, toDate)
                .enqueue(new CurrentAffairsCallback(this, currentAffairsListener));
    }

    public interface CurrentAffairsListener {
        /**
         * When called from CurrentAffairsCallback, questions is always empty, and body is the
         * whole reply.
         */
        void onResults(List<Current_Affairs_Result> results, List<Current_Afairs_Questions> questions, Current_Affairs_Response body);

        void onError(String msg);
    }
}
