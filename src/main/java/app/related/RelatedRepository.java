/*
 * Looks up questions related to an answer string: loadRelated sends the answer with the shared
 * token and queues the call, and RelatedCallback passes the outcome to RelatedListener.
 */
package app.related;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Related_Response;
import com.alsavia.educose.Model.Related_Result;

import java.util.List;

import retrofit2.Call;

public class RelatedRepository {
    /**
     * For each request, implementers receive either the results list with the full response or an
     * error message.
     */
    public interface RelatedListener {
        void onRelatedResults(List<Related_Result> results, Related_Response response);

        void onRelatedError(String message);
    }

    public void loadRelated(RelatedListener listener, String answer) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<Related_Response> apiCall = apiService.relatedAnsQuestion(ApiClient.token, answer);
        apiCall.enqueue(new RelatedCallback(this, listener));
    }
}
