/*
 * Fetches the questions for one exam id asynchronously with the shared token, and hands the
 * outcome to the listener through QuestionsCallback.
 */
package app.exam.practice;

import com.alsavia.educose.Model.TExamQuestResponse;
import com.alsavia.educose.Model.TExamQuestResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class QuestionFetcher {
    public interface QuestionListener {
        void onQuestions(List<TExamQuestResult> questions, TExamQuestResponse response);

        void onError(String message);
    }

    /**
     * Returns at once; exactly one listener method runs later, when Retrofit answers.
     */
    public void fetchQuestions(QuestionListener listener, int id) {
        ApiService apiInterface = ApiClient.getInstance().create(ApiService.class);
        Call<TExamQuestResponse> call = apiInterface.mTodayMainQuestions(ApiClient.token, id);
        call.enqueue(new QuestionsCallback(this, listener));
    }
}
