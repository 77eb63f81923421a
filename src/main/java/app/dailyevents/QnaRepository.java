/*
 * Starts an asynchronous request for the questions of one id, sends the shared ApiClient token
 * with it, and hands the outcome to the given QnaListener through a QnaCallback. The listener
 * interface keeps a successful result list apart from an error message.
 */
package app.dailyevents;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.CA_Quest_Response;
import com.alsavia.educose.Model.CA_Quest_Result;

import java.util.List;

public class QnaRepository {

    public QnaRepository() {

    }

    /**
     * Returns at once; Retrofit calls the listener later, when the request completes or fails.
     */
    public void fetchQnaResults(QnaListener listener, int id) {
        ApiClient.getInstance().create(ApiService.class)
                .getCurrent_CA_Questions(ApiClient.token, id)
                .enqueue(new QnaCallback(this, listener));
    }

    public interface QnaListener {
        void onResults(List<CA_Quest_Result> results, CA_Quest_Response response);

        void onError(String msg);
    }
}
