/*
 * Sends the exam list request for bid and cid, with the shared ApiClient token, asynchronously.
 * ExamListCallback later reports success or error to the listener.
 */
package app.exam;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.ExamListResponse;

public class ExamListLoader {

    public void loadExamList(ExamListListener listener, int bid, int cid) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getExamList(ApiClient.token, bid, cid).enqueue(new ExamListCallback(this, listener));
    }

    public interface ExamListListener {
        void onExamListLoaded(ExamListResponse response);

        void onError(String message);
    }
}
