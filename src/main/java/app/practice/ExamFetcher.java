/*
 * Starts an asynchronous request for the questions of a practice id, sending the shared ApiClient
 * token. PracticeExamCallback turns the reply into exactly one call on the given listener, either
 * onExamLoaded or onError.
 */
package app.practice;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.PracticeResult;

import java.util.List;

public class ExamFetcher {
    public void requestExam(PracticeExamListener listener, int practiceId) {
        ApiClient.getInstance().create(ApiService.class)
                .getPracticeQuestions(ApiClient.token, practiceId).enqueue(new PracticeExamCallback(this, listener));
    }

    public interface PracticeExamListener {
        void onExamLoaded(List<PracticeResult> practiceResults, String examId);

        void onError(String reason);
    }
}
