/*
 * Starts an asynchronous exam-list request and reports the outcome to a listener through
 * ExamListCallback.
 */
package app.exam.practice;

import com.alsavia.educose.Model.TExamListResponse;
import com.alsavia.educose.Model.TExamListResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class ExamListFetcher {

    public interface ExamListListener {
        void onExamList(List<TExamListResult> examList, TExamListResponse response);

        void onError(String message);
    }

    /**
     * Builds a new service from the shared client on each call and sends the shared token with id
     * and type; it returns before any answer.
     */
    public void fetchExamList(ExamListListener listener, int id, int type) {
        ApiService apiInterface = ApiClient.getInstance().create(ApiService.class);
        Call<TExamListResponse> call = apiInterface.mTodayMain(ApiClient.token, id, type);
        call.enqueue(new ExamListCallback(this, listener));
    }
}
