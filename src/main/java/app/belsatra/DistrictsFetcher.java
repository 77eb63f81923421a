/*
 * Requests the district list for one year, exam and subject and reports the outcome to a
 * DistrictsListener.
 */
package app.belsatra;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.Pq_Districts_Response;
import com.alsavia.educose.Model.Pq_Districts_Result;

import java.util.List;

public class DistrictsFetcher {
    public DistrictsFetcher() {
    }

    public interface DistrictsListener{
        void onDistrictsLoaded(final List<Pq_Districts_Result> data, final Pq_Districts_Response result);
        void onError(final String s);
    }

    public void fetchDistricts(final DistrictsListener listener, final String publickey, final String yearId, final String examId, final int subjectId) {
        // enqueue returns at once. The result reaches the listener later through
        // DistrictsRetrofitCallback, either as loaded data or as an error message.
        ApiClient.getInstance().create(ApiService.class).getPQ_Exams_Districts(ApiClient.token, publickey, yearId, examId, subjectId).enqueue(new DistrictsRetrofitCallback(this,listener));
    }
}
