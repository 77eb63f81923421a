/*
 * Fetches subjects asynchronously: loadSubjects builds an ApiService from the shared ApiClient,
 * queues the getSubjects call and returns, and the result arrives later through SubjectsListener.
 */
package app.dalmerix;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;

public class SubjectsRepository {
    /**
     * Callers implement this to receive either the subject list with its full response or an error
     * message; exactly one of the two is called per request.
     */
    public interface SubjectsListener {
        void onSubjects(List<SubjectsResult> subjectsResults, SubjectsResponse response);

        void onSubjectsError(String message);
    }

    /**
     * Arguments reach getSubjects in this order after the shared auth token; the outcome
     * reaches listener only through SubjectsCallback.
     */
    public void loadSubjects(SubjectsListener listener, final int type, final int subId, final int cls, final int status, final int source) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<SubjectsResponse> apiCall = apiService.getSubjects(ApiClient.token, type, subId, cls, status, source);
        // Retrofit's enqueue runs the request off the calling thread, so this method returns
        // before any listener call.
        apiCall.enqueue(new SubjectsCallback(this, listener));
    }
}
