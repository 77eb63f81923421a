/*
 * Requests one page of exam history by passing examId, subId, page and courseid to
 * getExamQuestions in that order, with ApiClient.token.
 */
package app.examhistory;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.ExamHistoryDetails_Model;
import com.alsavia.educose.Model.ExamHistoryResponse;

import java.util.List;

import retrofit2.Call;

public class ExamHistoryLoader {

    public interface ExamHistoryListener {
        void onHistoryLoaded(List<ExamHistoryDetails_Model> examHistoryDetails_models, ExamHistoryResponse examHistoryResponse);

        void onHistoryError(String errorMessage);
    }

    public void loadExamHistory(ExamHistoryListener listener, int examId, int subId, int page, int courseid) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<ExamHistoryResponse> call = apiService.getExamQuestions(ApiClient.token, examId, subId, page, courseid);
        // enqueue returns at once; ExamHistoryCallback later calls onHistoryLoaded or
        // onHistoryError on the listener.
        call.enqueue(new ExamHistoryCallback(this, listener));
    }

}
