/*
 * Requests one page of QnA items for a subject and class with a filter, sending the shared token
 * first; the call is queued, and its outcome returns through QnAListener by way of
 * QnAResponseCallback.
 */
package app.qna;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.QnAResponse;
import com.alsavia.educose.Model.QnAResult;

import java.util.List;

import retrofit2.Call;

public class QnARepository {

    /**
     * For each request, one of these two is called: the results with the full response, or an
     * error message.
     */
    public interface QnAListener {

        void onQnAResults(List<QnAResult> qnAResults, QnAResponse response);

        void onQnAError(String message);
    }

    public void loadQnA(QnAListener listener, final int subId, final int cls, final int page, final int filter) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<QnAResponse> apiCall = apiService.getQuestions(ApiClient.token, subId, cls, page, filter);
        apiCall.enqueue(new QnAResponseCallback(this, listener));
    }

}
